package app.flow;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPayContainerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ml.sky233.zero.music.R;

public final class PayContainerBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance with arity 1. The descriptor strings name
     * ActivityPayContainerBinding.inflate(LayoutInflater), the method this reference stands for.
     */
    public static final PayContainerBindingInflater INSTANCE = new PayContainerBindingInflater(1, ActivityPayContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPayContainerBinding;", 0);

    public PayContainerBindingInflater(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; anything else throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Reads static state of the binding classes before inflating.
        // With a null parent and attachToParent false, the root view comes back detached, so the
        // caller has to attach it.
        return (ActivityPayContainerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_pay_container, null, false);
    }
}
