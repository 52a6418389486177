/*
 * Plays local audio files through a lazily built media3 ExoPlayer whose renderers share one
 * AudioCompressor, retuned for each track from its loudness info in playUrl. The object registers
 * itself as the player's listener, so playback-state and loading callbacks update the playPending,
 * stopped and autoPlay flags and report progress to an optional PlayerState. When the audio
 * session id changes, an EqualizerImpl is fetched from Koin for that session and handed to
 * EqualizerLoader, whose factory reads the equalizer field. The expected order is playUrl, which
 * sets the item and prepares it, then the ready callback, which starts playback when autoPlay was
 * requested.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import valbevel.equalizer.EmptyEqualizer;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.impl.EqualizerImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.playback.PlayerState;

import app.equalizer.EqualizerLoader;

import app.owner.LiveDataProvider;

import app.playback4.PlaybackCommand;

import app.audio.effects.AudioCompressor;

import audio.AudioLoudnessInfo;
import audio.analysis.ExoPlayerProvider;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaLoadData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public final class EqualizerPlayer implements app.player.Player, AnalyticsListener, Listener, LiveDataProvider {
    /**
     * Set from playUrl's flag and read only when the player first reaches the ready state after
     * playUrl.
     */
    public boolean autoPlay;
    public final Context context;
    /**
     * May be null; every callback checks for null before reporting.
     */
    public PlayerState eventListener;
    /**
     * Starts as an EmptyEqualizer and is replaced on each successful Koin lookup in
     * onAudioSessionIdChanged; PlayerSupplier type 1 returns this field to the loader.
     */
    public Equalizer equalizer;
    final public EqualizerLoader equalizerLoader;
    /**
     * False until the first audio session callback, then true; nothing in this class sets it back.
     */
    public final MutableStateFlow enabledFlow;
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public final MutableStateFlow playbackState;
    public final AudioCompressor settings;
    public final ExoPlayerProvider playerBuilder;
    /**
     * Built on the first getPlayer call by PlayerSupplier type 0, which also adds this object as
     * listener and analytics listener.
     */
    public final Lazy playerLazy;
    /**
     * True from playUrl until the first ready state, an error, reset or stop.
     */
    public boolean playPending;
    /**
     * Set only by stop(); while true, loading callbacks are ignored and the next idle state runs
     * the stop cleanup.
     */
    public boolean stopped;

    public EqualizerPlayer(Context context) {
        this.context = context;
        AudioCompressor audioCompressor = new AudioCompressor();
        // Defaults used until playUrl gets loudness info; a playUrl with null info keeps whatever
        // the previous track set.
        audioCompressor.thresholdDb = -12.0f;
        audioCompressor.ratio = 3.0f;
        audioCompressor.limitDb = -0.3f;
        audioCompressor.sampleRate = 44100;
        audioCompressor.channelCount = 2;
        audioCompressor.levelEnvelope = 1.0f;
        audioCompressor.gainEnvelope = 1.0f;
        audioCompressor.enabled = true;
        this.settings = audioCompressor;
        // The provider receives this same compressor instance that playUrl and setLimiterEnabled change
        // later.
        ExoPlayerProvider exoPlayerProvider = new ExoPlayerProvider(context, audioCompressor);
        this.playerBuilder = exoPlayerProvider;
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);
        this.mediaSourceFactory = mediaSourceFactory;
        this.playerLazy = LazyKt.lazy(new PlayerSupplier(this, 0));
        this.equalizer = new EmptyEqualizer();
        // The supplier reads the equalizer field each time it is invoked, so loadEqualizer stores
        // whatever the last session lookup put there.
        this.equalizerLoader = new EqualizerLoader(new PlayerSupplier(this, 1));
        this.enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.playbackState = StateFlowKt.MutableStateFlow(PlaybackCommand.PAUSE);
        this.autoPlay = true;
    }

    /**
     * The first call runs the lazy supplier and builds the player; later calls return the same
     * instance, even after release.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    @Override
    public final long getDuration() {
        // Returns milliseconds. During an ad it returns the ad's length, not the content's.
        // C.TIME_UNSET (Long.MIN_VALUE + 1) is returned when no timeline is loaded. Callers
        // comparing with 0 do not catch this case.
        return getPlayer().getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return getPlayer().isPlaying();
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onEvents(androidx.media3.common.Player playable, Events events) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Clearing both flags keeps a later ready state from auto-starting and a later idle state
        // from running the stop cleanup.
        this.playPending = false;
        this.stopped = false;
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final long getPosition() {
        return getPlayer().getCurrentPosition();
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {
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
    public final void onDroppedVideoFrames(EventTime eventTime, int i, long j) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        try {
            // The session id is passed as the Koin parameter; if resolution throws, the failure is
            // wrapped and discarded and the previous equalizer stays.
            this.equalizer = (Equalizer) KoinJavaComponent.get(EqualizerImpl.class, null, () -> ParametersHolderKt.parametersOf(new Object[]{i}));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // The loader returns early once it holds an EqualizerImpl, so later session changes update
        // this.equalizer but not the loader's copy.
        this.equalizerLoader.loadEqualizer();
        // Set to true even when the lookup above failed.
        this.enabledFlow.setValue(Boolean.TRUE);
    }

    @Override
    public final void reset() {
        this.playPending = false;
        getPlayer().stop();
        getPlayer().clearMediaItems();
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Media3 states: 1 idle, 2 buffering, 3 ready, 4 ended; buffering (2) and other values do
        // nothing here.
        if (i != 1) {
            if (i != 3) {
                // Ended: clears stopped and reports completion to the listener.
                if (i == 4) {
                    this.stopped = false;
                    PlayerState state = this.eventListener;
                    if (state != null) {
                        state.onCompleted();
                        return;
                    }
                }
            } else if (this.playPending) {
                this.playPending = false;
                PlayerState state = this.eventListener;
                if (state != null) {
                    state.preparing = false;
                }
                // play() sets playWhenReady, which starts playback once autoPlay was requested
                // in playUrl.
                if (this.autoPlay && !getPlayer().getPlayWhenReady()) {
                    play();
                    return;
                }
            }
        } else if (this.stopped) {
            this.playPending = false;
            this.stopped = false;
            PlayerState state = this.eventListener;
            if (state != null) {
                state.setState(false, false);
                state.updateProgress(false);
                Job job = state.progressJob;
                if (job != null) {
                    job.cancel(null);
                }
                state.progressJob = null;
            }
        }
    }

    @Override
    public final EqualizerLoader getState() {
        return this.equalizerLoader;
    }

    @Override
    public final Koin getLiveData() {
        return android.support.v4.media.u52a_2.Ϳ();
    }

    @Override
    public final void pause() {
        // Does nothing when playback is neither requested nor running.
        if (getPlayer().getPlayWhenReady() || isPlaying()) {
            stopped = false;
            getPlayer().setPlayWhenReady(false);
        }
    }

    @Override
    public final void playUrl(String str, AudioLoudnessInfo appTheme, boolean z) {
        Uri fromFile;
        float f;
        Intrinsics.checkNotNullParameter(str, "path");
        this.autoPlay = z;
        this.stopped = false;
        // stop() puts the player in idle (1), which the prepare check below relies on.
        getPlayer().stop();
        getPlayer().clearMediaItems();
        if (appTheme != null) {
            AudioCompressor audioCompressor = this.settings;
            // The whole info object is kept on the compressor along with the tuned values.
            audioCompressor.outputFormat = appTheme;
            // Tune the compressor by how far the track's loudness is above -14
            float f3 = appTheme.lufs - -14.0f;
            if (f3 > 6.0f) {
                audioCompressor.thresholdDb = -8.0f;
                audioCompressor.ratio = 5.0f;
                audioCompressor.makeupGainDb = (-f3) * 0.8f;
            } else if (f3 > 0.0f) {
                audioCompressor.thresholdDb = (0.5f * f3) + -12.0f;
                audioCompressor.ratio = (f3 * 0.3f) + 2.5f;
                audioCompressor.makeupGainDb = (-f3) * 0.6f;
            } else if (f3 > -6.0f) {
                audioCompressor.thresholdDb = -15.0f;
                audioCompressor.ratio = 2.0f;
                audioCompressor.makeupGainDb = (-f3) * 0.7f;
            } else {
                audioCompressor.thresholdDb = -20.0f;
                audioCompressor.ratio = 1.5f;
                audioCompressor.makeupGainDb = Math.min((-f3) * 0.8f, 12.0f);
            }
            float f4 = appTheme.peak;
            // Peak -0.5 gives -0.1, peak -2 gives -0.3, peak -3 or lower gives -0.5.
            audioCompressor.limitDb = f4 > -1.0f ? -0.1f : f4 > -3.0f ? -0.3f : -0.5f;
            float headroomRange = appTheme.dynamicRange;
            // Dynamic range below 5 halves the ratio, above 20 scales it by 1.5, from 5 to 20
            // inclusive leaves it.
            if (headroomRange < 5.0f) {
                f = 0.5f;
            } else {
                f = headroomRange > 20.0f ? 1.5f : 1.0f;
            }
            // Applied after the branch, so it scales the loudness-chosen ratio: f3 = 4 with range
            // 25 gives 3.7 * 1.5 = 5.55.
            audioCompressor.ratio *= f;
        }
        ExoPlayer player = getPlayer();
        // str is treated as a filesystem path, not a URL.
        fromFile = Uri.fromFile(new File(str));
        // Builds a MediaItem with an empty id from the file Uri. The new item replaces the
        // playlist instead of appending.
        MediaItem item = new MediaItem.Builder().setMediaId("").setUri(fromFile).build();
        player.setMediaItem(item);
        // Set before prepare so the ready callback sees it and can start playback.
        this.playPending = true;

        // Only prepares from idle; in any other state the new item is set but not prepared here.
        if (player.getPlaybackState() != 1) {
            return;
        }
        player.prepare();
    }

    @Override
    public final void play() {
        // Returns early if playback is already requested, leaving stopped as it is.
        if (getPlayer().getPlayWhenReady()) {
            return;
        }
        stopped = false;
        getPlayer().setPlayWhenReady(true);
    }

    @Override
    public final void release() {
        // The lazy value is not cleared, so later getPlayer calls return the released player.
        getPlayer().release();
    }

    @Override
    public final void seekTo(long j) {
        // A zero duration returns early, and so does C.TIME_UNSET (no song loaded), which the clamp below refuses.
        if (getDuration() == 0 || getDuration() == C.TIME_UNSET) {
            return;
        }
        // Example: with duration 180000, a request of -500 becomes 0 and 200000 becomes 180000.
        long jClamp = RangesKt.coerceIn(j, 0L, getDuration());
        // With no current item the player ignores the seek, but the listener is still given
        // the clamped position below.
        getPlayer().seekTo(jClamp);
        PlayerState state = this.eventListener;
        if (state != null) {
            state.onPosition(jClamp);
        }
    }

    @Override
    public final void setListener(PlayerState listener) {
        // Passing null stops all listener reports.
        this.eventListener = listener;
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        // Loading true reports buffering and false reports ready; both are suppressed after
        // stop().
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
     * Only flips the flag on the shared compressor; playUrl never resets it, so the setting
     * carries over to later tracks.
     */
    @Override
    public final void setLimiterEnabled(boolean z) {
        ((AudioCompressor) this.settings).enabled = z;
    }

    @Override
    public final void stop() {
        this.playPending = false;
        // Marks the stop so the following idle state runs the listener cleanup in
        // onPlaybackStateChanged.
        this.stopped = true;
        getPlayer().stop();
    }
}
