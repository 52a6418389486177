/*
 * Gives the pay screen a one-argument function that inflates activity_pay into an
 * ActivityPayBinding; one shared instance serves, since it keeps no state of its own.
 */
package payment;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** Function reference to ActivityPayBinding.inflate(LayoutInflater): the pay screen's binding. */
public final class PayActivityInflater extends FunctionReferenceImpl implements Function1 {
    public static final PayActivityInflater INSTANCE = new PayActivityInflater(1, ActivityPayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPayBinding;", 0);

    public PayActivityInflater(int arity, Class owner, String name, String signature, int flags) {
        // The description is passed through unchanged; INSTANCE supplies one parameter,
        // ActivityPayBinding's inflate and its JVM signature.
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent, so the caller places the root view.
        return (ActivityPayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_pay, null, false);
    }
}
