/*
 * Supplies the help page's binding as a one-argument Kotlin function: callers pass the shared
 * INSTANCE, and each invoke turns a LayoutInflater into a fresh ActivityHelperBinding of layout
 * activity_helper.
 */
package helper;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityHelperBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/**
 * Function reference to ActivityHelperBinding.inflate(LayoutInflater), the help page's binding
 * (layout activity_helper, no parent, not attached).
 */
public final class HelperBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches Function1, and the name and signature describe the referenced inflate
     * method; invoke does the inflating itself.
     */
    public static final HelperBindingInflater INSTANCE = new HelperBindingInflater(1, ActivityHelperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityHelperBinding;", 0);

    public HelperBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater inflater = (LayoutInflater) value;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // There is no parent and attachToParent is false, so the caller must add the returned
        // binding's root view itself.
        return (ActivityHelperBinding) DataBindingUtil.inflate(inflater, R.layout.activity_helper, null, false);
    }
}
