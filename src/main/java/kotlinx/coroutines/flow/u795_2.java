package kotlinx.coroutines.flow;

import java.util.ArrayList;
import java.util.List;

import app.playback4.SortOrder;
import kotlin.coroutines.Continuation;
import ml.sky233.zero.music.R;
import playlist.Playlist;
import valbevel.ValbeVel;
import valbevel.databinding.recycler.ItemDSLKt;

/**
 * R8-merged collectors of the `map` flows (`X$special$$inlined$map$N`): each maps an upstream value
 * by its kind and emits the result downstream; some kinds also read the view model they capture.
 * Each part adds its own kinds (one private method a kind).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u795_2 implements FlowCollector<Object> {
    private final FlowCollector downstream;
    private final Object captured;
    private final int kind;

    public u795_2(FlowCollector downstream, int kind) {
        this(downstream, (Object) null, kind);
    }

    public u795_2(FlowCollector downstream, Object captured, int kind) {
        this.downstream = downstream;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 4: return emit4(value, completion);
            case 5: return emit5(value, completion);
            case 6: return emit4(value, completion); // the total's seconds, as kind 4
            case 7: return emit5(value, completion); // the total's seconds, as kind 5
            case 8: return emit8(value, completion);
            case 9: return emit9(value, completion);
            case 10: return emit10(value, completion);
            case 11: return emit11(value, completion);
            case 12: return emit12(value, completion);
            case 13: return emit13(value, completion);
            case 14: return emit14(value, completion);
            case 15: return emit15(value, completion);
            case 16: return emit16(value, completion);
            case 17: return emit17(value, completion);
            case 19: return emit19(value, completion);
            case 20: return emit20(value, completion);
            case 21: return emit21(value, completion);
            case 22: return emit22(value, completion);
            case 26: return emit26(value, completion);
            case 29: return emit29(value, completion);
            default: throw new IllegalStateException("No map collector of kind " + kind);
        }
    }

    /** Seconds listened (statistics headers) -> whole minutes, the header's big number ("0" hides it). */
    private Object emit4(Object value, Continuation completion) {
        return downstream.emit(String.valueOf(((Number) value).longValue() / 60L), completion);
    }

    /** Seconds listened (statistics headers) -> the time spelled out, e.g. "1时2分". */
    private Object emit5(Object value, Continuation completion) {
        return downstream.emit(app.lyric.FormatUtils.formatDuration(((Number) value).longValue() * 1000L), completion);
    }

    /** Today's ranking (statistics) -> the today header, then one row a song (or the empty row). */
    private Object emit8(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.Layout(rows, R.layout.item_play_count_header_today);
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_playback_music_stats, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The total ranking (statistics) -> the total header, then one row a song (or the empty row). */
    private Object emit9(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.Layout(rows, R.layout.item_play_count_header_total);
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_playback_music_stats, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The days played (statistics history) -> one row a day (or the empty row). */
    private Object emit10(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_playback_date_summary, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The chosen day (statistics detail) -> passed on once a day is set (the start value 0 is not). */
    private Object emit11(Object value, Continuation completion) {
        if (((Long) value).longValue() > 0L) {
            return downstream.emit(value, completion);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A day's playback records (statistics detail) -> one row a record, or the empty row. */
    private Object emit12(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_playback_record_detail, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** A playlist menu's playlist -> its sort order (a deleted playlist, null, gives nothing). */
    private Object emit13(Object value, Continuation completion) {
        if (value == null) return kotlin.Unit.INSTANCE;
        return downstream.emit(SortOrder.valueOf(((Playlist) value).getSortOrder()), completion);
    }

    /** A sort order -> the string resource of its name. */
    private Object emit14(Object value, Continuation completion) {
        return downstream.emit(((SortOrder) value).titleRes, completion);
    }

    /** A string resource -> its text. */
    private Object emit15(Object value, Continuation completion) {
        return downstream.emit(ValbeVel.INSTANCE.getContext().getString((Integer) value), completion);
    }

    /** The store's search results -> one row a song (or the empty row). */
    private Object emit16(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_music, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** An artist's albums -> the rows of the artist's album page (list rows, or the empty row). */
    private Object emit19(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_album_list, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** An artist's songs -> the rows of the artist's song page. */
    private Object emit20(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_music, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The artists -> the artist list: the head row, then one row an artist. */
    private Object emit21(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.Layout(rows, R.layout.item_artist_header);
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_artist, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The artists -> the search dialog's hint, "Search in <count> items". */
    private Object emit22(Object value, Continuation completion) {
        String hint = String.format(ValbeVel.INSTANCE.getContext().getString(R.string.search_in), ((List) value).size());
        return downstream.emit(hint, completion);
    }

    /** The blacklist -> (how many files, how many folders) it holds. */
    private Object emit26(Object value, Continuation completion) {
        int files = 0;
        int folders = 0;
        for (Object entry : (List) value) {
            if (((app.model.Blacklist) entry).isFile) {
                files++;
            } else {
                folders++;
            }
        }
        return downstream.emit(new kotlin.Pair(files, folders), completion);
    }

    /** A playlist's songs -> its page: the head row, then one row a song. */
    private Object emit29(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.Layout(rows, R.layout.item_playlist_detail_header);
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_music, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The installed themes -> the theme page's rows: the built-in theme, each theme, the import row. */
    private Object emit17(Object value, Continuation completion) {
        ArrayList rows = new ArrayList();
        ItemDSLKt.Layout(rows, R.layout.item_theme_default);
        ItemDSLKt.DataList(rows, (List) value, R.layout.item_theme, 0, true, null, null);
        ItemDSLKt.Layout(rows, R.layout.item_theme_import);
        return downstream.emit(rows, completion);
    }
}
