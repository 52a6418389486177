/*
 * Provides a function object that inflates the payment protocol activity layout through
 * DataBindingUtil and returns an ActivityPaymentProtocolBinding. The shared instance is the value
 * passed wherever a LayoutInflater-to-binding function is needed.
 */
package payment.protocol;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;


import com.github.selbetor.zero.music.databinding.ActivityPaymentProtocolBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentProtocolInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance with arity 1, since invoke takes only the LayoutInflater.
     */
    public static final PaymentProtocolInflater inflater = new PaymentProtocolInflater(1, ActivityPaymentProtocolBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPaymentProtocolBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given and attachToRoot is false, so the root stays unattached; unlike the
        // OOBE inflater, no child views are checked by hand here.
        return (ActivityPaymentProtocolBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_payment_protocol, null, false);
    }

    public PaymentProtocolInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
