/*
 * Shows one page of the welcome flow with two buttons that move through the pages. buttonY
 * advances to the next page and buttonNo returns to the previous one, both through the welcome
 * activity that BaseFragment supplies. onCreateView inflates the layout, stores the binding and
 * wires both buttons, so getBinding works only after that call has run.
 */
package ml.sky233.zero.music.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ml.sky233.zero.music.databinding.FragmentWelcomeDonateBinding;

import s0.CreationExtras;
import s0.CreationExtrasEmpty;

import i3.Intrinsics;

public final class DonateFragment extends BaseFragment {
    public FragmentWelcomeDonateBinding binding;

    /**
     * Click handler for buttonY. It takes the fragment as an argument so the listener can reach
     * the hosting welcome activity.
     */
    private static final void onCreateView$lambda$0(DonateFragment donateFragment, View view) {
        Intrinsics.checkNotNullParameter(donateFragment, "this$0");
        donateFragment.getWelcomeActivity().nextPage();
    }

    /**
     * Click handler for buttonNo; it steps back one page instead of forward.
     */
    private static final void onCreateView$lambda$1(DonateFragment donateFragment, View view) {
        Intrinsics.checkNotNullParameter(donateFragment, "this$0");
        donateFragment.getWelcomeActivity().prevPage();
    }

    /**
     * Supplies no extra creation data, so view models obtained through this fragment get an empty
     * set of extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtrasEmpty.INSTANCE;
    }

    /**
     * Returns the binding stored by onCreateView; calling it earlier throws an
     * uninitialized-property error naming "binding" rather than handing back null.
     */
    public final FragmentWelcomeDonateBinding getBinding() {
        FragmentWelcomeDonateBinding fragmentWelcomeDonateBinding = this.binding;
        if (fragmentWelcomeDonateBinding != null) {
            return fragmentWelcomeDonateBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentWelcomeDonateBinding fragmentWelcomeDonateBinding) {
        Intrinsics.checkNotNullParameter(fragmentWelcomeDonateBinding, "<set-?>");
        this.binding = fragmentWelcomeDonateBinding;
    }

    /**
     * Inflates with the fragment's own inflater rather than the parameter and with no parent
     * container, then returns the root so the framework can attach it.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentWelcomeDonateBinding inflate = FragmentWelcomeDonateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        getBinding().buttonY.setOnClickListener(view -> onCreateView$lambda$0(this, view));
        getBinding().buttonNo.setOnClickListener(view -> onCreateView$lambda$1(this, view));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
