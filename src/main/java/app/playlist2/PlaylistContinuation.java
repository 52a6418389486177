/*
 * Holds the saved frame for resuming FolderRepository.loadFolder. The fields name, folder, items
 * and playlist keep the function's locals between suspension points, result holds the resumed
 * value, and label records where execution continues.
 */
package app.playlist2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import playlist.Playlist;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistContinuation extends ContinuationImpl {
    public String name;
    public String folder;
    public List items;
    public Playlist playlist;
    public Object result;
    public int label;
    public final FolderRepository repository;

    public PlaylistContinuation(@NonNull FolderRepository repository, @Nullable ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption under the Kotlin coroutine convention, so both
        // null arguments are placeholders and the inputs come from the fields above.
        this.label |= Integer.MIN_VALUE;
        return repository.loadFolder(null, null, this);
    }
}
