/*
 * Shows the opening page of the welcome flow, where one button asks the hosting welcome activity,
 * reached through BaseFragment, to advance. Unlike the middle pages, it has no back button.
 * onCreateView must run before getBinding, because that call is what stores the binding.
 */
package ml.sky233.zero.music.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ml.sky233.zero.music.databinding.FragmentWelcomeMainBinding;

import s0.CreationExtras;
import s0.CreationExtrasEmpty;

import i3.Intrinsics;

public final class MainFragment extends BaseFragment {
    public FragmentWelcomeMainBinding binding;

    /**
     * Click handler for the single button, forwarding to nextPage on the welcome activity.
     */
    private static final void onCreateView$lambda$0(MainFragment mainFragment, View view) {
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        mainFragment.getWelcomeActivity().nextPage();
    }

    /**
     * Returns empty extras, so view models created here get no creation data.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtrasEmpty.INSTANCE;
    }

    /**
     * Fails with an uninitialized-property error naming "binding" when called before onCreateView.
     */
    public final FragmentWelcomeMainBinding getBinding() {
        FragmentWelcomeMainBinding fragmentWelcomeMainBinding = this.binding;
        if (fragmentWelcomeMainBinding != null) {
            return fragmentWelcomeMainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentWelcomeMainBinding fragmentWelcomeMainBinding) {
        Intrinsics.checkNotNullParameter(fragmentWelcomeMainBinding, "<set-?>");
        this.binding = fragmentWelcomeMainBinding;
    }

    /**
     * Inflates with the fragment's own inflater and no container, stores the binding, wires the
     * one button and returns the root for the framework to attach.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentWelcomeMainBinding inflate = FragmentWelcomeMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        getBinding().button.setOnClickListener(view -> onCreateView$lambda$0(this, view));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
