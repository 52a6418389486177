package app.player4;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.github.selbetor.zero.music.databinding.DialogVolumeBinding;
import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import ml.sky233.zero.music.R;

import valbevel.dialog.BaseDialog;

/**
 * The volume dialog (the play page's volume button, the custom page's "volume"): the bar shows the
 * media volume in percent and sets it as it is dragged; the button closes the dialog
 * (DialogVolumeBindingImpl, where the dialog is the variable "viewModel").
 */
public final class VolumeViewModel extends BaseDialog<DialogVolumeBinding> {
    public final Lazy controller = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null, null));
    /** The volume in whole percent, as the bar takes it. */
    public final LiveData volumeLiveData;

    public VolumeViewModel() {
        super(inflater -> (DialogVolumeBinding) DataBindingUtil.inflate((android.view.LayoutInflater) inflater, R.layout.dialog_volume, null, false));
        LiveData volume = FlowLiveDataConversions.asLiveData(((MediaVolumeController) this.controller.getValue()).getVolumeFlow());
        this.volumeLiveData = Transformations.map(volume, percent -> Math.round((Float) percent));
    }
}
