/*
 * Loads images into ImageViews with Glide from a bitmap, drawable, integer or string source. Every
 * overload binds the request to the application context from MainApplication rather than to a
 * screen, so loads follow the application's lifecycle instead of an activity's or fragment's.
 */
package ml.sky233.zero.music.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ml.sky233.zero.music.MainApplication;

public final class GlideUtils {
    public static final GlideUtils INSTANCE = new GlideUtils();

    private GlideUtils() {
    }

    public final void loadImg(Bitmap bitmap, ImageView imageView) {
        Glide.with(MainApplication.Companion.getContext()).load(bitmap).into(imageView);
    }

    public final void loadImg(Drawable drawable, ImageView imageView) {
        Glide.with(MainApplication.Companion.getContext()).load(drawable).into(imageView);
    }

    /**
     * Glide treats an Integer source as a resource id.
     */
    public final void loadImg(Integer num, ImageView imageView) {
        Glide.with(MainApplication.Companion.getContext()).load(num).into(imageView);
    }

    public final void loadImg(String str, ImageView imageView) {
        Glide.with(MainApplication.Companion.getContext()).load(str).into(imageView);
    }
}
