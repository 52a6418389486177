/*
 * Packs a task code and two untyped arguments so that work can be queued as a plain Runnable and
 * run later on whichever thread executes it. run switches on type, casts first and second to the
 * types that case expects, and does one action: attaching views, adding lifecycle observers or
 * broadcast receivers, running a task under a lock, classifying the active network, applying
 * batched playlist results, forwarding media metrics to a session, or sending analytics events.
 * Each case returns when done; none falls through into another. Callers must pair each code with
 * arguments of matching types, since a mismatch only shows as a ClassCastException when run
 * executes.
 */
package app.recycler.grid;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;

import androidx.databinding.u786_2;
import androidx.fragment.app.u79f_2;

import com.bumptech.glide.manager.u789_2;
import com.github.selbetor.zero.music.widget.FlowingLightView;

import java.util.Arrays;
import java.util.List;

import lyric.LyricView3;

import lifecycle.LiveInfoHolder;
import lifecycle.IndexTextContinuation2;
import lifecycle.StateObserver;

import tasks.TaskLock;

import runtime.KneeRuntimeHost;

import calls.CallRequest;

import text.PlaylistSnapshot;

import media.Catalog;
import media.CatalogEntry;
import media.MediaError;

import common.Checks;
import common.Constants;
import common.SettingNavigation;
import common.FloatEmitSuspendLambda;
import common.LongEmitSuspendLambda;
import common.LooperHandler;
import common.UpdateTask;
import common.ValueConsumer;

import playback.CompositeCatalog;
import playback.FailureEvent;
import playback.PlaybackState;
import playback.PlayerLink;
import playback.PlaylistFlow;
import playback.SourceHolder;
import playback.StateTransform;

import analytics.EventCall;
import analytics.EventCollector;
import analytics.EventInfo;
import analytics.RemoveItemContinuation;

import session.EventRelay;
import session.RelayEvent;
import session.RelayOwner;
import session.RelayTask;

import source.MediaKey;
import source.SourceListener;

import update.SourceUpdate;

import results.StateResult;

import volume.VolumeCallback;

import image.CoverImageView;

import util.ViewUtils;

/**
 * Runs one of several small tasks; {@code type} picks the task and the two
 * objects are its inputs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; codes 0 to 22 have their own cases and any other value goes to the
     * default case.
     */
    public final int type;
    /**
     * Inputs whose expected types depend on type; they are stored unchecked and cast only when run
     * executes.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i4 = this.type;
        // Used only by case 8, as the flag that the resulting position changed; every other case
        // ignores it.
        boolean z = false;
        switch (i4) {
            case 0:
                FlowingLightView.attach((FrameLayout) this.first, (FlowingLightView) this.second);
                return;
            case 1:
                LiveInfoHolder stateProvider = (u79f_2) this.first;
                IndexTextContinuation2 function = (IndexTextContinuation2) this.second;
                // The new observer gets code 0, the function and the provider itself; it is not
                // kept here, so only the lifecycle holds it.
                stateProvider.getLifecycle().addObserver(new StateObserver(0, function, stateProvider));
                return;
            case 2:
                TaskLock lock = (TaskLock) this.first;
                Runnable task = (Runnable) this.second;
                // Dereferences lock first, so a null lock throws a NullPointerException before the
                // task runs and before any release is tried.
                lock.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    // Runs whether the task returns or throws; a thrown exception still propagates
                    // after the lock is released.
                    lock.release();
                }
            case 3:
                ((PlaylistSnapshot) this.first).setTypeface((Typeface) this.second);
                return;
            case 4:
                Context context2 = (Context) this.first;
                SettingNavigation settingNavigation = (SettingNavigation) this.second;
                // The static audio manager is set before refresh runs, so anything refresh reads
                // from ViewUtils.audioManager already comes from this context.
                ViewUtils.audioManager = (AudioManager) context2.getSystemService("audio");
                settingNavigation.refresh();
                return;
            case 5:
                LyricView3 lyricView = (LyricView3) this.first;
                StateTransform function2 = (StateTransform) this.second;
                // The transformed value is stored on the view first, so it changes even when the
                // update below is never posted.
                Object value = lyricView.currentValue = function2.apply(lyricView.currentValue);
                UpdateTask updateTask = new UpdateTask(lyricView, value, 1);
                LooperHandler wrapper = (LooperHandler) lyricView.handlerWrapper;
                // Posts only while the handler's looper thread is alive; once that thread has
                // ended, the update is dropped with no error.
                if (wrapper.handler.getLooper().getThread().isAlive()) {
                    wrapper.post(updateTask);
                    return;
                }
                return;
            case 6:
                LongEmitSuspendLambda networkObserver = (LongEmitSuspendLambda) this.first;
                Context context3 = (Context) this.second;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Each run registers a new receiver for connectivity broadcasts, wrapping the
                // observer with code 3, so running this case twice registers two receivers.
                context3.registerReceiver(new u789_2(3, networkObserver), intentFilter);
                return;
            case 7:
                u789_2 receiver = (u789_2) this.first;
                Context context4 = (Context) this.second;
                // The observer comes from the receiver's Ԩ field, so the receiver must have been
                // built around a LongEmitSuspendLambda.
                LongEmitSuspendLambda observer = (LongEmitSuspendLambda) receiver.Ԩ;
                ConnectivityManager connectivityManager = (ConnectivityManager) context4.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = null;
                // A null connectivity service leaves available false, which maps to code 0 below.
                boolean available = connectivityManager != null;
                if (available) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        // A SecurityException from the lookup is handled like a missing service
                        // and also yields code 0.
                        available = false;
                    }
                }
                // Map the active network to a network type code.
                int networkType;
                if (!available) {
                    networkType = 0;
                } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    // Reached when there is no active network or it is not connected; this yields
                    // 1.
                    networkType = 1;
                } else {
                    int type = activeNetworkInfo.getType();
                    // Types 0, 4 and 5 are classified by subtype: subtype 13 gives 5, subtypes 1
                    // and 2 give 3, and an unlisted subtype such as 16 gives 6.
                    if (type == 0 || type == 4 || type == 5) {
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                // Subtype 20 gives 9 only on API level 29 or higher; below that it
                                // gives 0, the same code as an unavailable service.
                                networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    } else if (type == 1) {
                        networkType = 2;
                    } else if (type == 6) {
                        networkType = 5;
                    } else if (type == 9) {
                        networkType = 7;
                    } else {
                        // Any other type, for example 7, gives 8.
                        networkType = 8;
                    }
                }
                // On API level 31 or higher, code 5 is not reported directly; a telephony callback
                // wrapping the observer is registered on the observer's executor and then
                // unregistered right away.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context4.getSystemService("phone");
                        telephonyManager.getClass();
                        FloatEmitSuspendLambda floatEmitSuspendLambda = new FloatEmitSuspendLambda(observer);
                        telephonyManager.registerTelephonyCallback(observer.executor, floatEmitSuspendLambda);
                        telephonyManager.unregisterTelephonyCallback(floatEmitSuspendLambda);
                        return;
                    } catch (RuntimeException e) {
                        // If registering or unregistering throws a RuntimeException, code 5 is
                        // reported as computed.
                        observer.setNetworkType(5);
                        return;
                    }
                } else {
                    // Every other combination reports the computed code straight to the observer.
                    observer.setNetworkType(networkType);
                    return;
                }
            case 8:
                PlaylistFlow playlistFlow = (PlaylistFlow) this.first;
                StateResult result = (StateResult) this.second;
                // Each result subtracts its operation count from the pending count, and only a
                // result that brings it to exactly zero applies state; for example pending 3 with
                // counts 1 then 2 gives 2 (no update), then 0 (update).
                int remaining = playlistFlow.pendingCount - result.operationCount;
                playlistFlow.pendingCount = remaining;
                // A reason from any batch is remembered, so an earlier batch's reason is still
                // passed on when a later batch reaches zero; a later reason overwrites an earlier
                // one.
                if (result.hasReason) {
                    playlistFlow.pendingReason = result.reason;
                    playlistFlow.hasPendingReason = true;
                }
                if (remaining == 0) {
                    Catalog newCatalog = ((PlaybackState) result.state).catalog;
                    // Going from a non-empty to an empty catalog resets the masked index to -1 and
                    // the masked position to 0.
                    if (!playlistFlow.currentState.catalog.isEmpty() && newCatalog.isEmpty()) {
                        playlistFlow.maskedIndex = -1;
                        playlistFlow.maskedPosition = 0L;
                    }
                    if (!newCatalog.isEmpty()) {
                        List asList = Arrays.asList(((CompositeCatalog) newCatalog).parts);
                        // The new catalog must be a CompositeCatalog whose part count equals the
                        // number of holders; checkState runs before any holder is changed, and
                        // each holder then gets the part at its own index.
                        Checks.checkState(asList.size() == playlistFlow.holders.size());
                        for (int index = 0; index < asList.size(); index++) {
                            ((SourceHolder) playlistFlow.holders.get(index)).catalog = (Catalog) asList.get(index);
                        }
                    }
                    long j;
                    if (playlistFlow.hasPendingReason) {
                        // The position counts as changed when the key differs or the new start
                        // position differs from the current position.
                        if (!((PlaybackState) result.state).key.equals(playlistFlow.currentState.key) || ((PlaybackState) result.state).startPosition != playlistFlow.currentState.position) {
                            z = true;
                        }
                        if (!z) {
                            // With no change, j is -9223372036854775807L, one above
                            // Long.MIN_VALUE.
                            j = -9223372036854775807L;
                        } else if (!newCatalog.isEmpty() && !((PlaybackState) result.state).key.isChild()) {
                            // For a key that is not a child in a non-empty catalog, the entry is
                            // looked up by uid into the shared scratchEntry and its offset is
                            // added; start 1000 and offset 500 give 1500.
                            PlaybackState state = (PlaybackState) result.state;
                            MediaKey key = state.key;
                            long startPosition = state.startPosition;
                            Object uid = key.uid;
                            CatalogEntry entry = playlistFlow.scratchEntry;
                            newCatalog.fillEntry(uid, entry);
                            j = startPosition + entry.offset;
                        } else {
                            // An empty catalog or a child key uses the start position unchanged.
                            j = ((PlaybackState) result.state).startPosition;
                        }
                    } else {
                        // Without a pending reason, the change flag stays false and j gets the
                        // no-change value, whatever the key or position.
                        j = -9223372036854775807L;
                        z = false;
                    }
                    // Only the flag is cleared before updateState; pendingReason keeps its last
                    // value and is passed in this call.
                    playlistFlow.hasPendingReason = false;
                    playlistFlow.updateState((PlaybackState) result.state, 1, z, playlistFlow.pendingReason, j, -1);
                    return;
                }
                return;
            case 9:
                RemoveItemContinuation continuation = (RemoveItemContinuation) this.first;
                TrackChangeEvent parcelable = (TrackChangeEvent) this.second;
                // Cases 9 to 13 pass the second object unchanged to the matching report method of
                // the first object's session.
                continuation.session.reportTrackChangeEvent(parcelable);
                return;
            case 10:
                ((RemoveItemContinuation) this.first).session.reportNetworkEvent((NetworkEvent) this.second);
                return;
            case 11:
                RemoveItemContinuation continuation2 = (RemoveItemContinuation) this.first;
                PlaybackErrorEvent parcelable2 = (PlaybackErrorEvent) this.second;
                continuation2.session.reportPlaybackErrorEvent(parcelable2);
                return;
            case 12:
                RemoveItemContinuation continuation3 = (RemoveItemContinuation) this.first;
                PlaybackMetrics parcelable3 = (PlaybackMetrics) this.second;
                continuation3.session.reportPlaybackMetrics(parcelable3);
                return;
            case 13:
                ((RemoveItemContinuation) this.first).session.reportPlaybackStateEvent((PlaybackStateEvent) this.second);
                return;
            case 14:
                EventRelay relay = (EventRelay) this.first;
                String reason = (String) this.second;
                PlayerLink link = relay.link;
                String tag = Constants.TAG;
                EventCollector collector = link.owner.eventCollector;
                // The current event info is read once and passed both to send and into the
                // payload, with event code 1012 and payload code 12.
                EventInfo info = collector.currentInfo();
                collector.send(info, 1012, new u786_2(info, reason, 12));
                return;
            case 15:
                VolumeCallback volumeCallback = (VolumeCallback) this.first;
                RelayEvent event = (RelayEvent) this.second;
                EventRelay eventRelay = ((RelayOwner) volumeCallback.target).relay;
                Handler handler2 = eventRelay.handler;
                if (handler2 != null) {
                    // The event is posted to the relay's handler as a RelayTask with code 1; with
                    // no handler the event is dropped.
                    handler2.post(new RelayTask(eventRelay, event, 1));
                    return;
                }
                return;
            case 16:
                ValueConsumer consumer = (ValueConsumer) this.first;
                Object item = this.second;
                consumer.accept(item);
                return;
            case 17:
                ((SourceListener) this.first).onUpdate((SourceUpdate) this.second);
                return;
            case 18:
                EventRelay relay2 = (EventRelay) this.first;
                MediaError error = (MediaError) this.second;
                PlayerLink link2 = relay2.link;
                String tag2 = Constants.TAG;
                // The error is wrapped and queued to the owner's listeners under event code 25;
                // nothing goes to the event collector here.
                link2.owner.listeners.queueEvent(25, new FailureEvent(error));
                return;
            case 19:
                EventRelay relay3 = (EventRelay) this.first;
                Exception error2 = (Exception) this.second;
                PlayerLink link3 = relay3.link;
                String tag3 = Constants.TAG;
                EventCollector collector2 = link3.owner.eventCollector;
                EventInfo info2 = collector2.currentInfo();
                // Same pattern as case 14, with event code 1030 and the exception wrapped with
                // code 0.
                collector2.send(info2, 1030, new EventCall(info2, error2, 0));
                return;
            case 20:
                EventRelay relay4 = (EventRelay) this.first;
                String causeMessage = (String) this.second;
                PlayerLink link4 = relay4.link;
                String tag4 = Constants.TAG;
                EventCollector collector3 = link4.owner.eventCollector;
                EventInfo info3 = collector3.currentInfo();
                // Same pattern as case 14, with event code 1019 and payload code 23.
                collector3.send(info3, 1019, new u786_2(info3, causeMessage, 23));
                return;
            case 21:
                // Mirrors case 2 with the arguments swapped but without the upfront check on the
                // lock, so a null lock lets the task run and then throws in finally.
                Runnable r = (Runnable) this.first;
                TaskLock lock2 = (TaskLock) this.second;
                try {
                    r.run();
                    return;
                } finally {
                    lock2.release();
                }
            case 22:
                CoverImageView imageView = (CoverImageView) this.first;
                BitmapDrawable bitmapdrawable = (BitmapDrawable) this.second;
                imageView.setImageDrawable(bitmapdrawable);
                // The drawable is recorded and the pending load cleared only after it is shown, so
                // pendingLoad is null once this case finishes.
                imageView.currentDrawable = bitmapdrawable;
                imageView.pendingLoad = null;
                return;
            // Any code outside 0 to 22, negative ones included, hands the request to the runtime
            // host.
            default:
                ((KneeRuntimeHost) this.first).handle((CallRequest) this.second);
                return;
        }
    }
}
