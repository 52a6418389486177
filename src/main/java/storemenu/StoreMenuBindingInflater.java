/*
 * Function reference to ActivityStoreMenuBinding.inflate, shared as INFLATE_FUNCTION, that
 * inflates the activity_store_menu layout through DataBindingUtil.
 */
package storemenu;

import android.view.LayoutInflater;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityStoreMenuBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class StoreMenuBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments are arity 1, the owner class, the method name, its JVM signature and flags 0.
     */
    public static final StoreMenuBindingInflater INFLATE_FUNCTION = new StoreMenuBindingInflater(1, ActivityStoreMenuBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityStoreMenuBinding;",
            0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Throws if the LayoutInflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int i = ActivityStoreMenuBinding.defaultId;
        // A null parent with attachToParent false leaves the binding's root view unattached, so it
        // is not added to any view here.
        return (ActivityStoreMenuBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_store_menu, null, false);
    }

    public StoreMenuBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
