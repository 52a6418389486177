/*
 * Serves two roles, chosen by the constructor. Built with a TextView, it tints widget drawables:
 * loadAttributes reads the compoundButton styleables into a CompoundButton, and applyButtonTint or
 * applyCheckMarkTint puts the stored tintList and tintMode onto a mutated drawable when the
 * matching flag is set. Built with a ResultHost, the same fields hold permission-request state
 * instead: host becomes a token for main-handler posts, tintList holds the fragment, and the flags
 * gate requestPendingPermissions. postPermissionCheck frees a matching request id and posts a
 * callback tagged with the token, which cleanupOnDestroy later removes.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.emoji2.text.u78a_2;
import androidx.fragment.app.u79f_2;

import app.host.HostFragment;
import app.host.ResultHost;
import app.listener.ResultListener;
import app.permission.PermissionBase;
import app.res.Styleables;
import app.room.util.MainHandlerHolder;
import app.screen.NameRegistry;
import app.screen.OrientationLock;
import app.screen.RandomIdGenerator;
import app.view.ViewAttrs;

import com.bumptech.glide.u52a_2;
import com.bumptech.glide.u560_2;

import crypto.http.OrderViewModel;
import crypto.http.TintModes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompoundButtonHelper {
   /**
    * The widget in the TextView constructor; in the ResultHost constructor, a new Object whose
    * only use is tagging this helper's main-handler posts.
    */
   public final Object host;
   /**
    * A ColorStateList in the tint role; in the permission role, the ResultHost, which other
    * methods cast to HostFragment, so that object must also be a HostFragment or the cast throws.
    */
   public Object tintList;
   /**
    * A PorterDuff.Mode in the tint role; in the permission role it is cast to u78a_2, and
    * cleanupOnDestroy sets it to null.
    */
   public Object tintMode;
   /**
    * Tint role: tintList is applied only when this is true. Permission role: while false,
    * requestPendingPermissions just calls dispatchPending.
    */
   public boolean hasTint;
   /**
    * Tint role: tintMode is applied only when this is true. Permission role: set on the first full
    * request attempt, so later calls do nothing.
    */
   public boolean hasTintMode;
   /**
    * When true, cleanupOnDestroy leaves the activity's orientation as it is.
    */
   public boolean isPending;

   /**
    * Starts with neither flag set, so both apply methods do nothing until tint values and flags
    * are assigned.
    */
   public CompoundButtonHelper(TextView host) {
      this.tintList = null;
      this.tintMode = null;
      this.hasTint = false;
      this.hasTintMode = false;
      this.host = host;
   }

   /**
    * Does nothing when there is no button drawable or neither flag is set; the host must be a
    * CompoundButton or the cast throws.
    */
   public void applyButtonTint() {
      CompoundButton host = (CompoundButton)this.host;
      Drawable drawable = host.getButtonDrawable();
      if (drawable != null && (this.hasTint || this.hasTintMode)) {
         // mutate gives this drawable its own state, so the tint does not change other drawables
         // loaded from the same resource.
         drawable = drawable.mutate();
         if (this.hasTint) {
            drawable.setTintList((ColorStateList)this.tintList);
         }

         if (this.hasTintMode) {
            drawable.setTintMode((PorterDuff.Mode)this.tintMode);
         }

         // Copies the button's current drawable state onto the drawable so a state-dependent tint
         // list resolves to the color for that state.
         if (drawable.isStateful()) {
            drawable.setState(host.getDrawableState());
         }

         // Setting the mutated drawable back makes the button use and redraw it.
         host.setButtonDrawable(drawable);
      }
   }

   /**
    * Same steps as applyButtonTint, for the check-mark drawable of a host that must be an
    * OrderViewModel.
    */
   public void applyCheckMarkTint() {
      OrderViewModel host = (OrderViewModel)this.host;
      Drawable drawable = host.getCheckMarkDrawable();
      if (drawable != null && (this.hasTint || this.hasTintMode)) {
         drawable = drawable.mutate();
         if (this.hasTint) {
            drawable.setTintList((ColorStateList)this.tintList);
         }

         if (this.hasTintMode) {
            drawable.setTintMode((PorterDuff.Mode)this.tintMode);
         }

         if (drawable.isStateful()) {
            drawable.setState(host.getDrawableState());
         }

         host.setCheckMarkDrawable(drawable);
      }
   }

   public void loadAttributes(AttributeSet set, int defStyle) {
      CompoundButton host = (CompoundButton)this.host;
      Context context = host.getContext();
      int[] borderSlot = Styleables.compoundButton;
      u78a_2 styledAttrs = u78a_2.ޝ(context, set, borderSlot, defStyle);
      TypedArray array = (TypedArray)styledAttrs.ހ;
      // The same attribute set and TypedArray go to ViewAttrs.saveAttributes before any value is
      // applied to the widget.
      ViewAttrs.saveAttributes(host, host.getContext(), borderSlot, set, (TypedArray)styledAttrs.ހ, defStyle);

      try {
         // Breaking out of this labeled block after index 1 sets a drawable keeps the index 0
         // drawable from replacing it.
         drawableSet: {
            if (array.hasValue(1)) {
               // A resource id of 0 is both the default and the value that skips this index.
               int drawableResId1 = array.getResourceId(1, 0);
               if (drawableResId1 != 0) {
                  try {
                     host.setButtonDrawable(u560_2.ށ(host.getContext(), drawableResId1));
                     break drawableSet;
                  } catch (Resources.NotFoundException e) {
                     // falls back to the drawable at index 0
                  }
               }
            }

            // Reached when index 1 is absent, is 0, or names a missing resource; a
            // NotFoundException here is not caught and propagates after the finally step.
            if (array.hasValue(0)) {
               int drawableResId2 = array.getResourceId(0, 0);
               if (drawableResId2 != 0) {
                  host.setButtonDrawable(u560_2.ށ(host.getContext(), drawableResId2));
               }
            }
         }

         if (array.hasValue(2)) {
            host.setButtonTintList(styledAttrs.ލ(2));
         }

         if (array.hasValue(3)) {
            // The int at index 3, or -1 when missing, is mapped by TintModes.parseTintMode with
            // null as the second argument.
            host.setButtonTintMode(TintModes.parseTintMode(array.getInt(3, -1), (PorterDuff.Mode)null));
         }
      } finally {
         // In finally, so ޟ runs once the styled attributes were obtained, even if a setter above
         // throws.
         styledAttrs.ޟ();
      }
   }

   public void onRequestResult(int requestCode) {}

   /**
    * Permission-role teardown: drops every main-handler post tagged with this helper's token,
    * clears tintMode, and restores orientation unless isPending is set.
    */
   public void cleanupOnDestroy() {
      Object token = this.host;
      // removeCallbacksAndMessages matches by the token object, so only posts tagged with host,
      // such as the one from postPermissionCheck, are removed.
      MainHandlerHolder.mainHandler.removeCallbacksAndMessages(token);
      u78a_2 listener = (u78a_2)this.tintMode;
      if (listener != null) {
         ((ResultListener)listener.ؠ).getClass();
         this.tintMode = null;
      }

      if (!this.isPending) {
         Activity act = ((HostFragment)this.tintList).getActivity();
         // Restores orientation only when u52a_2.ފ returns false for the activity.
         if (!u52a_2.ފ(act)) {
            OrientationLock.restoreOrientation(act);
         }
      }

   }

   /**
    * Acts only when requestCode equals the fragment's request_code argument, with 0 used when
    * there are no arguments; with request_code 7, a call with 7 frees id 7 and posts the callback,
    * while a call with 3 does nothing.
    */
   public void postPermissionCheck(int requestCode) {
      HostFragment host = (HostFragment)this.tintList;
      int requestId = 0;
      BaseBundle args = host.getArguments();
      if (args == null) {
         requestId = 0;
      } else {
         requestId = args.getInt("request_code");
      }

      if (requestCode == requestId) {
         // Removal holds the RandomIdGenerator.class lock, so it cannot interleave with other code
         // that locks that class.
         synchronized(RandomIdGenerator.class) {
            RandomIdGenerator.usedIds.remove(Integer.valueOf(requestCode));
         }

         if (!u52a_2.ފ(host.getActivity())) {
            androidx.dynamicanimation.animation.u528_2 callback = new androidx.dynamicanimation.animation.u528_2(5, this);
            Object token = this.host;
            Handler mainHandler = MainHandlerHolder.mainHandler;
            List permissions;
            Bundle bundle = host.getArguments();
            if (bundle == null) {
               // From API 33 the list is read through u37f_2.ՠ; below that, through the older
               // getParcelableArrayList call.
               permissions = null;
            } else if (Build.VERSION.SDK_INT >= 33) {
               permissions = androidx.dynamicanimation.animation.u37f_2.ՠ(bundle);
            } else {
               permissions = bundle.getParcelableArrayList("request_permissions");
            }

            if (permissions != null) {
               Iterator it = permissions.iterator();

               while(it.hasNext()) {
                  PermissionBase permission = (PermissionBase)it.next();
                  permission.getClass();
               }
            }

            long delay = 0L;
            // A negative delay is clamped to 0; with 0 the callback is due at the current uptime
            // and runs on a later pass of the main looper, and the token lets cleanupOnDestroy
            // cancel it before then.
            MainHandlerHolder.mainHandler.postAtTime(callback, token, SystemClock.uptimeMillis() + (delay < 0L ? 0L : delay));
         }
      }

   }

   /**
    * While hasTint is false this only calls dispatchPending; after that it makes at most one
    * permission request, guarded by hasTintMode.
    */
   public void requestPendingPermissions() {
      Object fragment = this.tintList;
      if (!this.hasTint) {
         ((ResultHost)fragment).dispatchPending();
      } else if (!this.hasTintMode) {
         // Set before the remaining checks, so a repeat call returns early even if this one ends
         // up requesting nothing.
         this.hasTintMode = true;
         if (!u52a_2.ފ(((HostFragment)fragment).getActivity())) {
            BaseBundle args = ((HostFragment)fragment).getArguments();
            int requestCode = 0;
            if (args == null) {
               requestCode = 0;
            } else {
               requestCode = args.getInt("request_code");
            }

            // A request code of 0, including the no-arguments case, requests nothing.
            if (requestCode > 0) {
               Bundle bundle = ((HostFragment)fragment).getArguments();
               ArrayList permissionList;
               if (bundle == null) {
                  permissionList = null;
               } else if (Build.VERSION.SDK_INT >= 33) {
                  permissionList = androidx.dynamicanimation.animation.u37f_2.ՠ(bundle);
               } else {
                  permissionList = bundle.getParcelableArrayList("request_permissions");
               }

               if (permissionList != null && !permissionList.isEmpty()) {
                  // The array length equals the list size, and each slot receives the getName of
                  // the permission at the same index.
                  String[] permissions = permissionList.isEmpty() ? new String[0] : new String[permissionList.size()];

                  for(int i = 0; i < permissionList.size(); ++i) {
                     permissions[i] = ((PermissionBase)permissionList.get(i)).getName();
                  }

                  fragment = this.tintList;

                  try {
                     ((HostFragment)fragment).requestPermissions(permissions, requestCode);
                  } catch (Exception e) {
                     e.printStackTrace();
                     // If the fragment's request throws, the stack trace is printed and the
                     // activity makes the same request, unless it is a u79f_2 or u52a_2.ފ returns
                     // true for it.
                     Activity activity = ((HostFragment)fragment).getActivity();
                     if (!(activity instanceof u79f_2) && !u52a_2.ފ(activity)) {
                        try {
                           activity.requestPermissions(permissions, requestCode);
                        } catch (Exception e1) {
                           e1.printStackTrace();
                        }
                     }
                  }

                  // Runs whether or not either request threw, passing the whole permission list to
                  // NameRegistry.addNames.
                  NameRegistry.addNames(permissionList);
                  u78a_2 listener = (u78a_2)this.tintMode;
                  if (listener != null) {
                     ((ResultListener)listener.ؠ).getClass();
                  }
               }
            }
         }
      }

   }

   /**
    * Permission-role constructor: the flags start false, so requestPendingPermissions goes to
    * dispatchPending until hasTint is set.
    */
   public CompoundButtonHelper(ResultHost host) {
      // a fresh token identifies this helper's callbacks on the main handler
      this.host = new Object();
      this.tintList = host;
   }
}
