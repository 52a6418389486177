/*
 * Runs one of two album-menu commands picked by kind. Kind 0 flips the album grid setting and
 * toasts the mode now in effect; any other kind opens a letter grid dialog over the view model's
 * track flow.
 */
package app.album2

import app.album3.AlbumViewModel
import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity
import valbevel.extension.getString
import valbevel.extension.toast
import ml.sky233.zero.music.R
import dialog.LetterGridDialog
import valbevel.setting.SettingField

class AlbumMenuAction(val activity: AlbumMenuActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val wrapper = activity.viewModel
                val viewModel = AlbumMenuActivity.DEFAULT_POSITION
                // The cast lets the setting be written as a Boolean. The toast below reads it
                // again after the write, so a false value becomes true and the grid-mode text is
                // shown.
                @Suppress("UNCHECKED_CAST")
                (wrapper.settings.albumGridList as SettingField<Boolean>).let {
                    // Flips grid mode, reading and writing the same setting.
                    it.value = !it.value
                }
                (if (activity.viewModel.settings.albumGridList.value as Boolean) getString(R.string.album_grid_mode)
                else getString(R.string.album_list_mode)).toast()
            }

            else -> {
                val wrapper2 = activity.viewModel
                val viewModel2 = AlbumMenuActivity.DEFAULT_POSITION
                // The provider is always built with kind 1, whatever kind this action holds.
                LetterGridDialog(
                    wrapper2.trackFlow,
                    AlbumMenuProvider(activity, 1)
                ).show(activity.supportFragmentManager)
            }
        }
    }
}
