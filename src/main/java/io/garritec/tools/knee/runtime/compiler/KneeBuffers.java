/*
 * Holds a single helper that sets a ByteBuffer's byte order to the platform's native byte order.
 */
package io.garritec.tools.knee.runtime.compiler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class KneeBuffers {
   public static final KneeBuffers INSTANCE = new KneeBuffers();

   private KneeBuffers() {
   }

   private static final void setNativeOrder(ByteBuffer buffer) {
      // order() changes the buffer in place, so the returned buffer is not needed.
      buffer.order(ByteOrder.nativeOrder());
   }
}
