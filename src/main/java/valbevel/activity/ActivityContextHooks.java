/*
 * Process-wide, replaceable hook that maps an activity's base Context to the Context it should
 * use; wrap applies whatever hook is installed at call time.
 */
package valbevel.activity;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ActivityContextHooks {
   public static final ActivityContextHooks INSTANCE = new ActivityContextHooks();
   private static Function1 wrapBaseContext;

   private ActivityContextHooks() {
   }

   // Default hook: leaves the base context unchanged.
   private static final Context identity(Context context) {
      return context;
   }

   public final Function1 getWrapBaseContext() {
      return wrapBaseContext;
   }

   public final void setWrapBaseContext(Function1 wrapBaseContext) {
      // Replacing the hook affects every later wrap call; setting null makes wrap throw
      // NullPointerException.
      ActivityContextHooks.wrapBaseContext = wrapBaseContext;
   }

   public final Context wrap(Context context) {
      return (Context) wrapBaseContext.invoke(context);
   }

   static {
      // Until replaced, wrap(c) returns c itself.
      wrapBaseContext = context -> identity((Context) context);
   }
}
