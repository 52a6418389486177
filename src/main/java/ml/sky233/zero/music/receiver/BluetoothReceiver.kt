/*
 * Reacts to Bluetooth link broadcasts by driving the given playback service: a new connection
 * starts playback after a delay, and a dropped connection pauses it.
 */
package ml.sky233.zero.music.receiver

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import ml.sky233.zero.music.service.ZeroMusicService

/**
 * @Description 蓝牙设备状态广播接收器
 */
class BluetoothReceiver(val service: ZeroMusicService) : BroadcastReceiver() {
    companion object {
        private const val TAG = "BluetoothReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // start() runs 1300 ms later on the main thread; nothing keeps the posted call, so it
            // still runs if a disconnect arrives first.
            BluetoothDevice.ACTION_ACL_CONNECTED -> Handler(Looper.getMainLooper()).postDelayed({ service.start() }, 1300)
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> service.pause()
        }
    }
}
