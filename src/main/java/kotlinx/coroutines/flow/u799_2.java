package kotlinx.coroutines.flow;

import java.util.ArrayList;
import java.util.List;

import app.artistsearch.ArtistSearchViewModel;
import app.albumsearch.AlbumSearchResultViewModel;
import app.db.album.Album;
import app.db.artist.Artist;
import app.model.MusicInfo;
import app.playlist2.TrackIndexer;
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import ml.sky233.zero.music.R;
import valbevel.databinding.recycler.ItemDSLKt;
import app.filepicker.FileExtensionFilter;
import app.filepicker.FileFunction;
import app.filepicker.FilePickerViewModel;
import filepicker.FolderMode;
import java.io.File;
import java.util.Locale;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import valbevel.databinding.recycler.Item;

/**
 * R8-merged collectors (`new u799_2(kind, downstream, captured)`): each maps an upstream value by its
 * kind, reading the object it captures, and emits the result downstream. Each part adds its own
 * kinds (one private method a kind).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u799_2 implements FlowCollector<Object> {
    private final int kind;
    private final FlowCollector downstream;
    private final Object captured;

    public u799_2(int kind, FlowCollector downstream, Object captured) {
        this.kind = kind;
        this.downstream = downstream;
        this.captured = captured;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 4: return emit4(value, completion);
            case 5: return emit5(value, completion);
            case 6: return emit6(value, completion);
            case 10: return emit10(value, completion);
            case 12: return emit12(value, completion);
            case 13: return emit13(value, completion);
            case 14: return emit14(value, completion);
            case 18: return emit18(value, completion);
            default: throw new IllegalStateException("No map collector of kind " + kind);
        }
    }

    /** The equalizer's mode setting -> the preset of that index (null: none). */
    private Object emit14(Object value, Continuation completion) {
        return downstream.emit(((com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel) captured).presetOfMode(((Number) value).intValue()), completion);
    }

    /** The help counter's count (HelperHandler) -> the stored help articles as (title, text) pairs. */
    private Object emit13(Object value, Continuation completion) {
        ArrayList pairs = new ArrayList();
        for (com.github.selbetor.zero.network.model.AppHelpItem item : ((app.helper.HelperCounter) captured).getSource().loadHelpItems()) {
            pairs.add(new kotlin.Pair(item.title, item.content));
        }
        return downstream.emit(pairs, completion);
    }

    private static boolean matches(String text, String keyword) {
        return text != null && StringsKt.contains(text, keyword, true);
    }

    /** The albums -> those whose name or artist holds the keyword (any case). */
    private Object emit5(Object value, Continuation completion) {
        String keyword = ((AlbumSearchResultViewModel) captured).keyword;
        ArrayList found = new ArrayList();
        for (Album album : (List<Album>) value) {
            if (matches(album.name, keyword) || matches(album.artist, keyword)) found.add(album);
        }
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, found, R.layout.item_album_list, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The artists -> the letter grid's cells (each letter with the list position of its first artist). */
    private Object emit6(Object value, Continuation completion) {
        ArrayList initials = new ArrayList();
        for (Artist artist : (List<Artist>) value) initials.add(artist.initial);
        return downstream.emit(TrackIndexer.assignIndices(initials), completion);
    }


    /**
     * The file picker's list of a folder: its header, then the folders and the files that the mode
     * accepts (an extension filter keeps the files of its extensions, any file when its list is
     * empty), folders first, each group by lower-case name.
     */
    private Object emit10(Object value, Continuation continuation) {
        FilePickerViewModel viewModel = (FilePickerViewModel) captured;
        List<String> extensions = viewModel.config.selectionMode instanceof FileExtensionFilter
                ? ((FileExtensionFilter) viewModel.config.selectionMode).extensions : null;
        ArrayList<File> shown = new ArrayList<>();
        for (File file : (File[]) value) {
            boolean accepted = file.isDirectory() || viewModel.config.selectionMode instanceof FolderMode
                    || extensions != null && (extensions.isEmpty()
                    || extensions.contains(FilesKt.getExtension(file).toLowerCase(Locale.ROOT)));
            if (accepted) {
                shown.add(file);
            }
        }
        List<File> sorted = kotlin.collections.CollectionsKt.sortedWith(shown,
                kotlin.comparisons.ComparisonsKt.compareBy(new Function1[]{FileFunction.IS_NOT_DIRECTORY, FileFunction.LOWERCASE_NAME}));
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item.Layout(R.layout.item_folder_header));
        for (File file : sorted) {
            items.add(new Item.Data<>(file, R.layout.item_folder, true, file.getPath(), null));
        }
        return downstream.emit(items, continuation);
    }

    /**
     * A playlist's songs in its sort order (PlaylistRepositoryImpl.observeMusics) -> the same songs,
     * last first when the playlist is set to reversed (its query does not apply that).
     */
    private Object emit18(Object value, Continuation completion) {
        List songs = (List) value;
        return downstream.emit(((playlist.Playlist) captured).getSortReversed() ? kotlin.collections.CollectionsKt.reversed(songs) : songs, completion);
    }

    /** A playlist's songs -> those whose title, artist or album holds the keyword (any case). */
    private Object emit4(Object value, Continuation completion) {
        String keyword = ((PlaylistSearchResultViewModel) captured).query;
        ArrayList found = new ArrayList();
        for (MusicInfo music : (List<MusicInfo>) value) {
            if (matches(music.title, keyword) || matches(music.artist, keyword) || matches(music.album, keyword)) {
                found.add(music);
            }
        }
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, found, R.layout.item_music, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }

    /** The artists -> those whose name holds the keyword (any case). */
    private Object emit12(Object value, Continuation completion) {
        String keyword = ((ArtistSearchViewModel) captured).keyword;
        ArrayList found = new ArrayList();
        for (Artist artist : (List<Artist>) value) {
            if (matches(artist.name, keyword)) found.add(artist);
        }
        ArrayList rows = new ArrayList();
        ItemDSLKt.DataList(rows, found, R.layout.item_artist_search_result, R.layout.item_empty_state, true, null, null);
        return downstream.emit(rows, completion);
    }
}
