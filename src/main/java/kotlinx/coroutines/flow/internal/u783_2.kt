/*
 * Handles the Result of two playlist operations for the activity captured at construction. For
 * caseIndex 1, it toasts and calls back on PlaylistMenuActivity after a success, or toasts the
 * error text. For any other caseIndex, it shows a ConfirmDialog on PlaylistActivity that
 * summarizes an ImportResult or the failure.
 */
package kotlinx.coroutines.flow.internal

import callback.Dispatch
import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity
import dialog.ConfirmDialog
import lambdas.EmptyDialogListener
import app.playlist2.ImportResult
import valbevel.extension.getString
import valbevel.extension.toast
import ml.sky233.zero.music.R

/**
 * 回调Lambda
 */
internal class u783_2(
    private val caseIndex: Int,
    private val captured: Any?
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // 1 and any other value select the two callbacks; captured must match the type each
        // branch casts it to.
        when (caseIndex) {
            1 -> {
                val result = p1 as Result<*>
                val activity = captured as PlaylistMenuActivity

                // isSuccess and exceptionOrNull exclude each other, so exactly one of this block
                // and the next runs per call.
                if (result.isSuccess) {
                    // 仅当更新成功时提示并返回上一页
                    toast(R.string.playlist_folder_path_updated)
                    activity.back()
                }

                result.exceptionOrNull()?.let { error ->
                    (error.message ?: getString(R.string.playlist_folder_path_update_failed)).toast()
                }
            }

            else -> {
                // Every caseIndex other than 1 lands here.
                val result = p1 as Result<*>
                val activity = captured as PlaylistActivity
                if (result.isSuccess) {
                    // A successful Result here must hold an ImportResult, and a null or any other
                    // value makes this cast throw.
                    val importResult = result.getOrNull() as ImportResult
                    val skippedMusics = importResult.skippedMusics
                    val successCount = importResult.successCount

                    // The skipped list picks the dialog. When it is empty, the dialog shows only
                    // the count with Dispatch.POSITIVE. Otherwise, it shows the count plus each
                    // skipped entry, mapped by Dispatch.SKIPPED_ITEM_TEXT, on its own line with
                    // Dispatch.NEUTRAL.
                    if (skippedMusics.isEmpty()) {
                        // 全部导入成功
                        ConfirmDialog(
                            "导入成功",
                            app.util.StringFormatter.concatWithInt("成功导入 ", successCount, " 首歌曲"),
                            Dispatch.POSITIVE,
                            EmptyDialogListener(0)
                        ).show(activity.supportFragmentManager)
                    } else {
                        // 部分导入，显示未导入的歌曲
                        val skippedList = importResult.skippedMusics.joinToString(
                            "\n",
                            transform = Dispatch.SKIPPED_ITEM_TEXT
                        )
                        ConfirmDialog(
                            "导入完成",
                            "成功导入 $successCount 首歌曲\n\n以下歌曲未找到，已跳过:\n$skippedList",
                            Dispatch.NEUTRAL,
                            EmptyDialogListener(0)
                        ).show(activity.supportFragmentManager)
                    }
                }

                // A failure shows the exception message, or a fixed fallback text when it is null,
                // with Dispatch.NEGATIVE. Every dialog here uses the activity's
                // supportFragmentManager and EmptyDialogListener(0).
                result.exceptionOrNull()?.let { error ->
                    ConfirmDialog(
                        "导入失败",
                        error.message ?: "未知错误",
                        Dispatch.NEGATIVE,
                        EmptyDialogListener(0)
                    ).show(activity.supportFragmentManager)
                }
            }
        }
    }
}
