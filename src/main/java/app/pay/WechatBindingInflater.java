package app.pay;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentWechatPayBinding;

import ml.sky233.zero.music.R;

import u6c3.u781_2;

import uf51.u5ef_2;
import uf51.u780_2;

/**
 * Function object that inflates FragmentWechatPayBinding from a LayoutInflater. The shared
 * instance is the only one created in this file.
 */
public final class WechatBindingInflater extends u5ef_2 implements u781_2 {
    public static final WechatBindingInflater instance = new WechatBindingInflater(1, FragmentWechatPayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentWechatPayBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        u780_2.ԫ(layoutInflater, "p0");
        // touch the binding class and the mapper before inflating
        int initMarker = FragmentWechatPayBinding.initMarker;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.Ϳ;
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned binding's root to a container itself.
        return (FragmentWechatPayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wechat_pay, null, false, null);
    }

    public WechatBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
