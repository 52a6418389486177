package backdrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The base of the main screen's background views (BlurImageView, FlowingView): a full-screen image
 * that fills the view and is dimmed so that its brightest channel stays at or below
 * getMaxBrightness() (of 255), which keeps the white text over it readable. clearImage() drops
 * the picture; reset() also puts back any movement an animation left.
 */
public class SettingNavigation extends AppCompatImageView {
    public SettingNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        applyBrightnessLimit();
    }

    /** The brightest a colour channel may show, 0 to 255 (255: no dimming). */
    public float getMaxBrightness() {
        return 255.0F;
    }

    private void applyBrightnessLimit() {
        float scale = Math.max(0.0F, Math.min(getMaxBrightness(), 255.0F)) / 255.0F;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1.0F);
        setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /** Shows a loaded picture (dimmed by the brightness limit). */
    public final void applyBitmap(Bitmap bitmap) {
        applyBrightnessLimit();
        setImageBitmap(bitmap);
    }

    public final void clearImage() {
        setImageDrawable(null);
    }

    public final void reset() {
        clearImage();
        setTranslationX(0.0F);
        setTranslationY(0.0F);
        setScaleX(1.0F);
        setScaleY(1.0F);
    }
}
