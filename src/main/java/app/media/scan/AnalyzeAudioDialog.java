/*
 * Dialog that starts an audio analysis run on a ScanViewModel and then follows its selection
 * updates. init first builds a new ScanState over the dispatcher's source and stores it on the
 * view model. It then launches the start coroutine in the view model's scope and observes the
 * state's selected LiveData, with this dialog as lifecycle owner.
 */
package app.media.scan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.u865_2;

import app.flow.SwitchLambda;
import app.state.ScanState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import valbevel.dialog.BaseDialog;

public final class AnalyzeAudioDialog extends BaseDialog {
    public final ScanModeAction callback;
    public final ScanViewModel viewModel;

    public AnalyzeAudioDialog(ScanViewModel viewModel, ScanModeAction callback) {
        super(AnalyzeAudioDialogInflater.inflater);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void init() {
        updateScreenAwakeState(true);
        ScanViewModel vm = viewModel;
        ScanProgressHolder progressHolder = vm.getDispatcher();
        // Each call to init replaces any earlier ScanState, so the observer below attaches to the
        // state of this run.
        vm.analyzeHandler = new ScanState(progressHolder.source);
        // This runs in the view model's scope, so the work is not tied to this dialog's lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanStartLambda(vm, null, 0));
        ScanState analyzeHandler = vm.analyzeHandler;
        // The field is read back from the view model. A null value throws
        // UninitializedPropertyAccessException, and the throw after it is never reached.
        if (analyzeHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyzeHandler");
            throw null;
        }
        LiveData selected = analyzeHandler.selectedLiveData;
        SwitchLambda observer = new SwitchLambda(22, this);
        // Because this dialog is the owner, updates stop once the dialog's lifecycle is destroyed.
        selected.observe(this, new u865_2(observer, 3));
    }
}
