/*
 * Acts as the store screen's binding factory: a single function object that inflates
 * activity_store with no parent and without attaching it. The returned binding's root is then
 * placed by the caller.
 */
package storefront;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityStoreBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityStoreBinding::inflate that StoreActivity hands to its base. */
public final class StoreLayout extends FunctionReferenceImpl implements Function1 {
    /**
     * Every caller shares this instance, which keeps no state between calls.
     */
    public static final StoreLayout LAYOUT = new StoreLayout();

    private StoreLayout() {
        super(1, ActivityStoreBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityStoreBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater stops here with an exception, before any layout is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return (ActivityStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store, null, false);
    }
}
