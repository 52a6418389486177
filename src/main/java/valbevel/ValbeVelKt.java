/*
 * DSL entry points that run a Kotlin lambda with a singleton as its argument.
 */
package valbevel;

import android.annotation.SuppressLint;

import kotlin.jvm.functions.Function1;

@SuppressLint({"StaticFieldLeak"})
public final class ValbeVelKt {
   public static final <T> T valbevel(Function1 block) {
      // The block's result is returned through an unchecked cast to T.
      return (T) block.invoke(ValbeVel.INSTANCE);
   }

   public static final void valbevelConfig(Function1 block) {
      block.invoke(KndroidConfig.INSTANCE);
   }
}
