package app.pay;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.FragmentGiftBinding;

import ml.sky233.zero.music.R;

import u6c3.u781_2;

import uf51.u5ef_2;
import uf51.u780_2;

/**
 * Function object that inflates FragmentGiftBinding from a LayoutInflater. The shared instance is
 * the only one created in this file.
 */
public final class GiftBindingInflater extends u5ef_2 implements u781_2 {
    public static final GiftBindingInflater instance = new GiftBindingInflater(1, FragmentGiftBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentGiftBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        u780_2.ԫ(layoutInflater, "p0");
        // touch the binding class and the mapper before inflating
        int initMarker = FragmentGiftBinding.initMarker;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.Ϳ;
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned binding's root to a container itself.
        return (FragmentGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_gift, null, false, null);
    }

    public GiftBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
