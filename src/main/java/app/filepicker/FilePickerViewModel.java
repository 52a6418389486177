package app.filepicker;

import android.os.Environment;

import androidx.lifecycle.u7fe_2;
import androidx.lifecycle.u866_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.u52e_2;

public final class FilePickerViewModel extends u866_2 {
    
    public final FilePickerConfig config;
    public final MutableStateFlow pathFlow;
    public final String rootPath;
    
    public FilePickerViewModel(u7fe_2 savedStateHandle) {
        super();
        FilePickerConfig filePickerConfig = (FilePickerConfig) savedStateHandle.Ϳ("file_picker_config");
        // The config is required; without one under "file_picker_config", construction fails at
        // once with IllegalStateException.
        if (filePickerConfig == null) {
            throw new IllegalStateException("FilePickerConfig is required");
        }
        this.config = filePickerConfig;
        // Browsing starts at the external storage root, which also seeds pathFlow.
        String path = Environment.getExternalStorageDirectory().getPath();
        this.rootPath = path;
        this.pathFlow = u52e_2.Ԩ(this.rootPath);
    }
}
