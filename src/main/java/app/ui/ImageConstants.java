/*
 * Exposes a default index of zero. Loading the class also builds Glide request options with a
 * circle-crop transform and checks that the transform call returned a non-null value.
 */
package app.ui;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageConstants {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        CircleCrop circleTransform = new CircleCrop();
        RequestOptions asBitmap = new RequestOptions();
        RequestOptions optionalTransform = (RequestOptions) asBitmap.transform(circleTransform);
        Intrinsics.checkNotNullExpressionValue(optionalTransform, "bitmapTransform(...)");
    }

}
