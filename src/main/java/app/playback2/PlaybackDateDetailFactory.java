package app.playback2;

import app.playlist.MusicViewModel;

import com.bumptech.glide.u560_2;
import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import u869.u52a_2;

/**
 * Supplies one of two view models, chosen by index: 0 yields MusicViewModel, and any other value
 * yields PlaybackDateDetailViewModel.
 */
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
      PlaybackDateDetailActivity this_viewModel$iv = this.activity;
      switch (i) {
         case 0:
            Object vm = u560_2.ނ(this_viewModel$iv).Ԫ(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null);
            return vm;
         default:
            // Takes the activity's own ViewModelStore and creation extras, so the instance is held
            // in that activity's store.
            Object vm2 = u52a_2.ދ(Reflection.getOrCreateKotlinClass(PlaybackDateDetailViewModel.class),
                          this_viewModel$iv.getViewModelStore(), this_viewModel$iv.getDefaultViewModelCreationExtras(),
                          u560_2.ނ(this_viewModel$iv));
            return vm2;
      }
   }
}
