package app.ui.pro2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.DialogRestorePurchaseBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/**
 * Function1 wrapper around the restore-purchase binding's inflate(LayoutInflater), used as the
 * dialog's layout factory.
 */
public final /* synthetic */ class RestorePurchaseDialogInflater extends FunctionReferenceImpl implements Function1 {
    public static final RestorePurchaseDialogInflater INSTANCE = new RestorePurchaseDialogInflater(1, DialogRestorePurchaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/exampledev/zero/music/databinding/DialogRestorePurchaseBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LayoutInflater) obj, "p0");
        // Inflates dialog_restore_purchase with no parent and without attaching it. The dialog
        // owns placing the returned root.
        return (DialogRestorePurchaseBinding) DataBindingUtil.inflate((LayoutInflater) obj, R.layout.dialog_restore_purchase, null, false);
    }

    public RestorePurchaseDialogInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
