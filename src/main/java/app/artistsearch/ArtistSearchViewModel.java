/*
 * Holds the artist search state for one screen. The keyword is read from the saved state handle.
 * The results LiveData comes from a Room flow watching the artist table, mapped with this view
 * model as context, so observers get a new value whenever that table changes.
 */
package app.artistsearch;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import com.github.selbetor.zero.music.ui.artist.result.ArtistSearchResultViewModel$special$$inlined$map$1;

import app.album.ArtistRepository;
import app.music.query.MusicQueryLambda;

import kotlin.jvm.internal.Intrinsics;
public final class ArtistSearchViewModel extends ViewModel {
    public final String keyword;
    public final LiveData results;

    public ArtistSearchViewModel(ArtistRepository artistRepository, SavedStateHandle savedStateHandle) {
        Object obj = savedStateHandle.get("keyword");
        // Throws if the keyword argument was never supplied, so keyword is never null.
        Intrinsics.checkNotNull(obj);
        this.keyword = (String) obj;
        Flow artistFlow = FlowUtil.createFlow(artistRepository.artistDao.database, false, new String[]{"artist"}, new MusicQueryLambda(19));
        this.results = FlowLiveDataConversions.asLiveData(new ArtistSearchResultViewModel$special$$inlined$map$1(artistFlow, this));
    }
}
