/*
 * Function1 that inflates the scan-file settings layout from a LayoutInflater. It is used through
 * the single shared INFLATER instance, which also carries function-reference metadata for an
 * inflate method.
 */
package app.filepicker;

import android.view.LayoutInflater;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanFileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InflateScanBinding extends FunctionReferenceImpl implements Function1 {
    public static final InflateScanBinding INFLATER = new InflateScanBinding(1, ActivitySettingScanFileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingScanFileBinding;", 0);

    public InflateScanBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // The layout is inflated with no parent and is not attached (null, false), so the caller
        // must add the root view itself; the binding comes back as a plain Object.
        return androidx.databinding.DataBindingUtil.inflate(layoutInflater, ml.sky233.zero.music.R.layout.activity_setting_scan_file, null, false);
    }
}
