/*
 * Shows a middle page of the welcome flow where the user moves forward or back. buttonY calls
 * nextPage and buttonNo calls prevPage on the welcome activity that BaseFragment exposes. The
 * binding exists only after onCreateView has stored it, and the button wiring and getBinding
 * depend on that.
 */
package ml.sky233.zero.music.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ml.sky233.zero.music.databinding.FragmentWelcomeReadBinding;

import s0.CreationExtras;
import s0.CreationExtrasEmpty;

import i3.Intrinsics;

public final class ReadFragment extends BaseFragment {
    public FragmentWelcomeReadBinding binding;

    /**
     * Runs when buttonY is clicked and advances the welcome flow by one page.
     */
    private static final void onCreateView$lambda$0(ReadFragment readFragment, View view) {
        Intrinsics.checkNotNullParameter(readFragment, "this$0");
        readFragment.getWelcomeActivity().nextPage();
    }

    /**
     * Runs when buttonNo is clicked and moves the welcome flow back by one page.
     */
    private static final void onCreateView$lambda$1(ReadFragment readFragment, View view) {
        Intrinsics.checkNotNullParameter(readFragment, "this$0");
        readFragment.getWelcomeActivity().prevPage();
    }

    /**
     * Gives view models created for this fragment an empty set of creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtrasEmpty.INSTANCE;
    }

    /**
     * Before onCreateView has called setBinding, this throws an uninitialized-property error for
     * "binding" instead of returning null.
     */
    public final FragmentWelcomeReadBinding getBinding() {
        FragmentWelcomeReadBinding fragmentWelcomeReadBinding = this.binding;
        if (fragmentWelcomeReadBinding != null) {
            return fragmentWelcomeReadBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentWelcomeReadBinding fragmentWelcomeReadBinding) {
        Intrinsics.checkNotNullParameter(fragmentWelcomeReadBinding, "<set-?>");
        this.binding = fragmentWelcomeReadBinding;
    }

    /**
     * The binding is stored before the listeners are attached, because both listener lines read it
     * back through getBinding. The layout is inflated without a parent and its root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentWelcomeReadBinding inflate = FragmentWelcomeReadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        getBinding().buttonY.setOnClickListener(view -> onCreateView$lambda$0(this, view));
        getBinding().buttonNo.setOnClickListener(view -> onCreateView$lambda$1(this, view));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
