/*
 * A function object that turns a LayoutInflater into the store detail screen's data binding. The
 * shared inflate instance records the one-argument inflate method it represents, so the binding
 * can be created by calling a plain function.
 */
package ui.dialogs;

import android.view.LayoutInflater;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityStoreDetailBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class StoreDetailInflater extends FunctionReferenceImpl implements Function1 {
    public static final StoreDetailInflater inflate = new StoreDetailInflater(1, ActivityStoreDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityStoreDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater, otherwise this cast throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int defaultId = ActivityStoreDetailBinding.defaultId;
        // The view is inflated without a parent and is not attached to one.
        return (ActivityStoreDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_store_detail, null, false);
    }

    public StoreDetailInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
