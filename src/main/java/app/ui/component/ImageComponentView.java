/*
 * Applies layout component settings to an image widget in one of two modes chosen by viewType.
 * Mode 1 builds an ImageWidget: a `src` name is resolved to a drawable resource, and `scaleType`
 * maps to an ImageView scale type. Mode 0 builds a ZeroMusicButton: `icon` is either a {{name}}
 * binding, resolved by a coroutine on the layout context's lifecycle scope, or a node looked up in
 * the theme properties and passed to setImageSource. currentSource remembers the last applied
 * source, so applying the same value again does no reloading.
 */
package app.ui.component;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.UnhandledStateException;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ObservableHolder;
import androidx.lifecycle.ResolveSuspendLambda;
import androidx.lifecycle.LifecycleExt;

import com.bumptech.glide.Glide;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import java.util.HashMap;
import java.util.Locale;

import app.music.query.LayoutScriptEngine;

import app.layout.serial.Component;

import app.layout.schema.StringLabel;
import app.layout.schema.EmptyLabel;
import app.layout.schema.IntLabel;
import app.layout.schema.Node2;
import app.layout.schema.LayoutProperties;

import app.scheduler.DefaultDispatcher;

import app.music.query2.LinkUtils;
import app.music.query2.StringPrefixUtils;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;

import app.dispatch.DispatcherHolder;

import crypto.http.ImageWidget;

import app.layout.view.BaseViewWrapper;
import app.layout.view.ComponentApplier;

import app.util.CountMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ImageComponentView extends ComponentApplier {

    /**
     * Selects both the widget built in the constructor and the branch taken in applyComponent, so
     * both switches must agree for a given value.
     */
    public final int viewType;
    public final ImageWidget imageView;
    /**
     * Holds a String in mode 1 and a Node2 in mode 0. It starts as "" or EmptyLabel, so a first
     * apply with an equal value changes nothing.
     */
    public Object currentSource;

    public ImageComponentView(LayoutScriptEngine context, int viewType) {
        super(context);
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                imageView = new ImageWidget(context.context);
                currentSource = "";
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                imageView = new ZeroMusicButton(context.context, null, 0, 6, null);
                currentSource = EmptyLabel.INSTANCE;
                break;
        }
    }

    @Override
    public final View getView() {
        switch (viewType) {
            case 0:  return (ZeroMusicButton) imageView;
            default: return imageView;
        }
    }

    @Override
    public final void applyComponent(BaseViewWrapper wrapper, Component component) {
        String str;
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(component, "component");
                super.applyComponent(wrapper, component);
                String icon = component.icon;
                // A null icon returns early and leaves the current image untouched. Surrounding
                // whitespace is trimmed before the binding test.
                if (icon == null || (str = LinkUtils.trim(icon).toString()) == null) {
                    return;
                }
                // A string that starts with "{{" and ends with "}}" has at least four characters,
                // so the substring is always valid. For example, "{{cover}}" yields the state name
                // "cover".
                if (StringPrefixUtils.startsWith(str, "{{", false) && StringPrefixUtils.endsWith(str, "}}")) {
                    String strSubstring = str.substring(2, str.length() - 2);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    // Built before the lookup and handed to the resolver coroutine together with
                    // the holder.
                    CountMapper countMapper = new CountMapper(9, this);
                    // {{name}} binds to a named observable of the layout context
                    ObservableHolder holder = (ObservableHolder) ((HashMap) layoutContext.stateStore.states).get(strSubstring);
                    // An unknown state name is ignored, so the image keeps its previous source.
                    if (holder != null) {
                        LifecycleCoroutineScopeImpl scope = LifecycleExt.getLifecycleScope(layoutContext.lifecycleOwner);
                        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                        // The work runs on the lifecycle owner's scope, so the image source is set
                        // asynchronously rather than before applyComponent returns.
                        CoroutineBuilders.launch(scope, DispatcherHolder.dispatcher,
                                new ResolveSuspendLambda(layoutContext, holder, countMapper, null, 11), 2);
                    }
                    return;
                } else {
                    // With no theme loaded, or no matching node, the fallback EmptyLabel makes
                    // setImageSource clear the image.
                    Node2 node = EmptyLabel.INSTANCE;
                    LayoutProperties themeProperties = (LayoutProperties) layoutContext.themeProperties.getValue();
                    if (themeProperties != null) {
                        Node2 node2 = themeProperties.findNode(str);
                        if (node2 != null) node = node2;
                    }
                    setImageSource(node);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(component, "component");
                super.applyComponent(wrapper, component);
                String src = component.src;
                // currentSource is updated even when the value is a URL or names no drawable, so
                // the same value is not retried on the next apply.
                if (src != null && !src.equals(currentSource)) {
                    currentSource = src;
                    if (!LinkUtils.isUrl(src)) {
                        LayoutScriptEngine layoutScriptEngine = layoutContext;
                        // getIdentifier returns 0 when no drawable has that name in the app
                        // package. For example, "cover_art" finds the app's drawable named
                        // cover_art if it exists.
                        int identifier = layoutScriptEngine.context.getResources().getIdentifier(src, "drawable", layoutScriptEngine.context.getPackageName());
                        if (identifier != 0) {
                            imageView.setImageResource(identifier);
                        }
                    }
                }
                // Scale type is applied on every call, independent of whether src changed.
                String scaleType = component.scaleType;
                if (scaleType != null) {
                    String lowerCase = scaleType.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // CENTER_CROP is the fallback for unknown names. Matching ignores case, so
                    // "FIT_XY" becomes FIT_XY.
                    ImageView.ScaleType scaleType2 = ImageView.ScaleType.CENTER_CROP;
                    switch (lowerCase) {
                        case "fit_center":    scaleType2 = ImageView.ScaleType.FIT_CENTER;    break;
                        case "fit_xy":        scaleType2 = ImageView.ScaleType.FIT_XY;        break;
                        case "center":        scaleType2 = ImageView.ScaleType.CENTER;        break;
                        case "matrix":        scaleType2 = ImageView.ScaleType.MATRIX;        break;
                        case "center_inside": scaleType2 = ImageView.ScaleType.CENTER_INSIDE; break;
                        case "center_crop":
                            scaleType2 = ImageView.ScaleType.CENTER_CROP;
                            break;
                    }
                    imageView.setScaleType(scaleType2);
                }
                return;
        }
    }

    /**
     * A StringLabel's text is loaded through Glide, an IntLabel's code is used as a drawable
     * resource id, and EmptyLabel clears the drawable. Any other Node2 throws
     * UnhandledStateException before currentSource is updated.
     */
    public void setImageSource(Node2 node) {
        if (Intrinsics.areEqual(node, currentSource)) {
            return;
        }
        // The cast only succeeds in mode 0, where the constructor built a ZeroMusicButton.
        ZeroMusicButton imageView = (ZeroMusicButton) this.imageView;
        if (node instanceof StringLabel) {
            Glide.with(imageView).as(Drawable.class).load(((StringLabel) node).text).into(imageView);
        } else if (node instanceof IntLabel) {
            imageView.setImageResource(((IntLabel) node).code);
        } else {
            if (!Intrinsics.areEqual(node, EmptyLabel.INSTANCE)) {
                throw new UnhandledStateException();
            }
            imageView.setImageDrawable(null);
        }
        // Recorded only after the image was set, so a node that threw is not remembered.
        currentSource = node;
    }
}
