/*
 * ViewModel for the file picker: it takes its FilePickerConfig from the SavedStateHandle and
 * starts a current-path state flow at the external storage root.
 */
package app.filepicker;

import android.os.Environment;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FilePickerViewModel extends ViewModel {
    
    public final FilePickerConfig config;
    public final MutableStateFlow<String> pathFlow;
    public final String rootPath;
    
    public FilePickerViewModel(SavedStateHandle savedStateHandle) {
        super();
        FilePickerConfig filePickerConfig = (FilePickerConfig) savedStateHandle.get("file_picker_config");
        // The config must be in the saved-state arguments before this ViewModel is built; if it is
        // absent, construction throws.
        if (filePickerConfig == null) {
            throw new IllegalStateException("FilePickerConfig is required");
        }
        this.config = filePickerConfig;
        // This root path is also the first value of pathFlow, so collectors first see the storage
        // root.
        String path = Environment.getExternalStorageDirectory().getPath();
        this.rootPath = path;
        this.pathFlow = StateFlowKt.MutableStateFlow(this.rootPath);
    }
}
