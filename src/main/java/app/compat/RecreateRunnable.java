/*
 * Runs one of two actions, chosen by kind: 0 restores the activity's orientation through
 * OrientationLock, and any other value recreates the activity unless it is finishing. From API 28
 * it calls recreate directly. On older levels it tries a reflective path using the fields and
 * method held by RecreateCompat, registering RecreateCallbacks and posting ArgRunnable steps to
 * RecreateCompat.handler around the restart. A missing reflective value or any Throwable ends in a
 * plain recreate.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

import app.activity.RecreateCallbacks;
import app.activity.RecreateCompat;
import app.screen.OrientationLock;
import app.util.ArgRunnable;

public final class RecreateRunnable implements Runnable {
   public final int kind;
   public final Activity activity;

   public RecreateRunnable(Activity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         OrientationLock.restoreOrientation(this.activity);
         return;
      default:
         if (!this.activity.isFinishing()) {
            Activity activity = this.activity;
            Handler handler = RecreateCompat.handler;
            Method method = RecreateCompat.relaunchMethod;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
               activity.recreate();
            } else {
               // The reflective path needs the relaunch method on API 26 and 27, and at least one
               // of the two fields on any level; API 27 with no method, or API 24 with both fields
               // null, goes straight to the plain recreate.
               if ((sdkInt != 26 && sdkInt != 27 || method != null) && (RecreateCompat.primaryField != null || RecreateCompat.secondaryField != null)) {
                  try {
                     Object token = RecreateCompat.tokenField.get(activity);
                     // A null token or main thread falls through to the plain recreate below.
                     if (token != null) {
                        Object mainThread = RecreateCompat.mainThreadField.get(activity);
                        if (mainThread != null) {
                           Application application = activity.getApplication();
                           RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                           application.registerActivityLifecycleCallbacks(callbacks);
                           // Queued on RecreateCompat.handler with the callbacks and token before
                           // the restart begins.
                           handler.post(new ArgRunnable(1, callbacks, token));
                           // True only on API 26 and 27, where the guard above ensures method is
                           // not null.
                           boolean relaunch = sdkInt == 26 || sdkInt == 27;
                           try {
                              if (relaunch) {
                                 Integer zero = 0;
                                 // Nine arguments in order: the token, two nulls, 0, false, two
                                 // nulls, false, false; method.invoke throws if the count or types
                                 // do not fit the reflected method.
                                 Object[] relaunchArgs = new Object[9];
                                 relaunchArgs[0] = token;
                                 relaunchArgs[1] = null;
                                 relaunchArgs[2] = null;
                                 relaunchArgs[3] = zero;
                                 Boolean no = Boolean.FALSE;
                                 relaunchArgs[4] = no;
                                 relaunchArgs[5] = null;
                                 relaunchArgs[6] = null;
                                 relaunchArgs[7] = no;
                                 relaunchArgs[8] = no;
                                 method.invoke(mainThread, relaunchArgs);
                              } else {
                                 activity.recreate();
                              }
                           } finally {
                              // In finally, so the second step is queued whether the restart
                              // returns or throws; a throw then also reaches the plain recreate
                              // fallback.
                              handler.post(new ArgRunnable(2, application, callbacks));
                           }
                           return;
                        }
                     }
                  } catch (Throwable e) {
                     // falls back to a plain recreate below
                  }
               }
               activity.recreate();
            }
         }
         return;
      }
   }
}
