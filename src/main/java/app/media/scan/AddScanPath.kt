/*
 * Imports a scan path and reports the outcome with a toast, using the scan settings screen's view
 * model. Kind 0 goes through the music scanner's file import, and any other kind goes through the
 * folder import.
 */
package app.media.scan

import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity
import valbevel.extension.toast
import ml.sky233.zero.music.R
import app.playlist2.AddResult

class AddScanPath(
    private val activity: ScanMusicActivity,
    private val path: String,
    private val kind:Int,
) {
    suspend operator fun invoke(){
        // The inner when picks the import call, and its AddResult feeds the outer when, so both
        // importers must return the same result type.
        when(when(kind){
            0->{
                activity.viewModel.musicScanner.importFile(path)
            }
            else->{
                activity.viewModel.scanner.importFolder(path)
            }
        }){
            AddResult.SUCCESS -> toast(R.string.add_finished)
            AddResult.NESTED -> toast(R.string.exist_folder_not_allowed_add)
            AddResult.DUPLICATE -> toast(R.string.path_already_added)
        }
    }
}
