/*
 * Runs one playlist-menu choice against the activity, picked by the index fixed at construction;
 * PlaylistMenuBuilder creates one of these per menu item, with indices 0 to 5. Each choice either
 * starts another screen with the playlist under the extra key "Playlist" or launches a coroutine
 * in the menu view model's scope. Only rename and delete leave the menu through back().
 */
package app.action;




import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import app.filepicker.FilePickerConfig;
import app.filepicker.SelectionMode;
import playlist.Playlist;
import batch.BatchCompanion;
import batch.PlaylistBatchTarget;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistSortActivity;
import com.github.selbetor.zero.music.ui.playlist.rename.PlaylistRenameActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistMenuAction implements Function0 {
   public final int index;
   public final PlaylistMenuActivity activity;

   public PlaylistMenuAction(PlaylistMenuActivity playlistMenuActivity, int index) {
      this.index = index;
      this.activity = playlistMenuActivity;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      Unit unit = Unit.INSTANCE;
      PlaylistMenuActivity activity = this.activity;
      switch (i) {
         case 0:
            // Index 0 opens the picker through the activity's result launcher, so the chosen entry
            // arrives in that launcher's callback rather than here. SINGLE selection limits the
            // pick to one entry.
            ActivityResultLauncher<Intent> filePickerLauncher = activity.pickerLauncher;
            Intent pickerIntent = new Intent(activity, (Class<?>) FileActivity.class);
            app.filepicker.FilePickerConfigCompanion companion = FilePickerConfig.Companion;
            pickerIntent.putExtra("file_picker_config", new FilePickerConfig(SelectionMode.SINGLE));
            filePickerLauncher.launch(pickerIntent);
            return unit;
         case 1:
            // Index 1 passes the current playlist to the batch screen as its target.
            PlaylistBatchTarget from = new PlaylistBatchTarget(activity.getViewModel().playlist);
            BatchCompanion.start(activity, from, false);
            return unit;
         case 2:
            Intent renameIntent = new Intent(activity, (Class<?>) PlaylistRenameActivity.class);
            renameIntent.putExtra("Playlist", activity.getViewModel().playlist);
            activity.startActivity(renameIntent);
            activity.back();
            return unit;
         case 3:
            PlaylistHolder companion3 = PlaylistSortActivity.Companion;
            Playlist playlist = activity.getViewModel().playlist;
            companion3.getClass();
            // Fails fast on a null playlist before any Intent is built.
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            Intent sortIntent = new Intent(activity, (Class<?>) PlaylistSortActivity.class);
            // PlaylistSortViewModel reads this same "Playlist" key from its SavedStateHandle, and
            // its construction fails if the key is absent.
            sortIntent.putExtra("Playlist", playlist);
            activity.startActivity(sortIntent);
            return unit;
         case 4:
            PlaylistMenuViewModel exportViewModel = activity.getViewModel();
            // Index 4 runs the export in the view model scope and sends the outcome to a
            // PlaylistMenuBuilder with index 1. That builder calls back() only on success, so a
            // failed export keeps the menu open.
            PlaylistMenuBuilder onExported = new PlaylistMenuBuilder(activity, 1);
            BuildersKt.launch(ViewModelKt.getViewModelScope(exportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u52a_2(exportViewModel, null, onExported, 15));
            return unit;
         default:
            PlaylistMenuViewModel deleteViewModel = activity.getViewModel();
            // The default case covers index 5 and any other value. Delete is launched and back()
            // follows at once, without waiting for the coroutine to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(deleteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u528_2(deleteViewModel, null, 5));
            activity.back();
            return unit;
      }
   }
}
