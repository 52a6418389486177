/*
 * Supplies the main screen's binding as a one-argument Kotlin function. The shared INSTANCE takes
 * a LayoutInflater and inflates the main activity layout through DataBindingUtil.
 */
package main;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

// Function reference to ActivityMainBinding::inflate.
public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MainBindingInflater INSTANCE = new MainBindingInflater(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityMainBinding;", 0);

    public MainBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated detached, with a null parent and attachToParent false, so the
        // caller attaches the returned root.
        return (ActivityMainBinding) DataBindingUtil.inflate(p0, R.layout.activity_main, null, false);
    }
}
