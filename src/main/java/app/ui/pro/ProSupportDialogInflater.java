package app.ui.pro;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogProSupportBinding;

import ml.sky233.zero.music.R;

import functions.Function1;

import runtime.FunctionReference;
import runtime.Intrinsics;

/**
 * Function reference to DialogProSupportBinding.inflate(LayoutInflater). ProSupportDialog passes
 * it to BaseDialog to build its binding.
 */
public final class ProSupportDialogInflater extends FunctionReference implements Function1 {
    public static final ProSupportDialogInflater INSTANCE = new ProSupportDialogInflater(1, DialogProSupportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogProSupportBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int initFlag = DialogProSupportBinding.initFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent and attachToParent false, so the dialog host decides where the root view goes.
        return (DialogProSupportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_pro_support, null, false, null);
    }

    public ProSupportDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
