/*
 * Function reference that inflates the Pro screen's binding; the shared INSTANCE stands in
 * wherever a one-argument inflate function taking a LayoutInflater is required.
 */
package app.ui.pro;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityProBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProActivityInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments name the referenced inflate method, its owner and JVM signature, for Kotlin
     * reference equality and reflection.
     */
    public static final ProActivityInflater INSTANCE = new ProActivityInflater(1, ActivityProBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityProBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates activity_pro with no parent and without attaching, so the caller adds the root;
        // a null inflater has already thrown above.
        return (ActivityProBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_pro, null, false);
    }

    public ProActivityInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
