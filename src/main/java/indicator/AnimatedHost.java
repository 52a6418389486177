package indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ml.sky233.zero.music.R;

/**
 * A page indicator: a row of dots (dotContainer, also reachable as container) of which the one of
 * the current page is shown in the selected colour, the change fading in. The dot metrics are
 * public so that a title bar can build the dots (ZeroTitleBar.attachViewPager).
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
        for (int i = 0; i < dots.size(); i++) {
            View dot = dots.get(i);
            // The dots' drawables come from one resource: each is mutated so that it keeps its own colour.
            Drawable background = dot.getBackground() == null ? null : dot.getBackground().mutate();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(i == position ? dotSelectedColor : dotColor);
            }
            dot.setAlpha(0.4f);
            dot.animate().alpha(1f).setDuration(200).start();
        }
    }

    public void onDotClicked(int position) {
        setCurrentPosition(position);
        if (onDotClickListener != null) {
            onDotClickListener.onDotClick(position);
        }
    }
}
