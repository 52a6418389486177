/*
 * Holds the saved frame for resuming FolderRepository.loadFolderContents. The fields folder, items
 * and playlist hold its locals while it is suspended, result receives the resumed value, and label
 * records the resume point.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import playlist.Playlist;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistListContinuation extends ContinuationImpl {
    public String folder;
    public List items;
    public Playlist playlist;
    public Object result;
    public int label;

    public final FolderRepository repository;
    public PlaylistListContinuation(@NonNull FolderRepository repository, @Nullable ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // The sign bit flags a resumption under the Kotlin coroutine convention, so the two null
        // arguments are not read as a new folder request and the state comes from this frame.
        this.label |= Integer.MIN_VALUE;
        return repository.loadFolderContents(null, null, this);
    }
}
