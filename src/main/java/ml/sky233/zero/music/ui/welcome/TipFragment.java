/*
 * Presents another two-button page of the welcome flow. buttonY moves to the next page and
 * buttonNo to the previous one, each by calling the welcome activity obtained through
 * BaseFragment. onCreateView creates and stores the binding, and everything that reads it through
 * getBinding has to come after that.
 */
package ml.sky233.zero.music.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ml.sky233.zero.music.databinding.FragmentWelcomeTipBinding;

import s0.CreationExtras;
import s0.CreationExtrasEmpty;

import i3.Intrinsics;

public final class TipFragment extends BaseFragment {
    public FragmentWelcomeTipBinding binding;

    /**
     * Listener body for buttonY; it asks the welcome activity for the next page.
     */
    private static final void onCreateView$lambda$0(TipFragment tipFragment, View view) {
        Intrinsics.checkNotNullParameter(tipFragment, "this$0");
        tipFragment.getWelcomeActivity().nextPage();
    }

    /**
     * Listener body for buttonNo; it asks the welcome activity for the previous page.
     */
    private static final void onCreateView$lambda$1(TipFragment tipFragment, View view) {
        Intrinsics.checkNotNullParameter(tipFragment, "this$0");
        tipFragment.getWelcomeActivity().prevPage();
    }

    /**
     * No extra data is supplied when view models are created for this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtrasEmpty.INSTANCE;
    }

    /**
     * Reading this before onCreateView raises an uninitialized-property error naming "binding".
     */
    public final FragmentWelcomeTipBinding getBinding() {
        FragmentWelcomeTipBinding fragmentWelcomeTipBinding = this.binding;
        if (fragmentWelcomeTipBinding != null) {
            return fragmentWelcomeTipBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentWelcomeTipBinding fragmentWelcomeTipBinding) {
        Intrinsics.checkNotNullParameter(fragmentWelcomeTipBinding, "<set-?>");
        this.binding = fragmentWelcomeTipBinding;
    }

    /**
     * Stores the freshly inflated binding first, so the two getBinding calls that attach listeners
     * find it. It returns the unattached root view for the framework to place.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentWelcomeTipBinding inflate = FragmentWelcomeTipBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        getBinding().buttonY.setOnClickListener(view -> onCreateView$lambda$0(this, view));
        getBinding().buttonNo.setOnClickListener(view -> onCreateView$lambda$1(this, view));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
