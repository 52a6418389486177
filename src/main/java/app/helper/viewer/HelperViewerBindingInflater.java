package app.helper.viewer;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityHelperViewerBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityHelperViewerBinding.inflate, shared through INSTANCE so that a
 * screen can build its binding from a LayoutInflater.
 */
public final class HelperViewerBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final HelperViewerBindingInflater INSTANCE = new HelperViewerBindingInflater(1, ActivityHelperViewerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityHelperViewerBinding;", 0);

    public HelperViewerBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Static reads of the binding and data binding classes before inflating.
        // Inflates activity_helper_viewer with no parent and without attaching it, so attaching
        // the root view is left to the caller.
        return (ActivityHelperViewerBinding) DataBindingUtil.inflate(p0, R.layout.activity_helper_viewer, null, false);
    }
}
