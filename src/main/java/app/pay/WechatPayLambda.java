/*
 * Coroutine body for the WeChat pay screen, one class with three kinds picked by the kind field.
 * Kind 0 receives the fragment's CoroutineScope and launches two PayFlowCollectCoroutine jobs, one
 * on the view model's selectedOrderId flow and one on orderStatusFlow. Kind 1 receives a String
 * and draws it as a QR image in the qrCode view. Kind 2 receives an OrderStatus and updates the
 * status text, the countdown view and the success dialog. WechatPayStateCollector builds kinds 1
 * and 2 for each emitted value and runs them on the main dispatcher.
 */
package app.pay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import kotlin.NoWhenBranchMatchedException;

import com.github.selbetor.zero.music.databinding.FragmentWechatPayBinding;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;

import payment.PaymentResult;
import image.QrImage;
import app.order.OrderStatus;
import app.flow.ProPayViewModel;

import valbevel.dialog.BaseDialog;

import kotlinx.coroutines.flow.MutableStateFlow;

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

public final class WechatPayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which lambda body this instance runs
    public final int kind;
    /**
     * Holds the CoroutineScope for kind 0, the String to encode for kind 1, or the OrderStatus for
     * kind 2.
     */
    public Object value;
    public final WechatPayFragment fragment;

    /**
     * Used for kinds 1 and 2, which need their value fixed at construction; the two-argument
     * constructor below always makes kind 0.
     */
    public WechatPayLambda(Object obj, Continuation continuation, WechatPayFragment wechatPayFragment, int i) {
        super(2, continuation);
        this.kind = i;
        this.value = obj;
        this.fragment = wechatPayFragment;
    }

    public WechatPayLambda(Continuation continuation, WechatPayFragment wechatPayFragment) {
        super(2, continuation);
        this.kind = 0;
        this.fragment = wechatPayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                WechatPayLambda wechatPayLambda = new WechatPayLambda(continuation, this.fragment);
                wechatPayLambda.value = obj;
                return wechatPayLambda;
            case 1:
                return new WechatPayLambda(this.value, continuation, this.fragment, 1);
            default:
                return new WechatPayLambda(this.value, continuation, this.fragment, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                WechatPayLambda wechatPayLambda = (WechatPayLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                wechatPayLambda.invokeSuspend(unit);
                return unit;
            case 1:
                WechatPayLambda wechatPayLambda2 = (WechatPayLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                wechatPayLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                WechatPayLambda wechatPayLambda3 = (WechatPayLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                wechatPayLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit2;
        Drawable loadDrawable;
        QrImage successDrawable;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.value;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                WechatPayFragment wechatPayFragment = this.fragment;
                MutableStateFlow mutableStateFlow = ((ProPayViewModel) ((Lazy) wechatPayFragment.viewModelHolder).getValue()).selectedOrderId;
                // Both launches run side by side in the same scope, so order-id updates and status
                // updates are collected independently and both stop when the scope is cancelled.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayFlowCollectCoroutine(mutableStateFlow, null, wechatPayFragment, 0));
                MutableStateFlow mutableStateFlow2 = ((ProPayViewModel) ((Lazy) wechatPayFragment.viewModelHolder).getValue()).orderStatusFlow;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayFlowCollectCoroutine(mutableStateFlow2, null, wechatPayFragment, 1));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                String str = (String) this.value;
                WechatPayFragment wechatPayFragment2 = this.fragment;
                ImageView imageView = ((FragmentWechatPayBinding) wechatPayFragment2.getBinding()).qrCode;
                // A null order id clears the QR image instead of leaving the previous code
                // visible.
                if (str != null) {
                    // The context for QrImage comes from the fragment's countdownLazy value, cast
                    // to Context.
                    loadDrawable = new QrImage((Context) wechatPayFragment2.countdownLazy.getValue(), str);
                } else {
                    loadDrawable = null;
                }
                imageView.setImageDrawable(loadDrawable);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                OrderStatus orderStatus = (OrderStatus) this.value;
                WechatPayFragment wechatPayFragment3 = this.fragment;
                // The branches follow the OrderStatus declaration order through ordinal(), so
                // reordering that enum's constants changes which text each status shows. For
                // example, ordinal 3 shows the cancelled text.
                switch (orderStatus.ordinal()) {
                    case 0:
                        ((FragmentWechatPayBinding) wechatPayFragment3.getBinding()).statusText.setText(R.string.payment_status_pending);
                        View view = ((FragmentWechatPayBinding) wechatPayFragment3.getBinding()).messageText;
                        Intrinsics.checkNotNullExpressionValue(view, "tvCountdown");
                        // 0 is View.VISIBLE, so the countdown view appears while the order is
                        // pending.
                        view.setVisibility(0);
                        unit2 = Unit.INSTANCE;
                        break;
                    case 1:
                        ((FragmentWechatPayBinding) wechatPayFragment3.getBinding()).statusText.setText(R.string.payment_success);
                        View view2 = ((FragmentWechatPayBinding) wechatPayFragment3.getBinding()).messageText;
                        Intrinsics.checkNotNullExpressionValue(view2, "tvCountdown");
                        // 8 is View.GONE, which hides the countdown view once the order is paid.
                        view2.setVisibility(8);
                        // paymentDone makes the success dialog appear at most once while the flag
                        // stays true. A state flow hands its current value to each new collector,
                        // so without the flag a later collection would show a second dialog.
                        if (!wechatPayFragment3.paymentDone) {
                            wechatPayFragment3.paymentDone = true;
                            String string = wechatPayFragment3.getString(R.string.payment_success_qr_hint);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String str2 = ((ProPayViewModel) ((Lazy) wechatPayFragment3.viewModelHolder).getValue()).buildQrCodeUrl();
                            // Without a URL, the dialog is shown with a null image.
                            if (str2 != null) {
                                Context requireContext = wechatPayFragment3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                successDrawable = new QrImage(requireContext, str2);
                            } else {
                                successDrawable = null;
                            }
                            // Action kind 1 is the one that sets the pay_success result and
                            // finishes the activity; kind 0 would only return a context.
                            BaseDialog paymentResult = new PaymentResult(true, string, successDrawable, new WechatPayFragmentAction(wechatPayFragment3, 1));
                            FragmentManager parentFragmentManager = wechatPayFragment3.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                            paymentResult.show(parentFragmentManager);
                            unit2 = Unit.INSTANCE;
                            break;
                        } else {
                            unit2 = Unit.INSTANCE;
                            break;
                        }
                    case 2:
                        // Expired, cancelled and failed statuses all go through showCountdown,
                        // each with its own message id.
                        WechatPayFragment.showCountdown(wechatPayFragment3, orderStatus, R.string.payment_status_expired);
                        unit2 = Unit.INSTANCE;
                        break;
                    case 3:
                        WechatPayFragment.showCountdown(wechatPayFragment3, orderStatus, R.string.payment_status_cancelled);
                        unit2 = Unit.INSTANCE;
                        break;
                    case 4:
                        WechatPayFragment.showCountdown(wechatPayFragment3, orderStatus, R.string.payment_status_failure);
                        unit2 = Unit.INSTANCE;
                        break;
                    default:
                        // Reached only for an ordinal above 4, that is, when OrderStatus has more
                        // constants than the five handled here.
                        throw new NoWhenBranchMatchedException();
                }
                return unit2;
        }
    }
}
