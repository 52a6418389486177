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
import android.support.v4.media.u52c_2;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.u782_2;
import android.support.v4.media.session.u789_2;

import androidx.dynamicanimation.animation.u528_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.u796_2;

import app.audio.AudioFocusHelper;
import app.audiofocus.FocusRequest;
import app.checks.Require;
import app.coroutines.ServiceCollectBlock;

import app.media.session.MediaSessionConstants;
import app.media.session.MediaSessionCallback;
import app.media.session.StopServiceContinuation;
import app.media.session.IndexedPairContinuation;
import app.media.session.DependencyLookup;
import app.media.session.ServiceComponentFactory;
import app.media.session.SessionBinder;
import app.media.session.MediaSessionOwnerTracker;
import app.media.session.DirectPlaybackControllerHolder;
import app.media.session.PlaybackController;
import app.media.session.ArtworkTarget;
import app.media.session.CollectActionBlock;

import app.model.MusicInfo;
import app.playback.PlaybackProgress;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;

import app.setting.PlaySetting;

import app.source.ArtworkResolver;
import app.source.SourceRepository;

import functions.BiCallback;

import jobs.CancellableJob;
import jobs.Scopes;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import lazyinit.SynchronizedLazy;

import logfactory.Logs;
import logging.Logger2;

import scopes.CollectDispatcher;
import scopes.JobScope;

/** 中文：负责把系统媒体会话状态同步到 Android 播放会话。 */
public final class ZeroMediaSessionService extends Service {
    public static final MediaSessionConstants Companion = new MediaSessionConstants();
    public final Logger2 logger;

    /**
     * Each holder resolves its dependency on first access, under a lock.
     */
    public final Object settingsHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 0));
    public final Object playerHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 1));
    public final Object queueHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 2));
    public final Object sourceHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 3));
    public final Object uriResolverHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 4));
    public final Object sessionOwnerHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 5));
    public final Object controllerOwnerHolder = LazyFactory.lazyWithMode(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 6));

    public final LazyValue audioManager = LazyFactory.lazyOf(new ServiceComponentFactory(this, 0));

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final CancellableJob serviceJob = Scopes.newJob();
    public final JobScope serviceScope = Scopes.scopeOf(this.serviceJob);

    public final LazyValue sessionHolder = LazyFactory.lazyOf(new ServiceComponentFactory(this, 1));
    public final u52c_2 sessionController = new u52c_2(16, this);

    public u789_2 mediaSession;
    public u528_2 delayedTask;
    public int pendingStartId;
    public boolean hasAudioFocus;
    public boolean isAbandoningFocus;
    public boolean isFlushing;
    public String lastDisplayTitle;
    public MusicInfo currentTrack;
    public final LazyValue audioFocusRequest = LazyFactory.lazyOf(new ServiceComponentFactory(this, 2));

    public ZeroMediaSessionService() {
        this.logger = Logs.of(this);
        this.lastDisplayTitle = "";
    }

    // 中文：在服务作用域内收集 flow，每个值交给 action 处理
    public static void collectFlow(ZeroMediaSessionService service, Flow flow, BiCallback action) {
        BiCallback block = new CollectActionBlock(action, null, 0);
        kotlinx.coroutines.flow.u52e_2.ޅ(
                kotlinx.coroutines.flow.u52e_2.ރ(
                        kotlinx.coroutines.flow.u52e_2.އ(flow, new u796_2(block, null)),
                        CollectDispatcher.value),
                service.serviceScope);
    }

    public final PlaySetting getSettings() {
        return (PlaySetting) ((SynchronizedLazy) settingsHolder).getValue();
    }

    public final PlayerState getPlayer() {
        return (PlayerState) ((SynchronizedLazy) playerHolder).getValue();
    }

    public final PlayQueueRepository getQueue() {
        return (PlayQueueRepository) ((SynchronizedLazy) queueHolder).getValue();
    }

    public final PlaybackController getSessionHolder() {
        return (PlaybackController) sessionHolder.getValue();
    }

    public final void flushPlayback() {
        // isFlushing is true only for the duration of the sync and pause, and finally resets it
        // even if either call throws.
        this.isFlushing = true;
        try {
            PlayerState playerState = getSessionHolder().player;
            playerState.syncState();
            playerState.engine().pause();
        } finally {
            this.isFlushing = false;
        }
    }

    /**
     * This does the same sync and pause as flushPlayback but without setting isFlushing. It then
     * drops focus only if focus is held.
     */
    public final void releaseAfterFlush(String reason) {
        PlayerState playerState = getSessionHolder().player;
        playerState.syncState();
        playerState.engine().pause();
        abandonAudioFocus(reason, false);
    }

    public final void playIfReady() {
        // The command is ignored only when there is no current track and the queue is empty. A
        // current track plays even if the queue is empty.
        if (getPlayer().currentMusic.getValue() == null) {
            if (((List) getQueue().items.getValue()).isEmpty()) {
                this.logger.info("Ignore session service play command because queue is empty");
                return;
            }
        }
        // Playback starts only after focus is granted. A denial leaves the player untouched.
        if (requestAudioFocus("play")) {
            getSessionHolder().play();
        }
    }

    public final boolean requestAudioFocus(String reason) {
        // Focus is cached, so the system is not asked again until abandonAudioFocus clears the
        // flag.
        if (this.hasAudioFocus) {
            return true;
        }
        int result = AudioFocusHelper.requestFocus(
                (AudioManager) this.audioManager.getValue(),
                (FocusRequest) this.audioFocusRequest.getValue());
        // Only a result of 1 counts as granted. Any other value leaves hasAudioFocus false and is
        // logged with the reason.
        this.hasAudioFocus = result == 1;
        if (!this.hasAudioFocus) {
            this.logger.warn("Session service request audio focus failed reason={}, result={}", reason, Integer.valueOf(result));
        }
        return this.hasAudioFocus;
    }

    public final void abandonAudioFocus(String reason, boolean force) {
        // isAbandoningFocus is cleared on every call, even when nothing is abandoned.
        this.isAbandoningFocus = false;
        // force abandons focus even when hasAudioFocus is false. onDestroy relies on this.
        if (!this.hasAudioFocus) {
            if (!force) {
                return;
            }
        }
        AudioFocusHelper.abandonFocus(
                (AudioManager) this.audioManager.getValue(),
                (FocusRequest) this.audioFocusRequest.getValue());
        this.hasAudioFocus = false;
        this.logger.info("Session service abandon audio focus reason={}", reason);
    }

    public final void updateMetadata(MusicInfo track, boolean showPlayerName) {
        if (track == null) {
            return;
        }
        String artistName = track.artist;
        String titleName = track.title;
        // 中文：同一首歌只在替代标题变化时才刷新
        if (Objects.equals(this.currentTrack, track)) {
            if (showPlayerName) {
                if (Objects.equals(this.lastDisplayTitle, track.altTitle)) {
                    return;
                }
            }
            if (!showPlayerName) {
                return;
            }
        }
        this.currentTrack = track;
        String titleStr = track.altTitle;
        // altTitle is shown only when showPlayerName is on and altTitle is non-empty. Otherwise
        // the plain title is used.
        String string = !showPlayerName || titleStr.length() == 0 ? titleName : titleStr;
        this.lastDisplayTitle = string;
        // With showPlayerName on, the artist line is built from artistName, " - " and titleName,
        // and the title line carries the alternate title.
        String finalTitle = showPlayerName
                ? android.support.v4.media.u52a_2.ވ(artistName, " - ", titleName)
                : artistName;
        u52c_2 metadataBuilder = new u52c_2(0);
        metadataBuilder.ކ("android.media.metadata.TITLE", string);
        metadataBuilder.ކ("android.media.metadata.ARTIST", finalTitle);
        metadataBuilder.ކ("android.media.metadata.ALBUM", track.album);
        metadataBuilder.ޅ(track.duration);
        u789_2 mediaSession = this.mediaSession;
        // Without a session (split mode off or after onDestroy), the metadata is not pushed, but
        // the artwork load below still starts.
        if (mediaSession != null) {
            mediaSession.ސ(metadataBuilder.ׯ());
        }
        Uri artworkUri = ((ArtworkResolver) ((SynchronizedLazy) this.uriResolverHolder).getValue()).resolve(track.cover);
        Context applicationContext = getApplicationContext();
        Require.notNull(applicationContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.u783_2 builder = com.bumptech.glide.u528_2.Ϳ(applicationContext).ނ
                .ԩ(applicationContext).ׯ().ޓ(artworkUri);
        // The artwork load is asynchronous. The target receives this service and the same builder
        // used for the text metadata.
        builder.ޑ(new ArtworkTarget(this, metadataBuilder, 0), builder);
    }

    public static void updatePlaybackState(ZeroMediaSessionService service, boolean isPlaying, long position, Long activeQueueItemId) {
        // Speed is 1.0 while playing and 0 while paused, so clients reading this state extrapolate
        // the position from the update time only during playback and hold it still when paused.
        float playbackSpeed = isPlaying ? 1.0f : 0.0f;
        u789_2 u789_2Var = service.mediaSession;
        if (u789_2Var == null) {
            return;
        }
        // If the session has gone inactive, it is reactivated before the new state is published.
        if (!((u782_2) u789_2Var.ؠ).Ϳ.isActive()) {
            u789_2Var.ގ();
        }
        PlaybackStateCompat state = new PlaybackStateCompat(
                isPlaying
                        ? PlaybackStateCompat.STATE_PLAYING
                        : PlaybackStateCompat.STATE_PAUSED,
                position,
                0L,
                playbackSpeed,
                PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_STOP,
                0,
                null,
                SystemClock.elapsedRealtime(),
                new ArrayList(),
                activeQueueItemId.longValue(),
                null);
        u789_2Var.ޑ(state);
    }

    public final void skipToNext() {
        // Skipping is a no-op on an empty queue or when focus is denied.
        if (!((List) getQueue().items.getValue()).isEmpty()) {
            if (requestAudioFocus("skip to next")) {
                PlayerState playerState = getSessionHolder().player;
                // State is synced before nextIndex is read, so the next index is computed from
                // current player state.
                playerState.syncState();
                PlayerState.playAt(playerState, playerState.nextIndex());
            }
        }
    }

    public final void skipToPrevious() {
        if (!((List) getQueue().items.getValue()).isEmpty()) {
            if (requestAudioFocus("skip to previous")) {
                getSessionHolder().player.previous();
            }
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent p0) {
        return new SessionBinder();
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // When split mode is off, the service stops itself without creating a session.
        // mediaSession stays null, so the session-dependent methods return early.
        if (!((Boolean) getSettings().splitMode.getValue()).booleanValue()) {
            this.logger.info("Ignore ZeroMediaSessionService create because split mode is disabled");
            stopSelf();
        } else {
            this.logger.info("ZeroMediaSessionService onCreate");
            u789_2 session = new u789_2(this, "ZeroMediaSessionService");
            session.ޏ(new MediaSessionCallback(this, 0), null);
            ((u782_2) session.ؠ).Ϳ.setMediaButtonReceiver(null);
            ((u782_2) session.ؠ).Ϳ.setFlags(3);
            u52c_2 metadataBuilder = new u52c_2(0);
            metadataBuilder.ކ("android.media.metadata.TITLE", "Zero Music");
            metadataBuilder.ކ("android.media.metadata.ARTIST", "Music player");
            session.ސ(metadataBuilder.ׯ());
            // The session is activated with placeholder metadata before its token is handed to the
            // owner tracker.
            session.ގ();
            this.mediaSession = session;
            MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((SynchronizedLazy) this.sessionOwnerHolder).getValue();
            MediaSessionCompat$Token token = ((u782_2) session.ؠ).ԩ;
            owner.owner = "ZeroMediaSessionService";
            owner.token.setValue(token);
            owner.logger.info("Attach active media session owner={}", "ZeroMediaSessionService");
            DirectPlaybackControllerHolder controllerHolder = (DirectPlaybackControllerHolder) ((SynchronizedLazy) this.controllerOwnerHolder).getValue();
            u52c_2 controller = this.sessionController;
            controllerHolder.owner = "ZeroMediaSessionService";
            controllerHolder.controller = controller;
            controllerHolder.logger.info("Attach direct playback controller owner={}", "ZeroMediaSessionService");
            collectFlow(this, getSettings().splitMode.getState(), new StopServiceContinuation(this, null, 0));
            MutableStateFlow progressFlow = getPlayer().progress;
            MutableStateFlow indexFlow = getQueue().currentIndex;
            MutableStateFlow sourceFlow = ((SourceRepository) ((SynchronizedLazy) this.sourceHolder).getValue()).state;
            IndexedPairContinuation continuation = new IndexedPairContinuation(4, null);
            Flow[] flowArr = {progressFlow, indexFlow, sourceFlow};
            // combine emits only after all three of progress, index and source have emitted, then
            // again whenever any of them changes.
            FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1 flow3 = new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1(flowArr, continuation);
            collectFlow(this, flow3, new androidx.lifecycle.u784(this, null, 9));
            collectFlow(this, getQueue().items, new ServiceCollectBlock(this, null, 1));
            collectFlow(this, getSettings().altTitleEnabled.getState(), new StopServiceContinuation(this, null, 1));
            // The current state is published immediately rather than waiting for the first
            // combined emission.
            updatePlaybackState(this, ((PlaybackProgress) getPlayer().progress.getValue()).playing,
                    ((PlaybackProgress) getPlayer().progress.getValue()).position,
                    (long) ((Number) getQueue().currentIndex.getValue()).intValue());
            Scopes.launch(this.serviceScope, null, new androidx.lifecycle.u528_2(this, null, 14), 3);
            updateMetadata((MusicInfo) getPlayer().currentMusic.getValue(), (Boolean) getSettings().altTitleEnabled.getValue());
        }
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // When split mode is off, return 2 (START_NOT_STICKY) so the system does not recreate the
        // service. Otherwise return 1 (START_STICKY).
        if (!((Boolean) getSettings().splitMode.getValue()).booleanValue()) {
            stopSelf();
            return 2;
        }
        return 1;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        this.logger.info("ZeroMediaSessionService onDestroy");
        u528_2 u528_2Var = this.delayedTask;
        if (u528_2Var != null) {
            // A pending delayed task is removed so it cannot run against a destroyed service.
            this.mainHandler.removeCallbacks(u528_2Var);
        }
        abandonAudioFocus("service destroy", true);
        u789_2 u789_2Var = this.mediaSession;
        if (u789_2Var != null) {
            ((DirectPlaybackControllerHolder) ((SynchronizedLazy) this.controllerOwnerHolder).getValue()).detach("ZeroMediaSessionService", this.sessionController);
            MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((SynchronizedLazy) this.sessionOwnerHolder).getValue();
            MediaSessionCompat$Token token = ((u782_2) u789_2Var.ؠ).ԩ;
            owner.detach("ZeroMediaSessionService", token);
            u789_2Var.ދ();
            this.mediaSession = null;
        }
        // The job is cancelled last. This ends every collectFlow collection and the coroutine
        // launched in onCreate.
        this.serviceJob.cancel(null);
        super.onDestroy();
    }
}
