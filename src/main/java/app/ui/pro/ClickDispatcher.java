/*
 * Routes clicks from several screens through one listener: each instance pairs a kind with a
 * target, and onClick casts the target to the type that kind expects. Kind 0 opens purchase
 * history or payment, 1 and 3 drive onboarding pages, 2 ends onboarding and opens the main screen,
 * 4 checks a radio view and reports its key, 5 closes the transfer screen, and any other kind
 * forwards the view to a Function1. A kind paired with the wrong target type throws
 * ClassCastException only when clicked.
 */
package app.ui.pro;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.u78e_2;
import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.music.databinding.ActivityOobeBinding;
import com.github.selbetor.zero.music.databinding.FragmentOobeEndBinding;
import com.github.selbetor.zero.music.databinding.FragmentOobeWelcomeBinding;
import com.github.selbetor.zero.music.oobe.OOBEActivity;
import com.github.selbetor.zero.music.oobe.fragment.EndFragment;
import com.github.selbetor.zero.music.oobe.fragment.WelcomeFragment;
import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.ui.pro.ProActivity;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity;
import com.github.selbetor.zero.music.ui.pro.pay.PayActivity;
import com.github.selbetor.zero.music.ui.transfer.TransferBurnInActivity;
import com.github.selbetor.zero.widget.radio.ZeroRadioView;

import app.license.PurchaseState;
import app.setting.AppSetting;
import app.marker.Marker;
import oobe.OOBEPageSwitcher;
import oobe.OOBEViewUpdater;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects how target is handled.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must agree with the runtime type of target, as the casts in onClick require.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ProActivity proActivity = (ProActivity) obj;
                int proFlag = ProActivity.unusedFlag;
                proActivity.getClass();
                // PurchaseState.restoringState holding true sends the user to purchase history;
                // otherwise the payment screen opens.
                if ((Boolean) PurchaseState.restoringState.getValue()) {
                    proActivity.startActivity(new Intent(proActivity, PurchaseHistoryActivity.class));
                } else {
                    proActivity.startActivity(new Intent(proActivity, PayActivity.class));
                }
                return;
            case 1:
                OOBEActivity oobeActivity = (OOBEActivity) obj;
                int startPage = OOBEActivity.defaultPage;
                ViewBinding binding = oobeActivity.getBinding();
                u78e_2 pageHolder = oobeActivity.pageHolder;
                // Only while the pager shows item 1 is the updater in ށ called with false, and it
                // runs before the switcher in ؠ.
                if (((ActivityOobeBinding) binding).viewPager.getCurrentItem() == 1) {
                    ((OOBEViewUpdater) pageHolder.ށ).invoke(Boolean.FALSE);
                }
                ((OOBEPageSwitcher) pageHolder.ؠ).invoke();
                return;
            case 2:
                EndFragment endFragment = (EndFragment) obj;
                ((FragmentOobeEndBinding) endFragment.getBinding()).flowingLightView.start();
                ((AppSetting) ((Lazy) endFragment.viewModelLazy_Shared).getValue()).firstLaunch.setValue(Boolean.FALSE);
                Context requireActivity = endFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                requireActivity.startActivity(new Intent(requireActivity, MainActivity.class));
                // Finishing removes the onboarding activity from the back stack, so Back from the
                // main screen does not return to it.
                endFragment.requireActivity().finish();
                return;
            case 3:
                WelcomeFragment welcomeFragment = (WelcomeFragment) obj;
                u78e_2 navigator = welcomeFragment.navigator;
                // A null navigator throws NullPointerException here, before any page switch or
                // animation.
                Intrinsics.checkNotNull(navigator);
                ((OOBEPageSwitcher) navigator.ހ).invoke();
                ((FragmentOobeWelcomeBinding) welcomeFragment.getBinding()).flowingLightView.start();
                return;
            case 4:
                ZeroRadioView zeroRadioView = (ZeroRadioView) obj;
                int radioFlag = ZeroRadioView.DEFAULT_FLAG;
                // The view is checked first; a null listener skips the key report and leaves the
                // check in place.
                zeroRadioView.setChecked(true);
                Marker marker = zeroRadioView.radioStateListener;
                if (marker != null) {
                    String key = zeroRadioView.getKey();
                    u78e_2 selectListener = (u78e_2) marker;
                    // The key must be non-null, or this throws before the listener runs.
                    Intrinsics.checkNotNullParameter(key, "key");
                    selectListener.ސ(key);
                }
                return;
            case 5:
                TransferBurnInActivity transferBurnInActivity = (TransferBurnInActivity) obj;
                int transferFlag = TransferBurnInActivity.FLAG;
                transferBurnInActivity.finish();
                return;
            default:
                ((Function1) obj).invoke(view);
                return;
        }
    }
}
