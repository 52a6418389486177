/*
 * The resumption frame for PlaylistDetailViewModel.loadSongs. It stores the resumed result and
 * re-enters loadSongs with itself, so that function continues from its saved label.
 */
package playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistDetailViewModel viewModel;
    public PlaylistViewModelContinuation(PlaylistDetailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Returns whatever loadSongs returns, including COROUTINE_SUSPENDED if it parks again.
        return this.viewModel.loadSongs(this);
    }
}
