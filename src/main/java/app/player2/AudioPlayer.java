/*
 * Plays audio through one Android MediaPlayer and reports its lifecycle to an optional PlayerState
 * listener. The constructor registers the object for the player's error, info, prepared and
 * completion callbacks. It also builds a coroutine scope on the immediate main dispatcher, in
 * which source loading and resetting are launched. playUrl records whether playback should start
 * by itself and launches a SourceTask. When the player reports it is prepared, onPrepared clears
 * the listener's preparing flag, loads the equalizer and calls play if asked to. play, pause,
 * seekTo and stop act on the MediaPlayer first and then notify the listener.
 */
package app.player2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.dispatch.SwitchSupplier;
import app.equalizer.EqualizerLoader;
import app.owner.LiveDataProvider;
import app.playback.PlayerState;
import app.playback4.PlaybackCommand;
import app.player.Player;
import app.tasks.SourceTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import audio.AudioLoudnessInfo;
import org.koin.core.Koin;

public final class AudioPlayer implements Player, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, LiveDataProvider {
    /**
     * Equalizer loader handed out by getState, and told to load each time a source finishes
     * preparing.
     */
    public final EqualizerLoader decoder;
    /**
     * Optional receiver of playback events; every callback checks it for null, so events are
     * dropped until setListener is called.
     */
    public PlayerState listener;
    public final MutableStateFlow loadState;
    public final MediaPlayer mediaPlayer;
    public final MutableStateFlow playingState;
    public final CoroutineScope scope;
    /**
     * Read by onPrepared to decide whether to start playback; each playUrl call sets it, and it is
     * true until the first one.
     */
    public boolean playWhenReady;

    public AudioPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
        this.mediaPlayer = mediaPlayer;
        CompletableJob job = JobKt.Job(null);
        // Launched tasks run on the main thread, at once if already on it; release cancels this
        // scope's job and those tasks with it.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        this.decoder = new EqualizerLoader(new SwitchSupplier(4, this));
        // Starts as not playing, with PAUSE as the initial load state.
        this.playingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadState = StateFlowKt.MutableStateFlow(PlaybackCommand.PAUSE);
        this.playWhenReady = true;
    }

    @Override
    public final EqualizerLoader getState() {
        return this.decoder;
    }

    @Override
    public final void seekTo(long j) {
        // A zero duration is taken to mean nothing is loaded, so the seek and its listener call
        // are skipped; the position is cast to int milliseconds for MediaPlayer.
        if (getDuration() != 0) {
            this.mediaPlayer.seekTo((int) j);
            PlayerState playerState = this.listener;
            if (playerState != null) {
                playerState.onSeek(j);
            }
        }
    }

    @Override
    public final void playUrl(String str, AudioLoudnessInfo appTheme, boolean z) {
        Intrinsics.checkNotNullParameter(str, "path");
        // Set before the launch so that onPrepared, which runs once the source is ready, sees this
        // call's choice.
        this.playWhenReady = z;
        SourceTask sourceTask = new SourceTask(this, str, null, 23);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sourceTask);
    }

    @Override
    public final long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    @Override
    public final long getPosition() {
        return this.mediaPlayer.getCurrentPosition();
    }

    @Override
    public final boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public final Koin getLiveData() {
        return android.support.v4.media.u52a_2.Ϳ();
    }

    @Override
    public final void play() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Only starts when not already playing, so a repeated play neither restarts the player nor
        // sends a second onStarted.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            PlayerState playerState = this.listener;
            if (playerState != null) {
                playerState.onStarted();
            }
        }
    }

    @Override
    public final void setListener(PlayerState playerState) {
        this.listener = playerState;
    }

    @Override
    public final void setLimiterEnabled(boolean z) {
    }

    @Override
    public final void release() {
        // After this the MediaPlayer cannot be used again, and cancelling the scope stops any
        // pending source or reset task.
        this.mediaPlayer.release();
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public final void reset() {
        androidx.lifecycle.u528_2 lifecycleTask = new androidx.lifecycle.u528_2(this, null, 26);
        // Runs on the scope's main-thread dispatcher, like source loading.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lifecycleTask);
    }

    @Override
    public final void stop() {
        this.mediaPlayer.stop();
        PlayerState playerState = this.listener;
        // Besides the stop itself, the listener is told playback is off and progress updates end,
        // and its progress job is cancelled and cleared.
        if (playerState != null) {
            playerState.setState(false, false);
            playerState.updateProgress(false);
            Job job = playerState.progressJob;
            if (job != null) {
                job.cancel(null);
            }
            playerState.progressJob = null;
        }
    }

    @Override
    public final void pause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Only pauses while playing, so onPaused is not sent for a player that is already idle.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            PlayerState playerState = this.listener;
            if (playerState != null) {
                playerState.onPaused();
            }
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayerState playerState = this.listener;
        if (playerState != null) {
            playerState.onCompleted();
        }
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        return true;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerState playerState = this.listener;
        if (playerState != null) {
            // Preparation is over, so the flag is cleared before the equalizer loads and before
            // any automatic start.
            playerState.preparing = false;
        }
        this.decoder.loadEqualizer();
        // With playWhenReady false the source stays prepared but silent until play is called.
        if (!this.playWhenReady) {
            return;
        }
        play();
    }
}
