/*
 * Gives the batch screen's base one shared reference that inflates the batch layout on request.
 */
package batch;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityBatchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityBatchBinding::inflate that BatchActivity hands to its base. */
public final class BatchLayout extends FunctionReferenceImpl implements Function1 {
    /**
     * The private constructor makes this field the only instance.
     */
    public static final BatchLayout LAYOUT = new BatchLayout();

    private BatchLayout() {
        super(1, ActivityBatchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityBatchBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater is rejected here with an exception naming "p0".
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached, with no parent, so the activity sets the root as its content itself.
        return (ActivityBatchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_batch, null, false);
    }
}
