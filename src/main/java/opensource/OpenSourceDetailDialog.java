package opensource;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.DialogOpenSourceDetailBinding;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

import valbevel.dialog.BaseDialog;

/**
 * A library's details from the open-source list (ItemOpenSourceBindingImpl opens it on a row's tap):
 * dialog_open_source_detail bound to this dialog (variable 3), whose item is the library shown.
 */
public final class OpenSourceDetailDialog extends BaseDialog<DialogOpenSourceDetailBinding> {
    public final OpenSourceViewModel.OpenSourceItem item;

    public OpenSourceDetailDialog(OpenSourceViewModel.OpenSourceItem item) {
        super((Function1<LayoutInflater, DialogOpenSourceDetailBinding>) inflater ->
                DataBindingUtil.inflate(inflater, R.layout.dialog_open_source_detail, null, false));
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }
}
