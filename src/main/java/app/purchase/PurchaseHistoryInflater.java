package app.purchase;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityPurchaseHistoryBinding;

import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityPurchaseHistoryBinding.inflate that takes one LayoutInflater.
 * INSTANCE can be shared because the reference holds no state.
 */
public final class PurchaseHistoryInflater extends FunctionReferenceImpl implements Function1 {
    public static final PurchaseHistoryInflater INSTANCE = new PurchaseHistoryInflater(1, ActivityPurchaseHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityPurchaseHistoryBinding;", 0);

    public PurchaseHistoryInflater(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-LayoutInflater argument fails this cast, and null fails the check below with
        // NullPointerException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // These reads keep the binding classes initialised before inflating.
        // There is no parent and attachToParent is false, so the caller must attach the returned
        // root view itself.
        return (ActivityPurchaseHistoryBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_purchase_history, null, false);
    }
}
