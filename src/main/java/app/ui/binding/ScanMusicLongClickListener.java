/*
 * Handles long presses on the scan-music settings screen by opening FileActivity as a folder
 * picker through one of the activity's two result launchers. Mode 3 uses mediaStoreLauncher and
 * mode 5 uses folderPickerLauncher. Any other mode, or a binding with no activity set, returns
 * false, so the press is not consumed.
 */
package app.ui.binding;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.filepicker.FilePickerConfig;
import app.filepicker.FilePickerType;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanMusicBinding;
import com.github.selbetor.zero.music.databinding.ActivitySettingScanMusicBindingImpl;
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;

public final class ScanMusicLongClickListener implements View.OnLongClickListener {
    public final ActivitySettingScanMusicBindingImpl binding;
    public final int mode;

    public ScanMusicLongClickListener(ActivitySettingScanMusicBindingImpl binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both branches ask for FOLDER picking; only the launcher that receives the result
        // differs.
        FilePickerType type = FilePickerType.FOLDER;
        ScanMusicActivity scanMusicActivity;
        ActivitySettingScanMusicBinding binding = this.binding;
        if (mode == 3) {
            scanMusicActivity = binding.activity;
            // Returning false when the binding has no activity leaves the event for other
            // handlers.
            if (scanMusicActivity == null) {
                return false;
            }
            ActivityResultLauncher launcher = scanMusicActivity.mediaStoreLauncher;
            Intent intent = new Intent(scanMusicActivity, FileActivity.class);
            FilePickerConfig.Companion.getClass();
            FilePickerConfig config = new FilePickerConfig(type);
            // The config travels as the file_picker_config extra, so the receiving activity must
            // read that same key.
            intent.putExtra("file_picker_config", config);
            launcher.launch(intent);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
        if (mode == 5) {
            scanMusicActivity = binding.activity;
            if (scanMusicActivity == null) {
                return false;
            }
            ActivityResultLauncher launcher = scanMusicActivity.folderPickerLauncher;
            Intent intent = new Intent(scanMusicActivity, FileActivity.class);
            FilePickerConfig.Companion.getClass();
            FilePickerConfig config = new FilePickerConfig(type);
            intent.putExtra("file_picker_config", config);
            launcher.launch(intent);
            return true;
        }
        return false;
    }
}
