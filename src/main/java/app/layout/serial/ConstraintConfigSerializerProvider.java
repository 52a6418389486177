/*
 * Returns the one shared ConstraintConfigSerializer instance on every call.
 */
package app.layout.serial;

import kotlinx.serialization.KSerializer;

public final class ConstraintConfigSerializerProvider {
  public final KSerializer serializer() {
    return ConstraintConfigSerializer.INSTANCE;
  }
}
