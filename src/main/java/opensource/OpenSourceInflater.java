/*
 * One shared, stateless instance turns a LayoutInflater into the open-source screen's
 * ActivityOpenSourceBinding.
 */
package opensource;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityOpenSourceBinding;

import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;

/** The open-source screen's binding factory (OpenSourceActivity's constructor): inflates activity_open_source. */
public final class OpenSourceInflater implements Function1<LayoutInflater, ActivityOpenSourceBinding> {
    public static final OpenSourceInflater INSTANCE = new OpenSourceInflater();

    private OpenSourceInflater() {
    }

    @Override
    public ActivityOpenSourceBinding invoke(LayoutInflater inflater) {
        // The view is inflated with no parent and left unattached, so the caller places the
        // returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_open_source, null, false);
    }
}
