package text;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ml.sky233.zero.music.R;
import valbevel.ValbeVel;

/**
 * R8 outlines that callers reach under this name: the list-count texts of the library's head rows.
 * Other parts add their own members.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextBinder {
    private TextBinder() {
    }

    /** The artist list's head-row title: "<count> artists", a repeated count not emitted again. */
    public static Flow distinct(Flow artists) {
        return FlowKt.distinctUntilChanged(countText(artists, R.string.artist_count));
    }

    /** A playlist page's head-row title: "<count> songs". */
    public static Flow mapToText(Flow songs) {
        return countText(songs, R.string.song_count);
    }

    private static Flow countText(Flow lists, int format) {
        return FlowKt.mapLatest(lists, (Function2) (list, continuation) ->
                String.format(ValbeVel.INSTANCE.getContext().getString(format), ((List) list).size()));
    }
}
