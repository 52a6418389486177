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

/**
 * Runs one playlist menu action chosen by index. Index 5 and any unlisted index fall through to
 * delete.
 */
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
      PlaylistMenuActivity this_with = this.activity;
      switch (i) {
         case 0:
            ActivityResultLauncher<Intent> filePickerLauncher = this_with.pickerLauncher;
            Intent $this$with = new Intent(this_with, (Class<?>) FileActivity.class);
            app.filepicker.FilePickerConfigCompanion companion = FilePickerConfig.Companion;
            // The picker allows a single selection, and its result is delivered to the activity's
            // pickerLauncher.
            $this$with.putExtra("file_picker_config", new FilePickerConfig(SelectionMode.SINGLE));
            filePickerLauncher.launch($this$with);
            return unit;
         case 1:
            int i2 = PlaylistMenuActivity.unusedFlag;
            PlaylistBatchTarget from = new PlaylistBatchTarget(this_with.getViewModel().playlist);
            BatchCompanion.start(this_with, from, false);
            return unit;
         case 2:
            int i3 = PlaylistMenuActivity.unusedFlag;
            Intent $this$with3 = new Intent(this_with, (Class<?>) PlaylistRenameActivity.class);
            $this$with3.putExtra("Playlist", this_with.getViewModel().playlist);
            this_with.startActivity($this$with3);
            // Rename closes the menu after starting the next screen, while sort below leaves it
            // open.
            this_with.back();
            return unit;
         case 3:
            int i4 = PlaylistMenuActivity.unusedFlag;
            PlaylistHolder companion3 = PlaylistSortActivity.Companion;
            Playlist playlist = this_with.getViewModel().playlist;
            companion3.getClass();
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            Intent $this$with5 = new Intent(this_with, (Class<?>) PlaylistSortActivity.class);
            // The key "Playlist" must match what PlaylistSortViewModel reads from
            // SavedStateHandle, or its checkNotNull throws.
            $this$with5.putExtra("Playlist", playlist);
            this_with.startActivity($this$with5);
            return unit;
         case 4:
            int i5 = PlaylistMenuActivity.unusedFlag;
            PlaylistMenuViewModel this_$iv = this_with.getViewModel();
            PlaylistMenuBuilder onExported = new PlaylistMenuBuilder(this_with, 1);
            // Export runs as a coroutine, and the menu stays open until onExported sees a success.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this_$iv), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u52a_2(this_$iv, null, onExported, 15));
            return unit;
         default:
            int i6 = PlaylistMenuActivity.unusedFlag;
            PlaylistMenuViewModel this_$iv2 = this_with.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this_$iv2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u528_2(this_$iv2, null, 5));
            // Delete closes the menu right after launching, without waiting for the coroutine to
            // finish.
            this_with.back();
            return unit;
      }
   }
}
