/*
 * Immutable snapshot of the update screen: the check and download flags, the server reply, the
 * downloaded file, percent progress and two texts. The view model publishes new snapshots through
 * a state flow and the renderer draws each one. Changes go through copy$default, which builds a
 * new object instead of mutating, and value equality lets the state flow drop a state equal to the
 * current one.
 */
package app.update;

import com.github.selbetor.zero.network.model.AppUpdateReply;


import java.io.File;

import kotlin.jvm.internal.Intrinsics;
public final class UpdateUiState {
    public final boolean isChecking;
    public final boolean isDownloading;
    public final boolean isLatest;
    public final AppUpdateReply reply;
    public final File apkFile;
    public final int progress;
    public final String statusText;
    public final String errorText;

    public UpdateUiState(boolean z, boolean z2, boolean z3, AppUpdateReply appUpdateReply, File file, int i, String statusText, String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        this.isChecking = z;
        this.isDownloading = z2;
        this.isLatest = z3;
        this.reply = appUpdateReply;
        this.apkFile = file;
        this.progress = i;
        this.statusText = statusText;
        this.errorText = errorText;
    }

    /**
     * Bitmask constructor where a set bit selects a default. Bit 1 set gives isChecking false and
     * a clear bit gives true; bit 4 does the same for isLatest, bit 8 nulls the reply and bit 128
     * uses "" for errorText. The view model's 191 (bits 1, 2, 4, 8, 16, 32, 128) yields a
     * not-checking state that carries only the status text.
     */
    public UpdateUiState(AppUpdateReply appUpdateReply, String str, String str2, int i) {
        this((i & 1) == 0, false, (i & 4) == 0, (i & 8) != 0 ? null : appUpdateReply, null, 0, str, (i & 128) != 0 ? "" : str2);
    }

    /**
     * Bits 2, 16, 32, 64 and 128 keep the old isDownloading, apkFile, progress, statusText and
     * errorText, while a clear bit takes the argument; isChecking, isLatest and reply are always
     * carried over. E.g. 223 leaves only bit 32 clear, so only progress changes.
     */
    public static UpdateUiState copy$default(UpdateUiState updateUiState, boolean z, File file, int i, String str, String str2, int i2) {
        boolean z2 = updateUiState.isChecking;
        if ((i2 & 2) != 0) {
            z = updateUiState.isDownloading;
        }
        boolean z3 = updateUiState.isLatest;
        AppUpdateReply appUpdateReply = updateUiState.reply;
        File apkFile = (i2 & 16) != 0 ? updateUiState.apkFile : file;
        int progress = (i2 & 32) != 0 ? updateUiState.progress : i;
        String statusText = (i2 & 64) != 0 ? updateUiState.statusText : str;
        String errorText = (i2 & 128) != 0 ? updateUiState.errorText : str2;
        updateUiState.getClass();
        // A null text that its bit does not keep is rejected here.
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        return new UpdateUiState(z2, z, z3, appUpdateReply, apkFile, progress, statusText, errorText);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        if (this.isChecking != updateUiState.isChecking || this.isDownloading != updateUiState.isDownloading || this.isLatest != updateUiState.isLatest || !Intrinsics.areEqual(this.reply, updateUiState.reply) || !Intrinsics.areEqual(this.apkFile, updateUiState.apkFile) || this.progress != updateUiState.progress || !Intrinsics.areEqual(this.statusText, updateUiState.statusText) || !Intrinsics.areEqual(this.errorText, updateUiState.errorText)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the Boolean hash values; fields are folded with the multiply-by-31
        // scheme, and null fields count as 0.
        int i = (((((this.isChecking ? 1231 : 1237) * 31) + (this.isDownloading ? 1231 : 1237)) * 31) + (this.isLatest ? 1231 : 1237)) * 31;
        AppUpdateReply appUpdateReply = this.reply;
        int hashCode = (i + (appUpdateReply == null ? 0 : appUpdateReply.hashCode())) * 31;
        File file = this.apkFile;
        int i2 = (((hashCode + (file != null ? file.hashCode() : 0)) * 31) + this.progress) * 31;
        int m = (i2 + this.statusText.hashCode()) * 31;
        return this.errorText.hashCode() + m;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdateUiState(isChecking=" + this.isChecking + ", isDownloading=" + this.isDownloading + ", isLatest=" + this.isLatest + ", reply=" + this.reply + ", apkFile=" + this.apkFile + ", progress=" + this.progress + ", statusText=" + this.statusText + ", errorText=" + this.errorText + ")";
    }
}
