/*
 * A one-argument function that turns a LayoutInflater into an ActivityPlayCountBinding by
 * inflating the play-count layout with DataBindingUtil.
 */
package app.playback2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;

import com.github.selbetor.zero.music.databinding.ActivityPlayCountBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ml.sky233.zero.music.R;

public final class InflatePlayCountBinding extends FunctionReferenceImpl implements Function1 {
   /**
    * One shared instance; the arity, name and signature describe ActivityPlayCountBinding.inflate,
    * while invoke does the inflation itself.
    */
   public static final InflatePlayCountBinding INSTANCE = new InflatePlayCountBinding(1, ActivityPlayCountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPlayCountBinding;", 0);

   public InflatePlayCountBinding(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      // The root is inflated with no parent and is not attached; an argument that is not a
      // LayoutInflater throws ClassCastException at the cast above.
      return (ActivityPlayCountBinding)DataBindingUtil.inflate(inflater, R.layout.activity_play_count, null, false);
   }
}
