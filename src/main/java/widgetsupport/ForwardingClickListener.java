package widgetsupport;

import android.view.View;

/**
 * Hands a click on a compound widget's inner row to the widget's own listener, as a click on the
 * widget (kind 0).
 */
public final class ForwardingClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnClickListener listener;
    public final View target;

    public ForwardingClickListener(int kind, View.OnClickListener listener, View target) {
        this.kind = kind;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(target);
        }
    }
}
