/*
 * Backs the store menu. It combines the repository's track flow with the sort-type setting to
 * build index items, then combines that with the descend setting to set their order. A mapped form
 * of the sort type is exposed as uiState LiveData for the menu.
 */
package storemenu;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import app.album.MusicInfoRepository;

import app.playlist.MusicViewModel;

import app.playlist2.TrackIndexer;

import app.setting.StoreSetting;

import com.github.selbetor.zero.music.ui.store.menu.StoreMenuViewModel$special$$inlined$map$1;

import valbevel.setting.preferences.PreferencesEnumSettingField;

public final class StoreMenuViewModel extends ViewModel {
    public final Flow combinedFlow;
    public final MusicInfoRepository repository;
    public final MusicViewModel storeSettings;
    public final TrackIndexer sortLabels;
    public final LiveData uiState;

    public StoreMenuViewModel(MusicInfoRepository musicInfoRepository, StoreSetting storeSetting, MusicViewModel musicViewModel, TrackIndexer trackIndexer) {
        this.repository = musicInfoRepository;
        this.storeSettings = musicViewModel;
        this.sortLabels = trackIndexer;
        PreferencesEnumSettingField preferencesEnumSettingField = storeSetting.musicSortType;
        // asLiveData keeps the mapped flow collected for 5000 ms after the last observer leaves,
        // so a brief configuration change does not restart it.
        this.uiState = FlowLiveDataConversions.asLiveData(new StoreMenuViewModel$special$$inlined$map$1(preferencesEnumSettingField.getState()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L);
        // combine first emits once both inputs have emitted, and emits again whenever either one
        // changes.
        Flow flowKt__ZipKt$combine$$inlined$unsafeFlow$1 = FlowKt.combine(musicInfoRepository.createFlow(), preferencesEnumSettingField.getState(), new SortLabelCollector(this, null));
        // Letters [A, B, C] with descend true, for example, reach the letter dialog as [C, B, A].
        this.combinedFlow = FlowKt.combine(flowKt__ZipKt$combine$$inlined$unsafeFlow$1, storeSetting.descend.getState(), new ReversibleListSuspend(3, null, 0));
    }
}
