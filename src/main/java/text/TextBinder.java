package text;

import android.view.View;
import android.widget.TextView;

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

    /**
     * The layouts' adapter for an optional text (a description, a licence, a tip, an agreement): the
     * view shows the text, and is gone while there is none (null or blank).
     */
    public static void bindText(TextView view, String text) {
        boolean shown = text != null && !text.trim().isEmpty();
        view.setText(shown ? text : "");
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** The same adapter, as some bindings name it. */
    public static void setText(TextView view, String text) {
        bindText(view, text);
    }

    private static Flow countText(Flow lists, int format) {
        return FlowKt.mapLatest(lists, (Function2) (list, continuation) ->
                String.format(ValbeVel.INSTANCE.getContext().getString(format), ((List) list).size()));
    }
}
