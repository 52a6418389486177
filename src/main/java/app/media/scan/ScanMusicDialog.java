package app.media.scan;

import androidx.lifecycle.u79c_2;
import androidx.lifecycle.u7a2_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import app.repository.MusicRepositoryImpl;
import app.repository.MusicScanFlow;

import coroutinebuilders.CoroutineBuilders;

import delegates.DialogDelegates;

import kotlin.jvm.internal.Intrinsics;

import valbevel.dialog.BaseDialog;

import kotlin.Lazy;

/**
 * Scan progress dialog. The total, current and percentage values all start at 0.
 */
public final class ScanMusicDialog extends BaseDialog {
    public final u79c_2 totalLive;
    public final u79c_2 currentLive;
    public final u79c_2 percentageLive;
    public final Lazy binding;

    public final ScanViewModel viewModel;
    public final ScanModeAction callback;

    public ScanMusicDialog(ScanViewModel viewModel, ScanModeAction callback) {
        super(ScanMusicDialogInflater.inflater);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.callback = callback;
        this.totalLive = new u79c_2(0);
        this.currentLive = new u79c_2(0);
        this.percentageLive = new u79c_2(0);
        this.binding = DialogDelegates.lazyFor(this);
    }

    @Override
    public final u866_2 getViewModel() {
        return viewModel;
    }

    @Override
    public final void init() {
        updateScreenAwakeState(true);
        ScanViewModel scanViewModel = viewModel;
        MusicRepositoryImpl scanRepository = (MusicRepositoryImpl) scanViewModel.musicRepository;
        scanRepository.getClass();
        // Both coroutines below share one scan flow, so they follow the same scan.
        MusicScanFlow lambda = new MusicScanFlow(scanRepository);
        CoroutineBuilders.launch(u7ff_2.ԫ(this), null, new kotlinx.coroutines.flow.u79c_2(this, null, lambda, this, 16), 3);
        CoroutineBuilders.launch(u7ff_2.ԫ(this), null, new u7a2_2(lambda, this, null), 3);
    }
}
