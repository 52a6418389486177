/*
 * Hands callers the single LayoutSerializer instance for LayoutSpec.
 */
package app.layout.serial;

import kotlinx.serialization.KSerializer;

public final class LayoutCompanion {
  public final KSerializer serializer() {
    return LayoutSerializer.INSTANCE;
  }
}
