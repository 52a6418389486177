/*
 * Supplies one of two view models for the playback-date detail activity, chosen by the index set
 * at construction.
 */
package app.playback2;

import app.playlist.MusicViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


public final class PlaybackDateDetailFactory implements Function0 {
   public final int index;
   public final PlaybackDateDetailActivity activity;

   public PlaybackDateDetailFactory(PlaybackDateDetailActivity playbackDateDetailActivity, int index) {
      this.index = index;
      this.activity = playbackDateDetailActivity;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      PlaybackDateDetailActivity activity = this.activity;
      switch (i) {
         case 0:
            // Index 0 fetches MusicViewModel straight from the activity's Koin scope, with no
            // qualifier or parameters, rather than through the ViewModelStore.
            Object vm = AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
            return vm;
         default:
            // Any other index resolves PlaybackDateDetailViewModel through the activity's
            // ViewModelStore and default creation extras. The store therefore returns the same
            // instance across configuration changes.
            Object vm2 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaybackDateDetailViewModel.class),
                          activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(),
                          null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
            return vm2;
      }
   }
}
