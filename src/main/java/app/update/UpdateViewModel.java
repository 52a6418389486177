/*
 * Holds the update screen's state and drives its two jobs: checking for a new version and
 * downloading the package. All state lives in one MutableStateFlow of UpdateUiState, which the
 * screen reads through a read-only view; every write here is a compare-and-set retry loop, so
 * concurrent writers cannot lose updates. Construction seeds a not-checking state and starts a
 * check at once. startDownload launches its work on the IO dispatcher, and downloadToFile streams
 * a response body to a file while publishing whole-percent progress.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.agreement.ContentRepository;
import com.github.selbetor.zero.network.model.AppUpdateReply;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import valbevel.ValbeVel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;


import kotlin.jvm.internal.Intrinsics;

public final class UpdateViewModel extends ViewModel {
    private static final UpdateViewModelCompanion Companion = new UpdateViewModelCompanion();
    public final Context context;
    public final OkHttpClient httpClient;
    public final ContentRepository repository;
    public final StateFlow uiState;
    /**
     * The only writable source of state; uiState is its read-only face.
     */
    public final MutableStateFlow uiStateFlow;

    public UpdateViewModel(ContentRepository contentRepository, OkHttpClient indexTextContinuation2, Context context) {
        this.repository = contentRepository;
        this.httpClient = indexTextContinuation2;
        this.context = context;
        // The initial state has isChecking false, so the checkForUpdate call below is not blocked
        // by its own guard.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new UpdateUiState(null, "正在检查更新…", null, 191));
        this.uiStateFlow = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
        checkForUpdate();
    }

    /**
     * Fetches the URL with a blocking call and writes the body to the file, so it has to run off
     * the main thread.
     */
    public static final void downloadToFile(UpdateViewModel updateViewModel, String str, File file) {
        try {
            String url = str;
            Request.Builder requestBuilder = new Request.Builder();
            Intrinsics.checkNotNullParameter(str, "url");
            // WebSocket schemes are mapped to their HTTP counterparts
            if (StringsKt.startsWith(str, "ws:", true)) {
                String rest = str.substring(3);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                url = "http:".concat(rest);
            } else if (StringsKt.startsWith(str, "wss:", true)) {
                String rest = str.substring(4);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                url = "https:".concat(rest);
            }
            Intrinsics.checkNotNullParameter(url, "<this>");
            // HttpUrl.get throws on a string it cannot parse, which ends the download with that
            // exception.
            requestBuilder.url(HttpUrl.get(url));
            Request request = requestBuilder.build();
            OkHttpClient client = updateViewModel.httpClient;
            Call call = client.newCall(request);
            Response response = call.execute();
            try {
                // A non-2xx status becomes an IllegalStateException carrying the code; the handler
                // below still closes the response.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException(("服务器返回 " + response.code()).toString());
                }
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                InputStream inputStream = body.source().inputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        byte[] bArr = new byte[8192];
                        int lastProgress = -1;
                        long written = 0L;
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                            written += (long) read;
                            // An unknown length (-1) or a zero length skips progress updates, so
                            // the state keeps its earlier progress.
                            if (contentLength > 0L) {
                                // Integer percent of bytes written, clamped to 0–100; e.g. 8192 of
                                // 200000 bytes gives 819200/200000 = 4.
                                int percent = (int) RangesKt.coerceIn(100 * written / contentLength, 0L, 100L);
                                // Publishing only on a change caps updates at about 101 per
                                // download instead of one per 8 KiB chunk.
                                if (percent != lastProgress) {
                                    MutableStateFlow mutableStateFlow = updateViewModel.uiStateFlow;
                                    Object value;
                                    // Retries until the swap succeeds against the value just read;
                                    // mask 223 changes only progress.
                                    do {
                                        value = mutableStateFlow.getValue();
                                    } while (!mutableStateFlow.compareAndSet(value, UpdateUiState.copy$default((UpdateUiState) value, false, null, percent, null, null, 223)));
                                    lastProgress = percent;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the stream and adds any close failure to th as
                        // suppressed before th is rethrown; on success the file, input and
                        // response close in that order.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the installed app's version code through the context held by ValbeVel.INSTANCE. On API
     * 28 and up it takes the long code, and below that the int code; any failure falls back to the
     * int query, whose NameNotFoundException escapes.
     */
    public static final int getCurrentVersionCode(UpdateViewModel updateViewModel) throws PackageManager.NameNotFoundException {
        Number number;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                ValbeVel valbeVel = ValbeVel.INSTANCE;
                number = valbeVel.getContext().getPackageManager().getPackageInfo(valbeVel.getContext().getPackageName(), 0)
                        .getLongVersionCode();
            } else {
                ValbeVel valbeVel = ValbeVel.INSTANCE;
                number = valbeVel.getContext().getPackageManager().getPackageInfo(valbeVel.getContext().getPackageName(), 0).versionCode;
            }
        } catch (Exception e) {
            ValbeVel valbeVel = ValbeVel.INSTANCE;
            number = valbeVel.getContext().getPackageManager().getPackageInfo(valbeVel.getContext().getPackageName(), 0).versionCode;
        }
        // The number is parsed from its text and capped at Integer.MAX_VALUE, e.g. 3000000000
        // becomes 2147483647; text that does not parse gives 1.
        Long parsed = StringsKt.toLongOrNull(number.toString());
        int versionCode;
        if (parsed != null) {
            long longValue = parsed;
            versionCode = (int) (longValue > 2147483647L ? 2147483647L : longValue);
        } else {
            versionCode = 1;
        }
        return versionCode;
    }

    public final void checkForUpdate() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        // No new check starts while a check or a download is in progress.
        if (((UpdateUiState) mutableStateFlow.getValue()).isChecking || ((UpdateUiState) mutableStateFlow.getValue()).isDownloading) {
            return;
        }
        // Runs in viewModelScope, so the check is cancelled when the view model is cleared;
        // UpdateCheck.check receives this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, completion) -> UpdateCheck.check(this, (Continuation) completion));
    }

    /**
     * Downloads the offered package into the cache's update folder (off the main thread); nothing
     * when no update is offered or a download runs, an error state when the offer has no address.
     */
    public final void startDownload() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        AppUpdateReply updateReply = ((UpdateUiState) mutableStateFlow.getValue()).reply;
        if (updateReply == null || ((UpdateUiState) mutableStateFlow.getValue()).isDownloading) {
            return;
        }
        // A reply with a blank address becomes an error state instead of a request.
        if (StringsKt.isBlank(updateReply.downloadUrl)) {
            Object value;
            // Mask 63 keeps the flags, file and progress but replaces both texts, giving the
            // renderer a status and an error to show.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    UpdateUiState.copy$default((UpdateUiState) value, false, null, 0, "无法下载", "更新包地址不可用", 63))) {
            }
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UpdateViewModel$downloadApk$1(this, updateReply, null));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
