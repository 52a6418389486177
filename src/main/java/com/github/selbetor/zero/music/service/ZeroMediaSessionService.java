/*
 * Keeps an Android MediaSessionCompat in step with the app's player, queue and lyrics while the
 * media-session compatibility setting is on, and stops itself while it is off. onCreate builds and
 * activates the session and registers its token and the direct controller with two shared holders.
 * It then starts coroutine collectors in serviceScope that push playback state, queue and metadata
 * to the session. onDestroy detaches and releases all of this and cancels the scope. The play and
 * skip methods claim audio focus before moving the player, and lock guards currentTrack, altTitle
 * and lastDisplayTitle, which several collectors share.
 */
package com.github.selbetor.zero.music.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.dynamicanimation.animation.u528_2;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.logging.LoggingKt;
import app.lyric.LrcParser;
import app.media.session.MediaSessionConstants;
import app.media.session.MediaSessionCallback;
import app.media.session.StopServiceContinuation;
import app.media.session.IndexedPairContinuation;
import app.media.session.DependencyLookup;
import app.media.session.ServiceComponentFactory;
import app.media.session.SessionBinder;
import app.media.session.MediaSessionOwnerTracker;
import android.support.v4.media.u52c_2;
import app.media.session.DirectPlaybackControllerHolder;
import app.media.session.PlaybackController;
import app.media.session.ArtworkTarget;

import app.model.MusicInfo;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.playback4.PlaybackState;

import app.setting.PlaySetting;

import app.store.PlaylistDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import lyricmodel.LyricViewModel;

import org.slf4j.Logger;

/** 中文：负责把系统媒体会话状态同步到 Android 播放会话。 */
public final class ZeroMediaSessionService extends Service {
    public static final MediaSessionConstants Companion = new MediaSessionConstants();
    public final Logger logger;

    /**
     * Each holder is a synchronized Kotlin Lazy built from DependencyLookup with its own index, 0
     * to 6. The fields are typed Object, so every reader casts to Lazy and then to the expected
     * type, and a wrong index-to-type pairing would only fail at that cast.
     */
    public final Object settingsHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 0));
    public final Object playerHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 1));
    public final Object queueHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 2));
    public final Object sourceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 3));
    public final Object uriResolverHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 4));
    public final Object sessionOwnerHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 5));
    public final Object controllerOwnerHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 6));

    public final Lazy audioManager = LazyKt.lazy(new ServiceComponentFactory(this, 0));

    /**
     * Main-looper handler; onDestroy removes pendingHookTask from it so that a posted task does
     * not run after the service is gone.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards currentTrack, altTitle and lastDisplayTitle, which collectors update from background
     * coroutine threads.
     */
    public final Object lock = new Object();
    /**
     * A supervisor job, so one failing collector does not cancel the others; cancelling it in
     * onDestroy stops all of them.
     */
    public final CompletableJob serviceJob = SupervisorKt.SupervisorJob(null);
    /**
     * The scope holds only the job and no dispatcher, so coroutines launched here without their
     * own dispatcher run on Dispatchers.Default.
     */
    public final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(this.serviceJob);

    /**
     * Lazy PlaybackController whose musicCore is the player state that flush, release and skip act
     * on.
     */
    public final Lazy sessionHolder = LazyKt.lazy(new ServiceComponentFactory(this, 1));
    /**
     * The direct playback controller that the screens reach through DirectPlaybackControllerHolder.
     */
    public final u52c_2 sessionController = new u52c_2(16, this);

    /**
     * Null until onCreate creates it and again after onDestroy releases it; each method here that
     * writes to the session checks for null first.
     */
    public MediaSessionCompat mediaSession;
    /**
     * Only read in onDestroy here, where it is removed from mainHandler if set.
     */
    public u528_2 pendingHookTask;
    public int hookClickCount;
    /**
     * Cached grant state; while it is true, requestAudioFocus returns true without asking the
     * system again.
     */
    public boolean hasAudioFocus;
    public boolean isAbandoningFocus;
    public boolean isFlushing;
    /**
     * Title last written to the metadata; updateMetadata compares it with altTitle to skip
     * unchanged refreshes.
     */
    public String lastDisplayTitle;
    /**
     * Track whose metadata was last written; it also supplies the queue title in publishQueue.
     */
    public MusicInfo currentTrack;
    /**
     * The lyric line at the position, shown as the title in Bluetooth lyric mode.
     */
    public String altTitle = "";
    /**
     * The same request object is used to request and to abandon focus, which AudioManagerCompat
     * needs in order to match the two calls.
     */
    public final Lazy audioFocusRequest = LazyKt.lazy(new ServiceComponentFactory(this, 2));

    public ZeroMediaSessionService() {
        this.logger = LoggingKt.logger(this);
        this.lastDisplayTitle = "";
    }

    // 中文：在服务作用域内收集 flow，每个值交给 action 处理
    public static void collectFlow(ZeroMediaSessionService service, Flow flow, Function2 action) {
        // mapLatest cancels the action still running for an older value when a newer one arrives,
        // so only the latest value is fully handled. flowOn moves the upstream and the action to
        // Dispatchers.Default, and launchIn starts collection in serviceScope, so collection ends
        // when serviceJob is cancelled.
        FlowKt.launchIn(
                FlowKt.flowOn(
                        FlowKt.mapLatest(flow, action),
                        Dispatchers.getDefault()),
                service.serviceScope);
    }

    public final PlaySetting getSettings() {
        return (PlaySetting) ((Lazy) settingsHolder).getValue();
    }

    public final PlayerState getPlayer() {
        return (PlayerState) ((Lazy) playerHolder).getValue();
    }

    public final PlayQueueRepository getQueue() {
        return (PlayQueueRepository) ((Lazy) queueHolder).getValue();
    }

    public final PlaybackController getSessionHolder() {
        return (PlaybackController) sessionHolder.getValue();
    }

    public final void flushPlayback() {
        // isFlushing is true only while the player syncs and pauses, and the finally block clears
        // it even if either call throws.
        this.isFlushing = true;
        try {
            PlayerState playerState = getSessionHolder().musicCore;
            playerState.syncState();
            playerState.getPlayer().pause();
        } finally {
            this.isFlushing = false;
        }
    }

    public final void releaseAfterFlush(String reason) {
        PlayerState playerState = getSessionHolder().musicCore;
        playerState.syncState();
        playerState.getPlayer().pause();
        // Unlike flushPlayback, this also gives up audio focus, but only if focus is held, since
        // force is false.
        abandonAudioFocus(reason, false);
    }

    public final void playIfReady() {
        // Play goes ahead when a current track exists or the queue has items; only both missing at
        // once is ignored. Example: no current track and an empty queue logs and returns, while no
        // current track and two queued items reach the focus request.
        if (getPlayer().currentMusic.getValue() == null) {
            if (((List) getQueue().queueItems.getValue()).isEmpty()) {
                this.logger.info("Ignore session service play command because queue is empty");
                return;
            }
        }
        // playOrQueue runs only if focus was just granted or was already held.
        if (requestAudioFocus("play")) {
            getSessionHolder().playOrQueue();
        }
    }

    public final boolean requestAudioFocus(String reason) {
        if (this.hasAudioFocus) {
            return true;
        }
        int result = AudioManagerCompat.requestAudioFocus(
                (AudioManager) this.audioManager.getValue(),
                (AudioFocusRequestCompat) this.audioFocusRequest.getValue());
        // AudioManager reports a grant as result 1 (AUDIOFOCUS_REQUEST_GRANTED). Any other result
        // leaves the flag false, so the next call asks again.
        this.hasAudioFocus = result == 1;
        if (!this.hasAudioFocus) {
            this.logger.warn("Session service request audio focus failed reason={}, result={}", reason, Integer.valueOf(result));
        }
        return this.hasAudioFocus;
    }

    public final void abandonAudioFocus(String reason, boolean force) {
        // isAbandoningFocus is cleared on every call, even when nothing is abandoned.
        this.isAbandoningFocus = false;
        // Without force, nothing is done when focus is not held. onDestroy passes force true, so
        // the request is abandoned whatever the cached flag says.
        if (!this.hasAudioFocus) {
            if (!force) {
                return;
            }
        }
        AudioManagerCompat.abandonAudioFocusRequest(
                (AudioManager) this.audioManager.getValue(),
                (AudioFocusRequestCompat) this.audioFocusRequest.getValue());
        this.hasAudioFocus = false;
        this.logger.info("Session service abandon audio focus reason={}", reason);
    }

    /**
     * Both callers here pass the Bluetooth lyric setting as showPlayerName. When it is true, the
     * title becomes the lyric line in altTitle (or the song title if that is empty) and the artist
     * field becomes artist and title. When it is false, the fields are the plain title and artist.
     */
    public final void updateMetadata(MusicInfo track, boolean showPlayerName) {
        if (track == null) {
            return;
        }
        String artistName = track.artist;
        String titleName = track.title;
        synchronized (this.lock) {
            // 中文：同一首歌只在替代标题变化时才刷新
            if (Objects.equals(this.currentTrack, track)) {
                if (showPlayerName) {
                    if (Objects.equals(this.lastDisplayTitle, this.altTitle)) {
                        return;
                    }
                }
                if (!showPlayerName) {
                    return;
                }
            }
            this.currentTrack = track;
            String titleStr = this.altTitle;
            // Example: altTitle "Hello" gives the title "Hello", while altTitle "" or
            // showPlayerName false gives the song's own title.
            String string = !showPlayerName || titleStr.length() == 0 ? titleName : titleStr;
            this.lastDisplayTitle = string;
            // With showPlayerName true, the ARTIST key gets, for example, "Ann - Song"; otherwise
            // it gets only "Ann".
            String finalTitle = showPlayerName
                    ? artistName + " - " + titleName
                    : artistName;
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder.putString("android.media.metadata.TITLE", string);
            metadataBuilder.putString("android.media.metadata.ARTIST", finalTitle);
            metadataBuilder.putString("android.media.metadata.ALBUM", track.album);
            metadataBuilder.putLong("android.media.metadata.DURATION", track.duration);
            MediaSessionCompat mediaSession = this.mediaSession;
            if (mediaSession != null) {
                mediaSession.setMetadata(metadataBuilder.build());
            }
            // Artwork is looked up from the track's file path and loaded by Glide as a bitmap. The
            // builder, already holding the text fields, goes to ArtworkTarget together with this
            // service.
            Uri artworkUri = ((PlaylistDao) ((Lazy) this.uriResolverHolder).getValue()).toUri(track.filePath);
            Context applicationContext = getApplicationContext();
            // Throws if the application context is null, before Glide is asked for a request
            // manager.
            Preconditions.checkNotNull(applicationContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            Glide.with(applicationContext).asBitmap().load(artworkUri).into(new ArtworkTarget(this, metadataBuilder, 0));
        }
    }

    /**
     * Speed 1.0 while playing and 0 while paused lets controllers advance the shown position from
     * the elapsedRealtime timestamp. The session is reactivated if it has become inactive.
     * activeQueueItemId must not be null, since it is unboxed; it carries the queue index, which
     * matches the ids that publishQueue assigns.
     */
    public static void updatePlaybackState(ZeroMediaSessionService service, boolean isPlaying, long position, Long activeQueueItemId) {
        float playbackSpeed = isPlaying ? 1.0f : 0.0f;
        MediaSessionCompat session = service.mediaSession;
        if (session == null) {
            return;
        }
        if (!session.isActive()) {
            session.setActive(true);
        }
        PlaybackStateCompat state = new PlaybackStateCompat.Builder().setState(
                isPlaying
                        ? PlaybackStateCompat.STATE_PLAYING
                        : PlaybackStateCompat.STATE_PAUSED,
                position,
                playbackSpeed,
                SystemClock.elapsedRealtime()).setActions(
                PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_STOP)
                .setActiveQueueItemId(activeQueueItemId.longValue()).build();
        session.setPlaybackState(state);
    }

    public final void skipToNext() {
        // Skip is ignored on an empty queue or when focus is refused. The player state is synced
        // before nextIndex is read, and the player then jumps there with playAt.
        if (!((List) getQueue().queueItems.getValue()).isEmpty()) {
            if (requestAudioFocus("skip to next")) {
                PlayerState playerState = getSessionHolder().musicCore;
                playerState.syncState();
                playerState.playAt(playerState.nextIndex());
            }
        }
    }

    public final void skipToPrevious() {
        if (!((List) getQueue().queueItems.getValue()).isEmpty()) {
            // Same guards as skipToNext; previous() picks the target inside the player state.
            if (requestAudioFocus("skip to previous")) {
                getSessionHolder().musicCore.previous();
            }
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent p0) {
        // Each bind gets a fresh SessionBinder, and this class keeps no reference to it.
        return new SessionBinder();
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // With the compatibility setting off, the service stops without creating a session, so
        // mediaSession stays null and the null-checking writers do nothing.
        if (!((Boolean) getSettings().mediaSessionCompatMode.getValue()).booleanValue()) {
            this.logger.info("Ignore ZeroMediaSessionService create because split mode is disabled");
            stopSelf();
        } else {
            this.logger.info("ZeroMediaSessionService onCreate");
            MediaSessionCompat session = new MediaSessionCompat(this, "ZeroMediaSessionService");
            session.setCallback(new MediaSessionCallback(this, 0), null);
            // Clears the session's media-button pending intent.
            session.setMediaButtonReceiver(null);
            // Flag 3 combines FLAG_HANDLES_MEDIA_BUTTONS (1) and FLAG_HANDLES_TRANSPORT_CONTROLS
            // (2).
            session.setFlags(3);
            // Generic metadata, which stays in place when no track is current, since
            // updateMetadata at the end of onCreate returns on null.
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder.putString("android.media.metadata.TITLE", "Zero Music");
            metadataBuilder.putString("android.media.metadata.ARTIST", "Music player");
            session.setMetadata(metadataBuilder.build());
            session.setActive(true);
            // The field is set before any collector starts, so their first emissions already find
            // the session.
            this.mediaSession = session;
            MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((Lazy) this.sessionOwnerHolder).getValue();
            MediaSessionCompat.Token token = session.getSessionToken();
            // Publishes the token and the direct controller under this service's owner name;
            // onDestroy detaches both under the same name.
            owner.owner = "ZeroMediaSessionService";
            owner.tokenFlow.setValue(token);
            owner.logger.info("Attach active media session owner={}", "ZeroMediaSessionService");
            DirectPlaybackControllerHolder controllerHolder = (DirectPlaybackControllerHolder) ((Lazy) this.controllerOwnerHolder).getValue();
            Object controller = this.sessionController;
            controllerHolder.owner = "ZeroMediaSessionService";
            controllerHolder.controller = controller;
            controllerHolder.logger.info("Attach direct playback controller owner={}", "ZeroMediaSessionService");
            // Collects the compatibility setting's state for as long as serviceScope lives.
            collectFlow(this, getSettings().mediaSessionCompatMode.getState(), new StopServiceContinuation(this, null, 0));
            Flow progressFlow = getPlayer().playbackState;
            Flow indexFlow = getQueue().currentIndex;
            Flow sourceFlow = ((LyricViewModel) ((Lazy) this.sourceHolder).getValue()).lyricFlow;
            IndexedPairContinuation continuation = new IndexedPairContinuation(4, null);
            // combine emits once all three flows have a value, and again whenever any of them
            // changes.
            Flow flow3 = FlowKt.combine(progressFlow, indexFlow, sourceFlow, continuation);
            // (androidx.lifecycle.u784 kind 9: the state and the lyric line to the session.)
            collectFlow(this, flow3, (Function2) (pair, c) -> {
                onProgress((kotlin.Pair) pair);
                return Unit.INSTANCE;
            });
            // (the session's queue, as LyricsTask kind 3 writes it.)
            collectFlow(this, getQueue().queueItems, (Function2) (items, c) -> {
                publishQueue((List) items);
                return Unit.INSTANCE;
            });
            collectFlow(this, getSettings().bluetoothLyric.getState(), new StopServiceContinuation(this, null, 1));
            // Pushes the current state right away, so the session does not wait for the first
            // combined emission; the int index is widened to long and boxed into the Long
            // parameter.
            updatePlaybackState(this, ((PlaybackState) getPlayer().playbackState.getValue()).isPlaying,
                    ((PlaybackState) getPlayer().playbackState.getValue()).position,
                    (long) ((Number) getQueue().currentIndex.getValue()).intValue());
            // The queue as it is now, at once (on the IO dispatcher).
            BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u528_2(this, null, 14));
            // Uses the same Bluetooth lyric flag as onProgress, so the first metadata matches
            // later refreshes.
            updateMetadata((MusicInfo) getPlayer().currentMusic.getValue(), (Boolean) getSettings().bluetoothLyric.getValue());
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Return value 2 is START_NOT_STICKY, so a stopped service is not recreated; 1 is
        // START_STICKY, which asks the system to restart the service if it is killed.
        if (!((Boolean) getSettings().mediaSessionCompatMode.getValue()).booleanValue()) {
            stopSelf();
            return 2;
        }
        return 1;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        this.logger.info("ZeroMediaSessionService onDestroy");
        // The pending hook task is removed first, so it cannot fire on the destroyed service.
        u528_2 hookTask = this.pendingHookTask;
        if (hookTask != null) {
            this.mainHandler.removeCallbacks(hookTask);
        }
        // force true abandons the focus request even if hasAudioFocus is already false.
        abandonAudioFocus("service destroy", true);
        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
            ((DirectPlaybackControllerHolder) ((Lazy) this.controllerOwnerHolder).getValue()).detachController("ZeroMediaSessionService", this.sessionController);
            MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((Lazy) this.sessionOwnerHolder).getValue();
            MediaSessionCompat.Token token = session.getSessionToken();
            owner.detachSession("ZeroMediaSessionService", token);
            session.release();
            this.mediaSession = null;
        }
        // Cancelling the supervisor job last stops every collector and every coroutine launched in
        // serviceScope.
        this.serviceJob.cancel(null);
        super.onDestroy();
    }

    // The state with the queue index and the lyric line at the position: pushed to the session,
    // and the metadata refreshed when the line shown as the title changes.
    final void onProgress(kotlin.Pair pair) {
        PlaybackState state = (PlaybackState) pair.getFirst();
        int index = ((Number) pair.getSecond()).intValue();
        updatePlaybackState(this, state.isPlaying, state.position, (long) index);
        // The line is read from the lyric flow's current value rather than from the pair, and
        // LrcParser.lineAt picks it for the state's position.
        String line = LrcParser.lineAt((List) ((LyricViewModel) ((Lazy) this.sourceHolder).getValue()).lyricFlow.getValue(), state.position);
        // altTitle is written before updateMetadata, so that updateMetadata's comparison sees the
        // new line. updateMetadata takes the same lock again, which Java monitors allow on one
        // thread.
        synchronized (this.lock) {
            // Example: the same track at a position still inside the same lyric line leaves the
            // metadata alone, and only the playback state is pushed.
            if (!Objects.equals(this.altTitle, line) || !Objects.equals(this.currentTrack, state.currentMusic)) {
                this.altTitle = line;
                updateMetadata(state.currentMusic, (Boolean) getSettings().bluetoothLyric.getValue());
            }
        }
    }

    // The queue as the session's queue: item id = queue index, titled after the current song.
    public final void publishQueue(List items) {
        MediaSessionCompat session = this.mediaSession;
        if (session == null) {
            return;
        }
        MusicInfo track = this.currentTrack;
        // The queue title comes from currentTrack, so it shows the track last written by
        // updateMetadata, or "Unknown" if there is none.
        session.setQueueTitle(track != null && track.title != null ? track.title : "Unknown");
        ArrayList<MediaSessionCompat.QueueItem> list = new ArrayList<>();
        int position = 0;
        // Ids run 0, 1, 2 and so on in list order, matching the queue index sent as
        // activeQueueItemId. Example: three items get ids 0, 1 and 2, and index 1 marks the second
        // as active. An empty list publishes an empty queue.
        for (Object item : items) {
            MusicInfo musicInfo = (MusicInfo) item;
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(musicInfo.filePathMd5).setTitle(musicInfo.title).setSubtitle(musicInfo.artist).build();
            list.add(new MediaSessionCompat.QueueItem(description, position++));
        }
        session.setQueue(list);
    }
}
