/*
 * Zero-argument callback bound to a GiftFragment, where kind picks the body. Kind 0 marks the
 * payment as successful on the host activity and finishes it. Any other kind returns the
 * fragment's activity. GiftPaymentLambda hands kind 0 to its success dialog.
 */
package app.pay;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.github.selbetor.zero.music.ui.pro.pay.PayContainerActivity;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GiftFragmentAction implements Function0 {
    // selects which lambda body this instance runs
    public final int kind;
    public final GiftFragment fragment;

    public GiftFragmentAction(GiftFragment giftFragment, int i) {
        this.kind = i;
        this.fragment = giftFragment;
    }

    @Override
    public final Object invoke() {
        GiftFragment giftFragment = this.fragment;
        switch (this.kind) {
            case 0:
                FragmentActivity requireActivity = giftFragment.requireActivity();
                // The success result is set only when the host is a PayContainerActivity; any
                // other host is still finished, but with no result set.
                PayContainerActivity payContainerActivity = requireActivity instanceof PayContainerActivity ? (PayContainerActivity) requireActivity : null;
                if (payContainerActivity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_success", true);
                    // -1 is Activity.RESULT_OK, so whoever reads this result sees success plus the
                    // pay_success extra.
                    payContainerActivity.setResult(-1, intent);
                }
                giftFragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                FragmentActivity requireActivity2 = giftFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                return requireActivity2;
        }
    }
}
