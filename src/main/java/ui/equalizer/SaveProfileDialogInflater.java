package ui.equalizer;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogSaveEqualizerProfileBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless function object that turns a LayoutInflater into the save-profile dialog binding; the
 * one shared INSTANCE serves every caller.
 */
public final class SaveProfileDialogInflater extends FunctionReferenceImpl implements Function1 {
  public static final SaveProfileDialogInflater INSTANCE = new SaveProfileDialogInflater(1, DialogSaveEqualizerProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogSaveEqualizerProfileBinding;", 0);

  @Override
  public final Object invoke(Object object) {
    LayoutInflater layoutInflater = (LayoutInflater) object;
    // Fails fast on a null inflater, before any class initialization or layout work.
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // static reads that make sure both classes are initialized
    // No parent and attach=false, so the root view is returned unattached and the caller decides
    // where it goes.
    return (DialogSaveEqualizerProfileBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_save_equalizer_profile, null, false);
  }

  public SaveProfileDialogInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
