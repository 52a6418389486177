/*
 * Implements a one-argument callback that updates the OOBE activity's title bar, with the
 * behaviour chosen by index. Index 0 takes a Boolean and fades the bar in or out over 450 ms. Any
 * other index takes a string resource id and sets it as the bar's title. The argument must have
 * the type its index expects, or the cast fails.
 */
package oobe;

import com.github.selbetor.zero.music.databinding.ActivityOobeBinding;
import com.github.selbetor.zero.music.oobe.OOBEActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OOBEViewUpdater implements Function1 {
    public final int index;
    public final OOBEActivity activity;

    public OOBEViewUpdater(OOBEActivity oobeActivity, int n) {
        this.index = n;
        this.activity = oobeActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                boolean visible = ((Boolean)object).booleanValue();
                OOBEActivity oobeActivity = this.activity;
                ZeroTitleBar titleBar = ((ActivityOobeBinding)oobeActivity.getBinding()).titleBar;
                Intrinsics.checkNotNull(titleBar);
                // Only animate when the visibility actually changes.
                if (!(titleBar.getVisibility() == 0 != visible)) return Unit.INSTANCE;
                // The fade starts from the opposite end: fully transparent when showing, fully
                // opaque when hiding.
                titleBar.setAlpha(visible ? 0.0f : 1.0f);
                // When showing, the bar must be visible before it fades in; when hiding, GONE (8)
                // is set only in the end action, so the fade-out stays on screen.
                if (visible) titleBar.setVisibility(0);
                titleBar.animate().alpha(visible ? 1.0f : 0.0f).setDuration(450L)
                        .withEndAction(visible ? null : () -> titleBar.setVisibility(8)).start();
                return Unit.INSTANCE;
            }
        }
        // This branch expects an Integer resource id; a Boolean here would throw
        // ClassCastException.
        int resId = ((Integer)object).intValue();
        OOBEActivity oobeActivity = this.activity;
        ZeroTitleBar zeroTitleBar = ((ActivityOobeBinding)oobeActivity.getBinding()).titleBar;
        String title = oobeActivity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        zeroTitleBar.setTitle(title);
        return Unit.INSTANCE;
    }
}
