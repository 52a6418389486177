/*
 * Adapts data-binding inflation of the developer screen's layout to a one-argument Kotlin
 * function. The shared INSTANCE takes a LayoutInflater and returns a new ActivityDeveloperBinding
 * that is not attached to any parent.
 */
package developer;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityDeveloperBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

// Function reference to ActivityDeveloperBinding::inflate.
public final class DeveloperBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, method name and JVM signature describe the referenced
     * inflate(LayoutInflater) method; callers share this one instance.
     */
    public static final DeveloperBindingInflater INSTANCE = new DeveloperBindingInflater(1, ActivityDeveloperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityDeveloperBinding;", 0);

    public DeveloperBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming p0, before any inflation happens.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Reads the static fields so both classes are initialized before inflating.
        int classInit = ActivityDeveloperBinding.ROOT_INDEX;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent is null and attachToParent is false, so the caller must attach the returned
        // binding's root itself.
        return (ActivityDeveloperBinding) DataBindingUtil.inflate(p0, R.layout.activity_developer, null, false);
    }
}
