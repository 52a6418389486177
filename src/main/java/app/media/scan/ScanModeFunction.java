/*
 * Callback with two behaviours chosen by mode. Mode 0 acts as a CustomLoadingDialog's view-model
 * provider and builds a DaoProgressTracker from the activity's scan repository and dispatcher
 * source. Any other mode acts on a ConfirmDialog: it launches a task in the activity's lifecycle
 * scope and then dismisses the dialog.
 */
package app.media.scan;

import androidx.lifecycle.LifecycleOwnerKt;

import dialog.ConfirmDialog;
import app.repository.DaoProgressTracker;
import app.store.PlaylistDao;

import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import valbevel.dialog.BaseDialog;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class ScanModeFunction implements Function1 {
    public final int mode;
    public final ScanMusicActivity activity;

    public ScanModeFunction(ScanMusicActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        int mode = this.mode;
        if (mode != 0) {
            ScanMusicActivity activity = this.activity;
            // Here the argument must be a ConfirmDialog; any other type throws ClassCastException.
            BaseDialog dialog = (ConfirmDialog) param;
            KProperty[] properties = ScanMusicActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(dialog, "$this$ConfirmDialog");
            activity.getClass();
            // The task runs in the activity's scope, so dismissing the dialog right after does not
            // cancel it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(activity, null, null, 1));
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        ScanMusicActivity activity = this.activity;
        // In mode 0 the argument must be the CustomLoadingDialog that is asking for its tracker.
        CustomLoadingDialog dialog = (CustomLoadingDialog) param;
        KProperty[] properties = ScanMusicActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(dialog, "$this$CustomLoadingDialog");
        PlaylistDao scanRepository = activity.getViewModel().getScanRepository();
        scanRepository.getClass();
        // A new tracker is built on every call, and the returned object becomes the dialog's
        // viewModel.
        return new DaoProgressTracker(scanRepository, activity.getViewModel().getDispatcher().source);
    }
}
