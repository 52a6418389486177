/*
 * Function reference that turns a LayoutInflater into an ActivitySettingPlayerBinding, exposed as
 * a single INSTANCE so it can be passed wherever a Function1 is expected.
 */
package app.player5;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivitySettingPlayerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final /* synthetic */ class SettingPlayerInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, name and JVM signature only describe the reference for reflection
     * and toString; invoke does not read them.
     */
    public static final SettingPlayerInflater INSTANCE = new SettingPlayerInflater(1, ActivitySettingPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/exampledev/zero/music/databinding/ActivitySettingPlayerBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LayoutInflater) obj, "p0");
        // Inflates activity_setting_player with no parent and without attaching it, so the caller
        // decides where the root view goes; a null inflater is rejected by the parameter check
        // just before this line.
        return (ActivitySettingPlayerBinding) DataBindingUtil.inflate((LayoutInflater) obj, R.layout.activity_setting_player, null, false);
    }

    public SettingPlayerInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
