/*
 * Describes the READ_MEDIA_IMAGES permission on top of PermissionBase. Grant checks are delegated
 * to the MediaPermissionGroup singleton, which is also listed as its only dependency. When
 * PermissionBase.resolveSdkVersion reports a level below 33, the legacy request update looks up a
 * granted READ_EXTERNAL_STORAGE entry. Validation throws on a u52a_2.ՠ check of that legacy
 * permission against the request list. On API 34 and above, the visual-selection check can switch
 * to a cached READ_MEDIA_VISUAL_USER_SELECTED permission.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;

import androidx.databinding.u560_2;

import java.util.ArrayList;
import java.util.List;

import app.model2.NamedCount;
import app.state.ScanState;
import cache.AdvanceContinuation;
import mediapermission.MediaPermissionGroup;
import permissions.PermissionBase;

/**
 * <p>Represents the {@link android.Manifest.permission#READ_MEDIA_IMAGES} permission.
 */
public final class ReadMediaImagesPermission extends PermissionBase {
      @Override
      public void updateLegacyStorageRequest(Activity activity, ArrayList requestPermissions, ScanState caching, List grantedPermissions,
                                             NamedCount deniedPermissions) {
         super.updateLegacyStorageRequest(activity, requestPermissions, caching, grantedPermissions, deniedPermissions);
         // TIRAMISU is API 33. The legacy lookup runs only below that level, and only after the
         // base class has made its own update.
         if (Build.VERSION_CODES.TIRAMISU > PermissionBase.resolveSdkVersion(activity, caching)) {
            NamedCount readStoragePermission = null;
            if (grantedPermissions != null) {
               // Takes the first granted entry whose PERMISSION_READ_EXTERNAL_STORAGE passes the
               // u52a_2.ޒ test. It stays null when there is no such entry or the list is null.
               for (Object granted : grantedPermissions) {
                  NamedCount candidate = (NamedCount) granted;
                  if (com.bumptech.glide.u52a_2.ޒ(candidate.PERMISSION_READ_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE")) {
                     readStoragePermission = candidate;
                     break;
                  }
               }
            }
            // The entry that was found, or null, goes to checkLegacyPermission together with API
            // level 32 (S_V2).
            PermissionBase.checkLegacyPermission(readStoragePermission, "android.permission.READ_EXTERNAL_STORAGE", Build.VERSION_CODES.S_V2);
         }

      }

      @Override
      public void validatePermissions(Activity activity, ArrayList permissions) {
         // According to its message, this throw reports READ_EXTERNAL_STORAGE being requested
         // alongside READ_MEDIA_IMAGES, which the framework treats as a conflict.
         if (com.bumptech.glide.u52a_2.ՠ("android.permission.READ_EXTERNAL_STORAGE", permissions)) {
            throw new IllegalArgumentException("You have added the \"android.permission.READ_MEDIA_IMAGES\" permission, please do not add the \"android.permission.READ_EXTERNAL_STORAGE\" permission, this conflicts with the framework's automatic compatibility policy.");
         }
      }

      @Override
      public int getMinSdkVersion() {
         // API 33, the level at which READ_MEDIA_IMAGES exists.
         return Build.VERSION_CODES.TIRAMISU;
      }

      @Override
      public List getDependencies() {
         return com.bumptech.glide.u52a_2.Ԭ(new PermissionBase[]{MediaPermissionGroup.getInstance()});
      }

      @Override
      public String getGroupName() {
         return "image_and_video_media_group";
      }


      public static final Parcelable.Creator<ReadMediaImagesPermission> CREATOR = new u560_2(20);

      @Override
      public String getPermissionName() {
         return "android.permission.READ_MEDIA_IMAGES";
      }


      @Override
      public boolean isGranted(Activity activity) {
         return (MediaPermissionGroup.getInstance()).checkGrantedForActivity(activity);
      }

      @Override
      public boolean isGrantedInContext(Context context, boolean visualUserSelected) {
         return (MediaPermissionGroup.getInstance()).checkGrantedInContext(context, visualUserSelected);
      }

      @Override
      public boolean isGrantedWithVisualSelection(Context context, boolean visualUserSelected) {
         // On API 34 (UPSIDE_DOWN_CAKE) and above with visualUserSelected false, the answer comes
         // from READ_MEDIA_VISUAL_USER_SELECTED. Otherwise the base class decides.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !visualUserSelected) {
            AdvanceContinuation permissionRegistry = MediaPermissionGroup.registry;
            PermissionBase permission = (PermissionBase) permissionRegistry.get("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            // Creates the VisualSelectionPermission on first use and stores it in the shared
            // registry, so later calls reuse that one instance.
            if (permission == null) {
               permission = new VisualSelectionPermission();
               permissionRegistry.put("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", permission);
            }
            return permission.checkGrantedInContext(context, false);
         } else {
            return super.isGrantedWithVisualSelection(context, visualUserSelected);
         }
      }
}
