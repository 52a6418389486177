/*
 * Routes clicks on the update screen to the activity's view model. One listener class serves
 * several buttons, which it tells apart by the action code given at construction.
 */
package app.update;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity;
import com.github.selbetor.zero.network.model.AppUpdateReply;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;

import kotlinx.coroutines.flow.MutableStateFlow;


public final class UpdateClickListener implements View.OnClickListener {
    /**
     * 0 starts the download, 1 installs the downloaded package, and any other value re-runs the
     * update check.
     */
    public final int action;
    public final UpdateActivity activity;

    public UpdateClickListener(UpdateActivity updateActivity, int i) {
        this.action = i;
        this.activity = updateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        UpdateActivity updateActivity = this.activity;
        switch (i) {
            case 0: {
                // Downloads the offered package (UpdateViewModel.startDownload).
                ((UpdateViewModel) ((Lazy) updateActivity.viewModelLazy).getValue()).startDownload();
                return;
            }
            case 1: {
                UpdateActivity.Companion companion = UpdateActivity.Companion;
                File apkFile = ((UpdateUiState) ((UpdateViewModel) ((Lazy) updateActivity.viewModelLazy).getValue()).uiState.getValue()).apkFile;
                // With no file in the current state, the click is ignored.
                if (apkFile != null) {
                    updateActivity.installApk(apkFile);
                }
                return;
            }
            default: {
                // checkForUpdate itself ignores this click while a check or a download is running.
                UpdateActivity.Companion companion = UpdateActivity.Companion;
                ((UpdateViewModel) ((Lazy) updateActivity.viewModelLazy).getValue()).checkForUpdate();
                return;
            }
        }
    }
}
