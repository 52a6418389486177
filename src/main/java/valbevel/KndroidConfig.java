/*
 * Process-wide holder for the Android Context; setContext must run before getContext, and
 * setContext replaces any earlier value.
 */
package valbevel;

import android.content.Context;

public final class KndroidConfig {
   public static final KndroidConfig INSTANCE = new KndroidConfig();
   private static Context context;

   private KndroidConfig() {
   }

   public final Context getContext() {
      Context current = context;
      // An unset (or null-set) context makes every read fail fast instead of returning null.
      if (current == null) {
         throw new IllegalStateException("Didn't Init ValbeVel");
      } else {
         return current;
      }
   }

   public final void setContext(Context context) {
      KndroidConfig.context = context;
   }
}
