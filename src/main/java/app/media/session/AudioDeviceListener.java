package app.media.session;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.github.selbetor.zero.music.service.ZeroMusicService;

import java.util.Objects;

import audio.RouteHolder;
import audio.RouteResolver;
import builders.BuildersKt;
import device.VolumeCallback;
import intrinsics.Intrinsics;
import util.Strings;

/**
 * kind 0 reacts to Bluetooth devices, with a ZeroMusicService target. Any other kind re-resolves
 * the route of a RouteHolder target. target must match its kind, or the cast throws.
 */
public final class AudioDeviceListener extends AudioDeviceCallback {
        public final int kind;
        public final Object target;

        public AudioDeviceListener(int i, Object obj) {
                this.kind = i;
                this.target = obj;
        }

        @Override
        public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
                switch (kind) {
                        case 0: {
                                Intrinsics.checkNotNullParameter(audioDeviceInfoArr, "addedDevices");
                                ZeroMusicService zeroMusicService = (ZeroMusicService) target;
                                for (AudioDeviceInfo info : audioDeviceInfoArr) {
                                        // Devices are checked one by one, so several Bluetooth
                                        // devices added in one callback each log and each launch a
                                        // resume.
                                        if (ServiceCompanion.isBluetoothDevice(ZeroMusicService.Companion, info)) {
                                                zeroMusicService.logger.info("Bluetooth audio device connected product={}", info.getProductName());
                                                // Resume is attempted only when
                                                // resumeOnBluetoothFlow is true. The launch returns
                                                // at once without waiting for the work.
                                                if ((Boolean) zeroMusicService.getSettings().resumeOnBluetoothFlow.getValue()) {
                                                        BuildersKt.launch$default(zeroMusicService.dispatcherContext, null, new LongEmitSuspendLambda(zeroMusicService, null, 0), 3);
                                                }
                                        }
                                }
                                return;
                        }
                        default: {
                                // Any device addition re-resolves the route from kind, primary and
                                // secondary.
                                RouteHolder holder = (RouteHolder) target;
                                holder.update(RouteResolver.resolve(holder.kind, holder.primary, holder.secondary));
                                return;
                        }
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
                                                // Every removed Bluetooth device pauses playback, so
                                                // one callback may pause more than once. Unlike
                                                // resume, pausing does not depend on a setting.
                                                ZeroMusicService.pausePlayback$default(zeroMusicService, null, 3);
                                        }
                                        i++;
                                }

                                return;
                        }

                        default: {
                                RouteHolder holder = (RouteHolder) target;
                                VolumeCallback device = holder.secondary;
                                String resolution = Strings.EMPTY;
                                int length = audioDeviceInfoArr.length;
                                for (int i = 0; i < length; i++) {
                                        AudioDeviceInfo dev = audioDeviceInfoArr[i];

                                        if (Objects.equals(dev, device)) {
                                                holder.secondary = null;
                                                break;
                                        }
                                }

                                // The route is re-resolved after every removal callback.
                                holder.update(RouteResolver.resolve(holder.kind, holder.primary, holder.secondary));
                                return;
                        }
                }
        }
}
