/*
 * Binds a theme-preview dialog layout to a ThemeDialog. The constructor takes eleven views from
 * the root, creates two click listeners and schedules a full rebind. setVariable stores the dialog
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears those bits
 * under the object lock, fills the texts, the three rounded color swatches and the line layout's
 * animation settings when either bit is set, and attaches listeners only under bit 2. Clicks come
 * back through onAction with id 1 or 2.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.NoWhenBranchMatchedException;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import app.model.AppTheme;
import kotlin.Lazy;
import app.theme2.ThemeApplier;
import kotlin.text.StringsKt;
import app.layout.schema.ColorValue;
import app.theme.ThemeDialog;

import com.github.selbetor.zero.widget.ZeroButton;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import valbevel.dialog.BaseDialog;

import shape.AnimationMode;
import shape.ShapeDefaults;

public class DialogThemePreviewBindingImpl extends DialogThemePreviewBinding implements ViewActionCallback {
    /**
     * Carries action id 1 back to onAction, and executeBindings attaches it to closeButton, so a
     * close click dismisses the dialog.
     */
    public final ViewClickListener closeListener;
    /**
     * Carries action id 2 back to onAction, and executeBindings attaches it to actionButton.
     */
    public final ViewClickListener mOnAction2;
    /**
     * Bit 1 means the ThemeDialog changed and bit 2 means a full rebind. The field starts as -1
     * (every bit set) until invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags;
    public final TextView titleView;
    public final ZeroButton actionButton;
    public final TextView authorView;
    public final TextView versionView;
    public final TextView animationView;
    public final View colorView1;
    public final View colorView2;
    public final View colorView3;
    public final ZeroLineLayout lineLayout;
    public final ZeroButton closeButton;

    public DialogThemePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        // mapBindings returns the 11 views by binding index, and the casts below depend on that
        // order: 0 is the root ScrollView, 1 to 4 the texts, 5 to 7 the swatches, 8 the line
        // layout, 9 closeButton and 10 actionButton.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        // Each mapped view has its binding tag cleared once it is captured into a field.
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        ZeroButton zeroButton = (ZeroButton) bindings[10];
        this.actionButton = zeroButton;
        zeroButton.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.authorView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.versionView = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[4];
        this.animationView = textView4;
        textView4.setTag(null);
        View view = (View) bindings[5];
        this.colorView1 = view;
        view.setTag(null);
        View view2 = (View) bindings[6];
        this.colorView2 = view2;
        view2.setTag(null);
        View view3 = (View) bindings[7];
        this.colorView3 = view3;
        view3.setTag(null);
        ZeroLineLayout zeroLineLayout = (ZeroLineLayout) bindings[8];
        this.lineLayout = zeroLineLayout;
        zeroLineLayout.setTag(null);
        ZeroButton zeroButton2 = (ZeroButton) bindings[9];
        this.closeButton = zeroButton2;
        zeroButton2.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The listeners are created before invalidateAll so that the first executeBindings has
        // them ready to attach.
        this.closeListener = new ViewClickListener(this, 1);
        this.mOnAction2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits. Bit 2 is inside the mask 3 used by
            // executeBindings, so a full rebind also refreshes all dialog content.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by setVariable or invalidateAll has not yet been consumed by
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted. Any other id returns false, which tells the caller the
        // variable was not handled.
        if (3 == variableId) {
            this.mViewModel = (ThemeDialog) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name;
        String name2 = null;
        ColorValue rippleColor;
        String version;
        AnimationMode animation;
        GradientDrawable rippleGd;
        GradientDrawable baseGd;
        GradientDrawable accentGd;
        int anim;
        String str;
        boolean isRipple;
        synchronized (this) {
            // The bits are copied and cleared in a single locked step. A setVariable that arrives
            // while binding is in progress then sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemeDialog preview = this.mViewModel;
        // Mask 3 covers bit 1 (dialog set) and bit 2 (full rebind).
        if ((dirtyFlags & 3) != 0) {
            if (preview != null) {
                // isRipple later picks whether colorView3 is shown.
                isRipple = preview.getThemeState().getAnimationMode() == AnimationMode.RIPPLE;
                accentGd = new GradientDrawable();
                // Shape 0 is a GradientDrawable rectangle, and every swatch gets an 8-pixel corner
                // radius.
                accentGd.setShape(0);
                accentGd.setCornerRadius(8.0F);
                // resolveColor takes the Context from the dialog's lazy delegate and the theme
                // color, with -7829368 as its third argument, the same value used in every
                // resolveColor call here.
                accentGd.setColor(ThemeApplier.resolveColor((Context) ((Lazy) preview.lazyDelegate).getValue(),
                        preview.getThemeState().getMainColor(), -7829368));
                baseGd = new GradientDrawable();
                baseGd.setShape(0);
                baseGd.setCornerRadius(8.0F);
                baseGd.setColor(ThemeApplier.resolveColor((Context) ((Lazy) preview.lazyDelegate).getValue(),
                        preview.getThemeState().getSurfaceColor(), -7829368));
                // This ColorValue later sets the line layout's ripple color, and the same
                // background also colors colorView3 through rippleGd.
                rippleColor = preview.getThemeState().getBackground();
                animation = preview.getThemeState().getAnimationMode();
                // Prefixes the author name, so an author "Foo" becomes the text "by Foo".
                name = "by ".concat(preview.appTheme.author);
                name2 = preview.appTheme.name;
                rippleGd = new GradientDrawable();
                rippleGd.setShape(0);
                rippleGd.setCornerRadius(8.0F);
                rippleGd.setColor(ThemeApplier.resolveColor((Context) ((Lazy) preview.lazyDelegate).getValue(),
                        preview.getThemeState().getBackground(), -7829368));
                // Dispatching on the ordinal maps each AnimationMode to a label for animationView.
                int ordinal = preview.getThemeState().getAnimationMode().ordinal();
                // Ordinals 0 and 1 each get a fixed label. Any further AnimationMode constant
                // throws NoWhenBranchMatchedException, so adding one needs a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "\u52a8\u753b: \u6c34\u6ce2\u7eb9";
                } else {
                    str = "\u52a8\u753b: \u7f29\u653e";
                }
                AppTheme info = preview.appTheme;
                // A version "1.2" shows as "v1.2". An empty or whitespace-only version gives "",
                // which leaves versionView blank.
                version = !StringsKt.isBlank(info.version) ? "v".concat(info.version) : "";
            } else {
                // With no dialog set, every text and background is cleared, and isRipple false
                // hides colorView3.
                version = null;
                rippleColor = null;
                animation = null;
                name = null;
                name2 = null;
                rippleGd = null;
                str = null;
                accentGd = null;
                baseGd = null;
                isRipple = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isRipple ? 8L : 4L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the ripple swatch is shown only in RIPPLE
            // mode.
            anim = isRipple ? 0 : 8;
        } else {
            // This branch runs only when neither bit is set, and then none of these values are
            // read below.
            anim = 0;
            name = null;
            rippleColor = null;
            version = null;
            animation = null;
            str = null;
            rippleGd = null;
            accentGd = null;
            baseGd = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name2);
            TextViewBindingAdapter.setText(this.authorView, name);
            TextViewBindingAdapter.setText(this.versionView, version);
            TextViewBindingAdapter.setText(this.animationView, str);
            this.colorView1.setBackground(accentGd);
            this.colorView2.setBackground(baseGd);
            this.colorView3.setBackground(rippleGd);
            this.colorView3.setVisibility(anim);
            ZeroLineLayout zeroLineLayout = this.lineLayout;
            // A null animation falls back to ShapeDefaults.scaleMode.
            zeroLineLayout.setAnimationMode(animation == null ? ShapeDefaults.scaleMode : animation);
            ZeroLineLayout zeroLineLayout2 = this.lineLayout;
            int num;
            // The color is resolved against the line layout's own context. A null background falls
            // back to ShapeDefaults.baseColor.
            if (rippleColor != null) {
                Context context = zeroLineLayout2.getContext();
                num = ThemeApplier.resolveColor(context, rippleColor, -7829368);
            } else {
                num = ShapeDefaults.baseColor;
            }
            zeroLineLayout2.setRippleColor(num);
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll, and
        // not each time the dialog variable changes.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mOnAction2);
            this.closeButton.setOnClickListener(this.closeListener);
            this.closeButton.setClickable(true);
        }
    }

    @Override
    public final void onAction(int actionId, View view) {
        // Id 1 (closeButton) dismisses. Id 2 (actionButton) invokes owner and then
        // dismissImmediately. Other ids, or a null dialog, do nothing.
        if (actionId != 1) {
            if (actionId == 2) {
                ThemeDialog themeDialog = this.mViewModel;
                if (themeDialog != null) {
                    themeDialog.owner.invoke();
                    themeDialog.dismissImmediately();
                    return;
                }
                return;
            }
            return;
        }
        // The ThemeDialog is used here through its BaseDialog type to call dismiss.
        BaseDialog baseDialog = this.mViewModel;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
