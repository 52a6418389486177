/*
 * Scan dialog that exposes total, current and percentage counters as LiveData, each starting at 0.
 * init wraps the view model's music repository in a MusicScanFlow. It then launches two coroutines
 * in this dialog's lifecycle scope that share that one flow object, so both end when the dialog's
 * lifecycle ends.
 */
package app.media.scan;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7a2_2;

import app.repository.MusicRepositoryImpl;
import app.repository.MusicScanFlow;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import valbevel.dialog.BaseDialog;

import kotlin.Lazy;

public final class ScanMusicDialog extends BaseDialog {
    public final MutableLiveData<Integer> totalLive;
    public final MutableLiveData<Integer> currentLive;
    public final MutableLiveData<Integer> percentageLive;
    public final Lazy binding;

    public final ScanViewModel viewModel;
    public final ScanModeAction callback;

    public ScanMusicDialog(ScanViewModel viewModel, ScanModeAction callback) {
        super(ScanMusicDialogInflater.inflater);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.callback = callback;
        this.totalLive = new MutableLiveData<>(0);
        this.currentLive = new MutableLiveData<>(0);
        this.percentageLive = new MutableLiveData<>(0);
        // getBinding is called only on first access to this value, not during construction.
        this.binding = LazyKt.lazy(this::getBinding);
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void init() {
        updateScreenAwakeState(true);
        ScanViewModel scanViewModel = viewModel;
        // The repository must be a MusicRepositoryImpl; any other implementation fails this cast.
        MusicRepositoryImpl scanRepository = (MusicRepositoryImpl) scanViewModel.getMusicRepository();
        scanRepository.getClass();
        // One MusicScanFlow instance is given to both coroutines below, so they share its state.
        MusicScanFlow lambda = new MusicScanFlow(scanRepository);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new kotlinx.coroutines.flow.u79c_2(this, null, lambda, this, 16));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u7a2_2(lambda, this, null));
    }
}
