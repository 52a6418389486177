/*
 * A horizontal seek bar view that keeps an integer progress inside [min, max], maps it to a 0..1
 * fraction, and draws a pill-shaped track, a fill and a round thumb. The setters for min, max and
 * progress clamp one another and then call updateFraction. Once onSizeChanged has set laidOut,
 * updateFraction rebuilds the track and fill rectangles and invalidates the view. Touches are
 * clamped to the thumb's travel and turned back into progress by setProgressFromX. Each change of
 * progress is reported to the SeekListener, if one is set, together with the current tracking
 * flag. Drawing and rectangle updates do nothing before the first layout.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ml.sky233.zero.music.R;

import kotlin.ranges.RangesKt;

import widgets.Styleable;
import widgets.SeekListener;

public final class ZeroSeekBar extends View {
   public int progressColor;
   public int strokeColor;
   public final int heightPx;
   public final int backgroundColor;
   public final int thumbColor;
   public final float trackHeight;
   public final float thumbRadius;
   public final float thumbBorderWidth;
   public final Paint bgPaint;
   public final Paint progressPaint;
   public final Paint thumbPaint;
   public final Paint strokePaint;
   public int max;
   public int min;
   public final RectF trackRect;
   public final RectF progressRect;
   public float centerY;
   /**
    * Center x of the thumb in view pixels; only updateTrackRect writes it.
    */
   public float thumbX;
   public int progress;
   public boolean centerOrigin;
   /**
    * Position of progress within [min, max] as a value from 0 to 1; it is 0 whenever max is not
    * above min.
    */
   public float fraction;
   /**
    * True from a down event until the matching up or cancel, and passed as the third argument of
    * onProgressChanged.
    */
   public boolean tracking;
   /**
    * Set by onSizeChanged; until then centerY and the rects hold no usable geometry, so rect
    * updates and drawing are skipped.
    */
   public boolean laidOut;
   public SeekListener seekBarListener;

   public final boolean getCenterOrigin() {
      return this.centerOrigin;
   }

   public final int getMax() {
      return this.max;
   }

   public final int getMin() {
      return this.min;
   }

   public final int getProgress() {
      return this.progress;
   }

   public ZeroSeekBar(Context context, AttributeSet attr) {
      super(context, attr);
      // heightPx is the whole-pixel size used for measuring, while trackHeight below reads the
      // same dimension as a float for drawing.
      this.heightPx = this.getResources().getDimensionPixelSize(R.dimen.zero_seek_bar_height);
      this.backgroundColor = -13289928;
      this.progressColor = -10385668;
      this.thumbColor = -1;
      this.strokeColor = -10385668;
      Resources resources = this.getResources();
      int dimen = R.dimen.zero_seek_bar_height;
      this.trackHeight = resources.getDimension(dimen);
      resources = this.getResources();
      dimen = R.dimen.zero_seek_bar_thumb_radius;
      this.thumbRadius = resources.getDimension(dimen);
      resources = this.getResources();
      dimen = R.dimen.zero_seek_bar_thumb_border_width;
      this.thumbBorderWidth = resources.getDimension(dimen);
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of the round track and thumb.
      Paint paint = new Paint(1);
      paint.setColor(this.backgroundColor);
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.bgPaint = paint;
      paint = new Paint(1);
      paint.setColor(this.progressColor);
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.progressPaint = paint;
      paint = new Paint(1);
      paint.setColor(this.thumbColor);
      paint.setStyle(Paint.Style.FILL);
      this.thumbPaint = paint;
      paint = new Paint(1);
      paint.setColor(this.strokeColor);
      paint.setStyle(Paint.Style.STROKE);
      this.strokePaint = paint;
      this.max = 100;
      this.trackRect = new RectF();
      this.progressRect = new RectF();
      // The thumb's outline width is the border dimension, which is why the thumb's travel is
      // inset by half of it.
      this.strokePaint.setStrokeWidth(this.thumbBorderWidth);
      TypedArray array = context.obtainStyledAttributes(attr, Styleable.ZeroSeekBar, 0, 0);
      int maxAttr = array.getInt(2, 100);
      int minAttr = array.getInt(3, 0);
      // Reversed attributes are swapped, so min 80 with max 20 becomes the range 20..80.
      if (minAttr > maxAttr) {
         // setMin runs twice because the first call is clamped by the current max. With the
         // default 0..100 and attributes 150..200, the first setMin gives 100, setMax gives 200,
         // and the second setMin reaches 150.
         this.setMin(maxAttr);
         this.setMax(minAttr);
         this.setMin(maxAttr);
      } else {
         this.setMin(minAttr);
         this.setMax(maxAttr);
         this.setMin(minAttr);
      }

      this.centerOrigin = array.getBoolean(1, false);
      // The default progress is the integer midpoint; no listener is attached yet, so this change
      // is reported to nobody.
      this.setProgress(array.getInt(0, (this.min + this.max) / 2));
      array.recycle();
      this.setClickable(true);
      this.setFocusable(true);
      // Covers the case where no setter above changed a value, so none of them called
      // updateFraction.
      this.updateFraction();
   }

   /**
    * If the current progress is above the new max, progress is lowered first; e.g. progress 80
    * with setMax(50) gives progress 50. A max below min is then raised to min.
    */
   public final void setMax(int value) {
      if (this.max != value) {
         this.max = value;
         if (this.progress > value) {
            this.setProgress(value);
         }

         if (this.max < this.min) {
            this.max = this.min;
         }

         if (this.min > this.max) {
            this.setMin(this.max);
         }

         this.updateFraction();
      }
   }

   /**
    * Mirrors setMax: progress below the new min is raised first, and a min above max is lowered to
    * max.
    */
   public final void setMin(int value) {
      if (this.min != value) {
         this.min = value;
         if (this.progress < value) {
            this.setProgress(value);
         }

         if (this.min > this.max) {
            this.min = this.max;
         }

         if (this.max < this.min) {
            this.setMax(this.min);
         }

         this.updateFraction();
      }
   }

   public final void setCenterOrigin(boolean value) {
      this.centerOrigin = value;
      this.updateFraction();
   }

   public final void setProgress(int value) {
      // The bounds are put in order before clamping, so this works even while min and max are
      // briefly crossed inside setMin or setMax.
      int safe = RangesKt.coerceIn(value, this.min <= this.max ? this.min : this.max, this.min <= this.max ? this.max : this.min);
      // Only a real change updates the fraction and notifies the listener, so setting the same
      // value again does nothing.
      if (this.progress != safe) {
         this.progress = safe;
         this.updateFraction();
         SeekListener listener = this.seekBarListener;
         if (listener != null) {
            listener.onProgressChanged(this, this.progress, this.tracking);
         }
      }

   }

   public final void setOnSeekBarChangeListener(SeekListener listener) {
      this.seekBarListener = listener;
   }

   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      // A disabled bar is drawn at 60% opacity, and onTouchEvent then ignores touches.
      this.setAlpha(enabled ? 1.0F : 0.6F);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // The track is centered vertically in whatever height the view is given.
      this.centerY = (float)h / 2.0F;
      this.laidOut = true;
      this.updateTrackRect();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The wanted height is the bar dimension plus vertical padding. resolveSize lets an exact or
      // smaller limit from the parent win, and passing the result as EXACTLY fixes the height.
      int desired = this.getPaddingTop() + this.heightPx + this.getPaddingBottom();
      int height = resolveSize(desired, heightMeasureSpec);
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
   }

   public final void updateFraction() {
      // E.g. min 0, max 200 and progress 50 give 0.25.
      this.fraction = this.max > this.min ? (float)(this.progress - this.min) / (float)(this.max - this.min) : 0.0F;
      this.fraction = RangesKt.coerceIn(this.fraction, 0.0F, 1.0F);
      if (this.laidOut) {
         this.updateTrackRect();
         this.invalidate();
      }

   }

   public final void updateTrackRect() {
      if (this.laidOut) {
         float cy = this.centerY;
         float half = this.trackHeight / (float)2;
         float top = cy - half;
         float bottom = cy + half;
         float left = (float)this.getPaddingLeft();
         float right = (float)this.getWidth() - (float)this.getPaddingRight();
         this.trackRect.set(left, top, right, bottom);
         // The thumb travels inside the track, inset by its radius plus half its border
         float leftSafe = left + thumbRadius + thumbBorderWidth / 2;
         float rightSafe = right - thumbRadius - thumbBorderWidth / 2;
         float availableWidth = rightSafe - leftSafe;
         // E.g. leftSafe 20, rightSafe 220 and fraction 0.25 put the thumb at 20 + 0.25 * 200 =
         // 70.
         thumbX = leftSafe + fraction * availableWidth;

         if (centerOrigin) {
            // Progress is filled between the range's midpoint and the thumb
            float centerValue = (float)(min + max) / 2.0F;
            float centerFrac;
            if (max > min) {
               // This works out to 0.5 whenever max > min, so the origin is always the middle of
               // the thumb's travel.
               float frac = (centerValue - (float)min) / ((float)(max - min));
               centerFrac = leftSafe + availableWidth * frac;
            } else {
               centerFrac = leftSafe + availableWidth * 0.5F;
            }
            // Taking min and max of the two edges lets the fill grow to either side of the origin.
            progressRect.set(Math.min(centerFrac, thumbX), top, Math.max(centerFrac, thumbX), bottom);
         } else {
            // This equals leftSafe + fraction * availableWidth, which is thumbX, clamped to the
            // ends of the track.
            float end = fraction * availableWidth + left + (thumbBorderWidth / 2 + thumbRadius);
            if (end < left) {
               end = left;
            }
            if (end > right) {
               end = right;
            }
            // The fill starts at leftSafe, where onDraw also draws a round cap.
            progressRect.set(leftSafe, top, end, bottom);
         }

      }
   }

   /**
    * Maps a touch x to progress. The thumb's travel starts at paddingLeft + thumbRadius and is
    * usable pixels wide; e.g. min 0, range 100 and frac 0.257 give 25, because the int cast
    * truncates. A zero range, or a view too narrow for the thumb, falls back to min.
    */
   public final void setProgressFromX(float touchX, float range) {
      if (range <= 0.0F) {
         if (this.progress != this.min) {
            this.setProgress(this.min);
         }

      } else {
         float leftPad = (float)this.getPaddingLeft();
         float usable = (float)this.getWidth() - (float)this.getPaddingLeft() - (float)this.getPaddingRight() - 2 * thumbRadius;
         if (usable <= 0.0F) {
            if (this.progress != this.min) {
               this.setProgress(this.min);
            }

         } else {
            float left = leftPad + thumbRadius;
            float frac = (touchX - left) / usable;
            frac = RangesKt.coerceIn(frac, 0.0F, 1.0F);
            int value = (int)((float)this.min + frac * range);
            // Compares against the clamped value, so setProgress is skipped when it would change
            // nothing.
            if (this.progress != RangesKt.coerceIn(value, this.min, this.max)) {
               this.setProgress(value);
            }

         }
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (this.laidOut) {
         // Colors are applied again on every frame, because progressColor and strokeColor are
         // public fields that can change.
         this.bgPaint.setColor(this.backgroundColor);
         this.progressPaint.setColor(this.progressColor);
         this.thumbPaint.setColor(this.thumbColor);
         this.strokePaint.setColor(this.strokeColor);

         float radius = this.trackHeight / (float)2;
         // Builds a pill outline: a left half circle, the top edge, a right half circle and the
         // bottom edge. Each end cap has a diameter of trackHeight.
         Path path = new Path();
         path.addArc(this.trackRect.left, this.trackRect.top, this.trackRect.left + this.trackHeight, this.trackRect.bottom, 90.0F, 180.0F);
         path.lineTo(this.trackRect.right - radius, this.trackRect.top);
         path.addArc(this.trackRect.right - this.trackHeight, this.trackRect.top, this.trackRect.right, this.trackRect.bottom, 270.0F, 180.0F);
         path.lineTo(this.trackRect.left + radius, this.trackRect.bottom);
         path.close();
         canvas.drawPath(path, this.bgPaint);

         // The fill is drawn when progress is above min, or in center mode whenever progress is
         // off the integer midpoint.
         if (this.fraction > 0.0F || this.centerOrigin && this.progress != (this.min + this.max) / 2) {
            // The zero corner radii draw a plain rectangle; the circle drawn below rounds its
            // origin end.
            canvas.drawRoundRect(this.progressRect, 0.0F, 0.0F, this.progressPaint);
         }

         float leftSafe = (float)this.getPaddingLeft() + this.thumbRadius + this.thumbBorderWidth / 2;
         float rightSafe = (float)this.getWidth() - (float)this.getPaddingRight() - this.thumbRadius - this.thumbBorderWidth / 2;

         if (centerOrigin) {
            float centerVal = (float)(this.min + this.max) / 2.0F;
            float centerFrac;
            if (this.max > this.min) {
               float frac = (centerVal - (float)this.min) / ((float)(this.max - this.min));
               centerFrac = leftSafe + (rightSafe - leftSafe) * frac;
            } else {
               centerFrac = leftSafe + (rightSafe - leftSafe) * 0.5F;
            }

            // A cap with radius half the track height rounds the fill where it starts at the
            // origin.
            canvas.drawCircle(centerFrac, centerY, radius, this.progressPaint);
         } else {
            canvas.drawCircle(leftSafe, this.centerY, radius, this.progressPaint);
         }

         // The thumb is filled first, then outlined with the border paint at the same radius.
         canvas.drawCircle(this.thumbX, this.centerY, this.thumbRadius, this.thumbPaint);
         canvas.drawCircle(this.thumbX, this.centerY, this.thumbRadius, this.strokePaint);
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Returning false while disabled or before layout leaves the event to other views.
      if (!this.isEnabled() || !this.laidOut) {
         return false;
      } else {
         float range = (float)(this.max - this.min);
         // x is clamped to the thumb's travel, so drags past either end stop at min or max.
         float x = RangesKt.coerceIn(event.getX(), (float)this.getPaddingLeft() + this.thumbRadius, (float)this.getWidth() - (float)this.getPaddingRight() - this.thumbRadius);
         switch(event.getAction()) {
            // ACTION_DOWN: the parent is stopped from intercepting the drag, and tracking is set
            // before the first progress change, so the listener sees that change with tracking
            // true.
            case 0:
               this.getParent().requestDisallowInterceptTouchEvent(true);
               this.tracking = true;
               SeekListener startListener = this.seekBarListener;
               if (startListener != null) {
                  startListener.onStartTrackingTouch(this);
               }

               this.setProgressFromX(x, range);
               super.performClick();
               return true;
            // ACTION_UP and ACTION_CANCEL: the last position is applied while tracking is still
            // true, then tracking ends and the stop callback runs.
            case 1:
            case 3:
               this.getParent().requestDisallowInterceptTouchEvent(false);
               this.setProgressFromX(x, range);
               this.tracking = false;
               SeekListener stopListener = this.seekBarListener;
               if (stopListener != null) {
                  stopListener.onStopTrackingTouch(this);
               }

               return true;
            // ACTION_MOVE updates progress continuously while dragging.
            case 2:
               this.setProgressFromX(x, range);
               return true;
            default:
               return super.onTouchEvent(event);
         }
      }
   }

   @Override
   public final boolean performClick() {
      super.performClick();
      return true;
   }
}
