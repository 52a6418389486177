package app.update

import com.github.selbetor.zero.network.model.AppContentVersionRequest
import com.github.selbetor.zero.network.model.AppUpdateReply

/**
 * The update page's check, which needs no screen: asking the server whether a newer version exists.
 */
object UpdateCheck {
    /**
     * Sends the installed version code to the server (app/update); the server compares it with its
     * latest and says whether an update is needed. The state shows checking, then the new version's
     * title, "up to date", or the failure.
     */
    @JvmStatic
    suspend fun check(vm: UpdateViewModel) {
        @Suppress("UNCHECKED_CAST")
        val state = vm.uiStateFlow as kotlinx.coroutines.flow.MutableStateFlow<UpdateUiState>
        // Set before the request so the checking state is visible while the call is pending.
        state.value = UpdateUiState(null, "正在检查更新…", null, 190)
        runCatching {
            vm.repository.api.checkUpdate(
                AppContentVersionRequest(UpdateViewModel.getCurrentVersionCode(vm))) as AppUpdateReply
        }.onSuccess { reply ->
            state.value = if (reply.needUpdate) {
                UpdateUiState(reply, reply.title.ifBlank { "发现新版本" }, null, 183)
            } else {
                UpdateUiState(null, "已是最新版本", null, 187)
            }
        }.onFailure { e ->
            state.value = UpdateUiState(null, "检查更新失败", "检查更新失败：" + (e.message ?: "网络异常"), 63)
        }
    }

}
