package com.github.selbetor.zero.music.ui.pro.pay.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.databinding.FragmentWechatPayBinding;

import valbevel.dialog.BaseDialog;
import valbevel.fragment.KoinViewFragmentX;

import app.flow.OrderStatusContinuation;
import flow.OrderViewModel;

import app.stats.ViewModelLazyFactory;

import app.menu.LazyValue;

import app.order.OrderStatus;

import payment.PaymentResult;

import app.purchase.ViewModelFactory;

import u631.u792_2;

import app.pay.WechatBindingInflater;
import app.pay.WechatPayFragmentAction;

import app.media.scan.ResumableTask;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;
import ue44.u781_2;

/**
 * Fragment that starts an order and shows a result dialog for each distinct status.
 */
public final class WechatPayFragment extends KoinViewFragmentX<FragmentWechatPayBinding> {

  public final Object viewModelHolder;

  public final u781_2 countdownLazy;

  public boolean paymentDone;

  public OrderStatus lastStatus;

  public WechatPayFragment() {
    super(WechatBindingInflater.instance);
    ViewModelFactory creator =
        new ViewModelFactory(14, this);
    ViewModelLazyFactory lazyFactory =
        new ViewModelLazyFactory(this, creator, 14);
    // getViewModel() and init() both cast this holder to u52e_2 and read the same OrderViewModel.
    viewModelHolder = u37f_2.ԩ(u560_2.NONE, lazyFactory);
    countdownLazy =
        u37f_2.Ԫ(
            new WechatPayFragmentAction(WechatPayFragment.this, 0));
  }

  @Override
  public final ViewModel getViewModel() {
    return (OrderViewModel) ((u52e_2) viewModelHolder).getValue();
  }

  @Override
  public final void init() {
    u792_2.ރ(
        u7ff_2.ԫ(this),
        null,
        new ResumableTask(this, null, this, 12),
        3);
    OrderViewModel value = (OrderViewModel) ((u52e_2) viewModelHolder).getValue();
    // The log line is written before the order task is launched.
    value.logger.info("Create order requested");
    // The order task is launched on the view model, after the fragment's own task has been
    // launched.
    u792_2.ރ(u7ff_2.ԭ(value), null, new OrderStatusContinuation(value, null), 3);
  }

  /**
   * The text and the hidden countdown are applied on every call, including a repeated status. Only
   * the dialog is skipped for a repeat.
   */
  public static final void showCountdown(WechatPayFragment wechatPayFragment, OrderStatus orderStatus, int messageId) {
    wechatPayFragment.getBinding().statusText.setText(messageId);
    View tvCountdown = wechatPayFragment.getBinding().tvCountdown;
    // 8 is View.GONE, so the countdown takes no layout space.
    tvCountdown.setVisibility(8);
    // The result dialog is shown only once for each status.
    if (wechatPayFragment.lastStatus == orderStatus) {
      return;
    }
    wechatPayFragment.lastStatus = orderStatus;
    BaseDialog d =
        new PaymentResult(
            false,
            "",
            null,
            new LazyValue(0));
    FragmentManager parentFragmentManager =
        wechatPayFragment.getParentFragmentManager();
    // The dialog is shown on the parent fragment manager, not this fragment's child manager.
    d.show(parentFragmentManager);
  }
}
