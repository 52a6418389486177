package lambdas;

import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.menu.MenuBuilder;
import app.model.MusicInfo;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

import ui.dialogs.StoreDetailAction;

/**
 * R8-merged menu-list builders ("$this$LazyMenuList" lambdas); kind picks the body. Kind 21: a
 * song's details — its facts (artist, album, length, format, size, file), then what can be done
 * with it: add it to the play queue or to a playlist, take it out (of the playlist or the queue it
 * was opened from, else out of the library), blacklist it or its folder, open its artist or album.
 */
public final class LazyLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public LazyLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object list) {
        switch (kind) {
            case 21: return invoke21((List) list);
            default: throw new IllegalStateException("LazyLambda kind " + kind);
        }
    }

    private Object invoke21(List list) {
        Intrinsics.checkNotNullParameter(list, "$this$LazyMenuList");
        StoreDetailActivity activity = (StoreDetailActivity) owner;
        MusicInfo music = activity.getViewModel().item;
        // Facts: bit 8 leaves them without an action.
        MenuBuilder.addTextItem(list, R.string.detail_artist, music.artist, null, 8);
        MenuBuilder.addTextItem(list, R.string.detail_album, music.album, null, 8);
        MenuBuilder.addTextItem(list, R.string.detail_duration, formatDuration(music.duration), null, 8);
        MenuBuilder.addTextItem(list, R.string.detail_format, music.fileType, null, 8);
        MenuBuilder.addTextItem(list, R.string.detail_size, formatSize(music.fileSize), null, 8);
        MenuBuilder.addTextItem(list, R.string.detail_file, music.filePath, null, 8);
        // Actions: bit 2 leaves them without a second line.
        MenuBuilder.addTextItem(list, R.string.add_to_play_queue, null, new StoreDetailAction(activity, 3), 6);
        MenuBuilder.addTextItem(list, R.string.add_to_playlist, null, new StoreDetailAction(activity, 4), 6);
        int remove = (Boolean) ((Lazy) activity.kindLazy).getValue() ? R.string.remove_from_playlist
                : (Boolean) ((Lazy) activity.activityLazy).getValue() ? R.string.remove_from_play_queue
                : R.string.remove_from_library;
        MenuBuilder.addTextItem(list, remove, null, new StoreDetailAction(activity, 5), 6);
        MenuBuilder.addTextItem(list, R.string.blacklist_song, null, new StoreDetailAction(activity, 6), 6);
        MenuBuilder.addTextItem(list, R.string.blacklist_folder, new File(music.filePath).getParent(), new StoreDetailAction(activity, 7), 0);
        MenuBuilder.addTextItem(list, R.string.go_to_artist, null, new StoreDetailAction(activity, 8), 6);
        MenuBuilder.addTextItem(list, R.string.go_to_album, null, new StoreDetailAction(activity, 9), 6);
        return Unit.INSTANCE;
    }

    /** Milliseconds as m:ss (h:mm:ss from an hour on). */
    private static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Bytes in MB with one decimal. */
    private static String formatSize(long bytes) {
        return String.format(Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }
}
