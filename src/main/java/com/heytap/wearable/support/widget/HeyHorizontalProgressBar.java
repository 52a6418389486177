/*
 * Draws a horizontal progress bar in one of two forms, picked by barType: a single rounded bar
 * filled in proportion to progress/max (type 0), or a row of separate rounded segments where the
 * first `progress` segments are filled (type 1). The constructor reads colors, max, progress and
 * type from layout attributes and builds two fill paints. It then calls setHeight, which caps
 * values for the segment type and loads the bar height. onMeasure stores barWidth and
 * measuredHeight, which onDraw uses to place the shared RectF, so drawing depends on a measure
 * pass having run. setMax and setProgress redraw through invalidate, while the color setters only
 * change the paints.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ml.sky233.zero.music.R;

import attrs.Styleables;

public class HeyHorizontalProgressBar extends View {
    private static final int HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE = 1;
    public final Context context;
    public Paint backgroundPaint;
    public int barHeight;
    public int barType;
    public int barWidth;
    public int max;
    public int min;
    public int measuredHeight;
    public int progress;
    public Paint progressPaint;
    public int progressColor;
    public int progressBackgroundColor;
    public RectF rect;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the type's default width is capped by the
        // parent's limit; 0 (UNSPECIFIED) and 1073741824 (EXACTLY) keep the size given in the
        // spec.
        if (widthMode == Integer.MIN_VALUE) {
            widthSize = Math.min(getWidthByType(), widthSize);
        } else if (!(widthMode == 0 || widthMode == 1073741824)) {
            widthSize = 168;
        }
        this.barWidth = widthSize;
        // The height spec is ignored and the view is always barHeight tall. Because measuredHeight
        // equals barHeight, the centering term in onDraw is zero and only top padding moves the
        // bar down.
        this.measuredHeight = this.barHeight;
        setMeasuredDimension(widthSize, this.measuredHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.barType == 0) {
            // The fill width is the inner width scaled by progress/max. For example, barWidth 200
            // with 10px padding on each side, progress 3 and max 10 gives 180 * 0.3 = 54px.
            float progressWidth = (((float) (this.barWidth - getPaddingStart())) - ((float) getPaddingEnd())) * (((float) this.progress) / ((float) this.max));
            this.rect.left = (float) getPaddingStart();
            this.rect.top = ((float) (this.measuredHeight - this.barHeight)) / 2.0f + ((float) getPaddingTop());
            this.rect.right = (float) (this.barWidth - getPaddingEnd());
            this.rect.bottom = this.rect.top + ((float) this.barHeight);
            // The full-width background is drawn first. The same rect is then cut back to the fill
            // width and drawn again with the progress paint, so the fill sits on top.
            canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.backgroundPaint);
            this.rect.right = ((float) getPaddingStart()) + progressWidth;
            canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.progressPaint);
        } else if (barType == HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE) {
            int sectionWidth = (barWidth - getPaddingStart()) - getPaddingEnd();
            int sectionCount = max;
            // segments are separated by a 10px gap
            float itemWidth = ((float) (sectionWidth - ((sectionCount - 1) * 10))) / sectionCount;
            rect.left = (float) getPaddingStart();
            rect.top = ((float) (measuredHeight - barHeight)) / 2.0f + ((float) getPaddingTop());
            rect.right = 0.0f;
            rect.bottom = rect.top + ((float) barHeight);
            for (int i = 0; i < max; i++) {
                if (i > 0) {
                    // Every segment after the first starts 10px past the previous segment's right
                    // edge.
                    rect.left = rect.right + 10.0f;
                }
                rect.right = rect.left + itemWidth;
                // Segments with an index below progress use the progress color. With progress 3,
                // segments 0 to 2 are filled and the rest show the background color.
                if (i < progress) {
                    canvas.drawRoundRect(rect, 10.0f, 10.0f, progressPaint);
                } else {
                    canvas.drawRoundRect(rect, 10.0f, 10.0f, backgroundPaint);
                }
            }
        }
    }

    /**
     * The condition holds only for the segment type, which caps max at 10 and pulls progress down
     * to max. Both types get the same height resource.
     */
    private void setHeight(Context context) {
        if (this.barType != 0 && barType == HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE) {
            if (max > 10) {
                max = 10;
            }
            if (progress > max) {
                progress = max;
            }
        }
        barHeight = (int) context.getResources().getDimension(R.dimen.hey_horizontal_normal_progress_bar_height_def);
    }

    /**
     * Both supported types use the same width resource. Any other type falls back to 168px.
     */
    private int getWidthByType() {
        if (this.barType == 0 || barType == HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE) {
            return (int) context.getResources().getDimension(R.dimen.hey_horizontal_segment_progress_bar_width_def);
        }
        return 168;
    }

    /**
     * When attrs is null, the colors stay 0 (fully transparent), max and progress stay 0, and the
     * type stays 0. The paints' stroke width is set while barHeight is still 0 because setHeight
     * runs last; FILL-style round rects do not use the stroke width.
     */
    public HeyHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray attribute = context.obtainStyledAttributes(attrs, Styleables.HEY_HORIZONTAL_PROGRESS_BAR, 0, 0);
            this.progressBackgroundColor = attribute.getColor(0, Color.parseColor("#FFFFFFFF"));
            this.progressColor = attribute.getColor(4, Color.parseColor("#4C65FF"));
            this.max = attribute.getInt(2, 10);
            this.progress = attribute.getInt(1, 0);
            this.barType = attribute.getInt(5, 0);
            attribute.recycle();
        }
        this.context = context;
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setStrokeWidth((float) this.barHeight);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.progressBackgroundColor);
        this.progressPaint = new Paint();
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setStrokeWidth((float) this.barHeight);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressColor);
        this.rect = new RectF();
        setHeight(context);
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        this.progressPaint.setColor(this.progressColor);
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        this.backgroundPaint.setColor(this.progressBackgroundColor);
    }

    /**
     * Only types 0 and 1 are accepted. A real change reruns setHeight to reapply the segment caps,
     * but does not call invalidate.
     */
    public void setBarType(int barType) {
        if (barType == 0 || barType == HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE) {
            if (this.barType != barType) {
                this.barType = barType;
                setHeight(this.context);
            }
        }
    }

    /**
     * Negative values are ignored. For the segment type, a value above 10 stores 10 and returns at
     * once, without touching progress and without redrawing.
     */
    public void setMax(int max) {
        if (max < 0) {
            return;
        }
        if (this.barType == HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE) {
            if (max > 10) {
                this.max = 10;
                return;
            }
        }
        this.max = max;
        if (this.progress > this.max) {
            this.progress = this.max;
        }
        invalidate();
    }

    /**
     * min is read only by setProgress, where it acts as a lower bound. Negative values are
     * ignored.
     */
    public void setMin(int min) {
        if (min < 0) {
            return;
        }
        if (this.barType == HORIZONTAL_SEGMENT_PROGRESS_BAR_TYPE) {
            if (min < 0) {
                this.min = 0;
                return;
            }
        }
        this.min = min;
    }

    public void setProgress(int progress) {
        // Values outside [min, max] are dropped, and so is the current value, so invalidate runs
        // only on a real change.
        if (progress < 0 || progress > this.max || progress == this.progress || progress < this.min) {
            return;
        }
        this.progress = progress;
        invalidate();
    }
}
