/*
 * Dialog for restoring a purchase, built from the dialog_restore_purchase binding and backed by a
 * ProPayViewModel, which BaseDialog reads through getViewModel.
 */
package app.ui.pro2;

import androidx.lifecycle.ViewModel;

import app.flow.ProPayViewModel;

import com.github.selbetor.zero.music.databinding.DialogRestorePurchaseBinding;

import valbevel.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RestorePurchaseDialog extends BaseDialog<DialogRestorePurchaseBinding> {
    public final ProPayViewModel viewModel;

    public RestorePurchaseDialog(ProPayViewModel proPayViewModel) {
        super(RestorePurchaseDialogInflater.INSTANCE);
        // A null view model is rejected here, after the superclass constructor has already run.
        Intrinsics.checkNotNullParameter(proPayViewModel, "viewModel");
        this.viewModel = proPayViewModel;
    }

    @Override // valbevel.dialog.BaseDialog
    public final ViewModel getViewModel() {
        return this.viewModel;
    }
}
