package app.ui;

import android.graphics.drawable.Drawable;
import android.support.v4.media.u52a_2;
import android.widget.ImageView;

import androidx.fragment.app.u797_2;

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

import app.music.query2.LinkUtils;

import app.store.PlaylistDao;

import imagetransform.RoundedCornersTransform;

import imageoptions.IconTarget;

public abstract class ImageViewKt {

    public static final IconTarget roundedCornerOptions;
    public static final IconTarget noTransformOptions;

    static {
        ValbeVel ctx = ValbeVel.INSTANCE;
        // The corner radius is 8 times the density plus 0.5, truncated, so it rounds to the
        // nearest pixel; at density 2.75 that is 22.5, giving 22.
        RoundedCornersTransform roundedTransform = new RoundedCornersTransform((int) (8f * u52a_2.Ԭ(ctx).density + 0.5f));
        IconTarget asBitmap = new IconTarget();
        IconTarget optionalTransform = (IconTarget) asBitmap.optionalTransform(roundedTransform, true);
        Intrinsics.Ԫ(optionalTransform, "bitmapTransform(...)");
        roundedCornerOptions = optionalTransform;

        RoundedCornersTransform roundedTransform2 = new RoundedCornersTransform((int) (8f * u52a_2.Ԭ(ctx).density + 0.5f));
        IconTarget asBitmap2 = new IconTarget();
        IconTarget optionalTransform2 = (IconTarget) asBitmap2.optionalTransform(roundedTransform2, true);
        // dontTransform() comes after the rounded transform, so these options drop the rounding
        // just added, and images load unrounded.
        IconTarget requestOptions = (IconTarget) optionalTransform2.dontTransform();
        Intrinsics.Ԫ(requestOptions, "dontTransform(...)");
        noTransformOptions = requestOptions;
    }

    public static final void loadImage(ImageView imageView, String path, PlaylistDao store) {
        Intrinsics.ԫ(imageView, "<this>");
        Intrinsics.ԫ(path, "path");
        Intrinsics.ԫ(store, "store");
        // Width and height are read at call time, so before layout both are 0.
        RequestBuilder request = Glide.with(imageView).ׯ().ޓ(store.toUri(path)).ԯ().override(imageView.getWidth(), imageView.getHeight()).Ԩ(roundedCornerOptions).ހ().Ԯ();
        request.ޑ(new PaletteImageTarget(imageView, 0), request);
    }

    public static final void bindImageSource(ImageView imageView, Node2 source) {
        Intrinsics.ԫ(imageView, "<this>");
        // A view is GONE (8) only for EmptyLabel; every other source shows it (0).
        imageView.setVisibility(source instanceof EmptyLabel ? 8 : 0);
        // Tint and color filter are cleared first so one left by an earlier binding of this view
        // does not colour the new image.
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
        // Any other Node2 type throws here, and a null source fails at this equals call.
        if (!source.equals(EmptyLabel.INSTANCE)) {
            throw new u797_2();
        }
        imageView.setImageDrawable(null);
    }

    public static final void loadUrlOrHide(ImageView imageView, String url) {
        Intrinsics.ԫ(imageView, "<this>");
        // Null and blank URLs hide the view (GONE); this uses the same test as the branch below,
        // so a hidden view never starts a load.
        imageView.setVisibility(url != null && !LinkUtils.isBlank(url) ? 0 : 8);
        if (url != null && !LinkUtils.isBlank(url)) {
            Glide.with(imageView).as(Drawable.class).load(url).ԯ().ހ().Ԯ().into(imageView);
        } else {
            Glide.with(imageView).ؠ(new com.bumptech.glide.u784(imageView));
        }
    }

    public static final void setPlayModeIcon(ImageView imageView, PlayMode playMode) {
        Intrinsics.ԫ(imageView, "<this>");
        // A null mode leaves whatever icon is already shown.
        if (playMode == null) {
            return;
        }
        int resId = 0;
        // Icons follow the PlayMode declaration order, so reordering the constants swaps icons,
        // and a fifth constant throws.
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
                throw new u797_2();
        }
        imageView.setImageResource(resId);
    }
}
