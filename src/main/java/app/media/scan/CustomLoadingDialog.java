/*
 * Loading dialog that turns a progress tracker's state stream into display counters. The
 * constructor gets the tracker from the supplied ScanModeFunction and folds its state flow into
 * DisplayProgress snapshots. It then splits those snapshots into total, current and percentage
 * flows. init launches the dialog's own coroutine in its lifecycle scope.
 */
package app.media.scan;

import androidx.lifecycle.LifecycleOwnerKt;

import app.player3.PairCombineContinuation;
import app.scan.ProgressTracker;

import com.github.selbetor.zero.music.ui.setting.scan.CustomLoadingDialog$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.setting.scan.CustomLoadingDialog$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.setting.scan.CustomLoadingDialog$special$$inlined$map$3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import valbevel.dialog.BaseDialog;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class CustomLoadingDialog extends BaseDialog {
    public final ProgressTracker viewModel;
    public final ScanModeAction onDismiss;
    public final StateFlow progressFlow;
    public final StateFlow totalFlow;
    public final StateFlow currentFlow;
    public final StateFlow percentageFlow;

    public CustomLoadingDialog(ScanModeFunction viewModelProvider, ScanModeAction onDismiss) {
        super(CustomDialogInflater.inflater);
        this.onDismiss = onDismiss;
        // The provider is called with this dialog. A provider whose result is not a
        // ProgressTracker fails here with ClassCastException.
        this.viewModel = (ProgressTracker) viewModelProvider.invoke(this);
        StateFlow stateFlow = this.viewModel.stateFlow();
        DisplayProgress initialState = new DisplayProgress(0, 0, 0);
        PairCombineContinuation transform = new PairCombineContinuation(3, null, 1);
        // runningFold emits the zero seed first, then one accumulated snapshot for each state.
        // stateIn with Eagerly starts collecting at once in the lifecycle scope. The second zero
        // snapshot is what readers see until the first value arrives.
        this.progressFlow = FlowKt.stateIn(FlowKt.runningFold(stateFlow, initialState, transform), LifecycleOwnerKt.getLifecycleScope(this), SharingStarted.Companion.getEagerly(), new DisplayProgress(0, 0, 0));
        // Each derived flow reads progressFlow, so progressFlow must be assigned before these
        // lines. Each starts at 0 and, being a StateFlow, drops values equal to its current one.
        this.totalFlow = FlowKt.stateIn(new CustomLoadingDialog$special$$inlined$map$1(this.progressFlow), LifecycleOwnerKt.getLifecycleScope(this), SharingStarted.Companion.getEagerly(), 0);
        this.currentFlow = FlowKt.stateIn(new CustomLoadingDialog$special$$inlined$map$2(this.progressFlow), LifecycleOwnerKt.getLifecycleScope(this), SharingStarted.Companion.getEagerly(), 0);
        this.percentageFlow = FlowKt.stateIn(new CustomLoadingDialog$special$$inlined$map$3(this.progressFlow), LifecycleOwnerKt.getLifecycleScope(this), SharingStarted.Companion.getEagerly(), 0);
    }

    @Override
    public final void init() {
        updateScreenAwakeState(true);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u528_2(this, null, 20));
    }
}
