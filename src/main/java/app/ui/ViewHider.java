/*
 * Hides a view when run: action 0 only sets it GONE, while any other value also resets its
 * horizontal translation to zero, so it is back at its layout position.
 */
package app.ui;

import android.view.View;

public final class ViewHider implements Runnable {
    public final int action;
    public final View target;

    public ViewHider(int action, View viewArg) {
        this.action = action;
        target = viewArg;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.setVisibility(View.GONE);
                return;
            default:
                View view = target;
                view.setVisibility(View.GONE);
                view.setTranslationX(0.0f);
                return;
        }
    }
}
