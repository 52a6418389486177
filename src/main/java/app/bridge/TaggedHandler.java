package app.bridge;

import androidx.activity.result.ActivityResultCallback;

import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;
import com.github.selbetor.zero.music.ui.playlist.PlaylistImportKt;
import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity;

/**
 * R8-merged answers of screens started for a result (`new TaggedHandler(kind, target)`); the kind
 * picks the body. A null result (the picker left with back) does nothing. Each part adds its own
 * kinds (one private method a kind).
 */
public final class TaggedHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public TaggedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 7: onResult7(result); break;
            case 8: onResult8(result); break;
            case 21: onResult21(result); break;
            default: throw new IllegalStateException("No result handler of kind " + kind);
        }
    }

    /** The custom folders screen: a folder was picked; it joins the custom folders (ResumableTask 16). */
    private void onResult7(Object result) {
        if (result != null) {
            settings.CustomFolderViewModel viewModel = (settings.CustomFolderViewModel)
                    ((com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity) target).getViewModel();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new app.media.scan.ResumableTask(viewModel, null, result, 16));
        }
    }

    /** The playlists screen: a playlist file was picked; it is imported as a new playlist. */
    private void onResult8(Object result) {
        if (result != null) PlaylistImportKt.importPlaylistFile((PlaylistActivity) target, (String) result);
    }

    /** The new-playlist screen: the folder a folder playlist keeps in step with was picked. */
    private void onResult21(Object result) {
        if (result != null) ((PlaylistAddActivity) target).getViewModel().pathField.set((String) result);
    }
}
