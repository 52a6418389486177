/*
 * Inflates the end screen's layout into a FragmentOobeEndBinding and is exposed as a singleton
 * Kotlin function reference from LayoutInflater to binding. The root must be a FrameLayout that
 * contains a FlowingLightView with id flowing_view. Otherwise invoke throws rather than returning
 * a partial binding.
 */
package app.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.github.selbetor.zero.music.databinding.FragmentOobeEndBinding;
import com.github.selbetor.zero.music.widget.FlowingLightView;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OobeEndBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give arity 1, the owning class, the referenced name and its JVM signature for
     * Kotlin reflection, with flags 0.
     */
    public static final OobeEndBindingInflater INSTANCE = new OobeEndBindingInflater(1, FragmentOobeEndBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/FragmentOobeEndBinding;", 0);

    public OobeEndBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the view comes back unattached, and the
        // caller must place it in a hierarchy.
        View inflate = layoutInflater.inflate(R.layout.fragment_oobe_end, null, false);
        FlowingLightView flowingLightView = (FlowingLightView) ViewBindings.findChildViewById(inflate, R.id.flowing_view);
        if (flowingLightView != null) {
            // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentOobeEndBinding((FrameLayout) inflate, flowingLightView);
        }
        // The exception names the missing child by its resource name rather than its numeric id.
        String resourceName = inflate.getResources().getResourceName(R.id.flowing_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
