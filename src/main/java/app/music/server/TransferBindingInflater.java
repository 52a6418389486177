/*
 * Wraps ActivityTransferBinding.inflate(LayoutInflater) as a one-argument Kotlin function object,
 * so a single shared instance can be passed wherever a function from LayoutInflater to binding is
 * expected. Calling invoke casts its argument, rejects null and inflates the transfer layout
 * through DataBindingUtil.
 */
package app.music.server;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityTransferBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class TransferBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the method signature string identify the referenced inflate method to the Kotlin
     * reference machinery.
     */
    public static final TransferBindingInflater INSTANCE = new TransferBindingInflater(1, ActivityTransferBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityTransferBinding;", 0);
    public TransferBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The null parent and false attach flag leave the inflated root unattached, so the caller
        // must install it.
        return (ActivityTransferBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_transfer, null, false, null);
    }
}
