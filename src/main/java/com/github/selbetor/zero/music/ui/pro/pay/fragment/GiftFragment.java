package com.github.selbetor.zero.music.ui.pro.pay.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.databinding.FragmentGiftBinding;

import valbevel.fragment.KoinViewFragmentX;

import flow.OrderViewModel;

import app.stats.ViewModelLazyFactory;

import u631.u792_2;

import app.media.scan.ResumableTask;

import app.pay.GiftBindingInflater;
import app.pay.GiftFragmentAction;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

/**
 * Fragment for the gift screen. Its view model comes from viewModelHolder and is only read through
 * getViewModel().
 */
public final class GiftFragment extends KoinViewFragmentX<FragmentGiftBinding> {

  public final Object viewModelHolder;

  public GiftFragment() {
    super(GiftBindingInflater.instance);
    GiftFragmentAction factory =
        new GiftFragmentAction(GiftFragment.this, 1);
    // getViewModel() casts this holder to u52e_2, so u37f_2.ԩ must keep returning that type or the
    // cast fails at runtime.
    viewModelHolder =
        u37f_2.ԩ(
            u560_2.NONE,
            new ViewModelLazyFactory(this, factory, 13));
  }

  @Override
  public final ViewModel getViewModel() {
    return (OrderViewModel) ((u52e_2) viewModelHolder).getValue();
  }

  @Override
  public final void init() {
    // The task gets this fragment twice, once as its owner and once as the receiver.
    u792_2.ރ(
        u7ff_2.ԫ(this),
        null,
        new ResumableTask(this, null, this, 10),
        3);
  }
}
