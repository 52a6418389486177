/*
 * Function reference to ActivitySettingScanMusicBinding.inflate. Its invoke inflates the
 * activity_setting_scan_music layout through DataBindingUtil, and INSTANCE is the one shared
 * object for any caller that expects a Function1 inflater.
 */
package app.media.scan;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanMusicBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class ScanMusicSettingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM signature describe the referenced method to Kotlin's
     * function-reference support.
     */
    public static final ScanMusicSettingInflater INSTANCE = new ScanMusicSettingInflater(1, ActivitySettingScanMusicBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingScanMusicBinding;", 0);

    public ScanMusicSettingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The root is returned unattached because no parent is given, so the caller decides where
        // to place it.
        return (ActivitySettingScanMusicBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_setting_scan_music, null, false, null);
    }
}
