/*
 * Turns a long press into a click on the stored target view, not the pressed one. It returns true
 * even without a listener, so the long press is always consumed.
 */
package app.ui;

import android.view.View;

public final class LongClickForwarder implements View.OnLongClickListener {
    public final android.view.View.OnClickListener clickListener;
    public final View target;

    public LongClickForwarder(android.view.View.OnClickListener clickListener, View viewArg) {
        this.clickListener = clickListener;
        target = viewArg;
    }

    @Override
    public final boolean onLongClick(View view) {
        android.view.View.OnClickListener onClickListener = clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(target);
        }
        return true;
    }
}
