package app.albumsearch;

import androidx.lifecycle.u620_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.ViewModel;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import com.github.selbetor.zero.music.ui.album.result.AlbumSearchResultViewModel$special$$inlined$map$1;

import app.dao.PlaylistDao;

import runtime.Intrinsics;

public final class AlbumSearchResultViewModel extends ViewModel {
    public final String keyword;
    public final u620_2 results;
    public final PlaylistDao repository;

    public AlbumSearchResultViewModel(app.album.AlbumRepository albumRepository, PlaylistDao playlistDao, SavedStateHandle savedStateHandle) {
        this.repository = playlistDao;
        // The screen must be opened with a "keyword" entry in the saved state; a missing entry
        // makes checkNotNull throw during construction.
        Object value = savedStateHandle.get("keyword");
        Intrinsics.checkNotNull(value);
        this.keyword = (String) value;
        FlowUtil$createFlow$$inlined$map$1 albums = albumRepository.getAlbums();
        // The mapper receives this view model, so keyword is assigned first.
        this.results = u7ff_2.Ϳ(new AlbumSearchResultViewModel$special$$inlined$map$1(albums, this));
    }
}
