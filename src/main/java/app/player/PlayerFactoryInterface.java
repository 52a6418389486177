/*
 * Contract for building a Player from an Android context, with a shared companion constant.
 */
package app.player;

import android.content.Context;

public interface PlayerFactoryInterface {
  FactoryCompanion Companion = FactoryCompanion.INSTANCE;

  Player create(Context context);
}
