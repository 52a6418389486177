/*
 * Turns requests to play a song, album, artist or playlist into coroutine launches, with a 500 ms
 * throttle shared by all four actions. Dependencies are resolved lazily through LazyInject and
 * ItemIndexLoader, except the player state, which the constructor resolves at once to expose its
 * playbackState. The playlist, album and artist fields remember the current collection. Repeating
 * a request for the same collection and song launches nothing, and switching collection clears the
 * other two fields. Errors thrown while launching are caught and logged, and the action still
 * counts as accepted.
 */
package app.playlist;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.u79c_2;

import app.db.album.Album;
import app.db.artist.Artist;
import app.inject.LazyInject;
import playlist.Playlist;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;

import app.model.MusicInfo;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.slf4j.LoggerFactory;

public final class MusicViewModel implements KoinComponent {
  /**
   * Time in ms of the last accepted action. It starts at 0, so the first call always passes the
   * 500 ms check.
   */
  public long lastActionTime;
  public final Logger logger;
  /**
   * Copied from the PlayerState during construction, which forces musicCoreProvider to resolve
   * then.
   */
  public final StateFlow playbackState;
  /**
   * After any play call, at most one of playlist, album and artist holds a value; resetTargets
   * clears all three.
   */
  public Playlist playlist;
  public Album album;
  public Artist artist;
  /**
   * The song last requested within a collection, compared with each new target to skip repeats.
   * resetTargets leaves it untouched, so playMusic does not clear it.
   */
  public MusicInfo currentTarget;
  /**
   * Each provider is a Kotlin Lazy held as Object and cast back by its getter. SYNCHRONIZED mode
   * makes the first resolution happen once, even under concurrent access.
   */
  public final Object coreProvider;
  public final Object queueProvider;
  public final Object playlistProvider;
  public final Object songProvider;
  public final Object musicCoreProvider;
  public final Object handlerProvider;

  public MusicViewModel() {
    this.logger = LoggerFactory.getLogger(getClass());
    this.coreProvider = kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new LazyInject(this, 24));
    this.queueProvider = kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new LazyInject(this, 25));
    this.playlistProvider = kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new LazyInject(this, 26));
    kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new LazyInject(this, 27));
    this.songProvider = kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new LazyInject(this, 28));
    this.musicCoreProvider = kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new LazyInject(this, 29));
    // Index 0 of ItemIndexLoader resolves the CoroutineScope on which every play action is
    // launched.
    this.handlerProvider = kotlin.LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new ItemIndexLoader(this, 0));
    // Calling getMusicCore here resolves the player state inside the constructor, so any
    // resolution error surfaces while the view model is being built.
    this.playbackState = getMusicCore().playbackState;
  }

  /**
   * Clears only the three collection fields; currentTarget and lastActionTime are kept.
   */
  public final void resetTargets() {
    this.playlist = null;
    this.album = null;
    this.artist = null;
  }

  /**
   * Each getter unwraps its Lazy: the first call resolves the dependency, and later calls return
   * the cached instance.
   */
  public final PlayerState getMusicCore() {
    return (PlayerState) ((Lazy) this.musicCoreProvider).getValue();
  }

  public final PlayQueueRepository getSongRepository() {
    return (PlayQueueRepository) ((Lazy) this.songProvider).getValue();
  }

  public final CoroutineScope getHandler() {
    return (CoroutineScope) ((Lazy) this.handlerProvider).getValue();
  }

  public final boolean playMusic(MusicInfo musicInfo) {
    Object unit;
    Intrinsics.checkNotNullParameter(musicInfo, "musicInfo");
    long currentTimeMillis = System.currentTimeMillis();
    // Ignore actions that arrive within 500 ms of the previous one.
    if (currentTimeMillis - lastActionTime < 500) {
      // A throttled call returns false and leaves lastActionTime unchanged, so the window runs
      // from the last accepted action. For example, accepted at 1000, rejected at 1400, accepted
      // at 1500.
      return false;
    }
    try {
      // A single song clears any remembered collection. A following play call for a non-null
      // collection is therefore treated as a new collection, not a repeat.
      this.resetTargets();
      // launch only schedules the task on the handler scope. The try block catches errors from
      // scheduling; errors from the playback work inside the coroutine are not caught here.
      BuildersKt.launch(this.getHandler(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u79c_2(this, musicInfo, null, 19, false));
      unit = Unit.INSTANCE;
    } catch (Throwable throwable) {
      unit = kotlin.ResultKt.createFailure(throwable);
    }
    // Follows the runCatching pattern: the result is Unit on success or a Result.Failure wrapping
    // the caught throwable, and the exception is taken from it for logging.
    Throwable throwable = unit instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) unit).exception : null;
    if (throwable != null) {
      this.logger.warn("Music handler action failed", throwable);
    }
    // The timestamp is recorded even after a logged failure, so a failed launch still starts a new
    // 500 ms window and the method returns true.
    this.lastActionTime = currentTimeMillis;
    return true;
  }

  public final boolean playAlbum(Album album, MusicInfo musicInfo) {
    Object unit;
    // Only the song is null-checked; album may be null and is then compared like any other value.
    Intrinsics.checkNotNullParameter(musicInfo, "target");
    long currentTimeMillis = System.currentTimeMillis();
    if (currentTimeMillis - this.lastActionTime < 500L) {
      return false;
    }
    try {
      boolean isSameTarget = Intrinsics.areEqual(this.album, album);
      // Nothing is launched when both the album and the song match the last request. For example,
      // requesting the same song of the same album twice, 600 ms apart, returns true without new
      // work.
      if (!isSameTarget || !Intrinsics.areEqual(this.currentTarget, musicInfo)) {
        // The same album with a different song keeps the stored fields and moves only
        // currentTarget. A different album clears playlist and artist first.
        if (!isSameTarget) {
          this.resetTargets();
          this.album = album;
        }
        this.currentTarget = musicInfo;
        // The task receives whether the album was unchanged, along with the album and song. Its
        // last argument is 0 here, 1 in playArtist and 2 in playPlaylist.
        BuildersKt.launch(this.getHandler(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayCollectionTask(isSameTarget, this, album, musicInfo, null, 0));
      }
      unit = Unit.INSTANCE;
    } catch (Throwable throwable) {
      unit = kotlin.ResultKt.createFailure(throwable);
    }
    Throwable throwable = unit instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) unit).exception : null;
    if (throwable != null) {
      this.logger.warn("Music handler action failed", throwable);
    }
    this.lastActionTime = currentTimeMillis;
    return true;
  }


  public final boolean playArtist(Artist artist, MusicInfo musicInfo) {
    Object unit;
    // Unlike in playAlbum, a null artist is rejected before the throttle check, so it throws
    // instead of returning false.
    Intrinsics.checkNotNullParameter(artist, "artist");
    Intrinsics.checkNotNullParameter(musicInfo, "target");
    long currentTimeMillis = System.currentTimeMillis();
    if (currentTimeMillis - this.lastActionTime < 500L) {
      return false;
    }
    try {
      // Follows the same steps as playAlbum, keyed on the artist field.
      boolean isSameTarget = Intrinsics.areEqual(this.artist, artist);
      if (!isSameTarget || !Intrinsics.areEqual(this.currentTarget, musicInfo)) {
        if (!isSameTarget) {
          this.resetTargets();
          this.artist = artist;
        }
        this.currentTarget = musicInfo;
        BuildersKt.launch(this.getHandler(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayCollectionTask(isSameTarget, this, artist, musicInfo, null, 1));
      }
      unit = Unit.INSTANCE;
    } catch (Throwable throwable) {
      unit = kotlin.ResultKt.createFailure(throwable);
    }
    Throwable throwable = unit instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) unit).exception : null;
    if (throwable != null) {
      this.logger.warn("Music handler action failed", throwable);
    }
    this.lastActionTime = currentTimeMillis;
    return true;
  }

  public final boolean playPlaylist(Playlist playlist, MusicInfo musicInfo) {
    Object unit;
    // Only the playlist is null-checked. A null song is allowed and compared with currentTarget,
    // so a second null request for the same playlist, outside the throttle window, launches
    // nothing.
    Intrinsics.checkNotNullParameter(playlist, "playlist");
    long currentTimeMillis = System.currentTimeMillis();
    if (currentTimeMillis - this.lastActionTime < 500L) {
      return false;
    }
    try {
      boolean isSameTarget = Intrinsics.areEqual(this.playlist, playlist);
      if (!isSameTarget || !Intrinsics.areEqual(this.currentTarget, musicInfo)) {
        if (!isSameTarget) {
          this.resetTargets();
          this.playlist = playlist;
        }
        this.currentTarget = musicInfo;
        BuildersKt.launch(this.getHandler(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayCollectionTask(isSameTarget, this, playlist, musicInfo, null, 2));
      }
      unit = Unit.INSTANCE;
    } catch (Throwable throwable) {
      unit = kotlin.ResultKt.createFailure(throwable);
    }
    Throwable throwable = unit instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) unit).exception : null;
    if (throwable != null) {
      this.logger.warn("Music handler action failed", throwable);
    }
    this.lastActionTime = currentTimeMillis;
    return true;
  }

  /**
   * Returns the object from the same static call ItemIndexLoader queries, typed as Koin to satisfy
   * KoinComponent.
   */
  @Override
  public final Koin getKoin() {
    return android.support.v4.media.u52a_2.Ϳ();
  }
}
