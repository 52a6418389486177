/*
 * Broadcast receiver that writes each intent's action string into the bluetoothState of the
 * PlayerState it was built with, logging before and after the update.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.LoggingKt;
import app.playback.PlayerState;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

public final class BluetoothReceiver extends BroadcastReceiver {
  public final PlayerState musicCore;
  public final Logger logger;

  public BluetoothReceiver(PlayerState musicCore) {
    Intrinsics.checkNotNullParameter(musicCore, "musicCore");
    this.musicCore = musicCore;
    this.logger = LoggingKt.logger(this);
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    String action = intent.getAction();
    // Intents without an action are dropped without logging or touching the state.
    if (action == null) {
      return;
    }
    this.logger.debug("Bluetooth action received action={}", action);
    this.musicCore.getClass();
    PlayerState musicCore = this.musicCore;

    // The raw action string is written as is, with no filtering by action type, so any action the
    // receiver is registered for reaches this state.
    musicCore.bluetoothState.setValue(action);
    musicCore.logger.debug("Bluetooth action state updated action={}", action);
  }
}
