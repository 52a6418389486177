/*
 * A stateless Kotlin one-argument function, shared through its single INSTANCE, that turns a
 * LayoutInflater into a new ActivityThanksBinding.
 */
package thanks;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityThanksBinding;

import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;

/** The thanks screen's binding factory (ThanksActivity's constructor): inflates activity_thanks. */
public final class CoroutineHolder implements Function1<LayoutInflater, ActivityThanksBinding> {
    public static final CoroutineHolder INSTANCE = new CoroutineHolder();

    /**
     * Private, so INSTANCE stays the only object.
     */
    private CoroutineHolder() {
    }

    @Override
    public ActivityThanksBinding invoke(LayoutInflater inflater) {
        // With no parent and attach false, the root comes back detached, and the caller must
        // attach it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_thanks, null, false);
    }
}
