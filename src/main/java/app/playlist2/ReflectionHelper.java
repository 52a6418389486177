package app.playlist2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * An R8-merged holder of small app objects; the tree builds it as {@code new ReflectionHelper(kind)}.
 * Kind 14 is the onboarding pager's page transformer (OOBEActivity): a page fades as it leaves the
 * middle, so one page dissolves into the next during the pager's short fixed-duration scroll.
 */
public final class ReflectionHelper implements ViewPager.PageTransformer {
    public final int kind;

    public ReflectionHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (this.kind) {
            case 14: transformPage14(page, position); return;
            default: throw new IllegalStateException("no page transform of kind " + this.kind);
        }
    }

    /** Kind 14: full alpha in the middle, none a page width away or more. */
    private static void transformPage14(View page, float position) {
        float distance = Math.abs(position);
        page.setAlpha(distance >= 1f ? 0f : 1f - distance);
    }
}
