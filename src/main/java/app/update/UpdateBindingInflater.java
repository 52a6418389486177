/*
 * Wraps the generated binding's inflate step as a one-argument Kotlin function. Callers can pass
 * it wherever a LayoutInflater-to-binding function is expected and get back an
 * ActivityUpdateBinding for the update layout.
 */
package app.update;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityUpdateBinding;

import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; the arguments give arity 1, the owning binding class, the referenced name
     * and its JVM signature, with no flags.
     */
    public static final UpdateBindingInflater INSTANCE = new UpdateBindingInflater(1, ActivityUpdateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityUpdateBinding;", 0);

    public UpdateBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater2 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        int bindingId = ActivityUpdateBinding.DEFAULT_ID;
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes; a null inflater is rejected just above.
        return (ActivityUpdateBinding) DataBindingUtil.inflate(layoutInflater2, R.layout.activity_update, null, false);
    }
}
