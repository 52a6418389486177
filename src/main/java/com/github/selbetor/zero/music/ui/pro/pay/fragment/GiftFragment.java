/*
 * A fragment that lazily resolves a ProPayViewModel and, on init, starts a ResumableTask coroutine
 * tied to its lifecycle. The constructor passes a GiftFragmentAction bound to this fragment into a
 * ViewModelLazyFactory and wraps that in an unsynchronized lazy. The view model is therefore built
 * on the first getViewModel() call, not at construction, and every later call returns that same
 * instance.
 */
package com.github.selbetor.zero.music.ui.pro.pay.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.FragmentGiftBinding;

import valbevel.fragment.KoinViewFragmentX;

import app.flow.ProPayViewModel;

import app.stats.ViewModelLazyFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.media.scan.ResumableTask;

import app.pay.GiftBindingInflater;
import app.pay.GiftFragmentAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class GiftFragment extends KoinViewFragmentX<FragmentGiftBinding> {

  /**
   * Typed as Object, but the stored value is the Lazy that LazyKt.lazy returns.
   */
  public final Object viewModelHolder;

  public GiftFragment() {
    super(GiftBindingInflater.instance);
    GiftFragmentAction factory =
        new GiftFragmentAction(GiftFragment.this, 1);
    // getViewModel() casts this holder to Lazy, so LazyKt.lazy must keep returning that type or the
    // cast fails at runtime.
    viewModelHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelLazyFactory(this, factory, 13));
  }

  @Override
  public final ViewModel getViewModel() {
    return (ProPayViewModel) ((Lazy) viewModelHolder).getValue();
  }

  @Override
  public final void init() {
    // The task runs in the lifecycle scope, so it is cancelled when this fragment's lifecycle is
    // destroyed.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new ResumableTask(this, null, this, 10));
  }
}
