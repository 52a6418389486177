package app.ui.license;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityUserLicenseBinding;

import ml.sky233.zero.music.R;

import functions.Function1;

import runtime.FunctionReference;
import runtime.Intrinsics;

/**
 * Function reference to ActivityUserLicenseBinding.inflate(LayoutInflater), used where a Function1
 * from inflater to binding is expected.
 */
public final class LicenseInflater extends FunctionReference implements Function1 {
    public static final LicenseInflater INSTANCE = new LicenseInflater(1, ActivityUserLicenseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityUserLicenseBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int initFlag = ActivityUserLicenseBinding.initFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent and attachToParent false. The caller sets the root as content and owns the
        // binding.
        return (ActivityUserLicenseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_license, null, false, null);
    }

    public LicenseInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
