package app.lyric.task;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivitySettingInterfaceBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivitySettingInterfaceBinding.inflate(LayoutInflater); INSTANCE is the
 * single shared object, usable wherever a one-argument function producing this binding is
 * expected.
 */
public final class InterfaceSettingInflater extends FunctionReferenceImpl implements Function1 {
	
	public static final InterfaceSettingInflater INSTANCE 
		= new InterfaceSettingInflater(1, ActivitySettingInterfaceBinding.class, 
			"inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingInterfaceBinding;", 0);
	
	@Override
	public final Object invoke(Object layoutInflater) {
		LayoutInflater inflater = (LayoutInflater) layoutInflater;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// Static reads whose values are not used
		// Inflated with no parent and not attached, so the caller must attach the root view; the
		// cast requires this layout to map to ActivitySettingInterfaceBinding.
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_setting_interface, null, false);
		return (ActivitySettingInterfaceBinding) binding;
	}
	
	public InterfaceSettingInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

}
