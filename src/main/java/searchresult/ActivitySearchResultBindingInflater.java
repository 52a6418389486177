/*
 * Shares one function object that inflates activity_search_result into its binding with no parent
 * and without attaching it. Placing the root view is left to the screen that calls it.
 */
package searchresult;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivitySearchResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivitySearchResultBinding::inflate that the screen hands to its base. */
public final class ActivitySearchResultBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The class is stateless, so a single instance serves every call.
     */
    public static final ActivitySearchResultBindingInflater INSTANCE = new ActivitySearchResultBindingInflater();

    private ActivitySearchResultBindingInflater() {
        super(1, ActivitySearchResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivitySearchResultBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater is rejected here, before DataBindingUtil is reached. An argument of
        // another type has already failed the cast above.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, null, false);
    }
}
