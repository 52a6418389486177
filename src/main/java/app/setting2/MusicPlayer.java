/*
 * A single shared function object that inflates the settings activity layout into its data-binding
 * class from a given LayoutInflater. The name and signature strings identify the referenced
 * inflate method for the reference's equality and description.
 */
package app.setting2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivitySettingBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ActivitySettingBinding::inflate
public final class MusicPlayer extends FunctionReferenceImpl implements Function1 {
    public static final MusicPlayer INSTANCE = new MusicPlayer(1, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        LayoutInflater inflater = (LayoutInflater) value;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        int indexDefault = ActivitySettingBinding.INDEX_DEFAULT;
        // A null inflater has already thrown at the parameter check. The layout is inflated with
        // no parent and attachToRoot false, so the returned root is not attached anywhere.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false);
    }

    public MusicPlayer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
