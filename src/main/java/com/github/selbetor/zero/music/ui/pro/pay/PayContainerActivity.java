/*
 * Hosts a single payment fragment chosen from the intent's pay_type extra, after applying an
 * optional title from the title extra. The screen is kept on from init until onDestroy. A
 * WechatPayType shows WechatPayFragment and a GiftPayType shows GiftFragment. Any other PayType
 * throws, and a missing or non-PayType extra leaves the container empty.
 */
package com.github.selbetor.zero.music.ui.pro.pay;

import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityPayContainerBinding;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;

import java.io.Serializable;

import valbevel.activity.KoinViewActivityX;
import valbevel.fragment.KoinViewFragmentX;

import ml.sky233.zero.music.R;

import payment.GiftPayType;
import app.flow.PayContainerBindingInflater;
import payment.PayType;
import app.flow.ProPayViewModel;
import app.flow.ViewModelLazyInit;
import payment.WechatPayType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PayContainerActivity extends KoinViewActivityX<ActivityPayContainerBinding> {
    public final Object viewModelLazy;

    public PayContainerActivity() {
        super(PayContainerBindingInflater.INSTANCE);
        ViewModelLazyInit initializer = new ViewModelLazyInit(1, this);
        // NONE means no locking, so the view model must only be read from the main thread.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final ViewModel getViewModel() {
        return (ProPayViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            // Without a title extra, the title bar keeps whatever title the layout gives it.
            getBinding().titleBar.setTitle(title);
        }
        // The flag stops the display from turning off while this screen is visible; onDestroy
        // clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Serializable serializableExtra = getIntent().getSerializableExtra("pay_type");
        PayType payType;
        // instanceof is false for null, so a missing extra and an extra of another type both end
        // up as null.
        if (serializableExtra instanceof PayType) {
            payType = (PayType) serializableExtra;
        } else {
            payType = null;
        }
        // With no usable pay type the method stops before any fragment work, but the title and
        // keep-screen-on flag are already applied.
        if (payType == null) {
            return;
        }
        KoinViewFragmentX fragment;
        if (payType instanceof WechatPayType) {
            fragment = new WechatPayFragment();
        } else {
            if (!(payType instanceof GiftPayType)) {
                // Only WechatPayType and GiftPayType are handled; any other PayType reaches this
                // throw, so a new kind needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            fragment = new GiftFragment();
        }
        // Show the fragment for the chosen pay type in the container
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in fragment_container, so running this
        // again swaps the fragment instead of stacking a second one.
        transaction.replace(R.id.fragment_container, fragment, null);
        // commit is asynchronous: the fragment attaches when the manager next runs its pending
        // transactions, not before init returns.
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the addFlags call in init so the flag does not outlive this activity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
