package settings;

import androidx.lifecycle.u79b_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import app.album.ArtistRepository2;
import app.music.query.MusicQueryLambda;
import app.playlist2.FolderImporter;
import app.recycler.SwipeCallback;
import app.rules.RouteLambda;

import com.bumptech.glide.u560_2;

import kotlinx.coroutines.flow.internal.u78f_2;

public final class CustomFolderViewModel extends u866_2 {
   public final ArtistRepository2 repository;
   public final FolderImporter folders;
   public final u79b_2 customFolders;
   public final SwipeCallback scanState;

   /**
    * Observation starts inside this constructor, so the repository's database must be usable
    * before the model is created.
    */
   public CustomFolderViewModel(ArtistRepository2 repository, FolderImporter folders) {
      this.repository = repository;
      this.folders = folders;
      // Observes the "custom_folder" table and maps every change.
      this.customFolders = u7ff_2.ՠ(u7ff_2.Ϳ(u560_2.ԯ(repository.dao.database, false, new String[]{"custom_folder"}, new MusicQueryLambda(24))), new RouteLambda(2));
      // This callback holds a reference to this view model, so the scan state cannot outlive it.
      this.scanState = new SwipeCallback(new RouteLambda(3), new u78f_2(7, this));
   }
}
