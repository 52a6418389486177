/*
 * Glide target that receives a loaded bitmap and shows it in one of two ways, picked by the mode
 * number. Mode 0 sets the bitmap on a plain ImageView. Any other mode treats the view as a
 * FlowingView: it derives a foreground colour from the image, reports it through the view's
 * dynamicColorCallback, then hands the bitmap to the view. The colour starts from the image's
 * average tone, takes a highly ranked palette swatch and shifts its lightness until it contrasts
 * with that tone.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.github.selbetor.zero.music.widget.background.FlowingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PaletteImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;
    /**
     * 0 means a plain ImageView; any other value casts the view to FlowingView in the ready and
     * failure paths, which throws if the view is not one.
     */
    public final int switching_field;

    public PaletteImageTarget(ImageView imageView, int i) {
        this.switching_field = i;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        switch (this.switching_field) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                this.imageView.setImageBitmap(bitmap);
                return;
            default:
                Bitmap image = (Bitmap) obj;
                FlowingView flowingView = (FlowingView) this.imageView;
                Function1 callback = flowingView.dynamicColorCallback;
                if (callback != null) {
                    // Filtered scaling down to one pixel collapses the image into a single colour
                    // that stands for its overall tone.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(image, 1, 1, true);
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                    int pixel = createScaledBitmap.getPixel(0, 0);
                    createScaledBitmap.recycle();
                    boolean isDark = ColorUtils.calculateLuminance(pixel) < 0.5d;
                    // The default colour is white (-1) over a dark tone and black (-16777216) over
                    // a light one.
                    int color = isDark ? -1 : -16777216;
                    int max = Math.max(Color.red(pixel), Math.max(Color.green(pixel), Color.blue(pixel)));
                    // The spread between the largest and smallest channel decides colourfulness:
                    // for (200,180,170) it is 30/255 ≈ 0.12, which is above 0.1, while any grey
                    // gives 0 and keeps the default colour.
                    int min = Math.min(Color.red(pixel), Math.min(Color.green(pixel), Color.blue(pixel)));
                    // Only a colourful average pixel gets a colour taken from the image
                    paletteSearch:
                    if ((max - min) / 255.0f > 0.1f) {
                        // The palette of the image (Palette's defaults: about 12544 pixels sampled,
                        // its default filter and targets).
                        Palette palette = Palette.from(image).generate();
                        Palette.Swatch dominant = palette.getDominantSwatch();
                        Iterable unmodifiableList = palette.getSwatches();
                        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "getSwatches(...)");
                        ArrayList populated = new ArrayList();
                        for (Object item : unmodifiableList) {
                            // Swatches with no pixels are dropped, so if none remain the fallbacks
                            // below apply.
                            if (((Palette.Swatch) item).getPopulation() > 0) {
                                populated.add(item);
                            }
                        }
                        Iterator it = populated.iterator();
                        Object next = it.hasNext() ? it.next() : null;
                        if (next != null) {
                            Palette.Swatch first = (Palette.Swatch) next;
                            float weighted = (first.getHsl()[1] + 0.7f) * first.getPopulation();
                            // The rank is (1.1 − lightness) × (saturation + 0.7) × population,
                            // which favours dark, saturated, common swatches: saturation 0.5,
                            // lightness 0.3 and population 100 give 0.8 × 1.2 × 100 = 96, which
                            // beats saturation 0.1, lightness 0.8 and population 150 at 0.3 × 0.8
                            // × 150 = 36.
                            float bestRank = (1.1f - first.getHsl()[2]) * weighted;
                            while (it.hasNext()) {
                                Object following = it.next();
                                Palette.Swatch other = (Palette.Swatch) following;
                                float otherWeighted = (other.getHsl()[1] + 0.7f) * other.getPopulation();
                                float otherRank = (1.1f - other.getHsl()[2]) * otherWeighted;
                                // The strict comparison keeps the earlier swatch when two ranks
                                // tie.
                                if (Float.compare(bestRank, otherRank) < 0) {
                                    next = following;
                                    bestRank = otherRank;
                                }
                            }
                        }
                        Palette.Swatch chosen = (Palette.Swatch) next;
                        // Fallback order: the ranked swatch, then the vibrant swatch,
                        // then the dominant swatch. If none exists, the default colour stays.
                        if (chosen == null) {
                            chosen = palette.getVibrantSwatch();
                            if (chosen == null) {
                                chosen = dominant;
                                if (chosen == null) {
                                    break paletteSearch;
                                }
                            }
                        }
                        float[] chosenHsl = new float[3];
                        int chosenColor = chosen.getRgb();
                        ColorUtils.RGBToHSL(Color.red(chosenColor), Color.green(chosenColor), Color.blue(chosenColor), chosenHsl);
                        float hue = chosenHsl[0];
                        float saturation = chosenHsl[1];
                        // Saturation is capped at 0.7, and only the hue stays unchanged through
                        // the adjustments below.
                        if (saturation > 0.7f) {
                            saturation = 0.7f;
                        }
                        float lightness = isDark ? 0.85f : 0.18f;
                        // A light starting colour is used over a dark tone and a dark one over a
                        // light tone; each step pushes lightness further from the tone.
                        float step = isDark ? 0.04f : -0.04f;
                        float[] adjusted = {hue, saturation, lightness};
                        int candidateColor = ColorUtils.HSLToColor(adjusted);
                        int attempt = 0;
                        while (true) {
                            // At most ten adjustments, stopping once the contrast of the candidate and
                            // the average pixel reaches 4.5.
                            if (attempt >= 10 || ColorUtils.calculateContrast(candidateColor, pixel) >= 4.5d) {
                                break;
                            }
                            // Each step also lowers saturation by 0.12, floored at 0. Over a dark
                            // tone, starting from 0.85 and 0.7, lightness goes 0.89, 0.93 and then
                            // stays clamped at 0.96, and saturation reaches 0 after six steps.
                            lightness = RangesKt.coerceIn(lightness + step, 0.04f, 0.96f);
                            float reduced = saturation - 0.12f;
                            saturation = reduced < 0.0f ? 0.0f : reduced;
                            adjusted[0] = hue;
                            adjusted[1] = saturation;
                            adjusted[2] = lightness;
                            candidateColor = ColorUtils.HSLToColor(adjusted);
                            attempt++;
                        }
                        // After ten attempts the default colour is kept if it already contrasts enough
                        if (attempt < 10 || ColorUtils.calculateContrast(color, pixel) < 4.5d) {
                            color = candidateColor;
                        }
                    }
                    // The callback runs even when the palette search is skipped or finds no
                    // swatch, and then it receives white or black.
                    callback.invoke(Integer.valueOf(color));
                }
                // The bitmap is applied whether or not a callback is set.
                flowingView.applyBitmap(image);
                return;
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // The bitmap goes back to Glide, so no view may keep it: mode 0 shows the given drawable
        // instead, and mode 1 clears the FlowingView.
        switch (this.switching_field) {
            case 0:
                this.imageView.setImageDrawable(drawable);
                return;
            case 1:
                ((FlowingView) this.imageView).setImageDrawable(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Mode 0 shows the error drawable; every other mode clears the FlowingView.
        switch (this.switching_field) {
            case 0:
                this.imageView.setImageDrawable(drawable);
                return;
            default:
                ((FlowingView) this.imageView).setImageDrawable(null);
                return;
        }
    }
}
