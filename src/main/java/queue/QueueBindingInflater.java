/*
 * Supplies one shared function object that turns a LayoutInflater into the queue screen's binding.
 * It inflates activity_queue with no parent and without attaching it, so the caller decides where
 * the root view goes.
 */
package queue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityQueueBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityQueueBinding::inflate that QueueActivity hands to its base. */
public final class QueueBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single instance serves every caller, since the class keeps no state between calls.
     */
    public static final QueueBindingInflater instance = new QueueBindingInflater();

    private QueueBindingInflater() {
        super(1, ActivityQueueBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityQueueBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails this parameter check before any inflation. An argument of another
        // type has already failed the cast above.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return (ActivityQueueBinding) DataBindingUtil.inflate(inflater, R.layout.activity_queue, null, false);
    }
}
