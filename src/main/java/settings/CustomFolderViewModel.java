package settings;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.room.coroutines.FlowUtil;

import java.util.ArrayList;
import java.util.List;

import app.album.ArtistRepository2;
import app.music.query.MusicQueryLambda;
import app.playlist2.FolderImporter;
import app.recycler.SwipeCallback;

import kotlin.jvm.functions.Function1;
import ml.sky233.zero.music.R;
import valbevel.databinding.recycler.ItemDSLKt;

import kotlinx.coroutines.flow.internal.u78f_2;

public final class CustomFolderViewModel extends ViewModel {
   public final ArtistRepository2 repository;
   public final FolderImporter folders;
   public final LiveData customFolders;
   public final SwipeCallback scanState;

   /**
    * Observation starts inside this constructor, so the repository's database must be usable
    * before the model is created.
    */
   public CustomFolderViewModel(ArtistRepository2 repository, FolderImporter folders) {
      this.repository = repository;
      this.folders = folders;
      // Observes the "custom_folder" table and maps every change.
      // The rows (app.rules.RouteLambda kind 2's body): the add row, then one row a folder.
      this.customFolders = Transformations.map(FlowLiveDataConversions.asLiveData(FlowUtil.createFlow(repository.dao.database, false, new String[]{"custom_folder"}, new MusicQueryLambda(24))), (Function1) folders1 -> {
         ArrayList rows = new ArrayList();
         ItemDSLKt.Layout(rows, R.layout.item_custom_folder_add_header);
         ItemDSLKt.DataList(rows, (List) folders1, R.layout.item_custom_folder, R.layout.item_empty_state, true, null, null);
         return rows;
      });
      // This callback holds a reference to this view model, so the scan state cannot outlive it.
      // The add row (position 0) cannot be swiped away (RouteLambda kind 3's rule).
      this.scanState = new SwipeCallback((Function1) position -> (Integer) position != 0, new u78f_2(7, this));
   }
}
