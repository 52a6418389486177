/*
 * Runnable that applies one of two TextKt actions to a stored Toast when run.
 */
package valbevel.extension;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    // Selects which TextKt action runs on the toast.
    public final int kind;
    public final Toast toast;

    public ToastRunnable(Toast toast, int kind) {
        this.kind = kind;
        this.toast = toast;
    }

    @Override
    public final void run() {
        // Kind 0 selects toastAction. Every other value, negatives included, falls through to
        // defaultToastAction.
        switch (this.kind) {
            case 0:
                TextKt.toastAction(this.toast);
                return;
            default:
                TextKt.defaultToastAction(this.toast);
                return;
        }
    }
}
