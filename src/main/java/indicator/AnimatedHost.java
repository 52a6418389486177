package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ml.sky233.zero.music.R;

/**
 * A page indicator: a subclass draws a row of dotCount dots (ZeroHeyPageIndicator.onDraw) and this
 * class draws the current page's dot over it in the selected colour. The dot metrics are public so
 * that a title bar can build its dot views (ZeroTitleBar.attachViewPager) in dotContainer, also
 * reachable as container.
 */
public class AnimatedHost extends FrameLayout {
    public final LinearLayout container;
    public final LinearLayout dotContainer;
    public final List<View> dots = new ArrayList<>();
    public int dotCount;
    public int dotSize;
    public int dotSpacing;
    public int dotMargin;
    public int dotMarginTop;
    public int dotStrokeWidth;
    public int dotCornerRadius;
    public int dotStepWidth;
    public int indicatorWidth;
    public int dotColor;
    public int dotSelectedColor;
    public boolean isDotClickable;
    public int currentPosition;
    /** Told the page of a clicked dot, when dots are clickable. */
    public OnDotClickListener onDotClickListener;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnDotClickListener {
        void onDotClick(int position);
    }

    public AnimatedHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * density);
        dotSpacing = Math.round(3 * density);
        dotMargin = Math.round(3 * density);
        dotStrokeWidth = Math.round(density);
        dotCornerRadius = dotSize / 2;
        dotStepWidth = dotSize + 2 * dotMargin;
        dotColor = context.getColor(R.color.dot);
        dotSelectedColor = context.getColor(R.color.white);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        dotContainer = container;
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (indicatorWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    /** The current page's dot, at the place where ZeroHeyPageIndicator.onDraw draws that page's dot. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (currentPosition < 0 || currentPosition >= dotCount) {
            return;
        }
        float radius = dotSize / 2.0f;
        selectedPaint.setColor(dotSelectedColor);
        canvas.drawCircle(dotSpacing + radius + currentPosition * (dotSize + 2 * dotSpacing), dotMarginTop + radius, radius, selectedPaint);
    }

    public void onDotClicked(int position) {
        setCurrentPosition(position);
        if (onDotClickListener != null) {
            onDotClickListener.onDotClick(position);
        }
    }
}
