package ui.tip;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogTipBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DialogTipBinding.inflate, shared through INSTANCE so that a dialog can
 * build its binding from a LayoutInflater.
 */
public final class TipBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final TipBindingInflater INSTANCE = new TipBindingInflater(1, DialogTipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogTipBinding;", 0);

    public TipBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Static reads of the binding and data binding classes before inflating.
        // Inflates dialog_tip with no parent and without attaching it, so attaching the root view
        // is left to the caller.
        return (DialogTipBinding) DataBindingUtil.inflate(p0, R.layout.dialog_tip, null, false);
    }
}
