/*
 * A function object that turns a LayoutInflater into the artist picker's data binding. The shared
 * inflate instance records the one-argument inflate method it stands for, so BaseDialog can call
 * it as a plain function.
 */
package ui.dialogs;

import android.view.LayoutInflater;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.DialogArtistPickerBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ArtistPickerInflater extends FunctionReferenceImpl implements Function1 {
    public static final ArtistPickerInflater inflate = new ArtistPickerInflater(1, DialogArtistPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/DialogArtistPickerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The single argument has to be a LayoutInflater, otherwise this cast throws
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int defaultId = DialogArtistPickerBinding.DEFAULT_ID;
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root view goes.
        return (DialogArtistPickerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_artist_picker, null, false);
    }

    public ArtistPickerInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
