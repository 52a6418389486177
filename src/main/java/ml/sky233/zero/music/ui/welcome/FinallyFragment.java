/*
 * Shows the last page of the welcome flow. Its single button tells the hosting welcome activity,
 * reached through BaseFragment, to finish the welcome sequence instead of changing pages.
 * onCreateView builds the view and stores the binding, and getBinding depends on that having
 * happened first.
 */
package ml.sky233.zero.music.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ml.sky233.zero.music.databinding.FragmentWelcomeFinallyBinding;

import s0.CreationExtras;
import s0.CreationExtrasEmpty;

import i3.Intrinsics;

public final class FinallyFragment extends BaseFragment {
    public FragmentWelcomeFinallyBinding binding;

    /**
     * Click handler for the only button; unlike the other pages, it ends the flow instead of
     * moving to another page.
     */
    private static final void onCreateView$lambda$0(FinallyFragment finallyFragment, View view) {
        Intrinsics.checkNotNullParameter(finallyFragment, "this$0");
        finallyFragment.getWelcomeActivity().finishWelcome();
    }

    /**
     * With empty extras, view models created for this fragment receive no extra creation data.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtrasEmpty.INSTANCE;
    }

    /**
     * Throws an uninitialized-property error mentioning "binding" if it is read before
     * onCreateView stores it.
     */
    public final FragmentWelcomeFinallyBinding getBinding() {
        FragmentWelcomeFinallyBinding fragmentWelcomeFinallyBinding = this.binding;
        if (fragmentWelcomeFinallyBinding != null) {
            return fragmentWelcomeFinallyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentWelcomeFinallyBinding fragmentWelcomeFinallyBinding) {
        Intrinsics.checkNotNullParameter(fragmentWelcomeFinallyBinding, "<set-?>");
        this.binding = fragmentWelcomeFinallyBinding;
    }

    /**
     * Inflation uses getLayoutInflater() instead of the passed inflater and sets no parent; the
     * root view is handed back for the framework to attach.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentWelcomeFinallyBinding inflate = FragmentWelcomeFinallyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        getBinding().button.setOnClickListener(view -> onCreateView$lambda$0(this, view));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
