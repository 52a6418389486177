package app.media.session;

import android.media.AudioDeviceInfo;

// Companion of ZeroMusicService
public final class ServiceCompanion {

        // Bluetooth SCO, A2DP, BLE headset or BLE speaker
        public static final boolean isBluetoothDevice(ServiceCompanion companion, AudioDeviceInfo audioDeviceInfo) {
                companion.getClass();
                int n = audioDeviceInfo.getType();
                // Every other device type returns false.
                return n == 7 || n == 8 || n == 26 || n == 27;
        }
}
