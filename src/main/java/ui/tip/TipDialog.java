/*
 * A dialog inflated from dialog_tip through TipBindingInflater that keeps the given Tip and turns
 * off the black background.
 */
package ui.tip;

import com.github.selbetor.zero.music.ui.common.handler.Tip;

import valbevel.dialog.BaseDialog;

public final class TipDialog extends BaseDialog {
    public final Tip tip;

    public TipDialog(Tip tip) {
        super(TipBindingInflater.INSTANCE);
        this.tip = tip;
    }

    @Override
    public boolean isBlackBackground() {
        return false;
    }
}
