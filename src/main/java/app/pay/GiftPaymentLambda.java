/*
 * Coroutine body for the gift-code screen, with two kinds sharing one class. Kind 0 runs with the
 * fragment's CoroutineScope as its value and launches a ResumableTask over the view model's
 * giftCodeRedeemed flow. Kind 1 runs with a GiftCodeResult as its value. On success it shows a
 * PaymentResult dialog whose action is GiftFragmentAction kind 0. create copies an instance for a
 * new continuation, and invoke runs that copy straight through.
 */
package app.pay;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment;

import payment.PaymentResult;
import app.media.scan.ResumableTask;
import image.QrImage;
import app.order.GiftCodeResult;
import app.flow.ProPayViewModel;

import kotlinx.coroutines.flow.Flow;

import valbevel.dialog.BaseDialog;

import ml.sky233.zero.music.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GiftPaymentLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which lambda body this instance runs
    public final int kind;
    /**
     * For kind 0 this holds the CoroutineScope passed to create; for kind 1 it holds the
     * GiftCodeResult given to the constructor.
     */
    public Object value;
    public final GiftFragment fragment;

    /**
     * The kind 0 constructor leaves value unset, and create fills it with the scope right after.
     */
    public GiftPaymentLambda(Continuation continuation, GiftFragment giftFragment) {
        super(2, continuation);
        this.kind = 0;
        this.fragment = giftFragment;
    }

    public GiftPaymentLambda(Object obj, Continuation continuation, GiftFragment giftFragment) {
        super(2, continuation);
        this.kind = 1;
        this.value = obj;
        this.fragment = giftFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                GiftPaymentLambda giftPaymentLambda = new GiftPaymentLambda(continuation, this.fragment);
                giftPaymentLambda.value = obj;
                return giftPaymentLambda;
            default:
                return new GiftPaymentLambda(this.value, continuation, this.fragment);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GiftPaymentLambda giftPaymentLambda = (GiftPaymentLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                giftPaymentLambda.invokeSuspend(unit);
                return unit;
            default:
                GiftPaymentLambda giftPaymentLambda2 = (GiftPaymentLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                giftPaymentLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        QrImage loadDrawable;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                // throwOnFailure rethrows if the resume value is a failed Result, before any work
                // is done.
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                GiftFragment giftFragment = this.fragment;
                Flow mutableStateFlow = ((ProPayViewModel) ((Lazy) giftFragment.viewModelHolder).getValue()).giftCodeRedeemed;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(mutableStateFlow, null, giftFragment, 11));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                GiftCodeResult giftCodeResult = (GiftCodeResult) this.value;
                GiftFragment giftFragment2 = this.fragment;
                // A null result, or one whose success is false, ends here with no UI change.
                if (giftCodeResult != null && giftCodeResult.success) {
                    String string = giftFragment2.getString(R.string.payment_success_qr_hint);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String str = ((ProPayViewModel) ((Lazy) giftFragment2.viewModelHolder).getValue()).buildQrCodeUrl();
                    // When the view model builds no URL, the dialog gets a null image and is shown
                    // without a QR code.
                    if (str != null) {
                        Context requireContext = giftFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        loadDrawable = new QrImage(requireContext, str);
                    } else {
                        loadDrawable = null;
                    }
                    // The first argument true marks the dialog as a success result. The action
                    // passed with it sets the pay_success result and finishes the activity.
                    BaseDialog paymentResult = new PaymentResult(true, string, loadDrawable, new GiftFragmentAction(giftFragment2, 0));
                    FragmentManager parentFragmentManager = giftFragment2.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    paymentResult.show(parentFragmentManager);
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
