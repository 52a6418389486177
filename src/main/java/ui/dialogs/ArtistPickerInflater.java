package ui.dialogs;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogArtistPickerBinding;

import ml.sky233.zero.music.R;

import u6c3.u781_2;

import uf51.u780_2;
import uf51.u5ef_2;

public final class ArtistPickerInflater extends u5ef_2 implements u781_2 {
    /**
     * One shared, stateless instance handed to BaseDialog; the leading 1 matches invoke's single
     * LayoutInflater argument.
     */
    public static final ArtistPickerInflater inflate = new ArtistPickerInflater(1, DialogArtistPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogArtistPickerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        u780_2.ԫ(layoutInflater, "p0");
        int defaultId = DialogArtistPickerBinding.defaultId;
        DataBinderMapperImpl mapper = DataBindingUtil.Ϳ;
        // A null parent with attach false returns a root view that has no parent yet.
        return (DialogArtistPickerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_artist_picker, null, false, null);
    }

    public ArtistPickerInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
