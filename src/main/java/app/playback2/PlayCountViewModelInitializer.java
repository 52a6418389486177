package app.playback2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.thunk.ThunkFunction;
import app.ui.LiveInfoHolder;
import app.viewmodel.ViewUtils;
import app.di.Scope;
import app.playlist.MusicViewModel;

import com.bumptech.glide.u560_2;
import com.github.selbetor.zero.music.ui.pc.PlayCountActivity;

import kotlin.jvm.internal.Reflection;

/**
 * kind 0 resolves MusicViewModel from the activity's scope. Other kinds build PlayCountViewModel
 * from the activity's ViewModelStore and default creation extras.
 */
public final class PlayCountViewModelInitializer implements ThunkFunction {
   public final int kind;
   public final PlayCountActivity activity;

   public PlayCountViewModelInitializer(PlayCountActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      LiveInfoHolder owner;
      CreationExtras extras;
      Scope scope;
      switch(this.kind) {
      case 0:
         scope = u560_2.ނ(this.activity);
         result = scope.get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null);
         break;
      default:
         owner = this.activity;
         ViewModelStore viewModelStore = owner.getViewModelStore();
         extras = owner.getDefaultViewModelCreationExtras();
         scope = u560_2.ނ(owner);
         result = ViewUtils.getViewModel(Reflection.getOrCreateKotlinClass(PlayCountViewModel.class), viewModelStore, extras, scope);
      }

      return result;
   }
}
