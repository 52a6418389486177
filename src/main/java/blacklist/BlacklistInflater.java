/*
 * Inflates the scan blacklist settings layout for BlacklistActivity through one shared
 * function-reference object.
 */
package blacklist;

import android.view.LayoutInflater;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanBlacklistBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to ActivitySettingScanBlacklistBinding.inflate(LayoutInflater), for BlacklistActivity. */
public final class BlacklistInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The signature string names the referenced inflate overload for equality and reflection;
     * arity 1 matches invoke.
     */
    public static final BlacklistInflater INSTANCE = new BlacklistInflater(1, ActivitySettingScanBlacklistBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySettingScanBlacklistBinding;", 0);

    public BlacklistInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is only cast, not null-checked. The layout comes back detached from any
        // parent, for the activity to attach.
        return androidx.databinding.DataBindingUtil.inflate((LayoutInflater) p0, ml.sky233.zero.music.R.layout.activity_setting_scan_blacklist, null, false);
    }
}
