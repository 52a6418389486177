package app.media.scan;

import androidx.lifecycle.u798_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u865_2;
import androidx.lifecycle.u866_2;

import app.flow.SwitchLambda;
import app.state.ScanState;

import coroutinebuilders.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

import valbevel.dialog.BaseDialog;

/**
 * Audio analysis dialog. The screen stays awake while it is shown.
 */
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
    public final u866_2 getViewModel() {
        return viewModel;
    }

    @Override
    public final void init() {
        updateScreenAwakeState(true);
        ScanViewModel vm = viewModel;
        ScanProgressHolder progressHolder = vm.dispatcher;
        // A new ScanState is created on every init. It must be set before the launched work and
        // the observer below use it.
        vm.analyzeHandler = new ScanState(progressHolder.source);
        CoroutineBuilders.launch(u7ff_2.ԭ(vm), null, new ScanStartLambda(vm, null, 0), 3);
        ScanState analyzeHandler = vm.analyzeHandler;
        if (analyzeHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyzeHandler");
            throw null;
        }
        // The selection is observed with this dialog passed as the owner.
        u798_2 selected = (androidx.lifecycle.u620_2) analyzeHandler.selected;
        SwitchLambda observer = new SwitchLambda(22, this);
        selected.ԫ(this, new u865_2(observer, 3));
    }
}
