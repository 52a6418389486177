/*
 * Backs the save-equalizer-profile dialog. It inflates its layout through
 * SaveProfileDialogInflater, exposes the EqualizerViewModel it is given, and holds an observable
 * title that starts as an empty string.
 */
package ui.equalizer;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import valbevel.dialog.BaseDialog;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProfileDialog extends BaseDialog {
  public final EqualizerViewModel viewModel;
  public final ObservableField<String> title;

  public SaveProfileDialog(EqualizerViewModel viewModel) {
    super(SaveProfileDialogInflater.INSTANCE);
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
    this.title = new ObservableField("");
  }

  @Override
  public final ViewModel getViewModel() {
    return this.viewModel;
  }
}
