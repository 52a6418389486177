package app.pay;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.FragmentWechatPayBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that inflates FragmentWechatPayBinding from a LayoutInflater. The shared
 * instance is the only one created in this file.
 */
public final class WechatBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final WechatBindingInflater instance = new WechatBindingInflater(1, FragmentWechatPayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentWechatPayBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // touch the binding class and the mapper before inflating
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned binding's root to a container itself.
        return (FragmentWechatPayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_wechat_pay, null, false);
    }

    public WechatBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
