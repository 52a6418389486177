/*
 * Exposes one lazily created value through a static field.
 */
package app.setting;

import lambdas.EmptyDialogListener;
import kotlin.Lazy;

public abstract class ImageLoaderProvider {
    public static final Lazy imageLoader = com.bumptech.glide.u560_2.ކ(new EmptyDialogListener(4));
}
