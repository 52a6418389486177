/*
 * Wraps inflation of the fragment_activity_main_custom layout as a one-argument function: given a
 * LayoutInflater, invoke returns a FragmentActivityMainCustomBinding. The shared INSTANCE lets
 * callers pass it wherever a Function1 is expected.
 */
package app.player3;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainCustomBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * 初始化绑定
 */
public final class CustomBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The owner, name and signature only describe the reference as
     * FragmentActivityMainCustomBinding.inflate; the work itself is done in invoke.
     */
    public static final CustomBindingInflater INSTANCE = new CustomBindingInflater(1, FragmentActivityMainCustomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentActivityMainCustomBinding;", 0);

    public CustomBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null parent and false attach return an unattached root, so adding it to a view tree is
        // left to the caller.
        return (FragmentActivityMainCustomBinding) DataBindingUtil.inflate(p0, R.layout.fragment_activity_main_custom, null, false);
    }
}
