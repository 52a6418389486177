/*
 * Function object that inflates the playback-date detail screen's binding from a LayoutInflater.
 * The single INSTANCE describes itself as a reference to
 * ActivityPlaybackDateDetailBinding.inflate.
 */
package app.playback2;

import android.view.LayoutInflater;

import com.github.selbetor.zero.music.databinding.ActivityPlaybackDateDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackDateDetailBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final PlaybackDateDetailBindingInflater INSTANCE = new PlaybackDateDetailBindingInflater(1, ActivityPlaybackDateDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlaybackDateDetailBinding;", 0);

   public PlaybackDateDetailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater) p0;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflates with no parent and attachToRoot false. Unlike the playlist inflaters, the result
      // is returned without a cast, so the caller receives a plain Object.
      return androidx.databinding.DataBindingUtil.inflate(inflater, ml.sky233.zero.music.R.layout.activity_playback_date_detail, null, false);
   }
}
