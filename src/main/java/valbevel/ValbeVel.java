/*
 * Singleton that shares one coroutine Job and a CoroutineScope built on it, and reads the Context
 * stored in KndroidConfig.
 */
package valbevel;

import android.content.Context;

import java.util.Objects;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ValbeVel {
   public static final ValbeVel INSTANCE = new ValbeVel();
   private static final CompletableJob job;
   private static final CoroutineScope scope;

   private ValbeVel() {
   }

   public final Context getContext() {
      // This throws IllegalStateException if KndroidConfig.setContext has not been called with a
      // non-null context.
      Context context = KndroidConfig.INSTANCE.getContext();
      Objects.requireNonNull(context);
      return context;
   }

   public final CompletableJob getJob() {
      return job;
   }

   public final CoroutineScope getScope() {
      return scope;
   }

   static {
      // A Job with no parent; cancelling it cancels every coroutine launched in scope.
      job = JobKt.Job(null);
      scope = CoroutineScopeKt.CoroutineScope(job);
   }
}
