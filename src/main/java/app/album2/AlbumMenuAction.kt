package app.album2

import app.album3.AlbumViewModel
import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity
import valbevel.extension.getString
import valbevel.extension.toast
import ml.sky233.zero.music.R
import ui.dialogs.LetterGridDialog

class AlbumMenuAction(val activity: AlbumMenuActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val wrapper = activity.viewModel
                val viewModel = AlbumMenuActivity.DEFAULT_POSITION
                wrapper.settings.gridModeSetting.let {
                    val property = AlbumViewModel.delegatedProperties[0]
                    // Flips grid mode, reading and writing through the same delegated property at
                    // index 0.
                    it.setValue(null, property, !(it.getValue(null, property) as Boolean))
                }
                (if (activity.viewModel.settings.gridModeSetting.let {
                        val property = AlbumViewModel.delegatedProperties[0]
                        return@let it.getValue(
                            null,
                            property
                        ) as Boolean
                    }) getString(R.string.album_grid_mode)
                else getString(R.string.album_list_mode)).toast()
            }

            else -> {
                val wrapper2 = activity.viewModel
                val viewModel2 = AlbumMenuActivity.DEFAULT_POSITION
                // Any kind other than 0 opens the letter grid over trackFlow, with provider kind
                // 1.
                LetterGridDialog(
                    wrapper2.trackFlow,
                    PlaylistActionProvider(activity, 1)
                ).show(activity.supportFragmentManager)
            }
        }
    }
}
