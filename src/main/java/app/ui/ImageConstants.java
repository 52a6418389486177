package app.ui;

import bitmaptransform.CircleCropTransform;

import imageoptions.IconTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets defaultIndex, which is always 0.
 */
public abstract class ImageConstants {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // These circle-crop options are built when the class loads.
        CircleCropTransform circleTransform = new CircleCropTransform();
        IconTarget asBitmap = new IconTarget();
        IconTarget optionalTransform = (IconTarget) asBitmap.optionalTransform(circleTransform, true);
        Intrinsics.Ԫ(optionalTransform, "bitmapTransform(...)");
    }

}
