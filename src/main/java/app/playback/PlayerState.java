package app.playback;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;
import org.slf4j.Logger;

import app.logging.LoggingKt;
import app.album.PlaybackStatsRepository;
import app.model.MusicInfo;
import app.owner.LiveDataProvider;
import app.playback4.PlayMode;
import app.playback4.PlaybackCommand;
import app.playback4.PlaybackEvent;
import app.playback4.PlaybackState;
import app.playback3.PlaybackRecord;
import app.playlist.MusicViewModel;
import app.player.Player;
import app.player.PlayerFactoryInterface;
import app.setting.PlaySetting;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.NonCancellable;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The playing core (Koin single, built from the application context): the players, one per
 * PlayerFactory, the song that is loaded, its progress and the queue position. The players report
 * back through the on* callbacks; the music service, the media-session service and the screens
 * read the flows and send the commands. Players live on the main thread, so every command and
 * callback is run there (at once when the caller is on it already).
 */
public final class PlayerState implements LiveDataProvider {
    /** Steps of the progress published while a song plays. */
    public static final long PROGRESS_INTERVAL_MS = 200L;

    public final Context context;
    public final Logger logger;
    public final CoroutineScope scope;
    public final LinkedHashMap playerMap = new LinkedHashMap();
    public final MutableStateFlow<Player> activePlayerFlow = StateFlowKt.MutableStateFlow(null);
    public Player activePlayer;
    /** The player that the player setting chose while another one is active: it takes over at the next song. */
    public Player currentPlayer;
    /** Receives each equalizer that a player makes ready (the music service sets it up from the settings). */
    public Function1 onEqualizerAvailable;
    /** Commands for the service (Bluetooth connect/disconnect, the end of a timer's last song) and failures. */
    public final MutableSharedFlow<PlaybackEvent> playerEvents = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final MutableStateFlow<Boolean> isPlayingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<PlaybackState> playbackState = StateFlowKt.MutableStateFlow(new PlaybackState(false, null, 0L, 0L));
    public final MutableStateFlow<MusicInfo> currentMusic = StateFlowKt.MutableStateFlow(null);
    /** The last Bluetooth ACL action that BluetoothReceiver saw. */
    public final MutableStateFlow<String> bluetoothState = StateFlowKt.MutableStateFlow(null);
    /** True from a load until the player is ready. */
    public boolean preparing;
    public Job progressJob;
    /** Play each song this many times before going on (PlaySetting.singlePlayLoopEnable/Count). */
    public boolean singleLoopEnabled;
    public int singleLoopCount;
    public int loopsPlayed;
    /** The sleep timer ran out while this song played: stop when it ends. */
    public String currentMd5;
    public boolean hasCurrentMd5;
    private final Lazy queueLazy = KoinJavaComponent.inject(PlayQueueRepository.class, null, null);
    private final Lazy settingLazy = KoinJavaComponent.inject(PlaySetting.class, null, null);
    /** The play statistics that UrlImageSource hands each play of a song to. */
    public final Lazy<PlaybackStatsRepository> playlist = KoinJavaComponent.inject(PlaybackStatsRepository.class, null, null);
    /** When the loaded song began to play; 0 once that play went to the statistics. */
    public long playStartedAt;

    public PlayerState(Context context) {
        this.context = context;
        this.logger = LoggingKt.logger(this);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(Dispatchers.getMain().getImmediate()));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> bluetoothState.collect((action, c2) -> {
                    onBluetoothAction((String) action);
                    return Unit.INSTANCE;
                }, c));
    }

    @Override
    public final Koin getLiveData() {
        return KoinJavaComponent.getKoin();
    }

    public final PlayQueueRepository getQueue() {
        return (PlayQueueRepository) queueLazy.getValue();
    }

    public final PlaySetting getSettings() {
        return (PlaySetting) settingLazy.getValue();
    }

    /** The active player; the service makes the primary one active in onCreate. */
    public final Player getPlayer() {
        Player player = this.activePlayer;
        if (player == null) {
            throw new IllegalStateException("No active player");
        }
        return player;
    }

    // Runs the command on the main thread: at once when called there, else posted.
    private void onMain(Runnable command) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            command.run();
        } else {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                command.run();
                return Unit.INSTANCE;
            });
        }
    }

    private List<MusicInfo> items() {
        return getQueue().queueItems.getValue();
    }

    private int currentIndex() {
        return getQueue().currentIndex.getValue();
    }

    /** The index after the current one, wrapping to 0 after the last song; 0 for an empty queue. */
    public final int nextIndex() {
        return nextIndex(currentIndex(), items().size());
    }

    /** The index before the current one, wrapping to the last song from the first. */
    public final int previousIndex() {
        return previousIndex(currentIndex(), items().size());
    }

    /** The queue rule of next: after the last of size songs comes the first. */
    public static int nextIndex(int current, int size) {
        return size == 0 ? 0 : (current + 1) % size;
    }

    /** The queue rule of previous: before the first of size songs comes the last. */
    public static int previousIndex(int current, int size) {
        return size == 0 ? 0 : (current - 1 + size) % size;
    }

    /** What the end of a song leads to. */
    public enum AfterSong {
        /** The sleep timer ran out during the song ("stop after this song"): stop. */
        STOP,
        /** The song again: a *_SINGLE play mode, or the single-song loop has plays left. */
        REPEAT,
        /** The next song of the queue (in the play mode's order). */
        NEXT
    }

    /**
     * The rule of onCompleted: the timer's mark wins over every mode; the single-song loop plays a
     * song singleLoopCount times in all (loopsPlayed counts the repeats so far); the *_SINGLE modes
     * repeat for ever; the others go on.
     */
    public static AfterSong afterSong(boolean stopMarked, PlayMode mode, boolean singleLoopEnabled, int loopsPlayed, int singleLoopCount) {
        if (stopMarked) {
            return AfterSong.STOP;
        }
        boolean loopSong = singleLoopEnabled && loopsPlayed + 1 < singleLoopCount;
        if (loopSong || mode == PlayMode.RANDOM_SINGLE || mode == PlayMode.LOOP_SINGLE) {
            return AfterSong.REPEAT;
        }
        return AfterSong.NEXT;
    }

    /**
     * Loads the song at index of the play mode's list (read from the database, so a queue that was
     * just written is seen) and plays it; the index is kept for the next start.
     */
    public final void playAt(int index) {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new PlayAtTask(this, index, c).invokeSuspend(Unit.INSTANCE));
    }

    /** The queue position chosen elsewhere (a list played from a song): play it. */
    public final void setIndex(int index) {
        playAt(index);
    }

    final void playFrom(List<MusicInfo> items, int index) {
        if (items.isEmpty()) {
            logger.info("Ignore play at {} because queue is empty", index);
            return;
        }
        int target = Math.max(0, Math.min(index, items.size() - 1));
        getQueue().currentIndex.setValue(target);
        getSettings().position.setValue((long) target);
        playItem(items.get(target), true);
    }

    public final void previous() {
        pause();
        playAt(previousIndex());
    }

    /**
     * Loads the song into the active player (or into the player the setting chose, which takes
     * over now); autoPlay false only loads it, as the restore at start does.
     */
    public final void playItem(MusicInfo music, boolean autoPlay) {
        onMain(() -> {
            Player next = this.currentPlayer;
            if (next != null && next != this.activePlayer) {
                if (this.activePlayer != null) {
                    this.activePlayer.stop();
                }
                this.activePlayer = next;
                this.activePlayerFlow.setValue(next);
            }
            this.currentPlayer = null;
            recordPlay(false);
            this.playStartedAt = System.currentTimeMillis();
            this.loopsPlayed = 0;
            this.preparing = true;
            this.currentMusic.setValue(music);
            this.playbackState.setValue(new PlaybackState(false, music, 0L, music.duration));
            logger.info("Play music title={}, autoPlay={}", music.title, Boolean.valueOf(autoPlay));
            getPlayer().playUrl(music.filePath, music.audioLoudnessInfo, autoPlay);
        });
    }

    /** Resumes the loaded song. */
    public final void play() {
        onMain(() -> getPlayer().play());
    }

    public final void pause() {
        onMain(() -> getPlayer().pause());
    }

    public final void seekTo(long position) {
        onMain(() -> getPlayer().seekTo(position));
    }

    /**
     * Stops the active player and its progress. clear also unloads the song; saveIndex stores the
     * queue index for the next start.
     */
    public final void stop(boolean clear, boolean saveIndex) {
        onMain(() -> {
            // A stop ends the song's play as much as the next song does: it goes to the statistics.
            recordPlay(false);
            if (this.activePlayer != null) {
                this.activePlayer.stop();
            }
            cancelProgress();
            setState(false, false);
            if (clear) {
                this.currentMusic.setValue(null);
                this.playbackState.setValue(new PlaybackState(false, null, 0L, 0L));
            }
            if (saveIndex && this.currentMusic.getValue() != null) {
                getSettings().position.setValue((long) currentIndex());
            }
        });
    }

    /** Publishes whether the player plays and whether a load is pending. */
    public final void setState(boolean playing, boolean preparing) {
        this.preparing = preparing;
        this.isPlayingFlow.setValue(Boolean.valueOf(playing));
        updateProgress(playing);
    }

    /** Publishes the playing flag with the song, position and duration that the player reports now. */
    public final void updateProgress(boolean playing) {
        MusicInfo music = this.currentMusic.getValue();
        Player player = this.activePlayer;
        long position = 0L;
        long duration = 0L;
        if (music != null && player != null) {
            position = Math.max(0L, player.getPosition());
            duration = player.getDuration();
            if (duration <= 0L) {
                duration = music.duration;
            }
        }
        this.playbackState.setValue(new PlaybackState(playing, music, position, duration));
    }

    /** Reads the player's playing flag and position into the published state. */
    public final void syncState() {
        if (this.activePlayer != null) {
            updateProgress(this.activePlayer.isPlaying());
        }
    }

    private void cancelProgress() {
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;
    }

    private void startProgress() {
        cancelProgress();
        this.progressJob = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> progressLoop(c));
    }

    // One publish, a wait, then again: while the job lives (paused and stopped cancel it).
    private Object progressLoop(kotlin.coroutines.Continuation c) {
        return new ProgressLoop(this, c).invokeSuspend(Unit.INSTANCE);
    }

    public final void onStarted() {
        onMain(() -> {
            setState(true, false);
            startProgress();
        });
    }

    public final void onPaused() {
        onMain(() -> {
            cancelProgress();
            setState(false, this.preparing);
        });
    }

    public final void onBuffering() {
        this.preparing = true;
    }

    public final void onReady() {
        this.preparing = false;
    }

    public final void onSeek(long position) {
        onPosition(position);
    }

    public final void onPosition(long position) {
        onMain(() -> {
            PlaybackState state = this.playbackState.getValue();
            this.playbackState.setValue(new PlaybackState(state.isPlaying, state.currentMusic, position, state.duration));
        });
    }

    /**
     * The end of a song: the timer's "stop after this song" pauses and tells the service; the
     * single-song loop and the *_SINGLE modes play it again; otherwise the next song of the queue.
     */
    public final void onCompleted() {
        onMain(() -> {
            cancelProgress();
            setState(false, false);
            recordPlay(true);
            MusicInfo music = this.currentMusic.getValue();
            boolean stopMarked = this.hasCurrentMd5 && music != null && music.filePathMd5.equals(this.currentMd5);
            if (stopMarked) {
                this.hasCurrentMd5 = false;
                this.currentMd5 = null;
                playerEvents.tryEmit(PlaybackCommand.STOP);
                return;
            }
            PlayMode mode = getQueue().playMode.getValue();
            boolean loopSong = this.singleLoopEnabled && this.loopsPlayed + 1 < this.singleLoopCount;
            if (music != null && afterSong(false, mode, this.singleLoopEnabled, this.loopsPlayed, this.singleLoopCount) == AfterSong.REPEAT) {
                int played = this.loopsPlayed + 1;
                getPlayer().seekTo(0L);
                getPlayer().play();
                this.loopsPlayed = loopSong ? played : 0;
                this.playStartedAt = System.currentTimeMillis();
                return;
            }
            playAt(nextIndex());
        });
    }

    /**
     * Hands the play of the loaded song to the play statistics (UrlImageSource), once: at its end
     * (completed), when another song is loaded or when playback stops; the position it reached is
     * the time listened, and the playlist it plays from (MusicViewModel's, if one) goes with it. The
     * write is not cancelled with this scope (the service's destroy stops, then cancels it).
     */
    private void recordPlay(boolean completed) {
        MusicInfo music = this.currentMusic.getValue();
        long startedAt = this.playStartedAt;
        this.playStartedAt = 0L;
        if (music == null || startedAt == 0L) {
            return;
        }
        PlaybackState state = this.playbackState.getValue();
        long reached = completed ? state.duration : state.position;
        PlaybackRecord record = new PlaybackRecord(music, startedAt, System.currentTimeMillis(), reached, 0L, reached, reached, completed,
                ((MusicViewModel) KoinJavaComponent.get(MusicViewModel.class)).playlist);
        BuildersKt.launch(scope, NonCancellable.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new UrlImageSource(this, record).invoke(c));
    }

    /**
     * A Bluetooth ACL connect resumes (PlaySetting.btAutoPlay) and a disconnect pauses
     * (PlaySetting.btControl), through the service, which holds the audio focus.
     */
    public final void onBluetoothAction(String action) {
        if (action == null) {
            return;
        }
        PlaySetting settings = getSettings();
        if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
            if ((Boolean) settings.btAutoPlay.getValue()) {
                playerEvents.tryEmit(PlaybackCommand.RESUME);
            }
        } else if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
            if ((Boolean) settings.btControl.getValue()) {
                playerEvents.tryEmit(PlaybackCommand.PAUSE);
            }
        }
        this.bluetoothState.setValue(null);
    }

    /** playAt's body: the mode's list from the queue, then playFrom. */
    static final class PlayAtTask extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        final PlayerState state;
        final int index;
        int label;

        PlayAtTask(PlayerState state, int index, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.state = state;
            this.index = index;
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                label = 1;
                PlayQueueRepository queue = state.getQueue();
                result = queue.advanceByMode(queue.playMode.getValue(), this);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
            }
            state.playFrom((List<MusicInfo>) result, index);
            return Unit.INSTANCE;
        }
    }

    /** The progress loop of startProgress: publish, wait PROGRESS_INTERVAL_MS, again. */
    static final class ProgressLoop extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        final PlayerState state;
        final kotlin.coroutines.Continuation completion;
        int label;

        ProgressLoop(PlayerState state, kotlin.coroutines.Continuation completion) {
            super(completion);
            this.state = state;
            this.completion = completion;
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            while (true) {
                if (state.activePlayer != null) {
                    state.updateProgress(true);
                }
                Object delayed = DelayKt.delay(PROGRESS_INTERVAL_MS, this);
                if (delayed == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return delayed;
                }
            }
        }
    }
}
