/*
 * A Kotlin function-reference object that inflates activity_timer into an ActivityTimerBinding
 * from one LayoutInflater argument, shared through its single INSTANCE.
 */
package timer;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityTimerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityTimerBinding::inflate that TimerActivity hands to its base. */
public final class ActivityTimerBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityTimerBindingInflater INSTANCE = new ActivityTimerBindingInflater();

    private ActivityTimerBindingInflater() {
        // Describes the reference for Kotlin reflection and equality: arity 1, the owner class,
        // the name inflate and its JVM signature.
        super(1, ActivityTimerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityTimerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming p0, before any inflation.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent and no attach, so the root is returned detached for the caller to set as
        // content.
        return (ActivityTimerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_timer, null, false);
    }
}
