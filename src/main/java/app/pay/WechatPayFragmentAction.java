package app.pay;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.github.selbetor.zero.music.ui.pro.pay.PayContainerActivity;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 returns the context the pay QR is drawn with. Any other kind finishes the payment screen with a
 * success result, the same way GiftFragmentAction kind 0 does.
 */
public final class WechatPayFragmentAction implements Function0 {
    // selects which lambda body this instance runs
    public final int kind;
    public final WechatPayFragment fragment;

    public WechatPayFragmentAction(WechatPayFragment wechatPayFragment, int i) {
        this.kind = i;
        this.fragment = wechatPayFragment;
    }

    @Override
    public final Object invoke() {
        WechatPayFragment wechatPayFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Context requireContext = wechatPayFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The pay QR is drawn against this context.
                return requireContext;
            default:
                FragmentActivity requireActivity = wechatPayFragment.requireActivity();
                // The result is set only when the host is PayContainerActivity. The cast yields
                // null for any other host.
                PayContainerActivity payContainerActivity = requireActivity instanceof PayContainerActivity ? (PayContainerActivity) requireActivity : null;
                if (payContainerActivity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_success", true);
                    payContainerActivity.setResult(-1, intent);
                }
                // finish runs even when no result was set, so the screen always closes on this
                // path.
                wechatPayFragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
