/*
 * Supplies a view model for PlayCountActivity when invoked, chosen by kind: 0 looks up a
 * MusicViewModel in the activity's Koin scope, and any other value resolves PlayCountViewModel
 * through the activity's ViewModelStore and default creation extras.
 */
package app.playback2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.ui.pc.PlayCountActivity;

import kotlin.jvm.internal.Reflection;

public final class PlayCountViewModelInitializer implements Function0 {
   public final int kind;
   public final PlayCountActivity activity;

   public PlayCountViewModelInitializer(PlayCountActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      ComponentActivity owner;
      CreationExtras extras;
      Scope scope;
      switch(this.kind) {
      case 0:
         scope = AndroidKoinScopeExtKt.getKoinScope(this.activity);
         // A direct scope lookup with no qualifier and no parameters, not going through the
         // ViewModelStore.
         result = scope.get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
         break;
      default:
         owner = this.activity;
         ViewModelStore viewModelStore = owner.getViewModelStore();
         extras = owner.getDefaultViewModelCreationExtras();
         scope = AndroidKoinScopeExtKt.getKoinScope(owner);
         // Resolving through the ViewModelStore means later calls with the same store get the
         // stored instance instead of a new one.
         result = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlayCountViewModel.class), viewModelStore, null, extras, null, scope, null);
      }

      return result;
   }
}
