/*
 * Collects each UpdateUiState emitted by the view model and redraws the update screen from it: the
 * text, visibility and enabled flag of every view it touches follow from that one state. Each
 * emission rewrites all of those views, so no value from an earlier state lingers. Equality and
 * hashing go through a function reference to UpdateActivity.render bound to the held activity,
 * which lets this collector stand in for that method reference.
 */
package app.update;

import android.view.View;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.github.selbetor.zero.music.databinding.ActivityUpdateBinding;
import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity;
import com.github.selbetor.zero.network.model.AppUpdateReply;

import kotlin.Function;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.io.File;

import kotlinx.coroutines.flow.FlowCollector;

import ml.sky233.zero.music.R;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRenderer implements FlowCollector, FunctionAdapter {
    public final UpdateActivity $tmp0;

    public UpdateRenderer(UpdateActivity updateActivity) {
        this.$tmp0 = updateActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Called once per state; it never suspends and returns Unit directly.
        UpdateUiState state = (UpdateUiState) obj;
        UpdateActivity.Companion companion = UpdateActivity.Companion;
        AppUpdateReply reply = state.reply;
        AppUpdateReply currentReply = state.reply;
        File apkFile = state.apkFile;
        int progress = state.progress;
        boolean isDownloading = state.isDownloading;
        UpdateActivity activity = this.$tmp0;
        ((ActivityUpdateBinding) activity.getBinding()).tvStatus.setText(state.statusText);
        View tvError = ((ActivityUpdateBinding) activity.getBinding()).tvError;
        Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
        String errorText = state.errorText;
        boolean errorBlank = StringsKt.isBlank(errorText);
        int gone = 8;
        // Visibility 0 is VISIBLE and 8 is GONE; the error line shows only when errorText has
        // non-whitespace content, so "" or "  " hide it.
        tvError.setVisibility(!errorBlank ? 0 : 8);
        ((ActivityUpdateBinding) activity.getBinding()).tvError.setText(errorText);
        View cardUpdateInfo = ((ActivityUpdateBinding) activity.getBinding()).cardUpdateInfo;
        Intrinsics.checkNotNullExpressionValue(cardUpdateInfo, "cardUpdateInfo");
        // The info card, and the reply fields filled below, stay hidden or empty until the state
        // carries a reply.
        cardUpdateInfo.setVisibility(currentReply != null ? 0 : 8);
        TextView tvLatestVersion = ((ActivityUpdateBinding) activity.getBinding()).tvLatestVersion;
        boolean downloadEnabled = true;
        String latestVersion;
        if (reply != null) {
            latestVersion = activity.getString(R.string.update_latest_version, Integer.valueOf(reply.latestVersion));
        } else {
            latestVersion = null;
        }
        String empty = "";
        tvLatestVersion.setText(latestVersion == null ? "" : latestVersion);
        View tvForceUpdate = ((ActivityUpdateBinding) activity.getBinding()).tvForceUpdate;
        Intrinsics.checkNotNullExpressionValue(tvForceUpdate, "tvForceUpdate");
        tvForceUpdate.setVisibility(reply != null && reply.forceUpdate ? 0 : 8);
        TextView tvDescription = ((ActivityUpdateBinding) activity.getBinding()).tvDescription;
        String description;
        // A reply with a blank description shows the fallback string, while a null reply or a null
        // description leaves the text empty.
        if (reply != null && (description = reply.description) != null) {
            if (StringsKt.isBlank(description)) {
                description = activity.getString(R.string.update_no_description);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            }
        } else {
            description = null;
        }
        tvDescription.setText(description != null ? description : empty);
        View progressContainer = ((ActivityUpdateBinding) activity.getBinding()).progressContainer;
        Intrinsics.checkNotNullExpressionValue(progressContainer, "progressContainer");
        // The condition reduces to: shown while downloading, and otherwise shown only if apkFile
        // is set. At 0% during a download the bar spins and the label shows the downloading text;
        // any other progress, including 100 once finished, gives a determinate bar and a percent
        // label.
        progressContainer.setVisibility(!isDownloading && (apkFile == null || isDownloading) ? 8 : 0);
        ((ActivityUpdateBinding) activity.getBinding()).downloadProgress.setIndeterminate(isDownloading && progress == 0);
        ((ActivityUpdateBinding) activity.getBinding()).downloadProgress.setProgress(progress);
        ((ActivityUpdateBinding) activity.getBinding()).tvProgress
                .setText(isDownloading && progress == 0 ? activity.getString(R.string.update_downloading)
                : activity.getString(R.string.update_progress_percent, Integer.valueOf(progress)));
        View btnDownload = ((ActivityUpdateBinding) activity.getBinding()).btnDownload;
        Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
        // Offered only with a reply, no check or download running and no file yet; e.g. once
        // apkFile is set and downloading stops, it hides and btnInstall shows.
        btnDownload.setVisibility(currentReply != null && !state.isChecking && !isDownloading && apkFile == null ? 0 : 8);
        View downloadButton = ((ActivityUpdateBinding) activity.getBinding()).btnDownload;
        String downloadUrl;
        // A null or blank downloadUrl disables the button without hiding it.
        if (reply == null || (downloadUrl = reply.downloadUrl) == null || StringsKt.isBlank(downloadUrl)) {
            downloadEnabled = false;
        }
        downloadButton.setEnabled(downloadEnabled);
        TextView tvDownload = ((ActivityUpdateBinding) activity.getBinding()).tvDownloadAction;
        String url;
        if (reply != null) {
            url = reply.downloadUrl;
        } else {
            url = null;
        }
        // Label order: no usable URL gives the unavailable text, otherwise a non-blank error gives
        // the retry-download text, else the plain download text.
        tvDownload.setText(url != null && !StringsKt.isBlank(url)
                ? !StringsKt.isBlank(errorText) ? activity.getString(R.string.update_download_retry)
                : activity.getString(R.string.update_download)
                : activity.getString(R.string.update_download_unavailable));
        View btnInstall = ((ActivityUpdateBinding) activity.getBinding()).btnInstall;
        Intrinsics.checkNotNullExpressionValue(btnInstall, "btnInstall");
        btnInstall.setVisibility(apkFile != null && !isDownloading ? 0 : 8);
        View btnRetry = ((ActivityUpdateBinding) activity.getBinding()).btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
        // The check-retry button appears only for an error with no reply, so an error that comes
        // with a reply shows the retry-download label instead.
        btnRetry.setVisibility(!StringsKt.isBlank(errorText) && reply == null ? 0 : gone);
        ((ActivityUpdateBinding) activity.getBinding()).tvRetryAction.setText(activity.getString(R.string.update_retry_check));
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            // Two collectors match when their function delegates compare equal.
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // runtime.FunctionAdapter
    public final Function getFunctionDelegate() {
        // A fresh reference is built on each call, so equals and hashCode depend on its target and
        // signature rather than on object identity.
        return new AdaptedFunctionReference(2, this.$tmp0, UpdateActivity.class, "render", "render(Lcom/github/selbetor/zero/music/ui/setting/update/UpdateUiState;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
