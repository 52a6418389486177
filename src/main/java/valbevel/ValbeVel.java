package valbevel;

import android.content.Context;

import java.util.Objects;

import u631.u787_2;
import u631.u790;
import u631.u792_2;

public final class ValbeVel {
   public static final ValbeVel INSTANCE = new ValbeVel();
   private static final u787_2 job;
   private static final u790 scope;

   private ValbeVel() {
   }

   public final Context getContext() {
      Context context = KndroidConfig.INSTANCE.getContext();
      // KndroidConfig.getContext throws rather than return null, so this check never fails.
      Objects.requireNonNull(context);
      return context;
   }

   public final u787_2 getJob() {
      return job;
   }

   public final u790 getScope() {
      return scope;
   }

   static {
      job = u792_2.Ԩ();
      // The scope is built from job, so job must be assigned first.
      scope = u792_2.Ϳ(job);
   }
}
