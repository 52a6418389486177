package app.pay;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment;

import cache.DrawableCache;
import dialog.PaymentResult;
import app.media.scan.ResumableTask;
import image.ImageDrawable;
import app.order.GiftCodeResult;
import viewmodel.OrderViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import valbevel.dialog.BaseDialog;

import ml.sky233.zero.music.R;

import u242.u783_2;

import u631.u790;
import u631.u792_2;

import u6c3.u785_2;

import coroutine.context.u52a_2;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u78c_2;

import uf51.u780_2;

/**
 * Two coroutine bodies share this class. Kind 0 comes from the two-argument constructor and kind 1
 * from the three-argument one. create copies the kind, so a fresh instance runs the same body.
 */
public final class GiftPaymentLambda extends u783_2 implements u785_2 {
    // selects which lambda body this instance runs
    public final int kind;
    public Object value;
    public final GiftFragment fragment;

    public GiftPaymentLambda(u52a_2 continuation, GiftFragment giftFragment) {
        super(2, continuation);
        this.kind = 0;
        this.fragment = giftFragment;
    }

    public GiftPaymentLambda(Object obj, u52a_2 continuation, GiftFragment giftFragment) {
        super(2, continuation);
        this.kind = 1;
        this.value = obj;
        this.fragment = giftFragment;
    }

    @Override
    public final u52a_2 create(Object obj, u52a_2 continuation) {
        switch (this.kind) {
            case 0:
                // For kind 0 the create argument is the coroutine scope. It is stored in value
                // because invokeSuspend reads the scope from there.
                GiftPaymentLambda giftPaymentLambda = new GiftPaymentLambda(continuation, this.fragment);
                giftPaymentLambda.value = obj;
                return giftPaymentLambda;
            default:
                // Kind 1 keeps its captured value and ignores the create argument.
                return new GiftPaymentLambda(this.value, continuation, this.fragment);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call builds a fresh instance, so runs never share state. Whatever
                // invokeSuspend returns is dropped, and unit is always returned.
                GiftPaymentLambda giftPaymentLambda = (GiftPaymentLambda) create((u790) obj, (u52a_2) obj2);
                u78c_2 unit = u78c_2.Ϳ;
                giftPaymentLambda.invokeSuspend(unit);
                return unit;
            default:
                GiftPaymentLambda giftPaymentLambda2 = (GiftPaymentLambda) create((u790) obj, (u52a_2) obj2);
                u78c_2 unit2 = u78c_2.Ϳ;
                giftPaymentLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u78c_2 unit;
        ImageDrawable loadDrawable;
        switch (this.kind) {
            case 0:
                u790 coroutineScope = (u790) this.value;
                u37f_2.ԫ(obj);
                u780_2.ԫ(coroutineScope, "scope");
                GiftFragment giftFragment = this.fragment;
                MutableStateFlow mutableStateFlow = ((OrderViewModel) ((u52e_2) giftFragment.viewModelHolder).getValue()).selectedMethod;
                // selectedMethod and the fragment go to a ResumableTask handed over with the
                // scope. This body returns right after, without waiting on it.
                u792_2.ރ(coroutineScope, null, new ResumableTask(mutableStateFlow, null, giftFragment, 11), 3);
                return u78c_2.Ϳ;
            default:
                u37f_2.ԫ(obj);
                GiftCodeResult giftCodeResult = (GiftCodeResult) this.value;
                GiftFragment giftFragment2 = this.fragment;
                // A null result and an unsuccessful one both do nothing here. No failure dialog is
                // shown on this path.
                if (giftCodeResult != null && giftCodeResult.success) {
                    String string = giftFragment2.getString(R.string.payment_success_qr_hint);
                    u780_2.Ԫ(string, "getString(...)");
                    String str = ((OrderViewModel) ((u52e_2) giftFragment2.viewModelHolder).getValue()).buildQrCodeUrl();
                    // When buildQrCodeUrl returns null, the dialog is shown without an image.
                    if (str != null) {
                        Context requireContext = giftFragment2.requireContext();
                        u780_2.Ԫ(requireContext, "requireContext(...)");
                        loadDrawable = DrawableCache.loadDrawable(requireContext, str);
                    } else {
                        loadDrawable = null;
                    }
                    // Closing the dialog runs GiftFragmentAction kind 0, which sets the success
                    // result and finishes the activity.
                    BaseDialog paymentResult = new PaymentResult(true, string, loadDrawable, new GiftFragmentAction(giftFragment2, 0));
                    FragmentManager parentFragmentManager = giftFragment2.getParentFragmentManager();
                    u780_2.Ԫ(parentFragmentManager, "getParentFragmentManager(...)");
                    paymentResult.show(parentFragmentManager);
                    unit = u78c_2.Ϳ;
                } else {
                    unit = u78c_2.Ϳ;
                }
                return unit;
        }
    }
}
