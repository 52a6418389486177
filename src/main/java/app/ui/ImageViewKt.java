/*
 * Fills an ImageView through Glide or a resource id: from a playlist-store path, a tagged image
 * source, an optional URL, or a play mode. Two shared option sets are built once at class load.
 * Both start from an 8-unit rounded-corner transform scaled by the density value.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.support.v4.media.u52a_2;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import valbevel.ValbeVel;

import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

import app.layout.schema.IntLabel;
import app.layout.schema.Node2;
import app.layout.schema.StringLabel;
import app.layout.schema.EmptyLabel;

import app.playback4.PlayMode;

import kotlin.text.StringsKt;

import app.store.PlaylistDao;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public abstract class ImageViewKt {

    public static final RequestOptions roundedCornerOptions;
    public static final RequestOptions noTransformOptions;

    static {
        ValbeVel ctx = ValbeVel.INSTANCE;
        // The radius is 8 times density, rounded by adding 0.5 before the int cast: density 2.0
        // gives 16.5, so 16 pixels.
        RoundedCorners roundedTransform = new RoundedCorners((int) (8f * u52a_2.Ԭ(ctx).density + 0.5f));
        RequestOptions asBitmap = new RequestOptions();
        RequestOptions optionalTransform = (RequestOptions) asBitmap.transform(roundedTransform);
        Intrinsics.checkNotNullExpressionValue(optionalTransform, "bitmapTransform(...)");
        roundedCornerOptions = optionalTransform;

        RoundedCorners roundedTransform2 = new RoundedCorners((int) (8f * u52a_2.Ԭ(ctx).density + 0.5f));
        RequestOptions asBitmap2 = new RequestOptions();
        RequestOptions optionalTransform2 = (RequestOptions) asBitmap2.transform(roundedTransform2);
        // dontTransform drops the rounded-corner transform applied just before, so these options
        // leave the corners square.
        RequestOptions requestOptions = (RequestOptions) optionalTransform2.dontTransform();
        Intrinsics.checkNotNullExpressionValue(requestOptions, "dontTransform(...)");
        noTransformOptions = requestOptions;
    }

    public static final void loadImage(ImageView imageView, String path, PlaylistDao store) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(store, "store");
        // Decodes a bitmap from the store's URI for the path. It is center-cropped at the view's
        // current width and height, given rounded corners and no animation, and handed to a
        // PaletteImageTarget rather than straight into the view.
        RequestBuilder request = Glide.with(imageView).asBitmap().load(store.toUri(path)).centerCrop().override(imageView.getWidth(), imageView.getHeight()).apply(roundedCornerOptions).dontAnimate();
        request.into(new PaletteImageTarget(imageView, 0));
    }

    public static final void bindImageSource(ImageView imageView, Node2 source) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // 8 is GONE and 0 is VISIBLE; tint and color filter are cleared so nothing from an earlier
        // binding stays on the new image.
        imageView.setVisibility(source instanceof EmptyLabel ? 8 : 0);
        imageView.setImageTintList(null);
        imageView.clearColorFilter();
        if (source instanceof StringLabel) {
            Glide.with(imageView).as(Drawable.class).load(((StringLabel) source).text).into(imageView);
            return;
        }
        if (source instanceof IntLabel) {
            imageView.setImageResource(((IntLabel) source).code);
            return;
        }
        // Any Node2 that is not one of the three labels throws; a null source passes both
        // instanceof tests and fails here with NullPointerException.
        if (!source.equals(EmptyLabel.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        imageView.setImageDrawable(null);
    }

    public static final void loadUrlOrHide(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null, empty or whitespace-only URL hides the view and clears any Glide load on it, so
        // an earlier load cannot finish into the hidden view.
        imageView.setVisibility(url != null && !StringsKt.isBlank(url) ? 0 : 8);
        if (url != null && !StringsKt.isBlank(url)) {
            Glide.with(imageView).as(Drawable.class).load(url).centerCrop().dontAnimate().into(imageView);
        } else {
            Glide.with(imageView).clear(imageView);
        }
    }

    public static final void setPlayModeIcon(ImageView imageView, PlayMode playMode) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (playMode == null) {
            return;
        }
        int resId = 0;
        // Icons follow the enum's declared order, so reordering PlayMode constants changes which
        // icon each mode gets; an ordinal above 3 throws.
        switch (playMode.ordinal()) {
            case 0:
                resId = R.drawable.ic_default_mode_random;
                break;
            case 1:
                resId = R.drawable.ic_default_mode_random_single;
                break;
            case 2:
                resId = R.drawable.ic_default_mode_loop;
                break;
            case 3:
                resId = R.drawable.ic_default_mode_loop_single;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView.setImageResource(resId);
    }
}
