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

import u795.u37f_2;

import u8b9.u52a_2;
import u8b9.u52c_2;
import u8b9.u52e_2;
import u8b9.u560_2;

import ueac.u528_2;

import uf51.u780_2;

/**
 * Mode 0 shows each loaded bitmap on a plain ImageView. Any other mode needs a FlowingView, or the
 * casts throw ClassCastException.
 */
public final class PaletteImageTarget extends u528_2 {
    public final ImageView imageView;
    public final int switching_field;

    public PaletteImageTarget(ImageView imageView, int i) {
        this.switching_field = i;
        this.imageView = imageView;
    }

    @Override
    public final void Ԩ(Object obj) {
        switch (this.switching_field) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                this.imageView.setImageBitmap(bitmap);
                return;
            default:
                Bitmap image = (Bitmap) obj;
                FlowingView flowingView = (FlowingView) this.imageView;
                u6c3.u781_2 callback = flowingView.dynamicColorCallback;
                if (callback != null) {
                    // Scaling to 1×1 with filtering reduces the whole image to one representative
                    // pixel, which the brightness and colourfulness tests use.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(image, 1, 1, true);
                    u780_2.Ԫ(createScaledBitmap, "createScaledBitmap(...)");
                    int pixel = createScaledBitmap.getPixel(0, 0);
                    createScaledBitmap.recycle();
                    // A value below 0.5 counts as dark. The default colour is then white (-1,
                    // 0xFFFFFFFF), otherwise opaque black (0xFF000000).
                    boolean isDark = u37f_2.Ԭ(pixel) < 0.5d;
                    int color = isDark ? -1 : -16777216;
                    int max = Math.max(Color.red(pixel), Math.max(Color.green(pixel), Color.blue(pixel)));
                    int min = Math.min(Color.red(pixel), Math.min(Color.green(pixel), Color.blue(pixel)));
                    // Only a colourful average pixel gets a colour taken from the image
                    paletteSearch:
                    if ((max - min) / 255.0f > 0.1f) {
                        Bitmap sampled = image;
                        ArrayList targets = new ArrayList();
                        ArrayList filters = new ArrayList();
                        if (sampled.isRecycled()) {
                            throw new IllegalArgumentException("Bitmap is not valid");
                        }
                        filters.add(u52e_2.Ϳ);
                        targets.add(u560_2.Ԫ);
                        targets.add(u560_2.ԫ);
                        targets.add(u560_2.Ԭ);
                        targets.add(u560_2.ԭ);
                        targets.add(u560_2.Ԯ);
                        targets.add(u560_2.ԯ);
                        int width = image.getWidth();
                        int height = image.getHeight();
                        int area = width * height;
                        // Images above 12544 pixels are shrunk to about that area while keeping
                        // their aspect ratio. For example, 224×224 gives a factor of 0.5, so the
                        // result is 112×112; -1 means no scaling.
                        double sqrt = area > 12544 ? Math.sqrt((double) 12544 / area) : -1.0d;
                        if (sqrt <= 0.0d) {
                            sampled = image;
                        } else {
                            int scaledWidth = (int) Math.ceil(image.getWidth() * sqrt);
                            int scaledHeight = (int) Math.ceil(image.getHeight() * sqrt);
                            sampled = Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, false);
                        }
                        int sampledWidth = sampled.getWidth();
                        int sampledHeight = sampled.getHeight();
                        int[] pixels = new int[sampledWidth * sampledHeight];
                        sampled.getPixels(pixels, 0, sampledWidth, 0, 0, sampledWidth, sampledHeight);
                        u52a_2[] filterArray = filters.isEmpty() ? null : (u52a_2[]) filters.toArray(new u52a_2[filters.size()]);
                        u8b9.u528_2 palette = new u8b9.u528_2(pixels, filterArray);
                        // Only the temporary copy is recycled, so the caller's bitmap stays
                        // usable.
                        if (sampled != image) {
                            sampled.recycle();
                        }
                        SparseBooleanArray usedColors = new SparseBooleanArray();
                        u787.u780_2 selected = new u787.u52e_2(0);
                        ArrayList swatches = palette.ԩ;
                        int size = swatches.size();
                        int maxPopulation = Integer.MIN_VALUE;
                        u52c_2 dominant = null;
                        // The dominant swatch is the one with the largest population; on a tie the
                        // first one wins.
                        for (int i = 0; i < size; i++) {
                            u52c_2 swatch = (u52c_2) swatches.get(i);
                            if (swatch.ԫ > maxPopulation) {
                                maxPopulation = swatch.ԫ;
                                dominant = swatch;
                            }
                        }
                        int targetCount = targets.size();
                        for (int targetIndex = 0; targetIndex < targetCount; targetIndex++) {
                            u560_2 target = (u560_2) targets.get(targetIndex);
                            float[] weights = target.ԩ;
                            float[] saturationRange = target.Ϳ;
                            float total = 0.0f;
                            // Positive weights are normalised in place, on the target's own array,
                            // so they sum to 1. For example, weights 1, 2, 1 become 0.25, 0.5,
                            // 0.25.
                            for (float weight : weights) {
                                if (weight > 0.0f) {
                                    total += weight;
                                }
                            }
                            if (total != 0.0f) {
                                int length = weights.length;
                                for (int w = 0; w < length; w++) {
                                    float weight = weights[w];
                                    if (weight > 0.0f) {
                                        weights[w] = weight / total;
                                    }
                                }
                            }
                            int swatchCount = swatches.size();
                            u52c_2 best = null;
                            float bestScore = 0.0f;
                            for (int s = 0; s < swatchCount; s++) {
                                u52c_2 candidate = (u52c_2) swatches.get(s);
                                float[] hsl = candidate.Ԩ();
                                float saturation = hsl[1];
                                float[] lightnessRange = target.Ԩ;
                                // Indices 0 and 2 hold the allowed minimum and maximum, and index
                                // 1 holds the ideal. Swatches already claimed by an earlier target
                                // are skipped.
                                if (saturation >= saturationRange[0] && saturation <= saturationRange[2] && hsl[2] >= lightnessRange[0] && hsl[2] <= lightnessRange[2] && !usedColors.get(candidate.Ԫ)) {
                                    float[] candidateHsl = candidate.Ԩ();
                                    // Falls back to 1 when there is no dominant swatch, so the
                                    // population term never divides by zero.
                                    int maxCount = (dominant != null ? dominant.ԫ : 1) + 0;
                                    float[] targetWeights = target.ԩ;
                                    float saturationWeight = targetWeights[0];
                                    // Closeness scores 1 minus the distance. Saturation 0.6
                                    // against an ideal of 0.7, with weight 0.5, scores 0.45.
                                    float saturationScore = saturationWeight > 0.0f ? (1.0f - Math.abs(candidateHsl[1] - saturationRange[1])) * saturationWeight : 0.0f;
                                    float lightnessWeight = targetWeights[1];
                                    float lightnessScore = lightnessWeight > 0.0f ? (1.0f - Math.abs(candidateHsl[2] - lightnessRange[1])) * lightnessWeight : 0.0f;
                                    float populationWeight = targetWeights[2];
                                    float score = saturationScore + lightnessScore + (populationWeight > 0.0f ? ((float) candidate.ԫ / maxCount) * populationWeight : 0.0f);
                                    if (best == null || score > bestScore) {
                                        bestScore = score;
                                        best = candidate;
                                    }
                                }
                            }
                            if (best != null) {
                                // Claiming the winner keeps later targets off the same colour, so
                                // the order of the targets matters.
                                usedColors.append(best.Ԫ, true);
                            }
                            selected.put(target, best);
                        }
                        usedColors.clear();
                        Iterable unmodifiableList = Collections.unmodifiableList(palette.ԩ);
                        u780_2.Ԫ(unmodifiableList, "getSwatches(...)");
                        ArrayList populated = new ArrayList();
                        // Swatches with zero population take no part in the ranking.
                        for (Object item : unmodifiableList) {
                            if (((u52c_2) item).ԫ > 0) {
                                populated.add(item);
                            }
                        }
                        Iterator it = populated.iterator();
                        Object next = it.hasNext() ? it.next() : null;
                        if (next != null) {
                            u52c_2 first = (u52c_2) next;
                            // Rank is (saturation + 0.7) × population × (1.1 − lightness), which
                            // favours vivid, dark and common colours. For example, s 0.5, l 0.4
                            // and population 100 give 84. On an equal rank the earlier swatch is
                            // kept.
                            float weighted = (first.Ԩ()[1] + 0.7f) * first.ԫ;
                            float bestRank = (1.1f - first.Ԩ()[2]) * weighted;
                            while (it.hasNext()) {
                                Object following = it.next();
                                u52c_2 other = (u52c_2) following;
                                float otherWeighted = (other.Ԩ()[1] + 0.7f) * other.ԫ;
                                float otherRank = (1.1f - other.Ԩ()[2]) * otherWeighted;
                                if (Float.compare(bestRank, otherRank) < 0) {
                                    next = following;
                                    bestRank = otherRank;
                                }
                            }
                        }
                        u52c_2 chosen = (u52c_2) next;
                        // Fallback order: the ranked swatch, then the pick for target u560_2.ԫ,
                        // then the dominant swatch. If none exists, the default colour stays.
                        if (chosen == null) {
                            chosen = (u52c_2) selected.get(u560_2.ԫ);
                            if (chosen == null) {
                                chosen = dominant;
                                if (chosen == null) {
                                    break paletteSearch;
                                }
                            }
                        }
                        float[] chosenHsl = new float[3];
                        int chosenColor = chosen.Ԫ;
                        u37f_2.Ԩ(Color.red(chosenColor), Color.green(chosenColor), Color.blue(chosenColor), chosenHsl);
                        float hue = chosenHsl[0];
                        float saturation = chosenHsl[1];
                        if (saturation > 0.7f) {
                            saturation = 0.7f;
                        }
                        // Starts light on a dark image and dark on a light one; each step pushes
                        // further in the same direction.
                        float lightness = isDark ? 0.85f : 0.18f;
                        float step = isDark ? 0.04f : -0.04f;
                        float[] adjusted = {hue, saturation, lightness};
                        int candidateColor = u37f_2.Ϳ(adjusted);
                        int attempt = 0;
                        while (true) {
                            // At most ten adjustments, stopping once u37f_2.ԫ of the candidate and
                            // the average pixel reaches 4.5.
                            if (attempt >= 10 || u37f_2.ԫ(candidateColor, pixel) >= 4.5d) {
                                break;
                            }
                            // Each attempt also lowers saturation by 0.12, with a floor of zero; a
                            // saturation of 0.7 reaches zero on the sixth step.
                            lightness = u1015.u52a_2.ޙ(lightness + step, 0.04f, 0.96f);
                            float reduced = saturation - 0.12f;
                            saturation = reduced < 0.0f ? 0.0f : reduced;
                            adjusted[0] = hue;
                            adjusted[1] = saturation;
                            adjusted[2] = lightness;
                            candidateColor = u37f_2.Ϳ(adjusted);
                            attempt++;
                        }
                        // After ten attempts the default colour is kept if it already contrasts enough
                        if (attempt < 10 || u37f_2.ԫ(color, pixel) < 4.5d) {
                            color = candidateColor;
                        }
                    }
                    // The callback is invoked whether or not the palette search ran, so it may
                    // receive the default colour.
                    callback.invoke(Integer.valueOf(color));
                }
                // The bitmap is applied even when no colour callback is set.
                flowingView.applyBitmap(image);
                return;
        }
    }

    @Override
    public void ԫ(Drawable drawable) {
        // Only mode 1 clears the FlowingView here; other modes leave the view unchanged.
        switch (this.switching_field) {
            case 1:
                ((FlowingView) this.imageView).setImageDrawable(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void ՠ(Drawable drawable) {
        // Mode 0 shows the given drawable, while other modes clear the FlowingView instead.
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
