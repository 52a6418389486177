/*
 * Runs music playback as an Android foreground service and keeps the player, settings, queue,
 * notification, audio focus and media session in step. onCreate builds one player per factory,
 * then launches collectors in a supervisor scope that turn setting and player state flows into
 * actions, and restores the stored queue position. The media session is either owned here
 * (in-process mode) or left to ZeroMediaSessionService (split mode), and setMediaSessionMode
 * switches between the two using the splitMode, mediaSession and splitSessionServiceRunning state.
 * Audio focus is requested only in in-process mode and tracked in hasAudioFocus. onDestroy undoes
 * the setup and cancels the scopes.
 */
package com.github.selbetor.zero.music.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.dynamicanimation.animation.u528_2;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.github.selbetor.zero.music.MainApplication;
import com.github.selbetor.zero.music.ui.main.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import valbevel.equalizer.Equalizer;
import valbevel.equalizer.Preset;
import valbevel.extension.RunnableX;
import valbevel.setting.SettingField;
import valbevel.setting.kn.NativeSettingField;
import valbevel.setting.preferences.PreferencesEnumSettingField;
import valbevel.setting.preferences.PreferencesSettingField;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ml.sky233.zero.music.R;

import app.logging.LoggingKt;
import app.media.session.AudioDeviceListener;
import app.media.session.DirectPlaybackControllerHolder;
import app.media.session.MediaSessionCallback;
import app.media.session.MediaSessionOwnerTracker;
import app.media.session.PlaybackController;
import app.media.session.ServiceActionFunction;
import app.media.session.ServiceCollectLambda;
import app.media.session.ServiceCompanion;
import app.media.session.ServiceDependencyProvider;
import app.media.session.ServiceFactory;
import app.media.session.ServiceLaunchLambda;
import app.media.session.ServiceUpdateLambda;
import app.media.session.SessionBinder;
import app.media.session.SettingSyncLambda;
import app.media.session.TimerCoroutine;
import app.media.session.VolumeApplyCoroutine;
import app.playback.ItemPlayer;
import app.playback.PlayQueueRepository;
import app.playback.PlayerState;
import app.player.BluetoothReceiver;
import app.player.Player;
import app.player.PlayerFactory;
import app.player.PlayerFactoryInterface;
import app.service.ServiceSyncLambda;
import app.setting.EqualizerSetting;
import app.setting.LibrarySetting;
import app.setting.PlaySetting;
import app.setting.StoreSetting;
import app.setting.TimerSetting;
import app.playback4.PlayMode;
import app.playback4.PlaybackState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import org.slf4j.Logger;

public final class ZeroMusicService extends Service {
    /**
     * Property references that are passed as the KProperty argument of SettingField.getValue;
     * applyEqualizerPreset uses entry 0.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference0Impl(ZeroMusicService.class, "index", "<v#0>", 0),
            new PropertyReference0Impl(ZeroMusicService.class, "level", "<v#1>", 0)};
    public static final ServiceCompanion Companion = new ServiceCompanion();
    /**
     * Small icon that buildNotification sets on every notification it builds.
     */
    public static final int notificationIcon = R.drawable.ic_app_icon_notification;
    public final Logger logger = LoggingKt.logger(this);
    /**
     * Each of these is built on first read by ServiceDependencyProvider with its kind number.
     * SYNCHRONIZED means that reads from the main thread and from background dispatcher threads
     * share one instance. Because the fields are typed Object, readers cast them to Lazy and then
     * to the value type, as the getters at the end do.
     */
    public final Object lazyScope = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 7));
    public final Object lazyPlayer = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 8));
    public final Object lazyPlaybackState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 9));
    public final Object preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 10));
    public final Object playbackPreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 11));
    public final Object lazyServiceHook = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 12));
    public final Object lazyPlayerState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 13));
    public final Object settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 14));
    public final Object preferenceStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 15));
    /**
     * LazyKt.lazy without a mode is also synchronized. The audio manager value can be null, which
     * is why every caller checks it before use.
     */
    public final Lazy audioManager = LazyKt.lazy(new ServiceFactory(this, 2));
    public final Lazy notificationManager = LazyKt.lazy(new ServiceFactory(this, 3));
    /**
     * Non-null only from its creation in setMediaSessionMode(false) until releaseMediaSession
     * clears it.
     */
    public MediaSessionCompat mediaSession;
    /**
     * True while this service has started ZeroMediaSessionService. It guards against starting that
     * service twice or stopping it when it is not running.
     */
    public boolean splitSessionServiceRunning;
    public final Object mediaSessionOwner = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 0));
    public final Object playbackControllerOwner = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 1));
    public final int notificationId = 1;
    /**
     * Set in onStartCommand and cleared in onDestroy. refreshNotification posts only while it is
     * true.
     */
    public boolean serviceStarted;
    /**
     * Null until the first setMediaSessionMode call. areEqual(null, value) is false, so that first
     * call always applies.
     */
    public Boolean splitMode;
    /**
     * With a SupervisorJob, a collector that fails does not cancel the others. The scope below has
     * no dispatcher, so plain launches in it run on Dispatchers.Default.
     */
    public final CompletableJob serviceScope = SupervisorKt.SupervisorJob(null);
    public final CoroutineScope dispatcherContext = CoroutineScopeKt.CoroutineScope(serviceScope);
    public final Lazy bluetoothReceiver = LazyKt.lazy(new ServiceFactory(this, 4));
    /**
     * Filled with the two ACL actions in the constructor, before onCreate registers the receiver
     * with it.
     */
    public final IntentFilter bluetoothFilter = new IntentFilter();
    /**
     * Main-looper handler. The audio device callback is delivered on it, and onDestroy removes
     * pendingHookTask from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True only after a granted focus request. abandonAudioFocus resets it.
     */
    public boolean hasAudioFocus;
    public final Lazy audioFocusRequest = LazyKt.lazy(new ServiceFactory(this, 0));
    public boolean abandonPending;
    public final Object lock = new Object();
    /**
     * True only while stopPlayer runs, so stopIfIdle does not stop the player again from inside
     * that call.
     */
    public boolean pausing;
    public int hookClickCount;
    public u528_2 pendingHookTask;
    /**
     * resetPendingPlayback clears this together with pendingReason.
     */
    public boolean hasPendingPlayback;
    public String pendingReason;
    public Job pendingJob;
    public String lastCommand = "";
    public final RunnableX updateRunnable = new RunnableX(new ServiceActionFunction(this, 0));
    /**
     * Registered on mainHandler in onCreate and unregistered in onDestroy.
     */
    public final AudioDeviceListener audioDeviceCallback = new AudioDeviceListener(0, this);
    public final Object componentLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 2));
    public final Object repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 3));
    public final Object playerControllerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 4));
    public final Object playQueueLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 5));
    /**
     * Returned by getPlayerBridge. Its musicCore is the PlayerState that pause, skip and stop act
     * on.
     */
    public final Lazy playerBridgeLazy = LazyKt.lazy(new ServiceFactory(this, 1));
    /**
     * The direct playback controller that the screens reach through DirectPlaybackControllerHolder.
     */
    public final android.support.v4.media.u52c_2 sessionListener = new android.support.v4.media.u52c_2(17, this);

    public ZeroMusicService() {
        // These connect and disconnect broadcasts are what the Bluetooth receiver is registered
        // for.
        bluetoothFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        bluetoothFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 6));
    }

    /**
     * Selects the equalizer preset whose index matches the stored setting, if any.
     */
    public static final void applyEqualizerPreset(ZeroMusicService service) {
        // The stored preset index comes from the EqualizerSetting behind lazyPlaybackState. The
        // preset list comes from the equalizer in the active player's state.
        EqualizerSetting setting = (EqualizerSetting) ((Lazy) service.lazyPlaybackState).getValue();
        Equalizer equalizer = (Equalizer) service.getPlayerController().getPlayer().getState().equalizer;
        SettingField presetIndex = setting.equalizerMode;
        Iterator<Preset> iterator = equalizer.getAvailablePresets().iterator();
        Object found;
        Object next;
        // Linear search. found is reset to null on each pass, so using up the iterator leaves it
        // null. The stored value is cast to short before comparing, so a stored 3 matches preset
        // index 3, and so does 65539, which truncates to 3.
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            found = next = iterator.next();
        } while (((Preset) next).getIndex() != (short) ((Number) presetIndex.getValue(null, delegatedProperties[0])).intValue());
        Preset preset = (Preset) found;
        // When no preset matches, the equalizer keeps its current preset.
        if (preset == null) {
            return;
        }
        equalizer.setCurrentPreset(preset);
    }

    /**
     * Collects the flow with the given action on the background dispatcher within the service scope.
     */
    public static void launchCollect(ZeroMusicService service, Flow flow, Function2 action) {
        // flowOn moves the upstream, including the mapLatest action, onto Dispatchers.Default.
        // launchIn ties the job to the service scope, so cancelling serviceScope ends it.
        CoroutineContext background = Dispatchers.getDefault();
        // mapLatest: a new value cancels the action still running for the previous one.
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.mapLatest(flow, action), background), service.dispatcherContext);
    }

    // Bit 0 of the mask selects the default reason "pause".
    public static void pause$default(ZeroMusicService service, String reason, int mask) {
        // With bit 0 set, any reason the caller passed is ignored. For example, mask 1 always logs
        // "pause".
        String actualReason = (mask & 1) != 0 ? "pause" : reason;
        service.getClass();
        // The controller is paused and any pending playback cleared along with its timer, then the
        // bridge core is paused and stopped. Focus is abandoned without force, so only when it is
        // actually held.
        service.resetPendingPlayback(true);
        PlayerState playerState = service.getPlayerBridge().musicCore;
        playerState.pause();
        playerState.getPlayer().stop();
        service.abandonAudioFocus(actualReason, false);
    }

    public static void updatePlaybackState(ZeroMusicService service, boolean playing, long position, Long activeIndex) {
        // Speed 1 while playing and 0 otherwise, so session controllers extrapolate the position
        // from updateTime only during playback.
        float playbackSpeed = playing ? 1.0F : 0.0F;
        MediaSessionCompat session = service.mediaSession;
        if (session != null) {
            // A session that reports itself inactive is activated again before the new state is
            // pushed.
            if (!session.isActive()) {
                session.setActive(true);
            }
            // activeIndex is unboxed here, so a null value throws NullPointerException.
            long activeItemId = activeIndex.longValue();
            // PlaybackStateCompat uses 3 for STATE_PLAYING and 2 for STATE_PAUSED.
            int state = playing ? 3 : 2;
            long updateTime = SystemClock.elapsedRealtime();
            session.setPlaybackState(new PlaybackStateCompat.Builder().setState(state, position, playbackSpeed, updateTime)
                    .setActions(823L).setActiveQueueItemId(activeItemId).build());
        }
        // The notification is rebuilt even when there is no session. It then simply has no
        // MediaStyle.
        service.refreshNotification();
    }

    // A setting action as the suspend function that Flow.onEach takes (the compiler's
    // suspendConversion0 adapter).
    static Function2 suspendConversion0(Function1 action) {
        // The action runs synchronously, and the lambda returns Unit without suspending, so onEach
        // passes every value straight through.
        return (value, continuation) -> {
            action.invoke(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.logger.info("ZeroMusicService onCreate");
        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes defaultAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        NotificationManagerCompat managerWrapper = this.getNotificationManager();
        managerWrapper.getClass();
        // Notification channels exist only from API 26; below that the compat manager registers
        // nothing. A quiet channel: no badge, sound, lights or vibration.
        NotificationChannelCompat channel = new NotificationChannelCompat.Builder("music_service", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName("music_service")
                .setShowBadge(false)
                .setSound(null, null)
                .setLightsEnabled(false)
                .setVibrationEnabled(false)
                .build();
        managerWrapper.createNotificationChannel(channel);
        // The equalizer callback is set on the controller before its players are created below.
        PlayerState playerController = this.getPlayerController();
        ServiceActionFunction eventAction = new ServiceActionFunction(this, 7);
        playerController.getClass();
        playerController.onEqualizerAvailable = eventAction;
        LinkedHashMap playerMap = playerController.playerMap;
        PlayerFactory primaryFactory = PlayerFactory.primaryFactory;
        // One player is created for each of the two factories, with the controller as its
        // listener, and stored under its factory. Because LinkedHashMap keeps insertion order,
        // onDestroy releases the primary player first.
        for (PlayerFactoryInterface factory : (List<PlayerFactoryInterface>) CollectionsKt.listOf(new PlayerFactoryInterface[]{primaryFactory, PlayerFactory.secondaryFactory})) {
            Player created = factory.create(playerController.context);
            created.setListener(playerController);
            playerMap.put(factory, created);
        }
        // The primary player becomes active in both the flow and the plain field, so flow
        // collectors and direct readers agree.
        Object primaryPlayer = playerMap.get(primaryFactory);
        Intrinsics.checkNotNull(primaryPlayer);
        Player activePlayer = (Player) primaryPlayer;
        playerController.activePlayerFlow.setValue(activePlayer);
        playerController.activePlayer = activePlayer;
        launchCollect(this, this.getQueueManager().playMode, new ServiceCollectLambda(this, null, 3));
        // A StateFlow hands each new collector its current value first, so this action runs once
        // at launch with the stored setting and again on every change.
        PreferencesSettingField preferenceField = this.getSettings().player;
        ServiceActionFunction preferenceAction = new ServiceActionFunction(this, 3);
        CoroutineContext background = Dispatchers.getDefault();
        Function2 preferenceReference = suspendConversion0(preferenceAction);
        StateFlow preferenceState = ((SettingField) preferenceField).getState();
        Flow preferenceFlow = FlowKt.flowOn(FlowKt.onEach(preferenceState, preferenceReference), background);
        CoroutineScope scope = this.dispatcherContext;
        FlowKt.launchIn(preferenceFlow, scope);
        // The native limiter field is wired the same way: current value at once, then each change,
        // on the background dispatcher.
        NativeSettingField nativeField = this.getSettings().limiter;
        ServiceActionFunction nativeAction = new ServiceActionFunction(this, 4);
        Function2 nativeReference = suspendConversion0(nativeAction);
        StateFlow nativeState = nativeField.getState();
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(nativeState, nativeReference), background), scope);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceLaunchLambda(this, null, 2));
        // The stored mode is applied synchronously here, so the session or split service is
        // settled before the restore and playback-state collectors below. If the same value
        // arrives again, setMediaSessionMode returns early.
        this.setMediaSessionMode((Boolean) this.getSettings().mediaSessionCompatMode.getValue());
        launchCollect(this, this.getSettings().mediaSessionCompatMode.getState(), new SettingSyncLambda(this, null, 0));
        launchCollect(this, ((MediaSessionOwnerTracker) ((Lazy) this.mediaSessionOwner).getValue()).tokenStateFlow,
                new ServiceUpdateLambda(this, null, 1));
        // (ServiceSyncLambda kind 3 was launched here, and SettingSyncLambda kind 1 followed a
        // LibrarySetting option; the tree holds neither body nor the option's name.)
        // A stored position of -1 means nothing to restore. Otherwise the controller is paused,
        // the index is set and that item is loaded in the player scope.
        int index = (int) ((Number) this.getSettings().position.getValue()).longValue();
        PlayerState modeController = this.getPlayerController();
        // The stored play mode is written into the queue's playMode flow, which the playMode
        // collector launched above observes.
        PlayMode value = (PlayMode) this.getSettings().playMode.getValue();
        modeController.getClass();
        Intrinsics.checkNotNullParameter(value, "mode");
        PlayQueueRepository queue = modeController.getQueue();
        queue.getClass();
        queue.playMode.setValue(value);
        PlayerState startController = this.getPlayerController();
        // -1 means no stored position to restore
        if (index == -1) {
            startController.getClass();
        } else {
            startController.pause();
            startController.getQueue().currentIndex.setValue(index);
            // This runs in the controller's own scope, which onDestroy cancels separately from
            // serviceScope. For example, a stored 4 sets currentIndex to 4 and loads item 4 there.
            BuildersKt.launch(startController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> new ItemPlayer(startController, index).invoke(c));
        }
        launchCollect(this, this.getPlayerController().playerEvents, new ServiceCollectLambda(this, null, 0));
        launchCollect(this, this.getPlayerController().isPlayingFlow, new ServiceUpdateLambda(this, null, 0));
        MutableStateFlow positionFlow = this.getPlayerController().playbackState;
        MutableStateFlow indexFlow = this.getQueueManager().currentIndex;
        // (IndexTransform.pair: the state with the index.)
        Function3 indexTransform = (state, position, c) -> new Pair(state, position);
        // combine emits as soon as both StateFlows have a value, which is immediately, and again
        // whenever either changes. mapLatest in launchCollect drops handling of an older pair that
        // is still running.
        launchCollect(this, FlowKt.combine(positionFlow, indexFlow, indexTransform),
                new ServiceCollectLambda(this, null, 1));
        launchCollect(this, this.getPlayerController().currentMusic, new ServiceCollectLambda(this, null, 2));
        StateFlow timerState = this.getTimerSetting().timer.getState();
        StateFlow countdownState = this.getTimerSetting().countdown.getState();
        TimerCoroutine timerCoroutine = new TimerCoroutine(this, null, 1);
        // This is launched without flowOn, so the timer coroutine runs on the scope's default
        // dispatcher.
        FlowKt.launchIn(FlowKt.combine(timerState, countdownState, timerCoroutine), scope);
        StateFlow leftVolumeState = this.getSettings().playerVolumeLeft.getState();
        StateFlow rightVolumeState = this.getSettings().playerVolumeRight.getState();
        StateFlow allVolumeState = this.getSettings().playerAllVolume.getState();
        MutableStateFlow activePlayerFlow = this.getPlayerController().activePlayerFlow;
        VolumeApplyCoroutine volumeApply = new VolumeApplyCoroutine(5, null);
        Flow[] volumeFlows = {leftVolumeState, rightVolumeState, allVolumeState, activePlayerFlow};
        // Any change to left, right or overall volume, or to the active player, reapplies all
        // three, so a newly active player also receives the current volumes.
        Flow volumeFlow = FlowKt.combine(volumeFlows[0], volumeFlows[1], volumeFlows[2], volumeFlows[3], volumeApply);
        // The player takes its volume on the main thread.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        FlowKt.launchIn(FlowKt.flowOn(volumeFlow, mainDispatcher), scope);
        // Sort type and sort direction come from the store settings and follow the same onEach
        // pattern: current value first, then changes.
        StoreSetting storeSetting = (StoreSetting) ((Lazy) this.preferences).getValue();
        PreferencesEnumSettingField musicSortType = storeSetting.musicSortType;
        ServiceActionFunction sortAction = new ServiceActionFunction(this, 1);
        Function2 sortReference = suspendConversion0(sortAction);
        StateFlow sortState = ((SettingField) musicSortType).getState();
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(sortState, sortReference), background), scope);
        PreferencesSettingField descend = storeSetting.descend;
        ServiceActionFunction descendAction = new ServiceActionFunction(this, 2);
        Function2 descendReference = suspendConversion0(descendAction);
        StateFlow descendState = ((SettingField) descend).getState();
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(descendState, descendReference), background), scope);
        PlaySetting playSetting = this.getSettings();
        // Safe mode and safe volume each get their own collector, so changing one does not rerun
        // the other's action.
        PreferencesSettingField safeMode = playSetting.safeMode;
        ServiceActionFunction safeModeAction = new ServiceActionFunction(this, 6);
        Function2 safeModeReference = suspendConversion0(safeModeAction);
        StateFlow safeModeState = ((SettingField) safeMode).getState();
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(safeModeState, safeModeReference), background), scope);
        PreferencesSettingField safeVolume = playSetting.safeVolume;
        ServiceActionFunction safeVolumeAction = new ServiceActionFunction(this, 5);
        Function2 safeVolumeReference = suspendConversion0(safeVolumeAction);
        StateFlow safeVolumeState = ((SettingField) safeVolume).getState();
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(safeVolumeState, safeVolumeReference), background), scope);
        PlaySetting loopSetting = this.getSettings();
        // The loop enable flag and loop count are combined, so the loop coroutine always sees both
        // current values together.
        StateFlow loopEnableState = loopSetting.singlePlayLoopEnable.getState();
        StateFlow loopCountState = loopSetting.singlePlayLoopCount.getState();
        TimerCoroutine loopCoroutine = new TimerCoroutine(this, null, 0);
        FlowKt.launchIn(FlowKt.combine(loopEnableState, loopCountState, loopCoroutine), scope);
        launchCollect(this, this.getQueueManager().queueItems, new ServiceSyncLambda(this, null, 2));
        AudioManager manager = (AudioManager) this.audioManager.getValue();
        // Null when the audio manager could not be obtained. In that case no device callback is
        // registered, and onDestroy skips the unregister the same way.
        if (manager != null) {
            manager.registerAudioDeviceCallback(this.audioDeviceCallback, this.mainHandler);
        }

        this.registerReceiver((BluetoothReceiver) this.bluetoothReceiver.getValue(), this.bluetoothFilter);
        MainApplication.Companion.getClass();
        // Publishes app-wide that the service is up, through MainApplication's state flow.
        MainApplication.serviceRunning.setValue(Boolean.TRUE);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Set before startForeground so refreshNotification posts updates from now on.
        this.serviceStarted = true;
        // Every start command calls startForeground again with id 1, which replaces the
        // notification with a freshly built one.
        this.startForeground(this.notificationId, this.buildNotification());
        // In split mode setMediaSessionMode does not start the split service until serviceStarted
        // is true, so it is started here. The running flag prevents a second start on later
        // commands.
        if ((Boolean) this.getSettings().mediaSessionCompatMode.getValue() && !this.splitSessionServiceRunning) {
            this.startService(new Intent(this, ZeroMediaSessionService.class));
            this.splitSessionServiceRunning = true;
        }

        // 1 is START_STICKY.
        return 1;
    }

    @Override
    public final void onDestroy() {
        // The order of teardown matters. Callbacks and the receiver go first, then the pending
        // hook task, focus (forced) and the session. Next the split service, foreground state and
        // both notification ids 1 and 2. Then the players are stopped, their scope cancelled and
        // each one released. serviceScope is cancelled last, which ends every collector launched
        // in onCreate.
        AudioManager manager = (AudioManager) this.audioManager.getValue();
        if (manager != null) {
            manager.unregisterAudioDeviceCallback(this.audioDeviceCallback);
        }

        this.unregisterReceiver((BluetoothReceiver) this.bluetoothReceiver.getValue());
        u528_2 hookTask = this.pendingHookTask;
        if (hookTask != null) {
            this.mainHandler.removeCallbacks(hookTask);
        }

        // Forced, so the abandon request is made even when hasAudioFocus is already false.
        this.abandonAudioFocus("service destroy", true);
        this.releaseMediaSession();
        if (this.splitSessionServiceRunning) {
            this.stopService(new Intent(this, ZeroMediaSessionService.class));
            this.splitSessionServiceRunning = false;
        }

        // ServiceCompat's removal flag is used from API 24, and the boolean stopForeground form
        // below that.
        if (Build.VERSION.SDK_INT >= 24) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        } else {
            this.stopForeground(true);
        }

        // Both ids 1 and 2 are cancelled. Id 1 is the one this class posts.
        this.getNotificationManager().cancel(1);
        this.getNotificationManager().cancel(2);
        this.serviceStarted = false;
        PlayerState playerController = this.getPlayerController();
        playerController.stop(false, true);
        // Cancelling the controller's scope ends work launched there, such as the restore in
        // onCreate, before each player is released.
        CoroutineScopeKt.cancel(playerController.scope, null);
        for (Map.Entry entry : (Set<Map.Entry>) playerController.playerMap.entrySet()) {
            ((Player) entry.getValue()).release();
        }

        this.serviceScope.cancel(null);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind gets a new SessionBinder.
        return new SessionBinder();
    }

    public final Notification buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "music_service");
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added.
        // UPDATE_CURRENT makes repeated builds reuse and update the same intent, with
        // notificationId as the request code.
        int pendingFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        builder.setContentIntent(PendingIntent.getActivity(this, this.notificationId, notificationIntent, pendingFlags));
        builder.setSmallIcon(notificationIcon);
        // FLAG_ONGOING_EVENT, so the notification cannot be swiped away.
        builder.setOngoing(true);
        // 1 is NotificationCompat.PRIORITY_HIGH.
        builder.setPriority(1);
        // The token comes from the session owner tracker and is null while no session is attached;
        // the notification then has no MediaStyle.
        MediaSessionCompat.Token token = (MediaSessionCompat.Token) ((MediaSessionOwnerTracker) ((Lazy) this.mediaSessionOwner).getValue()).tokenStateFlow
                .getValue();
        if (token != null) {
            androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
            style.setMediaSession(token);
            builder.setStyle(style);
        }

        Notification built = builder.build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        return built;
    }

    public final Notification refreshNotification() {
        Notification notification = this.buildNotification();
        // Before onStartCommand the notification is built but not posted, so updates during
        // onCreate do not show one ahead of startForeground.
        if (this.serviceStarted) {
            this.getNotificationManager().notify(this.notificationId, notification);
        }

        return notification;
    }

    public final void resetPendingPlayback(boolean clearTimer) {
        // The controller is paused on every call. The pending flags are cleared only if playback
        // was pending, and the timer only when clearTimer is true.
        this.getPlayerController().pause();
        if (this.hasPendingPlayback) {
            this.hasPendingPlayback = false;
            this.pendingReason = null;
            if (clearTimer) {
                this.getTimerSetting().timer.setValue(Boolean.FALSE);
            }
        }

    }

    public final boolean requestAudioFocus(String reason) {
        // In compat (split) mode, or when focus is already held, this returns true without asking.
        // Result 1 is AUDIOFOCUS_REQUEST_GRANTED; any other result, such as 0 for failed, leaves
        // hasAudioFocus false.
        if (!(Boolean) this.getSettings().mediaSessionCompatMode.getValue() && !this.hasAudioFocus) {
            AudioManager manager = (AudioManager) this.audioManager.getValue();
            if (manager == null) {
                this.logger.warn("Request audio focus failed, AudioManager is null reason={}", reason);
                return false;
            } else {
                int result = AudioManagerCompat.requestAudioFocus(manager, (AudioFocusRequestCompat) this.audioFocusRequest.getValue());
                this.hasAudioFocus = result == 1;
                if (!this.hasAudioFocus) {
                    this.logger.warn("Request audio focus failed reason={}, result={}, compatMode={}", reason, Integer.valueOf(result),
                            this.getSettings().mediaSessionCompatMode.getValue());
                }

                return this.hasAudioFocus;
            }
        } else {
            return true;
        }
    }

    public final void stopIfIdle() {
        // The player is stopped only when all of these hold: in-process mode, not already inside
        // stopPlayer, no focus, the bridge reports playing, and a fresh request fails. The request
        // comes last, so it is attempted only when the other checks pass.
        if (!(Boolean) this.getSettings().mediaSessionCompatMode.getValue() && !this.pausing && !this.hasAudioFocus && this.getPlayerBridge().isPlaying() && !this.requestAudioFocus("active playback")) {
            this.stopPlayer();
        }
    }

    public final void stopPlayer() {
        // finally resets the flag even if stop throws, so stopIfIdle is not blocked afterwards.
        this.pausing = true;

        try {
            PlayerState playerState = this.getPlayerBridge().musicCore;
            playerState.pause();
            playerState.getPlayer().stop();
        } finally {
            this.pausing = false;
        }

    }

    public final void abandonAudioFocus(String reason, boolean force) {
        // Cleared on every call, even when there is no audio manager.
        this.abandonPending = false;
        AudioManager manager = (AudioManager) this.audioManager.getValue();
        if (manager != null) {
            // force is used by onDestroy and by the switch to split mode, so the request is
            // abandoned even if the flag is stale.
            if (this.hasAudioFocus || force) {
                AudioManagerCompat.abandonAudioFocusRequest(manager, (AudioFocusRequestCompat) this.audioFocusRequest.getValue());
                this.hasAudioFocus = false;
                this.logger.info("Abandon audio focus reason={}, compatMode={}", reason, this.getSettings().mediaSessionCompatMode.getValue());
            }
        }
    }

    /**
     * The getters below read the Object-typed lazy fields by casting them to Lazy and then to the
     * value type.
     */
    public final PlayerState getPlayerController() {
        return (PlayerState) ((Lazy) this.playerControllerLazy).getValue();
    }

    public final NotificationManagerCompat getNotificationManager() {
        return (NotificationManagerCompat) this.notificationManager.getValue();
    }

    public final PlaybackController getPlayerBridge() {
        return (PlaybackController) this.playerBridgeLazy.getValue();
    }

    public final PlaySetting getSettings() {
        return (PlaySetting) ((Lazy) this.settings).getValue();
    }

    public final PlayQueueRepository getQueueManager() {
        return (PlayQueueRepository) ((Lazy) this.playQueueLazy).getValue();
    }

    public final TimerSetting getTimerSetting() {
        return (TimerSetting) ((Lazy) this.playbackPreferences).getValue();
    }

    public final void play() {
        // Play is refused only when there is no current item and the queue is also empty; a
        // current item alone is enough to continue.
        if (this.getPlayerController().currentMusic.getValue() == null && ((List) this.getQueueManager().queueItems.getValue()).isEmpty()) {
            this.logger.info("Ignore play command because queue is empty");
            return;
        }

        // If focus is refused, nothing plays and playOrQueue is not called.
        if (this.requestAudioFocus("play")) {
            this.getPlayerBridge().playOrQueue();
        }
    }

    public final void skipToNext() {
        // An empty queue makes this a no-op. Otherwise pending playback and its timer are cleared
        // before focus is requested.
        if (!((List) this.getQueueManager().queueItems.getValue()).isEmpty()) {
            this.resetPendingPlayback(true);
            if (this.requestAudioFocus("skip to next")) {
                PlayerState playerState = this.getPlayerBridge().musicCore;
                playerState.pause();
                // The core is paused first, then nextIndex picks the item that playAt starts.
                playerState.playAt(playerState.nextIndex());
            }
        }
    }

    public final void skipToPrevious() {
        if (!((List) this.getQueueManager().queueItems.getValue()).isEmpty()) {
            this.resetPendingPlayback(true);
            if (this.requestAudioFocus("skip to previous")) {
                // Previous-track handling is left entirely to the core.
                this.getPlayerBridge().musicCore.previous();
            }
        }
    }

    public final void setMediaSessionMode(boolean split) {
        // Comparing the boxed values means a repeat of the current mode does nothing. This
        // includes the setting collector's first emission after onCreate has already applied it.
        if (Intrinsics.areEqual(this.splitMode, split)) {
            return;
        }

        this.splitMode = split;
        this.logger.info("Update media session mode split={}", Boolean.valueOf(split));
        if (split) {
            // Switching to split: focus is force-abandoned and this service's session released.
            // The split service is started only once startForeground has run; otherwise
            // onStartCommand starts it.
            this.abandonAudioFocus("switch to split media session", true);
            this.releaseMediaSession();
            if (this.serviceStarted && !this.splitSessionServiceRunning) {
                this.startService(new Intent(this, ZeroMediaSessionService.class));
                this.splitSessionServiceRunning = true;
            }

            // The notification is rebuilt with whatever token the owner tracker now holds.
            this.refreshNotification();
            return;
        }

        // Switching to in-process: the split service is stopped before this service creates its
        // own session.
        if (this.splitSessionServiceRunning) {
            this.stopService(new Intent(this, ZeroMediaSessionService.class));
            this.splitSessionServiceRunning = false;
        }

        // A session is created only when none exists, so repeated switches to in-process mode keep
        // the same one.
        if (this.mediaSession == null) {
            MediaSessionCompat session = new MediaSessionCompat(this, "ZeroMusicService");
            session.setCallback(new MediaSessionCallback(this, 1), null);
            session.setMediaButtonReceiver(null);
            session.setFlags(3);
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder.putString("android.media.metadata.TITLE", "Zero Music");
            metadataBuilder.putString("android.media.metadata.ARTIST", "Music player");
            session.setMetadata(metadataBuilder.build());
            session.setActive(true);
            this.mediaSession = session;
            // The token is published to the owner tracker under this service's owner name, so the
            // token collector and buildNotification pick it up.
            MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((Lazy) this.mediaSessionOwner).getValue();
            MediaSessionCompat.Token sessionToken = session.getSessionToken();
            Intrinsics.checkNotNullExpressionValue(sessionToken, "getSessionToken(...)");
            owner.owner = "ZeroMusicService";
            owner.tokenFlow.setValue(sessionToken);
            owner.logger.info("Attach active media session owner={}", "ZeroMusicService");
            // sessionListener is registered as the direct controller under the same owner name
            // that releaseMediaSession later detaches.
            DirectPlaybackControllerHolder controllerStorage = (DirectPlaybackControllerHolder) ((Lazy) this.playbackControllerOwner).getValue();
            Object controller = this.sessionListener;
            controllerStorage.getClass();
            Intrinsics.checkNotNullParameter(controller, "controller");
            controllerStorage.owner = "ZeroMusicService";
            controllerStorage.controller = controller;
            controllerStorage.logger.info("Attach direct playback controller owner={}", "ZeroMusicService");
            BuildersKt.launch(this.dispatcherContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceLaunchLambda(this, null, 1));
        }

        // The new session gets the current state at once. The int index is widened to long, so
        // index 2 becomes active queue item id 2.
        updatePlaybackState(this, ((PlaybackState) this.getPlayerController().playbackState.getValue()).isPlaying,
                ((PlaybackState) this.getPlayerController().playbackState.getValue()).position,
                (long) ((Number) this.getQueueManager().currentIndex.getValue()).intValue());
        // When switching back while playing without focus, this requests focus and stops the
        // player if the request fails.
        this.stopIfIdle();
    }

    public final void releaseMediaSession() {
        MediaSessionCompat session = this.mediaSession;
        // Returns early when no session exists, so onDestroy and the switch to split mode can both
        // call this safely.
        if (session == null) {
            return;
        }
        ((DirectPlaybackControllerHolder) ((Lazy) this.playbackControllerOwner).getValue()).detachController("ZeroMusicService", this.sessionListener);
        MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((Lazy) this.mediaSessionOwner).getValue();
        MediaSessionCompat.Token token = session.getSessionToken();
        Intrinsics.checkNotNullExpressionValue(token, "getSessionToken(...)");
        owner.detachSession("ZeroMusicService", token);
        session.release();
        this.mediaSession = null;
    }
}
