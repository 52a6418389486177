/*
 * Function reference that turns a LayoutInflater into the data binding for the
 * activity_setting_scan_custom layout. The shared INFLATER instance records arity 1, the binding
 * class, the name "inflate" and its JVM signature as the reference's metadata, while invoke does
 * the actual inflation.
 */
package settings;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanCustomBinding;

import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingScanCustomInflater extends FunctionReferenceImpl implements Function1 {
   public static final SettingScanCustomInflater INFLATER = new SettingScanCustomInflater(1, ActivitySettingScanCustomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingScanCustomBinding;", 0);

   public SettingScanCustomInflater(int numberarity, Class ownerclass, String nameinvocation, String signatureargument, int flag) {
      super(numberarity, ownerclass, nameinvocation, signatureargument, flag);
   }

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater) p0;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Passes no parent and attachToParent false, so the root view comes back unattached for the
      // caller to place.
      return (ActivitySettingScanCustomBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting_scan_custom, null, false);
   }
}
