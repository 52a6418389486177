/*
 * Shows an image inside a round shape, in one of two modes chosen by useClip. In clip mode, the
 * normal ImageView drawing is clipped to the outline from a RoundOutlineProvider. Otherwise,
 * onDraw renders the drawable into a bitmap, paints it through a scaled BitmapShader, and draws a
 * rounded rect inset by heyPadding. In that mode, rect and viewSize come from setUseClip(false) or
 * onSizeChanged, while paint and matrix are created lazily by setUseClip or setImageDrawable.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import attrs.Styleables;

import outline.RoundOutlineProvider;

public class HeyRoundImageAntiAlias extends ImageView {
    public int heyPadding = 0;
    public RectF rect;
    public Paint paint;
    public int viewSize;
    public BitmapShader shader;
    public Matrix matrix;
    public boolean useClip = true;
    
    public void setUseClip(boolean useClip) {
        this.useClip = useClip;
        if (this.paint == null) {
            this.paint = new Paint();
            this.matrix = new Matrix();
            this.paint.setAntiAlias(true);
        }
        if (!useClip) {
            // During construction the view has no size yet, so this rect is 0-sized. onSizeChanged
            // replaces it once layout assigns the real width and height.
            this.rect = new RectF((float) this.heyPadding, (float) this.heyPadding, (float) (getWidth() - this.heyPadding), (float) (getHeight() - this.heyPadding));
            this.viewSize = getWidth();
        }
    }
    
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (!this.useClip) {
            if (this.paint == null) {
                this.paint = new Paint();
                this.matrix = new Matrix();
                this.paint.setAntiAlias(true);
            }
            return;
        }
        // In clip mode, every image change installs a fresh outline provider and turns clipping on
        // again.
        setOutlineProvider(new RoundOutlineProvider(this, 1));
        setClipToOutline(true);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!this.useClip) {
            this.rect = new RectF((float) this.heyPadding, (float) this.heyPadding, (float) (getWidth() - this.heyPadding), (float) (getHeight() - this.heyPadding));
            this.viewSize = w;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.useClip) {
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Drawables that are not bitmaps are rendered at their intrinsic size into an
                // ARGB_8888 bitmap. The size is at least 1x1 because such drawables can report -1.
                int width = Math.max(1, drawable.getIntrinsicWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas2);
            }
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float scale = ((float) this.viewSize) * 1.0f;
            // The shorter bitmap side is scaled to span viewSize. For example, a 100x200 bitmap
            // with viewSize 50 gets ratio 0.5 and becomes 50x100. The shader is anchored at the
            // top-left, so the rect shows the top part of the image.
            float bitmapScaleRatio = scale / ((float) Math.min(bitmap.getWidth(), bitmap.getHeight()));
            this.matrix.setScale(bitmapScaleRatio, bitmapScaleRatio);
            this.shader.setLocalMatrix(this.matrix);
            this.paint.setShader(this.shader);
        }
        // The corner radius is half the width minus the padding, which makes a square view a
        // circle. With no drawable, the paint keeps whatever shader it had before.
        canvas.drawRoundRect(this.rect, (float) ((this.viewSize / 2) - this.heyPadding), (float) ((this.viewSize / 2) - this.heyPadding), this.paint);
    }

    public HeyRoundImageAntiAlias(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.HEY_ROUND_IMAGE_ANTI_ALIAS, 0, 0);
        this.useClip = a.getBoolean(1, true);
        a.getDimension(0, 0.0f);
        if (this.useClip) {
            setOutlineProvider(new RoundOutlineProvider(this, 0));
            setClipToOutline(true);
        } else {
            setUseClip(false);
        }
        a.recycle();
    }

    /**
     * The new padding is used only when rect is rebuilt, at the next onSizeChanged or
     * setUseClip(false).
     */
    public void setHeyPadding(int heyPadding) {
        this.heyPadding = heyPadding;
    }
}
