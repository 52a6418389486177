/*
 * A fragment that drives an order through a ProPayViewModel held behind a lazy. init first
 * launches a ResumableTask in the lifecycle scope and then asks the view model to create an order
 * in the view model's own scope. showCountdown is a static helper that writes a status message,
 * hides the message text view and shows a PaymentResult dialog on the parent fragment manager. The
 * lastStatus field is the shared state that keeps the dialog from repeating for the same status
 * twice in a row.
 */
package com.github.selbetor.zero.music.ui.pro.pay.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.github.selbetor.zero.music.databinding.FragmentWechatPayBinding;

import valbevel.dialog.BaseDialog;
import valbevel.fragment.KoinViewFragmentX;

import app.flow.OrderStatusContinuationKt;
import app.flow.ProPayViewModel;

import app.stats.ViewModelLazyFactory;


import app.order.OrderStatus;

import payment.PaymentResult;
import kotlin.Unit;

import app.purchase.ViewModelFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.pay.WechatBindingInflater;
import app.pay.WechatPayFragmentAction;

import app.media.scan.ResumableTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class WechatPayFragment extends KoinViewFragmentX<FragmentWechatPayBinding> {

  public final Object viewModelHolder;

  /**
   * Uses the default synchronized mode, unlike the view model holder. It is built from a
   * WechatPayFragmentAction bound to this fragment.
   */
  public final Lazy countdownLazy;

  public boolean paymentDone;

  /**
   * Holds the last OrderStatus for which showCountdown showed a dialog. It is null until then, so
   * the first non-null status always shows one.
   */
  public OrderStatus lastStatus;

  public WechatPayFragment() {
    super(WechatBindingInflater.instance);
    ViewModelFactory creator =
        new ViewModelFactory(14, this);
    ViewModelLazyFactory lazyFactory =
        new ViewModelLazyFactory(this, creator, 14);
    // getViewModel() and init() both cast this holder to Lazy and read the same ProPayViewModel.
    viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, lazyFactory);
    countdownLazy =
        LazyKt.lazy(
            new WechatPayFragmentAction(WechatPayFragment.this, 0));
  }

  @Override
  public final ViewModel getViewModel() {
    return (ProPayViewModel) ((Lazy) viewModelHolder).getValue();
  }

  @Override
  public final void init() {
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new ResumableTask(this, null, this, 12));
    // This is the same lazy that getViewModel() reads. Whichever of the two runs first creates the
    // instance, and both see the same view model.
    ProPayViewModel value = (ProPayViewModel) ((Lazy) viewModelHolder).getValue();
    value.logger.info("Create order requested");
    // Runs in viewModelScope, not in lifecycleScope. The order request is not cancelled when the
    // fragment's lifecycle ends, only when the view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> OrderStatusContinuationKt.createOrder(value, (kotlin.coroutines.Continuation) continuation));
  }

  /**
   * The status text is updated on every call, but only a change of status shows a dialog. For
   * example, statuses A, A, B show two dialogs, and A, B, A show three, since only the last status
   * is remembered. messageId is passed to setText(int), so it must be a string resource id.
   */
  public static final void showCountdown(WechatPayFragment wechatPayFragment, OrderStatus orderStatus, int messageId) {
    wechatPayFragment.getBinding().statusText.setText(messageId);
    View tvCountdown = wechatPayFragment.getBinding().messageText;
    // 8 is View.GONE, so the message text view takes no layout space, not just stays invisible.
    tvCountdown.setVisibility(8);
    // The result dialog is shown only once for each status.
    if (wechatPayFragment.lastStatus == orderStatus) {
      return;
    }
    wechatPayFragment.lastStatus = orderStatus;
    // The dialog's callback returns Unit.INSTANCE and does nothing else.
    BaseDialog d =
        new PaymentResult(
            false,
            "",
            null,
            () -> Unit.INSTANCE);
    FragmentManager parentFragmentManager =
        wechatPayFragment.getParentFragmentManager();
    d.show(parentFragmentManager);
  }
}
