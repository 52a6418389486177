/*
 * Walks groups of permissions from a stored iterator and starts a request for the first group that
 * still needs one. Null and empty groups, and groups for which RoomUtils.allAvailable holds, are
 * passed over; the chosen group goes to UrlImageSource.requestAll together with this runnable.
 * When the iterator runs out, a u528_2 follow-up for the owner is posted to the main handler after
 * 100 ms.
 */
package app.compat;

import android.app.Activity;

import androidx.dynamicanimation.animation.u528_2;

import app.callback.PermissionCallback;
import app.listener.ResultListener;
import app.permission.PermissionBase;
import app.room.util.MainHandlerHolder;
import app.room.util.RoomUtils;

import java.util.Iterator;
import java.util.List;

public final class PermissionRequestRunnable implements Runnable {
   public final UrlImageSource owner;
   /**
    * Stored, not recreated, so a later run of this same runnable resumes after the last group
    * taken.
    */
   public final Iterator<List<PermissionBase>> iterator;
   public final Activity activity;
   public final PermissionCallback callback;
   public final ResultListener listener;

   public PermissionRequestRunnable(UrlImageSource owner, Iterator<List<PermissionBase>> iterator, Activity activity, PermissionCallback callback, ResultListener listener) {
      this.owner = owner;
      this.iterator = iterator;
      this.activity = activity;
      this.callback = callback;
      this.listener = listener;
   }

   @Override
   public final void run() {
      while(true) {
         List<PermissionBase> nextGroup = null;

         while(true) {
            boolean hasNext = this.iterator.hasNext();
            Activity activity = this.activity;
            if (hasNext) {
               nextGroup = this.iterator.next();
               if (nextGroup == null || nextGroup.isEmpty()) {
                  continue;
               }

               // a group for which allAvailable holds is skipped
               if (RoomUtils.allAvailable(activity, nextGroup)) {
                  // Leaves the inner loop; the outer loop resets nextGroup to null and takes the
                  // next group.
                  break;
               }
            }

            // Only a non-empty group that failed allAvailable reaches this branch; once the
            // iterator is exhausted, nextGroup is null or empty and the follow-up is posted
            // instead.
            if (nextGroup != null && !nextGroup.isEmpty()) {
               ((PermissionBase)nextGroup.get(0)).getClass();

               for (PermissionBase permission : nextGroup) {
                  permission.getClass();
               }

               UrlImageSource.requestAll(activity, nextGroup, this.callback, this.listener, this);
               return;
            }

            u528_2 followUp = new u528_2(6, this.owner);
            MainHandlerHolder.mainHandler.postDelayed(followUp, 100L);
            return;
         }
      }
   }
}
