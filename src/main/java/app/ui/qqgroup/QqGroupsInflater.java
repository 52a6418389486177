/*
 * Function reference that inflates the QQ groups screen's binding; the single INSTANCE is handed
 * to code that expects a one-argument inflate function and calls invoke with a LayoutInflater.
 */
package app.ui.qqgroup;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityQqGroupsBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class QqGroupsInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Constructor arguments record arity 1, owner class, method name and JVM signature of the
     * referenced inflate method.
     */
    public static final QqGroupsInflater INSTANCE = new QqGroupsInflater(1, ActivityQqGroupsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityQqGroupsBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int initFlag = ActivityQqGroupsBinding.defaultIndex;
        // The view is inflated without a parent and not attached, so the caller attaches the root;
        // a null inflater throws first.
        return (ActivityQqGroupsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_qq_groups, null, false);
    }

    public QqGroupsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
