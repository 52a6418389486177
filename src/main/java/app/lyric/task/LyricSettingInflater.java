package app.lyric.task;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivitySettingLyricBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivitySettingLyricBinding.inflate(LayoutInflater); INSTANCE is the
 * single shared object, usable wherever a one-argument function producing this binding is
 * expected.
 */
public final class LyricSettingInflater extends FunctionReferenceImpl implements Function1 {
	
	public static final LyricSettingInflater INSTANCE 
		= new LyricSettingInflater(1, ActivitySettingLyricBinding.class, 
				"inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingLyricBinding;", 0);
	
	@Override
	public final Object invoke(Object layoutInflater) {
		LayoutInflater inflater = (LayoutInflater) layoutInflater;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// Static reads whose values are not used
		// Inflated with no parent and not attached, so the caller must attach the root view; the
		// cast requires this layout to map to ActivitySettingLyricBinding.
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_setting_lyric, null, false);
		return (ActivitySettingLyricBinding) binding;
	}
	
	public LyricSettingInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

}
