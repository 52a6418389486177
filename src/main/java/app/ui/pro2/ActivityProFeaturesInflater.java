/*
 * Function reference from a LayoutInflater to an ActivityProFeaturesBinding, shared as one
 * INSTANCE for any code that takes a Function1.
 */
package app.ui.pro2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityProFeaturesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final /* synthetic */ class ActivityProFeaturesInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments only describe the reference (arity 1, owner class, name "inflate", signature);
     * the inflation in invoke does not depend on them.
     */
    public static final ActivityProFeaturesInflater INSTANCE = new ActivityProFeaturesInflater(1, ActivityProFeaturesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/exampledev/zero/music/databinding/ActivityProFeaturesBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LayoutInflater) obj, "p0");
        // Inflates the activity_pro_features layout without a parent and unattached, leaving
        // placement to the caller; a non-LayoutInflater argument fails the cast with
        // ClassCastException.
        return (ActivityProFeaturesBinding) DataBindingUtil.inflate((LayoutInflater) obj, R.layout.activity_pro_features, null, false);
    }

    public ActivityProFeaturesInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
