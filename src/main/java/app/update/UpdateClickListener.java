package app.update;

import android.view.View;

import androidx.lifecycle.u7ff_2;

import app.music.query2.LinkUtils;

import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity;
import com.github.selbetor.zero.network.model.AppUpdateReply;

import core.LazyHolder;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import java.io.File;

import kotlinx.coroutines.flow.MutableStateFlow;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import app.update.UpdateViewModel$downloadApk$1;

public final class UpdateClickListener implements View.OnClickListener {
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
                UpdateActivityCompanion companion = UpdateActivity.Companion;
                UpdateViewModel updateViewModel = (UpdateViewModel) ((LazyHolder) updateActivity.viewModel$delegate).getValue();
                MutableStateFlow mutableStateFlow = updateViewModel.uiStateFlow;
                AppUpdateReply updateReply = ((UpdateUiState) mutableStateFlow.getValue()).reply;
                if (updateReply != null && !((UpdateUiState) mutableStateFlow.getValue()).isDownloading) {
                    if (LinkUtils.isBlank(updateReply.downloadUrl)) {
                        // Retry until the error state has been stored
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UpdateUiState.copy$default((UpdateUiState) value, false, null, 0, "无法下载", "更新包地址不可用", 63))) {
                        }
                    } else {
                        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                        CoroutineBuilders.launch(u7ff_2.ԭ(updateViewModel), IoScheduler.INSTANCE, new UpdateViewModel$downloadApk$1(updateViewModel, updateReply, null), 2);
                    }
                }
                return;
            }
            case 1: {
                UpdateActivityCompanion companion = UpdateActivity.Companion;
                File apkFile = ((UpdateUiState) ((UpdateViewModel) ((LazyHolder) updateActivity.viewModel$delegate).getValue()).uiState.getValue()).apkFile;
                if (apkFile != null) {
                    updateActivity.installApk(apkFile);
                }
                return;
            }
            default: {
                UpdateActivityCompanion companion = UpdateActivity.Companion;
                ((UpdateViewModel) ((LazyHolder) updateActivity.viewModel$delegate).getValue()).checkForUpdate();
                return;
            }
        }
    }
}
