/*
 * Creates Player instances for a context. Two shared factories are built when the class loads:
 * kind 0 yields an EqualizerPlayer, and any other kind yields an AudioPlayer.
 */
package app.player;

import android.content.Context;

import app.player2.EqualizerPlayer;
import app.player2.AudioPlayer;

public final class PlayerFactory implements PlayerFactoryInterface {
  public final int kind;
  public static final PlayerFactory primaryFactory;
  public static final PlayerFactory secondaryFactory;

  static {
    PlayerFactory primaryFactory1 = new PlayerFactory(0);
    primaryFactory = primaryFactory1;
    PlayerFactory secondaryFactory2 = new PlayerFactory(1);
    secondaryFactory = secondaryFactory2;
  }
  public PlayerFactory(int kind) {
    this.kind = kind;
  }
  @Override
  public Player create(Context context) {
    // Each call builds a new player; nothing is cached.
    switch (kind) {
      case 0:
        return new EqualizerPlayer(context);
      default:
        return new AudioPlayer(context);
    }
  }
}
