/*
 * Provides a function object that inflates the OOBE activity layout and wraps it in an
 * ActivityOobeBinding. The shared instance is passed wherever a LayoutInflater-to-binding function
 * is expected. invoke inflates the layout with no parent, then looks up the title bar and the view
 * pager in turn. If either is absent, it throws a NullPointerException naming the first missing
 * view's resource.
 */
package oobe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.github.selbetor.zero.music.databinding.ActivityOobeBinding;
import com.github.selbetor.zero.music.widget.NoScrollViewPager;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OOBEBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, matching the single LayoutInflater argument that invoke takes.
     */
    public static final OOBEBindingInflater inflater = new OOBEBindingInflater(1, ActivityOobeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityOobeBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the inflated root itself, which is later
        // cast to FrameLayout.
        View view = layoutInflater.inflate(R.layout.activity_oobe, null, false);
        // Id of the first child view that could not be found
        int missingId = R.id.title_bar;
        ZeroTitleBar titleBar = (ZeroTitleBar)ViewBindings.findChildViewById(view, R.id.title_bar);
        if (titleBar != null) {
            // missingId is advanced before the lookup, so a failure here reports view_pager
            // instead of title_bar.
            missingId = R.id.view_pager;
            NoScrollViewPager viewPager = (NoScrollViewPager)ViewBindings.findChildViewById(view, R.id.view_pager);
            if (viewPager != null) {
                return new ActivityOobeBinding((FrameLayout)view, titleBar, viewPager);
            }
        }
        // For example, if the title bar exists but the pager does not, the message names the
        // view_pager resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OOBEBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
