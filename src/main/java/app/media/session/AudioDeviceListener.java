/*
 * Turns Android audio device connect and disconnect events into playback actions on a
 * ZeroMusicService when kind is 0. Both callbacks walk the whole array of changed devices, keep
 * only those ServiceCompanion.isBluetoothDevice accepts, and log each match's product name. An
 * arriving Bluetooth device may launch a resume coroutine on the service's dispatcherContext. A
 * departing one pauses playback directly inside the callback. Any other kind makes both callbacks
 * throw IllegalArgumentException.
 */
package app.media.session;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 reacts to Bluetooth devices, with a ZeroMusicService target. target must match its kind,
 * or the cast throws.
 */
public final class AudioDeviceListener extends AudioDeviceCallback {
        /**
         * Selects the behaviour of both callbacks; 0 is the only value either one handles.
         */
        public final int kind;
        /**
         * Held as Object and cast on every event, so a wrong target only fails, with
         * ClassCastException, once a device event arrives.
         */
        public final Object target;

        /**
         * Stores both values without checking them, so a bad kind or target only fails later,
         * inside a callback.
         */
        public AudioDeviceListener(int i, Object obj) {
                this.kind = i;
                this.target = obj;
        }

        @Override
        public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
                switch (kind) {
                        case 0: {
                                // A null array is rejected with a Kotlin null-parameter exception
                                // before the target is cast.
                                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "addedDevices");
                                ZeroMusicService zeroMusicService = (ZeroMusicService) target;
                                for (AudioDeviceInfo info : audioDeviceInfoArr) {
                                        // Every other device in the same batch is skipped without
                                        // logging.
                                        if (ServiceCompanion.isBluetoothDevice(ZeroMusicService.Companion, info)) {
                                                zeroMusicService.logger.info("Bluetooth audio device connected product={}", info.getProductName());
                                                // Resume is attempted only when
                                                // btAutoPlay is true. The launch returns
                                                // at once without waiting for the work.
                                                if ((Boolean) zeroMusicService.getSettings().btAutoPlay.getValue()) {
                                                        // This runs once per matching device, so a batch
                                                        // that adds two Bluetooth devices launches two
                                                        // coroutines while btAutoPlay is on.
                                                        BuildersKt.launch(zeroMusicService.dispatcherContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongEmitSuspendLambda(zeroMusicService, null, 0));
                                                }
                                        }
                                }
                                return;
                        }
                        default:
                                // Other kinds were the media player library's device routing,
                                // merged here by R8; the library keeps its own copy.
                                throw new IllegalArgumentException("AudioDeviceListener kind " + kind);
                }
        }

        @Override
        public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
                switch (kind) {
                        case 0: {
                                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "removedDevices");
                                ZeroMusicService zeroMusicService = (ZeroMusicService) target;
                                int length = audioDeviceInfoArr.length;
                                int i = 0;
                                while (i < length) {
                                        AudioDeviceInfo info = audioDeviceInfoArr[i];
                                        if (ServiceCompanion.isBluetoothDevice(ZeroMusicService.Companion, info)) {
                                                zeroMusicService.logger.info("Bluetooth audio device disconnected product={}", info.getProductName());
                                                // Runs once per removed Bluetooth device, so two in
                                                // one batch pause twice. Unlike the add path, it
                                                // reads no setting and does its work synchronously.
                                                ZeroMusicService.pause$default(zeroMusicService, null, 3);
                                        }
                                        i++;
                                }

                                return;
                        }

                        default:
                                throw new IllegalArgumentException("AudioDeviceListener kind " + kind);
                }
        }
}
