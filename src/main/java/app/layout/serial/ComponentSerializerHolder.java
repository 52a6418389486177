/*
 * Returns the single shared LayoutComponentSerializer instance on each serializer() call.
 */
package app.layout.serial;

import kotlinx.serialization.KSerializer;

public final class ComponentSerializerHolder {
   public final KSerializer serializer() {
      return LayoutComponentSerializer.INSTANCE;
   }
}
