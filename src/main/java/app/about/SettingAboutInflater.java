/*
 * Acts as a Kotlin function reference to the binding's inflate method, so code that expects a
 * one-argument function can turn a LayoutInflater into the about layout's data binding.
 */
package app.about;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivitySettingAboutBinding;

import ml.sky233.zero.music.R;

public final class SettingAboutInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SettingAboutInflater INSTANCE = new SettingAboutInflater(1, ActivitySettingAboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingAboutBinding;", 0);

    public SettingAboutInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's null-parameter exception, before any inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        int i = ActivitySettingAboutBinding.INDEX_DEFAULT;
        // With no parent and attachToParent false, the caller must attach the returned binding's
        // root view itself.
        return (ActivitySettingAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting_about, null, false);
    }
}
