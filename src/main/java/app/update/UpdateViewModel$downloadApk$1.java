/*
 * Downloads the package named in an update reply into the cache's update folder and reports each
 * stage through the view model's UI state flow. create makes a fresh copy bound to the same view
 * model and reply, invoke runs that copy, and invokeSuspend does all the work in one pass. The
 * state is copied three ways: first with the flag set and no file before downloading, then either
 * with the file and 100, or with no file and an error text.
 */
package app.update;

import com.github.selbetor.zero.network.model.AppUpdateReply;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The update download (the download button; launched on the IO dispatcher): the reply's package is
 * written to the cache's update folder, which the update FileProvider shares with the installer;
 * the state shows its progress, then the file to install, or the failure.
 */
public final class UpdateViewModel$downloadApk$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateViewModel viewModel;
    public final AppUpdateReply reply;

    public UpdateViewModel$downloadApk$1(UpdateViewModel viewModel, AppUpdateReply reply, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.reply = reply;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateViewModel$downloadApk$1(viewModel, reply, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateViewModel$downloadApk$1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the download never starts on a
        // failed resume.
        ResultKt.throwOnFailure(result);
        MutableStateFlow state = viewModel.uiStateFlow;
        // Published before the download so the busy state shows while the blocking call runs.
        state.setValue(UpdateUiState.copy$default((UpdateUiState) state.getValue(), true, null, 0, "正在下载…", "", 0));
        File folder = new File(viewModel.context.getCacheDir(), "update");
        // The returned flag is ignored; false also comes back when the folder already exists.
        folder.mkdirs();
        // The name is fixed, so every download aims at the same file in the same folder.
        File apk = new File(folder, "zero-music.apk");
        try {
            UpdateViewModel.downloadToFile(viewModel, reply.downloadUrl, apk);
            state.setValue(UpdateUiState.copy$default((UpdateUiState) state.getValue(), false, apk, 100, "下载完成", "", 0));
        } catch (Exception e) {
            // The partial file is removed, and the state below carries no file, so nothing
            // half-written is offered for install.
            apk.delete();
            // A null message falls back to "网络异常"; a message of "timeout" gives "下载失败：timeout".
            String message = e.getMessage();
            state.setValue(UpdateUiState.copy$default((UpdateUiState) state.getValue(), false, null, 0, "下载失败",
                    "下载失败：".concat(message == null ? "网络异常" : message), 0));
        }
        return Unit.INSTANCE;
    }
}
