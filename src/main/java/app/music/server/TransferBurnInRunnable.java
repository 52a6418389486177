/*
 * Runnable that refreshes the burn-in state of the given TransferBurnInActivity when posted or
 * run.
 */
package app.music.server;

import com.github.selbetor.zero.music.ui.transfer.TransferBurnInActivity;

public final class TransferBurnInRunnable implements Runnable {
    public final int mode;
    public final TransferBurnInActivity activity;

    public TransferBurnInRunnable(TransferBurnInActivity transferBurnInActivity, int mode) {
        this.mode = mode;
        this.activity = transferBurnInActivity;
    }

    @Override
    public final void run() {
        // Both branches call updateBurnIn, so the mode value never changes what runs.
        switch (this.mode) {
            case 0:
                this.activity.updateBurnIn();
                break;
            default:
                this.activity.updateBurnIn();
                break;
        }
    }
}
