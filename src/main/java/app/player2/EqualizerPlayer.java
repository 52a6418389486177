package app.player2;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import valbevel.equalizer.EmptyEqualizer;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.impl.EqualizerImpl;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.playback.PlayerState;

import app.equalizer.EqualizerLoader;

import app.owner.LiveDataProvider;

import app.playback4.PlaybackCommand;

import app.audio.effects.AudioCompressor;

import app.recycler.grid.DispatchRunnable;

import audio.analysis.ExoPlayerProvider;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;
import analytics.EventTime;

import base.LazyValue;
import base.Results;

import collect.ImmutableCollection;
import collect.ImmutableList;
import collect.RegularImmutableList;
import collect.UnmodifiableListIterator;

import container.Container;

import core.PlayerController;

import coroutines.Job;

import errors.IllegalSeekPositionException;

import inject.Parameters;

import intrinsics.Intrinsics;
import intrinsics.KClass;
import intrinsics.Reflection;

import loudness.AppTheme;

import ranges.RangeUtils;

import scope.Scope;

import text.CueGroup;

import update.PositionSeek;

import media.AudioAttributes;
import media.ClippingBuilder;
import media.ClippingProperties;
import media.Commands;
import media.LiveConfiguration;
import media.LiveConfigurationBuilder;
import media.LocalConfiguration;
import media.MediaItem;
import media.MediaLibraryInfo;
import media.MediaMetadata;
import media.Metadata;
import media.Period;
import media.Playable;
import media.PlaybackException;
import media.PlaybackParameters;
import media.PlayerEventListener;
import media.PositionInfo;
import media.RequestMetadata;
import media.Timeline;
import media.VideoSize;
import media.Window;

import mediautil.Assertions;
import mediautil.BlockingTask;
import mediautil.MessageBuilder;
import mediautil.MessageHandler;
import mediautil.Util;

import engine.DecoderCounters;
import engine.InternalPlayer;
import engine.MediaSourceHolder;
import engine.MediaSourceListUpdate;
import engine.MediaSourceSnapshot;
import engine.PlaybackInfo;
import engine.PlaybackTimeline;
import engine.PlayerCore;
import engine.PlayerImpl;
import engine.PlaylistTimeline;

import source.MediaLoadData;
import source.MediaSource;
import source.PeriodId;
import source.ShuffleOrder;

import sourcefactory.MediaSourceFactory;

import upstream.DefaultListenerRegistry;
import upstream.ListenerHolder;
import upstream.ListenerRegistry;

/**
 * Wraps one lazily built PlayerImpl with a loudness-tuned compressor. It forwards state changes to
 * a single PlayerState listener. playPending and stopped decide how the next state change is
 * reported.
 */
public final class EqualizerPlayer implements app.player.Player, AnalyticsListener, PlayerEventListener, LiveDataProvider {
    public boolean autoPlay;
    public final Context context;
    public PlayerState eventListener;
    public Equalizer equalizer;
    final public EqualizerLoader equalizerLoader;
    public final MutableStateFlow enabledFlow;
    public final MediaSourceFactory mediaSourceFactory;
    public final MutableStateFlow playbackState;
    public final AudioCompressor settings;
    public final ExoPlayerProvider playerBuilder;
    public final LazyValue playerLazy;
    public boolean playPending;
    public boolean stopped;

    public EqualizerPlayer(Context context) {
        this.context = context;
        // These defaults apply until playUrl gets a non-null AppTheme. Example: threshold -12 dB,
        // ratio 3, limit -0.3 dB, 44100 Hz stereo.
        AudioCompressor audioCompressor = new AudioCompressor();
        audioCompressor.thresholdDb = -12.0f;
        audioCompressor.ratio = 3.0f;
        audioCompressor.limitDb = -0.3f;
        audioCompressor.sampleRate = 44100;
        audioCompressor.channelCount = 2;
        audioCompressor.levelEnvelope = 1.0f;
        audioCompressor.gainEnvelope = 1.0f;
        audioCompressor.enabled = true;
        this.settings = audioCompressor;
        // The provider receives this same compressor instance that playUrl and setLooping change
        // later.
        ExoPlayerProvider exoPlayerProvider = new ExoPlayerProvider(context, audioCompressor);
        this.playerBuilder = exoPlayerProvider;
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(context);
        this.mediaSourceFactory = mediaSourceFactory;
        // Both suppliers capture this before construction finishes. mediaSourceFactory and
        // playerBuilder are already set when type 0 reads them.
        this.playerLazy = Results.lazy(new PlayerSupplier(this, 0));
        this.equalizer = new EmptyEqualizer();
        // equalizer must be set before the loader exists, because type 1 hands out this field.
        this.equalizerLoader = new EqualizerLoader(new PlayerSupplier(this, 1));
        this.enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.playbackState = StateFlowKt.MutableStateFlow(PlaybackCommand.PAUSE);
        this.autoPlay = true;
    }

    /**
     * Every method goes through the lazy value, so the first call anywhere builds the player.
     */
    public final PlayerCore getPlayer() {
        return (PlayerCore) playerLazy.getValue();
    }

    @Override
    public final long getDuration() {
        long j;
        // Returns milliseconds. During an ad it returns the ad's length, not the content's.
        PlayerImpl playerController = (PlayerImpl) getPlayer();
        Period period = playerController.period;
        playerController.verifyApplicationThread();
        if (playerController.isPlayingAd()) {
            PlaybackInfo playbackInfo = playerController.playbackInfo;
            PeriodId mediaPeriodId = playbackInfo.periodId;
            playbackInfo.timeline.getPeriodByUid(mediaPeriodId.periodUid, period);
            j = period.getAdDurationUs(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
            return Util.usToMs(j);
        }
        Timeline timeline = playerController.getCurrentTimeline();
        if (timeline.isEmpty()) {
            // Long.MIN_VALUE + 1 is returned when no timeline is loaded. Callers comparing with 0
            // do not catch this case.
            return -9223372036854775807L;
        }
        j = timeline.getWindow(playerController.getCurrentWindowIndex(), (Window) playerController.window, 0L).durationUs;
        return Util.usToMs(j);
    }

    @Override
    public final boolean isPlaying() {
        PlayerController playerController = (PlayerController) getPlayer();
        playerController.getClass();
        PlayerImpl playerImpl = (PlayerImpl) playerController;
        playerImpl.verifyApplicationThread();
        // Playing means state 3, playWhenReady set, and suppressionReason 0. A ready but
        // suppressed player reports false.
        if (playerImpl.playbackInfo.playbackState == 3 && playerImpl.getPlayWhenReady()) {
            playerImpl.verifyApplicationThread();
            if (playerImpl.playbackInfo.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleChanged(boolean z) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onEventsChanged(Playable playable, android.support.v4.media.session.u789_2 events) {
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaylistChanged(List list) {
    }

    @Override
    public final void onDeviceChanged(int i, int i2) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Clearing both flags means a later state 3 or state 1 callback is not taken as a finished
        // load or a stop.
        this.playPending = false;
        this.stopped = false;
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlaybackFailed(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerStateChanged(int i, boolean z) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final long getPosition() {
        return ((PlayerImpl) getPlayer()).getCurrentPosition();
    }

    @Override
    public final void onPlayerEvent(int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onTracksChanged(Metadata metadata) {
    }

    @Override
    public final void onTracksUpdated(Metadata metadata) {
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onBufferingChanged(int i, boolean z) {
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2) {
    }

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {
    }

    @Override
    public final void onDownstreamFormatChanged(MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDroppedFrames(EventTime eventTime, int i, long j) {
    }

    @Override
    public final void onDecoderCountersChanged(DecoderCounters decoderCounters) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        // The EqualizerImpl is resolved for the new audio session id. On any failure the previous
        // equalizer stays.
        try {
            Scope scope = ((Container) android.support.v4.media.u52a_2.Ϳ().Ԫ).rootScope;
            KClass kClass = Reflection.getOrCreateKotlinClass(EqualizerImpl.class);
            scope.getClass();
            this.equalizer = (Equalizer) scope.get(kClass, Parameters.of(i));
        } catch (Throwable e) {
            Results.failure(e);
        }
        // This must follow the assignment above, because the loader's factory returns
        // this.equalizer. If the loader already holds an EqualizerImpl, the new one is not picked
        // up.
        this.equalizerLoader.loadEqualizer();
        // Set to true even when the lookup or load failed.
        this.enabledFlow.setValue(Boolean.TRUE);
    }

    @Override
    public final void clear() {
        // stopped is left unchanged, so the idle callback from this reset only clears listener
        // state if stop() ran earlier.
        this.playPending = false;
        ((PlayerImpl) getPlayer()).stopPlayer();
        ((PlayerController) getPlayer()).reset();
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // State 4 reports completion. State 3 with playPending is the first ready after playUrl.
        // State 1 with stopped is the idle that follows stop().
        if (i != 1) {
            if (i != 3) {
                if (i == 4) {
                    this.stopped = false;
                    PlayerState state = this.eventListener;
                    if (state != null) {
                        state.onCompleted();
                        return;
                    }
                }
            } else if (this.playPending) {
                // Cleared so later ready events, such as those after a seek, do not repeat the
                // preparing and autoplay steps.
                this.playPending = false;
                PlayerState state = this.eventListener;
                if (state != null) {
                    state.preparing = false;
                }
                // prepare() sets playWhenReady, which starts playback once autoPlay was requested
                // in playUrl.
                if (this.autoPlay && !((PlayerImpl) getPlayer()).getPlayWhenReady()) {
                    prepare();
                    return;
                }
            }
        } else if (this.stopped) {
            // Resets the listener's progress and cancels its job, so no progress updates run after
            // a stop.
            this.playPending = false;
            this.stopped = false;
            PlayerState state = this.eventListener;
            if (state != null) {
                state.setState(false, false);
                PlayerState.updateProgress$default(state, false, null, 0L, 30);
                Job job = state.progressJob;
                if (job != null) {
                    job.cancel(null);
                }
                state.progressJob = null;
            }
        }
    }

    @Override
    public final EqualizerLoader getEqualizerLoader() {
        return this.equalizerLoader;
    }

    @Override
    public final androidx.lifecycle.u52c_2 getOwner() {
        return android.support.v4.media.u52a_2.Ϳ();
    }

    @Override
    public final void pause() {
        // Acts only if playback is requested or running. A paused player gets no extra state
        // change.
        if (((PlayerImpl) getPlayer()).getPlayWhenReady() || isPlaying()) {
            stopped = false;
            PlayerController playerController = (PlayerController) getPlayer();
            playerController.getClass();
            PlayerImpl playerImpl = (PlayerImpl) playerController;
            playerImpl.verifyApplicationThread();
            playerImpl.updatePlayWhenReady(1, false);
        }
    }

    /**
     * Stops and resets the player, retunes the compressor, loads the file as the only media item,
     * then prepares it if idle. The flag z becomes autoPlay.
     */
    @Override
    public final void playUrl(String str, AppTheme appTheme, boolean z) {
        Uri fromFile;
        float f;
        Intrinsics.checkNotNullParameter(str, "path");
        this.autoPlay = z;
        this.stopped = false;
        ((PlayerImpl) getPlayer()).stopPlayer();
        ((PlayerController) getPlayer()).reset();
        // With a null AppTheme, the compressor keeps whatever values the previous track or the
        // constructor left, including makeupGainDb.
        if (appTheme != null) {
            AudioCompressor audioCompressor = this.settings;
            audioCompressor.outputFormat = appTheme;
            // Tune the compressor by how far the track's loudness is above -14
            float f3 = appTheme.loudness - -14.0f;
            if (f3 > 6.0f) {
                audioCompressor.thresholdDb = -8.0f;
                audioCompressor.ratio = 5.0f;
                audioCompressor.makeupGainDb = (-f3) * 0.8f;
            } else if (f3 > 0.0f) {
                // Between 0 and 6 dB above -14, the values scale with f3. Example: loudness -10
                // gives f3 = 4, threshold -10, ratio 3.7 and makeup -2.4. At exactly 6 this branch
                // gives threshold -9, ratio 4.3 and makeup -3.6.
                audioCompressor.thresholdDb = (0.5f * f3) + -12.0f;
                audioCompressor.ratio = (f3 * 0.3f) + 2.5f;
                audioCompressor.makeupGainDb = (-f3) * 0.6f;
            } else if (f3 > -6.0f) {
                // Up to 6 dB below -14 (f3 > -6; f3 = 0 lands here). Example: loudness -18 gives
                // f3 = -4 and makeup +2.8.
                audioCompressor.thresholdDb = -15.0f;
                audioCompressor.ratio = 2.0f;
                audioCompressor.makeupGainDb = (-f3) * 0.7f;
            } else {
                // From -6 down, makeup is capped at 12 dB. Example: loudness -30 gives f3 = -16,
                // and min(12.8, 12) = 12.
                audioCompressor.thresholdDb = -20.0f;
                audioCompressor.ratio = 1.5f;
                audioCompressor.makeupGainDb = Math.min((-f3) * 0.8f, 12.0f);
            }
            float f4 = appTheme.peak;
            // Example: peak -0.5 gives -0.1, peak -2 gives -0.3, and peak -4 or exactly -3 gives
            // -0.5.
            audioCompressor.limitDb = f4 > -1.0f ? -0.1f : f4 > -3.0f ? -0.3f : -0.5f;
            float headroomRange = appTheme.range;
            if (headroomRange < 5.0f) {
                f = 0.5f;
            } else {
                f = headroomRange > 20.0f ? 1.5f : 1.0f;
            }
            // Range scales the ratio chosen above. Example: ratio 5 with range 25 becomes 7.5, and
            // with range 3 becomes 2.5.
            audioCompressor.ratio *= f;
        }
        PlayerCore player = getPlayer();
        fromFile = Uri.fromFile(new File(str));
        int defaultIndex = MediaItem.DEFAULT_INDEX;
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        RegularImmutableList emptyList = RegularImmutableList.EMPTY;
        List streamKeys = Collections.EMPTY_LIST;
        RegularImmutableList subtitleConfigurations = RegularImmutableList.EMPTY;
        LiveConfigurationBuilder liveConfigurationBuilder = new LiveConfigurationBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        LocalConfiguration localConfiguration = fromFile != null
                ? new LocalConfiguration(fromFile, null, null, streamKeys, subtitleConfigurations, -9223372036854775807L)
                : null;
        // Builds a MediaItem with an empty id from the file Uri.
        MediaItem item = new MediaItem("", new ClippingProperties(clippingBuilder), localConfiguration,
                new LiveConfiguration(liveConfigurationBuilder), MediaMetadata.EMPTY, requestMetadata);
        PlayerController playerController = (PlayerController) player;
        playerController.getClass();
        RegularImmutableList mediaItems = ImmutableList.of(item);
        PlayerImpl playerImpl = (PlayerImpl) playerController;
        ArrayList holderSnapshots = playerImpl.mediaSourceHolderSnapshots;
        playerImpl.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size; i++) {
            mediaSources.add(playerImpl.mediaSourceFactory.createMediaSource((MediaItem) mediaItems.get(i)));
        }
        playerImpl.verifyApplicationThread();
        playerImpl.getCurrentWindowIndexInternal(playerImpl.playbackInfo);
        playerImpl.getCurrentPosition();
        playerImpl.operationCount++;
        // Existing holders are removed first, so the new item replaces the playlist instead of
        // appending.
        if (!holderSnapshots.isEmpty()) {
            playerImpl.removeMediaSourceHolders(holderSnapshots.size());
        }
        ArrayList holders = new ArrayList<>();
        for (int i1 = 0; i1 < mediaSources.size(); i1++) {
            MediaSourceHolder holder = new MediaSourceHolder((MediaSource) mediaSources.get(i1), playerImpl.useLazyPreparation);
            holders.add(holder);
            // Snapshots are inserted at indices 0..n-1 in the same order as holders, which the
            // timeline below is built from.
            holderSnapshots.add(i1, new MediaSourceSnapshot(holder.uid, holder.mediaSource));
        }
        playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndInsert(holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(holderSnapshots, playerImpl.shuffleOrder);
        boolean timelineEmpty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!timelineEmpty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        int firstWindowIndex = timeline.getFirstWindowIndex(false);
        PlaybackInfo maskedPlaybackInfo = playerImpl.maskTimelineAndPosition(playerImpl.playbackInfo, timeline,
                playerImpl.computeSeekPosition(timeline, firstWindowIndex, -9223372036854775807L));
        int playbackState = maskedPlaybackInfo.playbackState;
        // A state other than 1 becomes 2 when the first window exists, or 4 when it does not.
        // State 1 is left for the prepare step below.
        if (firstWindowIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && firstWindowIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackInfo newPlaybackInfo = PlayerImpl.withState(maskedPlaybackInfo, playbackState);
        InternalPlayer internalPlayer = playerImpl.internalPlayer;
        long startPositionUs = Util.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
        // The internal player receives the new list through message 17. The playback info update
        // that follows only masks the state on this side.
        internalPlayer.handlerWrapper.obtainMessage(17,
                new MediaSourceListUpdate(holders, shuffleOrder, firstWindowIndex, startPositionUs)).sendToTarget();
        playerImpl.updatePlaybackInfo(newPlaybackInfo, 0,
                !playerImpl.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid)
                        && !playerImpl.playbackInfo.timeline.isEmpty(),
                4, playerImpl.getBufferedStateInfo(newPlaybackInfo), -1);
        // Set before the prepare step, so the next state 3 callback is treated as this track
        // having loaded.
        this.playPending = true;

        PlayerImpl preparedPlayer = (PlayerImpl) getPlayer();
        preparedPlayer.verifyApplicationThread();
        PlaybackInfo playbackInfo = preparedPlayer.playbackInfo;
        // Only an idle player is prepared. Otherwise the list update above is all that happens.
        if (playbackInfo.playbackState != 1) {
            return;
        }
        PlaybackInfo playbackInfoNewErrorInfo = playbackInfo.copyWithPlaybackError(null);
        // Any stored error is cleared, and the state is masked to 4 for an empty timeline or 2
        // otherwise, until the internal player reports back.
        PlaybackInfo playbackInfoMaskingPlaybackState = PlayerImpl.withState(playbackInfoNewErrorInfo, playbackInfoNewErrorInfo.timeline.isEmpty() ? 4 : 2);
        preparedPlayer.operationCount++;
        MessageHandler messageHandler = preparedPlayer.internalPlayer.handlerWrapper;
        messageHandler.getClass();
        MessageBuilder messageBuilder = MessageHandler.obtainBuilder();
        messageBuilder.message = messageHandler.handler.obtainMessage(29);
        messageBuilder.sendToTarget();
        preparedPlayer.updatePlaybackInfo(playbackInfoMaskingPlaybackState, 1, false, 5, -9223372036854775807L, -1);
    }

    @Override
    public final void prepare() {
        // Does nothing when playWhenReady is already set. Otherwise it clears stopped and requests
        // playback.
        if (((PlayerImpl) getPlayer()).getPlayWhenReady()) {
            return;
        }
        stopped = false;
        PlayerController playerController = (PlayerController) getPlayer();
        playerController.getClass();
        PlayerImpl playerImpl = (PlayerImpl) playerController;
        playerImpl.verifyApplicationThread();
        playerImpl.updatePlayWhenReady(1, true);
    }

    /**
     * Releases the player in place. The lazy value still returns this same instance afterwards.
     */
    @Override
    public final void release() {
        PlayerImpl playerController = (PlayerImpl) getPlayer();
        playerController.getClass();
        StringBuilder builder = new StringBuilder("Release ");
        builder.append(Integer.toHexString(System.identityHashCode(playerController)));
        builder.append(" [AndroidXMedia3/1.8.0] [");
        builder.append(Util.VERSION_TAG);
        builder.append("] [");
        HashSet registeredModules = MediaLibraryInfo.registeredModules;
        String modules;
        synchronized (MediaLibraryInfo.class) {
            modules = MediaLibraryInfo.registeredModulesString;
        }
        builder.append(modules);
        builder.append("]");
        Assertions.logInfo("ExoPlayerImpl", builder.toString());
        playerController.verifyApplicationThread();
        playerController.audioBecomingNoisyManager.release();
        playerController.wakeLockManager.setStayAwake(false);
        playerController.wifiLockManager.setStayAwake(false);
        InternalPlayer internalPlayer = playerController.internalPlayer;
        // Starts true, so no error event is sent when the internal player was already released or
        // its thread is gone.
        boolean pendingBlockingTask = true;
        if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
            internalPlayer.released = true;
            BlockingTask blockingTask = new BlockingTask(internalPlayer.handler);
            internalPlayer.handlerWrapper.obtainMessage(7, blockingTask).sendToTarget();
            // Waits at most releaseTimeoutMs. false means the release did not finish in time, and
            // event 10 is sent to listeners.
            pendingBlockingTask = blockingTask.block(internalPlayer.releaseTimeoutMs);
        }
        if (!pendingBlockingTask) {
            playerController.listeners.sendEvent(10, new androidx.databinding.u786_2(9));
        }
        playerController.listeners.release();
        playerController.analyticsHandler.handler.removeCallbacksAndMessages(null);
        ListenerRegistry listenerRegistry = playerController.listenerRegistry;
        AnalyticsCollector analyticsListener = playerController.analyticsCollector;
        DefaultListenerRegistry hashedListeners = (DefaultListenerRegistry) listenerRegistry;
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing entries inside this loop
        // does not throw ConcurrentModificationException.
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) hashedListeners.listeners.list;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ListenerHolder hashedListener = (ListenerHolder) it.next();
            if (hashedListener.listener == analyticsListener) {
                hashedListener.released = true;
                copyOnWriteArrayList.remove(hashedListener);
            }
        }
        PlaybackInfo playbackInfo = playerController.playbackInfo;
        if (playbackInfo.isLoading) {
            playerController.playbackInfo = playbackInfo.copyWithLoadingState();
        }
        // The final info is forced to state 1 with the buffered position equal to the position and
        // zero buffered duration.
        PlaybackInfo playbackInfoWithState = PlayerImpl.withState(playerController.playbackInfo, 1);
        playerController.playbackInfo = playbackInfoWithState;
        PlaybackInfo playbackInfoCopyWithPeriodId = playbackInfoWithState.copyWithPeriodId(playbackInfoWithState.periodId);
        playerController.playbackInfo = playbackInfoCopyWithPeriodId;
        playbackInfoCopyWithPeriodId.bufferedPositionUs = playbackInfoCopyWithPeriodId.positionUs;
        playerController.playbackInfo.totalBufferedDurationUs = 0L;
        AnalyticsCollector analyticsCollector = playerController.analyticsCollector;
        MessageHandler messageHandler2 = analyticsCollector.handler;
        Assertions.checkNotNull(messageHandler2);
        messageHandler2.post(new androidx.dynamicanimation.animation.u528_2(21, analyticsCollector));
        // The surface is released once and nulled, so a repeated release skips it.
        Surface surface = playerController.surface;
        if (surface != null) {
            surface.release();
            playerController.surface = null;
        }
        ImmutableCollection emptyCues = CueGroup.EMPTY;
    }

    @Override
    public final void seekTo(long j) {
        // Only a zero duration returns early.
        if (getDuration() == 0) {
            return;
        }
        // Position is clamped to [0, duration] in ms. Example: with duration 180000, 200000
        // becomes 180000 and -500 becomes 0.
        long jClamp = RangeUtils.clamp(j, 0L, getDuration());
        PlayerController playerController = (PlayerController) getPlayer();
        playerController.getClass();
        PlayerImpl playerImpl = (PlayerImpl) playerController;
        int currentWindowIndex = playerImpl.getCurrentWindowIndex();
        playerImpl.verifyApplicationThread();
        // With no current window the seek is skipped, but the listener is still given the clamped
        // position below.
        if (currentWindowIndex != -1) {
            Assertions.checkArgument(currentWindowIndex >= 0);
            Timeline timeline = playerImpl.playbackInfo.timeline;
            if (timeline.isEmpty() || currentWindowIndex < timeline.getWindowCount()) {
                AnalyticsCollector analyticsCollector = playerImpl.analyticsCollector;
                // The seeking analytics event is sent only while the seeking flag is still false.
                if (!analyticsCollector.seeking) {
                    EventTime eventTime = analyticsCollector.getLastReportedPlaybackState();
                    analyticsCollector.seeking = true;
                    analyticsCollector.sendEvent(eventTime, -1, new AnalyticsEvent(eventTime, 0, (byte) 0));
                }
                playerImpl.operationCount++;
                // While an ad plays the position is not changed. Only a seek notification is
                // posted.
                if (playerImpl.isPlayingAd()) {
                    Assertions.logWarning("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    PositionSeek positionSeek = new PositionSeek(playerImpl.playbackInfo);
                    positionSeek.setReason(1);
                    PlayerImpl ownerPlayer = playerImpl.listenerOwner.owner;
                    ownerPlayer.analyticsHandler.post(new DispatchRunnable(8, ownerPlayer, positionSeek));
                } else {
                    PlaybackInfo playbackInfo = playerImpl.playbackInfo;
                    PlaybackInfo playbackInfo2 = playbackInfo;
                    // State 3, or state 4 with content, is masked to 2 so the player reports
                    // buffering until the new position is ready.
                    if (playbackInfo.playbackState == 3 || (playbackInfo2.playbackState == 4 && !timeline.isEmpty())) {
                        PlaybackInfo playbackInfoWithState = playerImpl.playbackInfo;
                        playbackInfo2 = playbackInfoWithState.withState(2);
                    }
                    int currentWindowIndex2 = playerImpl.getCurrentWindowIndex();
                    PlaybackInfo playbackInfoMaskTimelineAndPosition = playerImpl.maskTimelineAndPosition(playbackInfo2, timeline, playerImpl.computeSeekPosition(timeline, currentWindowIndex, jClamp));
                    // The internal player takes the target in microseconds. The listener below
                    // gets milliseconds.
                    playerImpl.internalPlayer.handlerWrapper.obtainMessage(3, new PlaybackTimeline(timeline, currentWindowIndex, Util.msToUs(jClamp))).sendToTarget();
                    playerImpl.updatePlaybackInfo(playbackInfoMaskTimelineAndPosition, 0, true, 1, playerImpl.getBufferedStateInfo(playbackInfoMaskTimelineAndPosition), currentWindowIndex2);
                }
            }
        }
        PlayerState state = this.eventListener;
        if (state != null) {
            state.onPosition(jClamp);
        }
    }

    @Override
    public final void setListener(PlayerState listener) {
        this.eventListener = listener;
    }

    @Override
    public final void setLoading(boolean z) {
        // Loading changes are ignored after stop(). true reports buffering and false reports
        // ready.
        if (!this.stopped) {
            if (z) {
                PlayerState state = this.eventListener;
                if (state != null) {
                    state.onBuffering();
                    return;
                }
                return;
            }
            PlayerState state2 = this.eventListener;
            if (state2 != null) {
                state2.onReady();
            }
        }
    }

    /**
     * The flag turns the shared compressor on or off. No repeat mode is set on the player.
     */
    @Override
    public final void setLooping(boolean z) {
        ((AudioCompressor) this.settings).enabled = z;
    }

    @Override
    public final void stop() {
        // Clearing playPending keeps a late ready event from triggering autoplay. stopped makes
        // the next idle callback reset the listener.
        this.playPending = false;
        this.stopped = true;
        ((PlayerImpl) getPlayer()).stopPlayer();
    }
}
