/*
 * Turns a LayoutInflater into the binding of activity_store_sort through one shared, stateless
 * function object. The view is inflated detached, with no parent, for the sort screen to place.
 */
package sort;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityStoreSortBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityStoreSortBinding::inflate that SortActivity hands to its base. */
public final class ActivityStoreSortBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityStoreSortBindingInflater INSTANCE = new ActivityStoreSortBindingInflater();

    private ActivityStoreSortBindingInflater() {
        // Describes the method this object stands for: one argument, plus its owner class, name
        // and JVM signature.
        super(1, ActivityStoreSortBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityStoreSortBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LayoutInflater throws at this cast, and a null one is caught
        // by the check below.
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return (ActivityStoreSortBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store_sort, null, false);
    }
}
