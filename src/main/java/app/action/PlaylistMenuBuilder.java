/*
 * Builds the playlist menu and reacts to an export result, sharing one activity reference between
 * both roles. Each menu item gets its own PlaylistMenuAction, and that action's index decides what
 * the item does.
 */
package app.action;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import app.menu.MenuBuilder;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;

import java.util.List;

import valbevel.extension.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/**
 * Index 0 fills the playlist menu. Any other index handles the export outcome delivered after
 * PlaylistMenuAction index 4 (the written file's path, or the Throwable of a failure).
 */
public final class PlaylistMenuBuilder implements Function1 {
   public final int index;
   public final PlaylistMenuActivity activity;

   public PlaylistMenuBuilder(PlaylistMenuActivity playlistMenuActivity, int index) {
      this.index = index;
      this.activity = playlistMenuActivity;
   }

   @Override
   public final Object invoke(Object p0) {
      int i = this.index;
      Unit unit = Unit.INSTANCE;
      PlaylistMenuActivity activity = this.activity;
      switch (i) {
         case 0:
            // p0 is the list being filled. Items are appended, so the order of calls here is the
            // order shown on screen.
            List $this$LazyMenuList = (List) p0;
            Intrinsics.checkNotNullParameter($this$LazyMenuList, "$this$LazyMenuList");
            // Folder playlists show their folder path with a picker entry (action 0), and other
            // playlists get the mutil_add_playlist entry (action 1). Exactly one of the two items
            // appears.
            if (activity.getViewModel().playlist.isFolder()) {
               MenuBuilder.addTextItem(
                  $this$LazyMenuList,
                  R.string.edit_playlist_folder_path,
                  activity.getViewModel().playlist.folderPath,
                  new PlaylistMenuAction(activity, 0),
                  4
               );
            } else {
               MenuBuilder.addTextItem(
                  $this$LazyMenuList,
                  R.string.mutil_add_playlist,
                  null,
                  new PlaylistMenuAction(activity, 1),
                  6
               );
            }
            MenuBuilder.addTextItem(
               $this$LazyMenuList,
               R.string.rename,
               null,
               new PlaylistMenuAction(activity, 2),
               6
            );
            // Reading the lazy delegate here creates the sorting-method LiveData on the first
            // build. This item is bound to that LiveData rather than to fixed text.
            MenuBuilder.addContentItem(
               $this$LazyMenuList,
               R.string.sorting_method,
               (LiveData) activity.getViewModel().sortingMethod$delegate.getValue(),
               new PlaylistMenuAction(activity, 3)
            );
            MenuBuilder.addTextItem(
               $this$LazyMenuList,
               R.string.export_playlist,
               null,
               new PlaylistMenuAction(activity, 4),
               6
            );
            // The delete tip is turned into a string once, when the menu is built.
            MenuBuilder.addTextItem(
               $this$LazyMenuList,
               R.string.delete,
               TextKt.getString(R.string.delete_tip_playlist),
               new PlaylistMenuAction(activity, 5),
               4
            );
            return unit;
         default:
            Object value = p0;
            // Any value that is not a Throwable counts as success and is cast to String. The path
            // is shown in a long toast (1 is Toast.LENGTH_LONG), and then back() closes the menu.
            if (!(value instanceof Throwable)) {
               Toast.makeText(activity, "导出成功: " + ((String) value), 1).show();
               activity.back();
            }
            // A failure leaves the menu open. A Throwable with no message shows "null" after the
            // prefix.
            Throwable exceptionOrNull = value instanceof Throwable ? (Throwable) value : null;
            if (exceptionOrNull != null) {
               Toast.makeText(activity, "导出失败: " + exceptionOrNull.getMessage(), 1).show();
            }
            return unit;
      }
   }
}
