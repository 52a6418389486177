/*
 * Holds one shared function object that turns a LayoutInflater into an ActivityThemeBinding for
 * the activity_theme layout, so code that takes a Function1 can be handed a binding factory.
 */
package app.theme;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.ActivityThemeBinding;

import ml.sky233.zero.music.R;

public final class ActivityThemeBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument; the owner, name and signature feed the
     * reference's naming and equality, while invoke does the inflating itself.
     */
    public final static ActivityThemeBindingInflater INSTANCE = new ActivityThemeBindingInflater(1, ActivityThemeBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityThemeBinding;",
            0);

    @Override
    public final Object invoke(Object p0) {
        p0 = (LayoutInflater) p0;
        // A null inflater fails here with Kotlin's parameter exception before DataBindingUtil is
        // reached.
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        final int defaultId = ActivityThemeBinding.DEFAULT_ID;
        // A null parent with attachToParent false returns a binding whose root view has no parent
        // yet.
        return (ActivityThemeBinding) DataBindingUtil.inflate((LayoutInflater) p0, R.layout.activity_theme, null, false);
    }

    public ActivityThemeBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
