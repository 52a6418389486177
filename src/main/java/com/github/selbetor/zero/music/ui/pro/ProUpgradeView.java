/*
 * Draws an animated decorative panel: a gradient background with soft glows, seven tilted rows of
 * the text PRO scrolling sideways, and a front layer of glows and shading. Everything is clipped
 * to a rectangle or, in compact mode, a circle. onSizeChanged builds the clip path, pre-renders
 * the background and front layers into two bitmaps, and computes PatternMetrics for the text rows.
 * onDraw then draws the cached bitmaps around the text, or draws the layers live when the bitmaps
 * are missing. A looping ValueAnimator supplies scroll progress, and attach, detach and window
 * visibility start, cancel, pause and resume it.
 */
package com.github.selbetor.zero.music.ui.pro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.pro.PatternMetrics;
import pro.ProUpgradeViewCompanion;
import app.ui.pro.ViewAnimatorUpdateListener;

import app.core.ResourceIds;

public final class ProUpgradeView
  extends View
{
  public static final int unusedFlag = 0;
  
  private static final ProUpgradeViewCompanion Companion = new ProUpgradeViewCompanion();
  /**
   * Read once from styled attribute 0 and fixed for the view's life; it is true only when that
   * attribute equals 1.
   */
  public final boolean compact;
  public final ValueAnimator animator;
  public final Paint fillPaint;
  public final TextPaint textPaint;
  
  public ProUpgradeView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
    // Runs from 0 to 1 over 76 seconds, repeats without end (count -1), and is linear, so the text
    // scrolls at a steady speed. Each update goes to a listener bound to this view. Paint flag 1
    // turns on anti-aliasing.
    valueAnimator.setDuration(76000L);valueAnimator.setRepeatCount(-1);valueAnimator.setInterpolator(new LinearInterpolator());valueAnimator.addUpdateListener(new ViewAnimatorUpdateListener(0, this));animator = valueAnimator;fillPaint = new Paint(1);
    
    TextPaint paint = new TextPaint(1);
    Typeface typeface = Typeface.create("sans-serif", 0);
    Typeface boldTypeface;
    // The weight-based create call exists only from API 28, so older devices fall back to the
    // stock bold face.
    if (Build.VERSION.SDK_INT >= 28) {
      boldTypeface = Typeface.create(typeface, 700, false);
    } else {
      boldTypeface = Typeface.DEFAULT_BOLD;
    }
    paint.setTypeface(boldTypeface);
    paint.setSubpixelText(true);
    paint.setTextAlign(Paint.Align.LEFT);
    // Negative letter spacing packs the letters of PRO closer together.
    paint.setLetterSpacing(-0.09F);
    textPaint = paint;
    
    TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.PRO_UPGRADE_VIEW);
    // A missing attribute reads as 0, which selects the full-size rectangular layout.
    compact = array.getInt(0, 0) == 1;
    // The TypedArray has to be recycled once reading is done.
    array.recycle();
  }
  
  /**
   * Null until the view has a non-zero size; while it is null, onDraw skips the text rows.
   */
  public PatternMetrics metrics;
  public final Path clipPath = new Path();
  /**
   * Cached layers for the current size. They are null after detach, after a zero size, or after a
   * failed allocation, and in those cases onDraw draws the layer live.
   */
  public Bitmap backBitmap;
  public Bitmap frontBitmap;
  
  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // Starting only when the animator is not already running means a repeated attach does not
    // restart the scroll.
    if (!animator.isStarted()) {
      animator.start();
    }
  }
  
  @Override
  public final void onDetachedFromWindow()
  {
    // Cancelling stops the update callbacks for a detached view. The bitmaps are freed, and until
    // the next size change rebuilds them, onDraw draws the layers live.
    animator.cancel();
    recycleBitmaps();
    super.onDetachedFromWindow();
  }
  
  @Override
  public final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    int saveCount = canvas.save();
    // Everything after this point is clipped to the shape built in onSizeChanged. The save count
    // taken just before lets the final restore drop the clip.
    canvas.clipPath(clipPath);
    if ((backBitmap != null) && (!backBitmap.isRecycled())) {
      canvas.drawBitmap(backBitmap, 0.0F, 0.0F, null);
    } else {
      drawBackground(canvas);
    }
    PatternMetrics prm = metrics;
    if (prm != null)
    {
      float unitWidth = prm.unitWidth;
      
      // A fraction from 0 to 1 of the current loop, used to slide each row by up to one unit
      // width.
      float progress = animator.getAnimatedFraction();
      
      int count = canvas.save();
      if (compact) {
        canvas.scale(0.96F, 0.96F, getWidth() * 0.5F, getHeight() * 0.5F);
      }
      // The rotation and the optional 0.96 scale both pivot on the view's centre, so the tilted
      // pattern stays centred. The inner save count undoes both once the rows are drawn.
      canvas.rotate(-17.0F, getWidth() * 0.5F, getHeight() * 0.5F);
      // Seven rows of repeated "PRO" text; rows 1, 3 and 5 scroll the other way.
      for (int i = 0; i < 7; i++) {
        boolean reverse = (i == 1) || (i == 3) || (i == 5);
        
        // Rows 2 and 5 are tinted blue. Of the rest, odd rows 1 and 3 get white at alpha 10, and
        // even rows 0, 4 and 6 get white at alpha 13.
        int rowColor = (i == 2) || (i == 5) ? Color.argb(31, 97, 134, 252) : (i % 2 == 1) ? Color.argb(10, 255, 255, 255) : Color.argb(13, 255, 255, 255);
        
        textPaint.setColor(rowColor);
        
        // Example with unitWidth 100 and progress 0.25: a forward row starts at -25 and a reverse
        // row at -75. As progress grows the two move in opposite directions, and each wraps after
        // one unit.
        float startOffset = reverse ? (1.0F - progress) * -unitWidth : -unitWidth * progress;
        
        float rowTop = prm.top + i * prm.rowStep;
        
        // The baseline sits 0.78 of the text size below the row top.
        float baseline = rowTop + prm.textSize * 0.78F;
        
        float leftBound = prm.left + startOffset;
        // Going one unit past the line width keeps the right edge filled while the rows shift.
        float rightBound = prm.left + prm.lineWidth + unitWidth;
        
        // x advances one unit per step, and the inner loop lays six PRO words across that unit,
        // each followed by a gap.
        for (float x = leftBound; x < rightBound; x += unitWidth) {
          float textX = x;
          for (int k = 0; k < 6; k++) {
            canvas.drawText("PRO", textX, baseline, textPaint);
            textX += prm.proTextWidth + prm.gap;
          }
        }
      }
      canvas.restoreToCount(count);
    }
    // The front layer is drawn after the text, so the text shows beneath its glows and shading.
    if ((frontBitmap != null) && (!frontBitmap.isRecycled())) {
      canvas.drawBitmap(frontBitmap, 0.0F, 0.0F, null);
    } else {
      drawFrontLayer(canvas);
    }
    canvas.restoreToCount(saveCount);
  }
  
  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    Path path = clipPath;
    path.reset();
    // A zero dimension would make createBitmap throw, so the caches and metrics are dropped here.
    // With the clip path left empty, nothing shows.
    if ((w == 0) || (h == 0)) {
      recycleBitmaps();
      metrics = null;
      return;
    }
    boolean isCompact = compact;
    if (isCompact) {
      // Compact mode clips to the largest circle centred in the view, with a radius of half the
      // shorter side.
      path.addCircle(w * 0.5F, h * 0.5F, Math.min(w, h) * 0.5F, Path.Direction.CW);
    } else {
      path.addRect(0.0F, 0.0F, w, h, Path.Direction.CW);
    }
    // Old bitmaps are freed before new ones are allocated, so two sets are never held at once.
    recycleBitmaps();
    try {
      Bitmap background = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      drawBackground(new Canvas(background));
      backBitmap = background;
      
      Bitmap foreground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      drawFrontLayer(new Canvas(foreground));
      frontBitmap = foreground;
    }
    catch (OutOfMemoryError e)
    {
      // On allocation failure both caches are dropped, including a background already made, and
      // onDraw then paints the layers live on every frame.
      recycleBitmaps();
    }
    
    // The scales map a design size (220 by 220 when compact, 201 by 238 otherwise) to the real
    // view. For example, a 402 by 476 view gives scaleX 2, scaleY 2 and scale 2, which makes the
    // text size 88 and the gap 22.
    float scaleX = w / (isCompact ? 220.0F : 201.0F);
    float scaleY = h / (isCompact ? 220.0F : 238.0F);
    float scale = Math.min(scaleX, scaleY);
    
    float textSize = (isCompact ? 41.0F : 44.0F) * scale;
    float gap = (isCompact ? 10.0F : 11.0F) * scale;
    
    // Row spacing, left and top use a single axis scale, while text size, gap and line width use
    // the smaller of the two scales.
    float rowSpacing = (isCompact ? 8.0F : 9.0F) * scaleY;
    
    Paint paint = textPaint;
    paint.setTextSize(textSize);
    
    // Measured after the text size is set, so the width matches the size the rows are drawn at.
    float proTextWidth = paint.measureText("PRO");
    
    // The negative left and top values start the pattern above and to the left of the view.
    float left = (isCompact ? -118.0F : -122.0F) * scaleX;
    
    float top = (isCompact ? -52.0F : -56.0F) * scaleY;
    
    float lineWidth = (isCompact ? 440.0F : 470.0F) * scale;
    
    // The arguments are, in order: left, top, line width, a row step of 0.84 times the text size
    // plus row spacing, text size, gap, word width, and six word-plus-gap widths plus one more
    // gap.
    metrics = new PatternMetrics(left, top, lineWidth, 0.84F * textSize + rowSpacing, textSize, gap, proTextWidth, (proTextWidth + gap) * 6 + gap);
  }
  
  @Override
  public final void onWindowVisibilityChanged(int visibility)
  {
    super.onWindowVisibilityChanged(visibility);
    // 0 is View.VISIBLE. Pausing while hidden stops frame updates, and resume continues from the
    // same point instead of restarting.
    if ((visibility != 0) && (animator.isStarted()) && (!animator.isPaused())) {
      animator.pause();
    } else if ((visibility == 0) && (animator.isPaused())) {
      animator.resume();
    }
  }
  
  /**
   * Paints a three-stop vertical gradient from dark blue-grey at the top to near-black at the
   * bottom, then places blue and white glows according to the mode.
   */
  public final void drawBackground(Canvas canvas) {
    int[] colors = new int[3];
    colors[0] = Color.rgb(18, 23, 42);colors[1] = Color.rgb(11, 14, 24);colors[2] = Color.rgb(6, 7, 13);float[] positions = { 0.0F, 0.48F, 1.0F };
    
    // CLAMP extends the end colours beyond the ends of the gradient.
    LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, getHeight(), colors, positions, Shader.TileMode.CLAMP);
    
    Paint paint = fillPaint;
    paint.setShader(gradient);
    canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), paint);
    // Clearing the shader lets the shared fillPaint be reused by drawGlow and drawFrontLayer
    // without a leftover gradient.
    paint.setShader(null);
    
    if (compact) {
      drawGlow(canvas, getWidth() * 0.5F, getHeight() * 0.12F, getWidth() * 0.32F, Color.argb(92, 97, 134, 252));
      
      drawGlow(canvas, getWidth() * 0.5F, getHeight() * 0.78F, 0.44F * getWidth(), Color.argb(14, 255, 255, 255));
    } else {
      // The centre scales the design point (24, 34) of the 201 by 238 design size to the actual
      // view.
      drawGlow(canvas, getWidth() / 201.0F * 24.0F, getHeight() / 238.0F * 34.0F, getWidth() * 0.3F, Color.argb(97, 97, 134, 252));
      
      drawGlow(canvas, getWidth() * 0.76F, getHeight() * 0.18F, getWidth() * 0.28F, Color.argb(31, 97, 134, 252));
      
      drawGlow(canvas, getWidth() * 0.45F, getHeight() * 0.78F, 0.44F * getWidth(), Color.argb(13, 255, 255, 255));
    }
  }
  
  /**
   * Fills a circle whose colour fades from the given colour at the centre to fully transparent (0)
   * at the radius.
   */
  public final void drawGlow(Canvas canvas, float centerX, float centerY, float radius, int color)
  {
    int[] colors = new int[2];
    colors[0] = color;
    colors[1] = 0;
    float[] positions = { 0.0F, 1.0F };
    RadialGradient radialGradient = new RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP);
    Paint paint = fillPaint;
    paint.setShader(radialGradient);
    canvas.drawCircle(centerX, centerY, radius, paint);
    paint.setShader(null);
  }
  
  /**
   * Draws the glows first, then a four-stop vertical wash that lightens the top, darkens toward
   * the lower part and lightens slightly at the bottom.
   */
  public final void drawFrontLayer(Canvas canvas) {
    if (compact) {
      drawGlow(canvas, getWidth() * 0.5F, getHeight() * 0.2F, getWidth() * 0.36F, Color.argb(41, 97, 134, 252));
      
      drawGlow(canvas, getWidth() * 0.5F, getHeight() * 0.74F, getWidth() * 0.42F, Color.argb(13, 255, 255, 255));
    } else {
      drawGlow(canvas, getWidth() / 201.0F * 24.0F, getHeight() / 238.0F * 34.0F, getWidth() * 0.35F, Color.argb(46, 97, 134, 252));
      
      drawGlow(canvas, getWidth() * 0.48F, getHeight() * 0.74F, getWidth() * 0.42F, Color.argb(13, 255, 255, 255));
    }
    
    int[] colors = new int[4];
    colors[0] = Color.argb(11, 255, 255, 255);colors[1] = Color.argb(4, 0, 0, 0);colors[2] = Color.argb(26, 0, 0, 0);colors[3] = Color.argb(9, 255, 255, 255);float[] positions = { 0.0F, 0.3F, 0.68F, 1.0F };
    
    LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, getHeight(), colors, positions, Shader.TileMode.CLAMP);
    
    Paint paint = fillPaint;
    paint.setShader(gradient);
    canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), paint);
    paint.setShader(null);
  }
  
  /**
   * Can be called any number of times. Null fields are skipped, and both fields end up null, which
   * onDraw treats as a signal to draw live.
   */
  public final void recycleBitmaps() {
    if (backBitmap != null) {
      backBitmap.recycle();
    }
    backBitmap = null;
    if (frontBitmap != null) {
      frontBitmap.recycle();
    }
    frontBitmap = null;
  }
  
  public ProUpgradeView(Context context)
  {
    // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults of null and 0.
    this(context, null, 0, 6, null);
  }
  
  public ProUpgradeView(Context context, AttributeSet attrs)
  {
    // Mask 4 sets only defStyleAttr to 0 and keeps the given attrs.
    this(context, attrs, 0, 4, null);
  }
  
  // Replaces the arguments whose bits are set in mask with their defaults.
  public ProUpgradeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker)
  {
    // Bit 2 turns attrs into null and bit 4 turns defStyleAttr into 0 before delegating to the
    // three-argument constructor.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
