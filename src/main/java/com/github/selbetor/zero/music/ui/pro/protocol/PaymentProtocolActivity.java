package com.github.selbetor.zero.music.ui.pro.protocol;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.u58f_2;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.databinding.ActivityPaymentProtocolBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;

import app.menu.MenuModel;

import payment.protocol.PaymentProtocolInflater;
import payment.protocol.PaymentProtocolPlaceholder;

import u631.u792_2;

import ue44.u37f_2;
import ue44.u560_2;
import ue44.u781_2;

/**
 * getViewModel() returns the MenuModel created in the constructor, not the value in
 * viewModelHolder.
 */
public final class PaymentProtocolActivity
    extends KoinViewActivityX<ActivityPaymentProtocolBinding> {


  public final MenuModel viewModel;

  public final Object viewModelHolder;

  public final u781_2 protocolLazy;

  @Override
  public final ViewModel getViewModel() {
    return viewModel;
  }

  public PaymentProtocolActivity() {
    super(PaymentProtocolInflater.instance);
    viewModel = new MenuModel();
    ViewModelLazyInit initializer =
        new ViewModelLazyInit(19, PaymentProtocolActivity.this);
    // This holder uses SYNCHRONIZED, unlike the NONE used by the pay fragments.
    viewModelHolder =
        u37f_2.ԩ(
            u560_2.SYNCHRONIZED,
            initializer);
    protocolLazy =
        u37f_2.Ԫ(
            new u58f_2(12, PaymentProtocolActivity.this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run before the task is launched on this activity.
    super.onCreate(savedInstanceState);
    u792_2.ރ(
        u7ff_2.ԫ(this),
        null,
        new u528_2(PaymentProtocolActivity.this, null, 12),
        3);
  }

  static {
    // Assigning a static field before its declaration is legal Java. Reading Companion by simple
    // name here would not compile.
    Companion = new PaymentProtocolPlaceholder();
  }

  public static final PaymentProtocolPlaceholder Companion;
}
