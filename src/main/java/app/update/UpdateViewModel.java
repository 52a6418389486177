package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import app.agreement.ContentRepository;
import app.music.query2.StringPrefixUtils;

import calls.HttpCall;

import closeables.CloseableUtils;

import coroutines.CoroutineBuilders;

import http.HttpResponse;
import http.IndexTextContinuation2;
import http.ResponseBody;
import http.UrlBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayDeque;

import app.update.UpdateViewModel$checkForUpdate$1;

import valbevel.ValbeVel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import platform.PlatformSupport;

import ranges.RangeUtils;

import requests.RequestBuilder;

import runtime.Intrinsics;

public final class UpdateViewModel extends ViewModel {
    private static final UpdateViewModelCompanion Companion = new UpdateViewModelCompanion();
    public final Context context;
    public final IndexTextContinuation2 httpClient;
    public final ContentRepository repository;
    public final StateFlow uiState;
    public final MutableStateFlow uiStateFlow;

    public UpdateViewModel(ContentRepository contentRepository, IndexTextContinuation2 indexTextContinuation2, Context context) {
        this.repository = contentRepository;
        this.httpClient = indexTextContinuation2;
        this.context = context;
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.u52e_2.Ԩ(new UpdateUiState(null, "正在检查更新…", null, 191));
        this.uiStateFlow = stateFlow;
        this.uiState = kotlinx.coroutines.flow.u52e_2.ԭ(stateFlow);
        checkForUpdate();
    }

    public static final void downloadToFile(UpdateViewModel updateViewModel, String str, File file) {
        try {
            String url = str;
            RequestBuilder requestBuilder = new RequestBuilder(2);
            Intrinsics.checkNotNullParameter(str, "url");
            // WebSocket schemes are mapped to their HTTP counterparts
            if (StringPrefixUtils.startsWith(str, "ws:", true)) {
                String rest = str.substring(3);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                url = "http:".concat(rest);
            } else if (StringPrefixUtils.startsWith(str, "wss:", true)) {
                String rest = str.substring(4);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                url = "https:".concat(rest);
            }
            Intrinsics.checkNotNullParameter(url, "<this>");
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, url);
            requestBuilder.url = urlBuilder.build();
            androidx.lifecycle.u52c_2 request = new androidx.lifecycle.u52c_2(requestBuilder);
            IndexTextContinuation2 client = updateViewModel.httpClient;
            client.getClass();
            HttpCall call = new HttpCall(client, request);
            if (!call.executed.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            call.timeout.enter();
            PlatformSupport currentPlatform = PlatformSupport.CURRENT;
            call.callStackTrace = PlatformSupport.CURRENT.captureStackTrace();
            HttpResponse response;
            try {
                u78e_2 dispatcher = client.dispatcher;
                synchronized (dispatcher) {
                    ((ArrayDeque) dispatcher.ނ).add(call);
                }
                response = call.getResponseWithInterceptorChain();
            } catch (Throwable th) {
                u78e_2 dispatcher = call.client.dispatcher;
                dispatcher.ނ((ArrayDeque) dispatcher.ނ, call);
                throw th;
            }
            u78e_2 dispatcher = client.dispatcher;
            dispatcher.ނ((ArrayDeque) dispatcher.ނ, call);
            try {
                if (!response.isSuccessful) {
                    throw new IllegalStateException(("服务器返回 " + response.code).toString());
                }
                ResponseBody body = response.body;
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
                            if (contentLength > 0L) {
                                int percent = (int) RangeUtils.coerceIn(100 * written / contentLength, 0L, 100L);
                                if (percent != lastProgress) {
                                    MutableStateFlow mutableStateFlow = updateViewModel.uiStateFlow;
                                    Object value;
                                    do {
                                        value = mutableStateFlow.getValue();
                                    } while (!mutableStateFlow.compareAndSet(value, UpdateUiState.copy$default((UpdateUiState) value, false, null, percent, null, null, 223)));
                                    lastProgress = percent;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        CloseableUtils.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } catch (Throwable th) {
                CloseableUtils.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
        Long parsed = StringPrefixUtils.toLongOrNull(number.toString());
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
        if (((UpdateUiState) mutableStateFlow.getValue()).isChecking || ((UpdateUiState) mutableStateFlow.getValue()).isDownloading) {
            return;
        }
        CoroutineBuilders.launch(u7ff_2.ԭ(this), null, new UpdateViewModel$checkForUpdate$1(this, null, 14), 3);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
