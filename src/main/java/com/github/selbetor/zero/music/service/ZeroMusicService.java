package com.github.selbetor.zero.music.service;

import android.app.Notification;
import android.app.NotificationChannel;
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
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.u782_2;
import android.support.v4.media.session.u789_2;

import androidx.dynamicanimation.animation.u528_2;

import com.github.selbetor.zero.music.MainApplication;
import com.github.selbetor.zero.music.ui.main.MainActivity;

import java.util.ArrayList;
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

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.u796_2;
import kotlinx.coroutines.flow.u797_2;

import ml.sky233.zero.music.R;

import app.media.session.AudioDeviceListener;
import app.media.session.CollectActionLambda;
import app.media.session.DirectPlaybackControllerHolder;
import app.media.session.IndexTransform;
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
import app.util.LazyHolder;
import app.util.LazyMode;
import app.util.LazyValue;
import app.util.SynchronizedLazy;

import audio.AudioFocusCompat;

import collection.Lists;

import context.ContextElement;

import continuation.ContinuationRef;

import coroutine.CoroutineBuilders;
import coroutine.DispatcherHolder;
import coroutine.JobHandle;

import dispatch.DefaultDispatchers;
import dispatch.ScopeHandle;

import dispatcher.MainDispatcherRef;

import focus.FocusRequest;

import function.SuspendAction;

import job.PendingTask;

import log.LogWriter;

import logging.Loggers;

import notification.NotificationBuilder;
import notification.NotificationChannelHelper;
import notification.NotificationManagerWrapper;

import reference.AdaptedSuspendReference;

import reflect.PropertyRef;

import runtime.Checks;
import runtime.LocalPropertyRef;
import runtime.SuspendConversionOwner;

public final class ZeroMusicService extends Service {
    public static final PropertyRef[] delegatedProperties = {new LocalPropertyRef(ZeroMusicService.class, "index", "<v#0>"),
            new LocalPropertyRef(ZeroMusicService.class, "level", "<v#1>")};
    public static final ServiceCompanion Companion = new ServiceCompanion();
    public static final int notificationIcon = R.drawable.ic_app_icon_notification;
    public final LogWriter logger = Loggers.forOwner(this);
    public final Object lazyScope = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 7));
    public final Object lazyPlayer = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 8));
    public final Object lazyPlaybackState = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 9));
    public final Object preferences = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 10));
    public final Object playbackPreferences = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 11));
    public final Object lazyServiceHook = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 12));
    public final Object lazyPlayerState = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 13));
    public final Object settings = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 14));
    public final Object preferenceStore = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 15));
    public final LazyValue audioManager = LazyHolder.lazyDefault(new ServiceFactory(this, 2));
    public final LazyValue notificationManager = LazyHolder.lazyDefault(new ServiceFactory(this, 3));
    public u789_2 mediaSession;
    public boolean splitSessionServiceRunning;
    public final Object mediaSessionOwner = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 0));
    public final Object playbackControllerOwner = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 1));
    /**
     * The same id is used for startForeground, notify and the PendingIntent request code.
     */
    public final int notificationId = 1;
    public boolean serviceStarted;
    /**
     * Null until the first setMediaSessionMode call, so that first call never matches the stored
     * mode and always sets the session up.
     */
    public Boolean splitMode;
    /**
     * Supervisor job: one failing collector does not cancel the others. onDestroy cancels it.
     */
    public final JobHandle serviceScope = CoroutineBuilders.supervisorJob();
    public final ScopeHandle dispatcherContext = CoroutineBuilders.scopeOf(serviceScope);
    public final LazyValue bluetoothReceiver = LazyHolder.lazyDefault(new ServiceFactory(this, 4));
    public final IntentFilter bluetoothFilter = new IntentFilter();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean hasAudioFocus;
    public final LazyValue audioFocusRequest = LazyHolder.lazyDefault(new ServiceFactory(this, 0));
    public boolean abandonPending;
    public final Object lock = new Object();
    /**
     * True only while stopPlayer runs. stopIfIdle checks it, so the stop that stopIfIdle itself
     * triggers cannot re-enter it.
     */
    public boolean pausing;
    public int counter;
    public u528_2 pendingStopTask;
    public boolean hasPendingPlayback;
    public String pendingReason;
    public PendingTask pendingJob;
    public String lastCommand = "";
    public final RunnableX updateRunnable = new RunnableX(new ServiceActionFunction(this, 0));
    public final AudioDeviceListener audioDeviceCallback = new AudioDeviceListener(0, this);
    public final Object componentLazy = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 2));
    public final Object repositoryLazy = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 3));
    public final Object playerControllerLazy = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 4));
    public final Object playQueueLazy = LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 5));
    public final LazyValue playerBridgeLazy = LazyHolder.lazyDefault(new ServiceFactory(this, 1));
    public final android.support.v4.media.u52c_2 sessionListener = new android.support.v4.media.u52c_2(17, this);

    public ZeroMusicService() {
        // Bluetooth ACL connect and disconnect are watched. The filter is registered in onCreate
        // and unregistered in onDestroy.
        bluetoothFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        bluetoothFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        LazyHolder.lazyOf(LazyMode.SYNCHRONIZED, new ServiceDependencyProvider(this, 6));
    }

    /**
     * Selects the equalizer preset whose index matches the stored setting, if any.
     */
    public static final void applyEqualizerPreset(ZeroMusicService service) {
        // Linear search over the available presets. The stored index is narrowed to short before
        // comparing, e.g. a stored 3 matches the preset with index 3. With no match the current
        // preset is left unchanged.
        EqualizerSetting setting = (EqualizerSetting) ((SynchronizedLazy) service.lazyPlaybackState).getValue();
        Equalizer equalizer = (Equalizer) service.getPlayerController().requireActivePlayer().getEffects().equalizer;
        SettingField presetIndex = setting.presetIndex;
        Iterator<Preset> iterator = equalizer.getAvailablePresets().iterator();
        Object found;
        Object next;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            found = next = iterator.next();
        } while (((Preset) next).getIndex() != (short) ((Number) presetIndex.getValue(null, delegatedProperties[0])).intValue());
        Preset preset = (Preset) found;
        if (preset == null) {
            return;
        }
        equalizer.setCurrentPreset(preset);
    }

    /**
     * Collects the flow with the given action on the background dispatcher within the service scope.
     */
    public static void launchCollect(ZeroMusicService service, Flow flow, SuspendAction action) {
        MainDispatcherRef mainDispatcher = DispatcherHolder.main;
        ContextElement background = DefaultDispatchers.background;
        CollectActionLambda collectAction = new CollectActionLambda(action, null, 1);
        int flowConstant = u797_2.Ϳ;
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(kotlinx.coroutines.flow.u52e_2.އ(flow,
                new u796_2((SuspendAction) collectAction, (ContinuationRef) null)), background), service.dispatcherContext);
    }

    // Bit 0 of the mask selects the default reason "pause".
    public static void pause$default(ZeroMusicService service, String reason, int mask) {
        String actualReason = (mask & 1) != 0 ? "pause" : reason;
        service.getClass();
        service.resetPendingPlayback(true);
        PlayerState playerState = service.getPlayerBridge().playerState;
        playerState.pause();
        playerState.requireActivePlayer().stop();
        service.abandonAudioFocus(actualReason, false);
    }

    /**
     * Speed is 1.0 while playing and 0.0 when paused. The state is 3 (STATE_PLAYING) or 2
     * (STATE_PAUSED). elapsedRealtime is the update time controllers extrapolate the position
     * from. activeIndex must be non-null because it is unboxed as the active queue item id.
     */
    public static void updatePlaybackState(ZeroMusicService service, boolean playing, long position, Long activeIndex) {
        float playbackSpeed = playing ? 1.0F : 0.0F;
        u789_2 session = service.mediaSession;
        if (session != null) {
            // A session that reports itself inactive is run through ގ() again before the new state
            // is pushed.
            if (!((u782_2) session.ؠ).Ϳ.isActive()) {
                session.ގ();
            }
            ArrayList customActions = new ArrayList<>();
            long activeItemId = activeIndex.longValue();
            int state = playing ? 3 : 2;
            long updateTime = SystemClock.elapsedRealtime();
            session.ޑ(new PlaybackStateCompat(state, position, 0L, playbackSpeed, 823L, 0, null, updateTime, customActions,
                    activeItemId, null));
        }
        // The notification is refreshed even when no session exists, as in split mode. It is only
        // posted once the service has been started.
        service.refreshNotification();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.logger.info("ZeroMusicService onCreate");
        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes defaultAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        NotificationManagerWrapper managerWrapper = this.getNotificationManager();
        managerWrapper.getClass();
        int sdk = Build.VERSION.SDK_INT;
        NotificationChannel channel;
        // Notification channels exist only from API 26. Below that no channel is built or
        // registered.
        if (sdk < 26) {
            channel = null;
        } else {
            channel = NotificationChannelHelper.createChannel("music_service");
            NotificationChannelHelper.setDescription(channel);
            NotificationChannelHelper.setGroup(channel);
            NotificationChannelHelper.setShowBadge(channel);
            NotificationChannelHelper.setSound(channel);
            NotificationChannelHelper.enableLights(channel);
            NotificationChannelHelper.setLightColor(channel);
            NotificationChannelHelper.setVibrationPattern(channel);
            NotificationChannelHelper.enableVibration(channel);
        }
        if (sdk >= 26) {
            NotificationChannelHelper.createNotificationChannel(managerWrapper.notificationManager, channel);
        }
        PlayerState playerController = this.getPlayerController();
        ServiceActionFunction eventAction = new ServiceActionFunction(this, 7);
        playerController.getClass();
        playerController.onTextChanged = eventAction;
        LinkedHashMap playerMap = playerController.playerMap;
        PlayerFactory primaryFactory = PlayerFactory.primary;
        // One player is created per factory and each reports to the controller. The primary player
        // must exist (checkNotNull throws otherwise) and becomes the initial active player.
        for (PlayerFactoryInterface factory : (List<PlayerFactoryInterface>) Lists.of(new PlayerFactoryInterface[]{primaryFactory, PlayerFactory.secondary})) {
            Player created = factory.create(playerController.context);
            created.setListener(playerController);
            playerMap.put(factory, created);
        }
        Object primaryPlayer = playerMap.get(primaryFactory);
        Checks.checkNotNull(primaryPlayer);
        Player activePlayer = (Player) primaryPlayer;
        playerController.activePlayerFlow.setValue(activePlayer);
        playerController.activePlayer = activePlayer;
        launchCollect(this, this.getQueueManager().playMode, new ServiceCollectLambda(this, null, 3));
        PreferencesSettingField preferenceField = this.getSettings().preferenceField;
        ServiceActionFunction preferenceAction = new ServiceActionFunction(this, 3);
        ContextElement background = DefaultDispatchers.background;
        AdaptedSuspendReference preferenceReference = new AdaptedSuspendReference(2, preferenceAction, SuspendConversionOwner.class, "suspendConversion0",
                "get$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 1);
        StateFlow preferenceState = ((SettingField) preferenceField).getState();
        Flow preferenceFlow = kotlinx.coroutines.flow.u52e_2.ރ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(preferenceState,
                preferenceReference), background);
        ScopeHandle scope = this.dispatcherContext;
        kotlinx.coroutines.flow.u52e_2.ޅ(preferenceFlow, scope);
        NativeSettingField nativeField = this.getSettings().nativeField;
        ServiceActionFunction nativeAction = new ServiceActionFunction(this, 4);
        AdaptedSuspendReference nativeReference = new AdaptedSuspendReference(2, nativeAction, SuspendConversionOwner.class, "suspendConversion0",
                "get$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 2);
        StateFlow nativeState = nativeField.getState();
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(nativeState,
                nativeReference), background), scope);
        CoroutineBuilders.launch(scope, null, new ServiceLaunchLambda(this, null, 2), 3);
        // The current compatMode is applied synchronously before the collector below starts, so
        // the session (or the split service) exists before notifications and the token collector
        // run. The collector then follows later changes, and a repeated value returns early in
        // setMediaSessionMode.
        this.setMediaSessionMode((Boolean) this.getSettings().compatMode.getValue());
        launchCollect(this, this.getSettings().compatMode.getState(), new SettingSyncLambda(this, null, 0));
        launchCollect(this, ((MediaSessionOwnerTracker) ((SynchronizedLazy) this.mediaSessionOwner).getValue()).tokenStateFlow,
                new ServiceUpdateLambda(this, null, 1));
        CoroutineBuilders.launch(scope, null, new ServiceSyncLambda(this, null, 3), 3);
        PreferencesSettingField libraryOption = ((LibrarySetting) ((SynchronizedLazy) this.preferenceStore).getValue()).libraryOption;
        SettingSyncLambda librarySync = new SettingSyncLambda(this, null, 1);
        StateFlow libraryState = ((SettingField) libraryOption).getState();
        kotlinx.coroutines.flow.u52e_2.ޅ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(libraryState, librarySync),
                scope);
        // A stored position of -1 means nothing to restore. Otherwise the controller is paused,
        // the index is set and that item is loaded in the player scope.
        int index = (int) ((Number) this.getSettings().position.getValue()).longValue();
        PlayerState modeController = this.getPlayerController();
        // The stored play mode is applied to the queue before the item is restored, so restoring
        // sees the saved mode.
        PlayMode value = (PlayMode) this.getSettings().playMode.getValue();
        modeController.getClass();
        Checks.checkParameterNotNull(value, "mode");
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
            CoroutineBuilders.launch(startController.scope, null, new ItemPlayer(startController, index, null), 3);
        }
        launchCollect(this, this.getPlayerController().playerEvents, new ServiceCollectLambda(this, null, 0));
        launchCollect(this, this.getPlayerController().isPlayingFlow, new ServiceUpdateLambda(this, null, 0));
        MutableStateFlow positionFlow = this.getPlayerController().positionFlow;
        MutableStateFlow indexFlow = this.getQueueManager().currentIndex;
        IndexTransform indexTransform = new IndexTransform(3, null, 0);
        // Position and queue index are combined, so the session state is pushed when either one
        // changes.
        launchCollect(this, new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(positionFlow, indexFlow, indexTransform),
                new ServiceCollectLambda(this, null, 1));
        launchCollect(this, this.getPlayerController().currentPlayer, new ServiceCollectLambda(this, null, 2));
        MutableStateFlow timerState = this.getTimerSetting().timer.getState();
        MutableStateFlow countdownState = this.getTimerSetting().countdown.getState();
        TimerCoroutine timerCoroutine = new TimerCoroutine(this, null, 1);
        kotlinx.coroutines.flow.u52e_2.ޅ(new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(timerState, countdownState, timerCoroutine),
                scope);
        MutableStateFlow leftVolumeState = this.getSettings().playerVolumeLeft.getState();
        MutableStateFlow rightVolumeState = this.getSettings().playerVolumeRight.getState();
        MutableStateFlow allVolumeState = this.getSettings().playerAllVolume.getState();
        MutableStateFlow activePlayerFlow = this.getPlayerController().activePlayerFlow;
        VolumeApplyCoroutine volumeApply = new VolumeApplyCoroutine(5, null);
        // Volume is reapplied whenever the left, right or overall volume changes or the active
        // player switches, so a newly active player picks up the current levels.
        Flow[] volumeFlows = {leftVolumeState, rightVolumeState, allVolumeState, activePlayerFlow};
        FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2 volumeFlow = new FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2(volumeFlows,
                volumeApply);
        MainDispatcherRef mainDispatcher = DispatcherHolder.main;
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(volumeFlow, background), scope);
        StoreSetting storeSetting = (StoreSetting) ((SynchronizedLazy) this.preferences).getValue();
        PreferencesEnumSettingField musicSortType = storeSetting.musicSortType;
        ServiceActionFunction sortAction = new ServiceActionFunction(this, 1);
        AdaptedSuspendReference sortReference = new AdaptedSuspendReference(2, sortAction, SuspendConversionOwner.class, "suspendConversion0",
                "get$suspendConversion0$0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 5);
        StateFlow sortState = ((SettingField) musicSortType).getState();
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(sortState,
                sortReference), background), scope);
        PreferencesSettingField descend = storeSetting.descend;
        ServiceActionFunction descendAction = new ServiceActionFunction(this, 2);
        AdaptedSuspendReference descendReference = new AdaptedSuspendReference(2, descendAction, SuspendConversionOwner.class, "suspendConversion0",
                "get$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 6);
        StateFlow descendState = ((SettingField) descend).getState();
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(descendState,
                descendReference), background), scope);
        PlaySetting playSetting = this.getSettings();
        PreferencesSettingField safeMode = playSetting.safeMode;
        ServiceActionFunction safeModeAction = new ServiceActionFunction(this, 5);
        AdaptedSuspendReference safeModeReference = new AdaptedSuspendReference(2, safeModeAction, SuspendConversionOwner.class, "suspendConversion0",
                "get$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 3);
        StateFlow safeModeState = ((SettingField) safeMode).getState();
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(safeModeState,
                safeModeReference), background), scope);
        PreferencesSettingField safeVolume = playSetting.safeVolume;
        ServiceActionFunction safeVolumeAction = new ServiceActionFunction(this, 6);
        AdaptedSuspendReference safeVolumeReference = new AdaptedSuspendReference(2, safeVolumeAction, SuspendConversionOwner.class, "suspendConversion0",
                "get$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 4);
        StateFlow safeVolumeState = ((SettingField) safeVolume).getState();
        kotlinx.coroutines.flow.u52e_2.ޅ(kotlinx.coroutines.flow.u52e_2.ރ(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(safeVolumeState,
                safeVolumeReference), background), scope);
        PlaySetting loopSetting = this.getSettings();
        MutableStateFlow loopEnableState = loopSetting.singlePlayLoopEnable.getState();
        MutableStateFlow loopCountState = loopSetting.singlePlayLoopCount.getState();
        TimerCoroutine loopCoroutine = new TimerCoroutine(this, null, 0);
        kotlinx.coroutines.flow.u52e_2.ޅ(new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(loopEnableState, loopCountState, loopCoroutine),
                scope);
        launchCollect(this, this.getQueueManager().queueItems, new ServiceSyncLambda(this, null, 2));
        // AudioManager may be null, in which case no device callback is registered. Callbacks are
        // delivered on the main thread.
        AudioManager manager = (AudioManager) this.audioManager.getValue();
        if (manager != null) {
            manager.registerAudioDeviceCallback(this.audioDeviceCallback, this.mainHandler);
        }

        this.registerReceiver((BluetoothReceiver) this.bluetoothReceiver.getValue(), this.bluetoothFilter);
        MainApplication.Companion.getClass();
        MainApplication.serviceRunning.setValue(Boolean.TRUE);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // serviceStarted gates notification posting and the split service start in
        // setMediaSessionMode. In compat mode ZeroMediaSessionService is started at most once.
        // Returning 1 is START_STICKY.
        this.serviceStarted = true;
        this.startForeground(this.notificationId, this.buildNotification());
        if ((Boolean) this.getSettings().compatMode.getValue() && !this.splitSessionServiceRunning) {
            this.startService(new Intent(this, ZeroMediaSessionService.class));
            this.splitSessionServiceRunning = true;
        }

        return 1;
    }

    @Override
    public final void onDestroy() {
        // The order of teardown matters. Callbacks and the receiver go first, then the pending
        // stop task, focus (forced) and the session. Next the split service, foreground state and
        // both notification ids 1 and 2. Then the players are stopped, their scope cancelled and
        // each one released. serviceScope is cancelled last, which ends every collector launched
        // in onCreate.
        AudioManager var10000 = (AudioManager) this.audioManager.getValue();
        if (var10000 != null) {
            var10000.unregisterAudioDeviceCallback(this.audioDeviceCallback);
        }

        this.unregisterReceiver((BluetoothReceiver) this.bluetoothReceiver.getValue());
        u528_2 stopTask = this.pendingStopTask;
        if (stopTask != null) {
            this.mainHandler.removeCallbacks(stopTask);
        }

        this.abandonAudioFocus("service destroy", true);
        this.releaseMediaSession();
        if (this.splitSessionServiceRunning) {
            this.stopService(new Intent(this, ZeroMediaSessionService.class));
            this.splitSessionServiceRunning = false;
        }

        // Below API 24, stopForeground(true) also removes the foreground notification.
        if (Build.VERSION.SDK_INT >= 24) {
            androidx.dynamicanimation.animation.u620_2.ރ(this);
        } else {
            this.stopForeground(true);
        }

        this.getNotificationManager().notificationManager.cancel(null, 1);
        this.getNotificationManager().notificationManager.cancel(null, 2);
        this.serviceStarted = false;
        PlayerState playerController = this.getPlayerController();
        playerController.stop(false, true);
        CoroutineBuilders.cancel(playerController.scope);
        for (Map.Entry entry : (Set<Map.Entry>) playerController.playerMap.entrySet()) {
            ((Player) entry.getValue()).release();
        }

        this.serviceScope.cancel(null);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return new SessionBinder();
    }

    public final Notification buildNotification() {
        NotificationBuilder builder = new NotificationBuilder(this);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 31+, FLAG_UPDATE_CURRENT otherwise
        int pendingFlags = Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728;
        builder.contentIntent = PendingIntent.getActivity(this, this.notificationId, notificationIntent, pendingFlags);
        Notification notification = builder.notification;
        notification.icon = notificationIcon;
        // Flag 2 is FLAG_ONGOING_EVENT, so the notification cannot be swiped away.
        notification.flags |= 2;
        builder.priority = 1;
        MediaSessionCompat$Token token = (MediaSessionCompat$Token) ((MediaSessionOwnerTracker) ((SynchronizedLazy) this.mediaSessionOwner).getValue()).tokenStateFlow
                .getValue();
        // The media style is attached only when a session token has been published. Otherwise the
        // notification is plain.
        if (token != null) {
            u789_2 style = new u789_2(23, false);
            style.ހ = token;
            builder.setStyle(style);
        }

        Notification built = builder.build();
        Checks.checkExpressionNotNull(built, "build(...)");
        return built;
    }

    /**
     * Always builds the notification but posts it only after onStartCommand has set
     * serviceStarted.
     */
    public final Notification refreshNotification() {
        Notification notification = this.buildNotification();
        if (this.serviceStarted) {
            this.getNotificationManager().notify(this.notificationId, notification);
        }

        return notification;
    }

    /**
     * Always pauses. The pending state is cleared only if it was set, and the timer is switched
     * off only in that case and only when clearTimer is true.
     */
    public final void resetPendingPlayback(boolean clearTimer) {
        this.getPlayerController().pause();
        if (this.hasPendingPlayback) {
            this.hasPendingPlayback = false;
            this.pendingReason = null;
            if (clearTimer) {
                this.getTimerSetting().timer.setValue(Boolean.FALSE);
            }
        }

    }

    /**
     * In compat mode, or when focus is already held, this returns true without asking the system.
     * A missing AudioManager gives false. Only a result of 1 (AUDIOFOCUS_REQUEST_GRANTED) counts
     * as holding focus.
     */
    public final boolean requestAudioFocus(String reason) {
        if (!(Boolean) this.getSettings().compatMode.getValue() && !this.hasAudioFocus) {
            AudioManager var5 = (AudioManager) this.audioManager.getValue();
            if (var5 == null) {
                this.logger.warn("Request audio focus failed, AudioManager is null reason={}", reason);
                return false;
            } else {
                int var4 = AudioFocusCompat.requestAudioFocus(var5, (FocusRequest) this.audioFocusRequest.getValue());
                this.hasAudioFocus = var4 == 1;
                if (!this.hasAudioFocus) {
                    this.logger.warn("Request audio focus failed reason={}, result={}, compatMode={}", reason, Integer.valueOf(var4),
                            this.getSettings().compatMode.getValue());
                }

                return this.hasAudioFocus;
            }
        } else {
            return true;
        }
    }

    /**
     * Acts only outside compat mode, when not already stopping, when focus is not held and while
     * playing. It asks for focus again and stops the player only if that request fails.
     */
    public final void stopIfIdle() {
        if (!(Boolean) this.getSettings().compatMode.getValue() && !this.pausing && !this.hasAudioFocus && this.getPlayerBridge().isPlaying() && !this.requestAudioFocus("active playback")) {
            this.stopPlayer();
        }
    }

    /**
     * pausing is cleared in finally, so an exception from pause or stop cannot leave stopIfIdle
     * disabled for good.
     */
    public final void stopPlayer() {
        this.pausing = true;

        try {
            PlayerState var1 = this.getPlayerBridge().playerState;
            var1.pause();
            var1.requireActivePlayer().stop();
        } finally {
            this.pausing = false;
        }

    }

    /**
     * abandonPending is always cleared. force abandons even when focus is not recorded as held;
     * destroy and the switch to split mode use it. With no AudioManager nothing is abandoned and
     * hasAudioFocus keeps its value.
     */
    public final void abandonAudioFocus(String reason, boolean force) {
        this.abandonPending = false;
        AudioManager var4 = (AudioManager) this.audioManager.getValue();
        if (var4 != null) {
            if (this.hasAudioFocus || force) {
                AudioFocusCompat.abandonAudioFocusRequest(var4, (FocusRequest) this.audioFocusRequest.getValue());
                this.hasAudioFocus = false;
                this.logger.info("Abandon audio focus reason={}, compatMode={}", reason, this.getSettings().compatMode.getValue());
            }
        }
    }

    public final PlayerState getPlayerController() {
        return (PlayerState) ((SynchronizedLazy) this.playerControllerLazy).getValue();
    }

    public final NotificationManagerWrapper getNotificationManager() {
        return (NotificationManagerWrapper) this.notificationManager.getValue();
    }

    public final PlaybackController getPlayerBridge() {
        return (PlaybackController) this.playerBridgeLazy.getValue();
    }

    public final PlaySetting getSettings() {
        return (PlaySetting) ((SynchronizedLazy) this.settings).getValue();
    }

    public final PlayQueueRepository getQueueManager() {
        return (PlayQueueRepository) ((SynchronizedLazy) this.playQueueLazy).getValue();
    }

    public final TimerSetting getTimerSetting() {
        return (TimerSetting) ((SynchronizedLazy) this.playbackPreferences).getValue();
    }

    /**
     * Ignored only when there is no current player and the queue is empty. Otherwise playback
     * starts only if focus is granted.
     */
    public final void play() {
        if (this.getPlayerController().currentPlayer.getValue() == null && ((List) this.getQueueManager().queueItems.getValue()).isEmpty()) {
            this.logger.info("Ignore play command because queue is empty");
            return;
        }

        if (this.requestAudioFocus("play")) {
            this.getPlayerBridge().play();
        }
    }

    /**
     * An empty queue makes this a no-op. The player is paused before jumping to nextIndex.
     */
    public final void skipToNext() {
        if (!((List) this.getQueueManager().queueItems.getValue()).isEmpty()) {
            this.resetPendingPlayback(true);
            if (this.requestAudioFocus("skip to next")) {
                PlayerState playerState = this.getPlayerBridge().playerState;
                playerState.pause();
                PlayerState.playAt(playerState, playerState.nextIndex());
            }
        }
    }

    public final void skipToPrevious() {
        if (!((List) this.getQueueManager().queueItems.getValue()).isEmpty()) {
            this.resetPendingPlayback(true);
            if (this.requestAudioFocus("skip to previous")) {
                this.getPlayerBridge().playerState.skipToPrevious();
            }
        }
    }

    /**
     * Switching to split mode force-abandons focus, releases this service's own session and starts
     * ZeroMediaSessionService, but only once onStartCommand has run; before that, onStartCommand
     * starts it. Switching back stops that service and creates a session only if none exists. Both
     * paths push the current state to the session or notification.
     */
    public final void setMediaSessionMode(boolean split) {
        if (Checks.areEqual(this.splitMode, split)) {
            return;
        }

        this.splitMode = split;
        this.logger.info("Update media session mode split={}", Boolean.valueOf(split));
        if (split) {
            this.abandonAudioFocus("switch to split media session", true);
            this.releaseMediaSession();
            if (this.serviceStarted && !this.splitSessionServiceRunning) {
                this.startService(new Intent(this, ZeroMediaSessionService.class));
                this.splitSessionServiceRunning = true;
            }

            this.refreshNotification();
            return;
        }

        if (this.splitSessionServiceRunning) {
            this.stopService(new Intent(this, ZeroMediaSessionService.class));
            this.splitSessionServiceRunning = false;
        }

        if (this.mediaSession == null) {
            u789_2 session = new u789_2(this, "ZeroMusicService");
            session.ޏ(new MediaSessionCallback(this, 1), null);
            ((u782_2) session.ؠ).Ϳ.setMediaButtonReceiver(null);
            ((u782_2) session.ؠ).Ϳ.setFlags(3);
            android.support.v4.media.u52c_2 metadataBuilder = new android.support.v4.media.u52c_2(0);
            metadataBuilder.ކ("android.media.metadata.TITLE", "Zero Music");
            metadataBuilder.ކ("android.media.metadata.ARTIST", "Music player");
            session.ސ(metadataBuilder.ׯ());
            session.ގ();
            this.mediaSession = session;
            // The session token is published under the owner name "ZeroMusicService".
            // releaseMediaSession detaches with the same name and token, so the strings here and
            // there must stay identical.
            MediaSessionOwnerTracker owner = (MediaSessionOwnerTracker) ((SynchronizedLazy) this.mediaSessionOwner).getValue();
            MediaSessionCompat$Token sessionToken = ((u782_2) session.ؠ).ԩ;
            Checks.checkExpressionNotNull(sessionToken, "getSessionToken(...)");
            owner.owner = "ZeroMusicService";
            owner.mutableToken.setValue(sessionToken);
            owner.logger.info("Attach active media session owner={}", "ZeroMusicService");
            DirectPlaybackControllerHolder controllerStorage = (DirectPlaybackControllerHolder) ((SynchronizedLazy) this.playbackControllerOwner).getValue();
            android.support.v4.media.u52c_2 controller = this.sessionListener;
            controllerStorage.getClass();
            Checks.checkParameterNotNull(controller, "controller");
            controllerStorage.owner = "ZeroMusicService";
            controllerStorage.controller = controller;
            controllerStorage.logger.info("Attach direct playback controller owner={}", "ZeroMusicService");
            CoroutineBuilders.launch(this.dispatcherContext, null, new ServiceLaunchLambda(this, null, 1), 3);
        }

        // The int queue index is widened to long for the active item id.
        updatePlaybackState(this, ((PlaybackState) this.getPlayerController().positionFlow.getValue()).isPlaying,
                ((PlaybackState) this.getPlayerController().positionFlow.getValue()).position,
                (long) ((Number) this.getQueueManager().currentIndex.getValue()).intValue());
        this.stopIfIdle();
    }

    /**
     * The controller and token are detached before the session is released, then the field is
     * cleared so a later setMediaSessionMode(false) builds a fresh one. Does nothing when no
     * session exists.
     */
    public final void releaseMediaSession() {
        u789_2 var2 = this.mediaSession;
        if (var2 == null) {
            return;
        }
        ((DirectPlaybackControllerHolder) ((SynchronizedLazy) this.playbackControllerOwner).getValue()).detachController("ZeroMusicService", this.sessionListener);
        MediaSessionOwnerTracker var10000 = (MediaSessionOwnerTracker) ((SynchronizedLazy) this.mediaSessionOwner).getValue();
        MediaSessionCompat$Token var3 = ((u782_2) var2.ؠ).ԩ;
        Checks.checkExpressionNotNull(var3, "getSessionToken(...)");
        var10000.detachSession("ZeroMusicService", var3);
        var2.ދ();
        this.mediaSession = null;
    }
}
