package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.heytap.wearable.support.widget.HeyRoundImageAntiAlias;

/**
 * The round outline of a HeyRoundImageAntiAlias, inset by its padding, so that clipping to it shows
 * a round image. Kind 0 is set when the view is created, kind 1 when it gets a new drawable; both
 * give the same outline.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final HeyRoundImageAntiAlias view;
    public final int kind;

    public RoundOutlineProvider(HeyRoundImageAntiAlias view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void getOutline(View target, Outline outline) {
        int padding = view.heyPadding;
        outline.setOval(padding, padding, target.getWidth() - padding, target.getHeight() - padding);
    }
}
