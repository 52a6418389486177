/*
 * Dialog showing the Pro support layout; the base class builds its binding through
 * ProSupportDialogInflater, and isBlackBackground returns false.
 */
package app.ui.pro;

import com.github.selbetor.zero.music.databinding.DialogProSupportBinding;

import valbevel.dialog.BaseDialog;

public final class ProSupportDialog extends BaseDialog<DialogProSupportBinding> {
    public ProSupportDialog() {
        super(ProSupportDialogInflater.INSTANCE);
    }

    @Override
    public final boolean isBlackBackground() {
        return false;
    }
}
