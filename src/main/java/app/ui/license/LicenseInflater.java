/*
 * Function reference that builds the user-licence screen's binding from a LayoutInflater; the
 * singleton INSTANCE is passed wherever a one-argument inflate function is expected.
 */
package app.ui.license;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityUserLicenseBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature describe the referenced inflate method for
     * Kotlin's reference equality and reflection.
     */
    public static final LicenseInflater INSTANCE = new LicenseInflater(1, ActivityUserLicenseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityUserLicenseBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int initFlag = ActivityUserLicenseBinding.DEFAULT_ID;
        // No parent and attachToParent false: the caller attaches the root view itself.
        return (ActivityUserLicenseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_license, null, false);
    }

    public LicenseInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
