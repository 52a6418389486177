/*
 * An activity whose getViewModel() returns a MenuModel created eagerly in the constructor. Two
 * lazies are held beside it: one built by ViewModelLazyInit and one built by u58f_2. onCreate
 * calls the superclass first and then launches a u528_2 coroutine in the lifecycle scope. The
 * static Companion is a PaymentProtocolPlaceholder, created once when the class is loaded.
 */
package com.github.selbetor.zero.music.ui.pro.protocol;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.u58f_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.ActivityPaymentProtocolBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;

import app.menu.MenuModel;

import payment.protocol.PaymentProtocolInflater;
import payment.protocol.PaymentProtocolPlaceholder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PaymentProtocolActivity
    extends KoinViewActivityX<ActivityPaymentProtocolBinding> {


  public final MenuModel viewModel;

  /**
   * A synchronized lazy from ViewModelLazyInit, so its value is created on the first getValue, not
   * at construction.
   */
  public final Object viewModelHolder;

  public final Lazy protocolLazy;

  @Override
  public final ViewModel getViewModel() {
    // Returns the eager MenuModel, not the value held in viewModelHolder.
    return viewModel;
  }

  public PaymentProtocolActivity() {
    super(PaymentProtocolInflater.inflater);
    viewModel = new MenuModel();
    ViewModelLazyInit initializer =
        new ViewModelLazyInit(19, PaymentProtocolActivity.this);
    viewModelHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            initializer);
    protocolLazy =
        LazyKt.lazy(
            new u58f_2(12, PaymentProtocolActivity.this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Launched in the lifecycle scope after super.onCreate returns, and cancelled with that scope
    // when the activity is destroyed.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new u528_2(PaymentProtocolActivity.this, null, 12));
  }

  static {
    Companion = new PaymentProtocolPlaceholder();
  }

  public static final PaymentProtocolPlaceholder Companion;
}
