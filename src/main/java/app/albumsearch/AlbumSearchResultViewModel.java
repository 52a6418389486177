/*
 * Backs the album search result screen. It reads the search keyword from saved state, observes all
 * albums from the album repository, and exposes a mapped form of that stream as LiveData.
 */
package app.albumsearch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;

import com.github.selbetor.zero.music.ui.album.result.AlbumSearchResultViewModel$special$$inlined$map$1;

import app.store.PlaylistDao;

import kotlin.jvm.internal.Intrinsics;
public final class AlbumSearchResultViewModel extends ViewModel {
    public final String keyword;
    public final LiveData searchResults;
    public final PlaylistDao repository;

    public AlbumSearchResultViewModel(app.album.AlbumRepository albumRepository, PlaylistDao playlistDao, SavedStateHandle savedStateHandle) {
        this.repository = playlistDao;
        // The keyword must be present in saved state. If it is missing, checkNotNull throws and
        // the view model cannot be built.
        Object value = savedStateHandle.get("keyword");
        Intrinsics.checkNotNull(value);
        this.keyword = (String) value;
        Flow albums = albumRepository.observeAlbums();
        this.searchResults = FlowLiveDataConversions.asLiveData(new AlbumSearchResultViewModel$special$$inlined$map$1(albums, this));
    }
}
