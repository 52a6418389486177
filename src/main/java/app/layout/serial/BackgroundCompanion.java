/*
 * Hands callers the single BackgroundSerializer instance for Background.
 */
package app.layout.serial;

import kotlinx.serialization.KSerializer;

public final class BackgroundCompanion {
  public final KSerializer serializer() {
    return BackgroundSerializer.INSTANCE;
  }
}
