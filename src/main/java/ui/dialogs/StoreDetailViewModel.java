/*
 * A view model for the store detail screen. It keeps the repositories and services handed in by
 * its creator, and it reads the MusicInfo under the same "MusicInfo" key that StoreDetailLauncher
 * puts into the Intent extras.
 */
package ui.dialogs;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.playback.PlayQueueRepository;

import app.album.ArtistRepository;
import app.album.PlaylistQueryService;

import app.playlist2.RecordInserter;
import app.playlist2.FileIndexer;
import app.playlist2.PageSyncer;

import app.playlist.MusicViewModel;

import app.album.AlbumRepository;

import app.model.MusicInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * The only work done at construction is field assignment and a single read from the saved state.
 */
public final class StoreDetailViewModel extends ViewModel {
    public final FileIndexer element;
    public final PageSyncer dispatcher;
    public final RecordInserter context;
    public final PlaylistQueryService playback;
    public final MusicViewModel handler;
    public final PlayQueueRepository repository;
    public final ArtistRepository listener;
    public final AlbumRepository queue;
    public final MusicInfo item;

    public StoreDetailViewModel(PlayQueueRepository repository, PlaylistQueryService playback, RecordInserter context, FileIndexer element, PageSyncer dispatcher, MusicViewModel handler, ArtistRepository listener, AlbumRepository queue, SavedStateHandle savedState) {
        this.repository = repository;
        this.playback = playback;
        this.context = context;
        this.element = element;
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.listener = listener;
        this.queue = queue;
        // The key must match the one the launcher writes. If the entry is missing, checkNotNull
        // throws and no view model is created.
        Object obj = savedState.get("MusicInfo");
        Intrinsics.checkNotNull(obj);
        item = (MusicInfo) obj;
    }
}
