/*
 * Draws an image view's content with separately rounded corners. onSizeChanged builds a
 * rounded-rect path from the four radius fields and allocates a view-sized off-screen bitmap, a
 * Canvas on it and a clamped BitmapShader set on paint. onDraw renders the normal image into that
 * bitmap and then fills the path on the real canvas with the shader, so only the rounded area
 * shows. Without a usable bitmap (zero size, detached, failed allocation) drawing falls back to
 * the plain image. The radii are read only when the path is rebuilt, so changing the fields takes
 * effect at the next onSizeChanged.
 */
package com.github.selbetor.zero.widget;

public final class ZeroImageView extends androidx.appcompat.widget.AppCompatImageView {
    public final android.graphics.Path clipPath = new android.graphics.Path();
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public android.graphics.Bitmap bitmap;
    public android.graphics.Canvas canvas;
    public android.graphics.BitmapShader shader;

    public ZeroImageView(android.content.Context context) { super(context); }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero dimension cannot back a bitmap, so the old one is freed and all three drawing
        // objects are cleared, which sends onDraw down its plain branch.
        if (w == 0 || h == 0) {
            if (this.bitmap != null) {
                android.graphics.Bitmap b = this.bitmap;
                if (b != null) b.recycle();
            }
            this.bitmap = null;
            this.canvas = null;
            this.shader = null;
            return;
        }
        this.clipPath.reset();
        // Corner pairs in Path order: top-left, top-right, bottom-right, bottom-left
        float[] radii = new float[]{
                this.topLeftRadius, this.topLeftRadius,
                this.topRightRadius, this.topRightRadius,
                this.bottomRightRadius, this.bottomRightRadius,
                this.bottomLeftRadius, this.bottomLeftRadius
        };
        this.clipPath.addRoundRect(0f, 0f, (float) w, (float) h, radii, android.graphics.Path.Direction.CW);
        android.graphics.Bitmap b = this.bitmap;
        // The previous bitmap is recycled before the new allocation, so its memory is released
        // first.
        if (b != null) b.recycle();
        try {
            this.bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
            this.canvas = new android.graphics.Canvas(this.bitmap);
            this.shader = new android.graphics.BitmapShader(
                    this.bitmap,
                    android.graphics.Shader.TileMode.CLAMP,
                    android.graphics.Shader.TileMode.CLAMP
            );
            this.paint.setShader(this.shader);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            this.bitmap = null;
            this.shader = null;
        }
    }

    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        android.graphics.Bitmap b = this.bitmap;
        android.graphics.Canvas c = this.canvas;
        android.graphics.BitmapShader s = this.shader;
        if (b != null && !b.isRecycled() && c != null && s != null) {
            // Render the image off-screen, then paint it through the rounded clip path
            b.eraseColor(android.graphics.Color.TRANSPARENT);
            // super.onDraw targets the off-screen canvas, so the image lands in the bitmap the
            // paint's shader samples; the erase before it clears the previous frame.
            super.onDraw(c);
            canvas.drawPath(this.clipPath, this.paint);
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching drops the bitmap, so reattaching rebuilds it at the current size; a zero width
        // or height takes the clearing branch instead.
        if (this.bitmap == null) onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        android.graphics.Bitmap b = this.bitmap;
        if (b != null) b.recycle();
        this.bitmap = null;
    }

    @Override
    public void setImageBitmap(android.graphics.Bitmap bm) { super.setImageBitmap(bm); invalidate(); }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable d){ super.setImageDrawable(d); invalidate(); }

    @Override
    public void setImageResource(int r) { super.setImageResource(r); invalidate(); }

    /**
     * A missing attribute yields 0, a square corner. Only the two- and three-argument constructors
     * call this, so the one-argument constructor leaves every radius at 0.
     */
    public final void loadAttributes(android.util.AttributeSet attrs) {
        android.content.res.TypedArray t = getContext().obtainStyledAttributes(attrs, common.Styleables.ZeroImageView, 0, 0);
        this.topLeftRadius = t.getDimension(2, 0f);
        this.topRightRadius = t.getDimension(3, 0f);
        this.bottomLeftRadius = t.getDimension(0, 0f);
        this.bottomRightRadius = t.getDimension(1, 0f);
        t.recycle();
    }

    public ZeroImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) loadAttributes(attrs);
    }

    public ZeroImageView(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) loadAttributes(attrs);
    }
}
