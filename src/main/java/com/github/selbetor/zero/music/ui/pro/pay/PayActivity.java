/*
 * Runs the pay screen with a lazily created ProPayViewModel. The constructor sets up a processing
 * flag that starts false, a payMethods object and an activity-result launcher whose results go to
 * PayResultCallback. init passes "wechat" to payMethods and subscribes to the view model's message
 * LiveData. onResume launches a coroutine in the view model's scope on each return to the screen.
 */
package com.github.selbetor.zero.music.ui.pro.pay;

import androidx.activity.result.ActivityResultLauncher;
import androidx.emoji2.text.u78e_2;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.github.selbetor.zero.music.databinding.ActivityPayBinding;

import valbevel.activity.KoinViewActivityX;

import payment.PayActivityInflater;
import payment.PayResultCallback;
import app.flow.ProPayViewModel;
import app.flow.ViewModelLazyInit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PayActivity extends KoinViewActivityX<ActivityPayBinding> {
    public static final int $stable;
    public final Object viewModelLazy;
    public final MutableLiveData processing;
    public final u78e_2 payMethods;
    public final ActivityResultLauncher payResultLauncher;

    static {
        $stable = 0;
    }

    public PayActivity() {
        super(PayActivityInflater.INSTANCE);
        ViewModelLazyInit initializer = new ViewModelLazyInit(0, this);
        // NONE gives no locking, so the view model must only be fetched on the main thread, as
        // these callbacks do.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        // Starts as FALSE, so anything observing it first sees the not-processing state.
        processing = new MutableLiveData(Boolean.FALSE);
        payMethods = new u78e_2(2);
        // registerForActivityResult has to run before the activity reaches STARTED. Creating the
        // launcher in the constructor as a field meets that rule no matter when it is later
        // launched.
        payResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PayResultCallback(0, this));
    }

    @Override
    public final void init() {
        payMethods.ސ("wechat");
        // With this activity as the owner, messages are delivered only while it is at least
        // started, and the observer is removed on destroy.
        LiveData messageLive = getViewModel().getMessageLive();
        // Each message (a restore's outcome) is shown as a toast.
        androidx.lifecycle.Observer observer = message -> valbevel.extension.TextKt.toast((String) message);
        messageLive.observe(this, observer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProPayViewModel viewModel = getViewModel();
        // This runs on every resume. Because the view model scope owns the job, pausing or
        // recreating the activity does not cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u52a_2(viewModel, null, 8));
    }

    @Override
    public final ProPayViewModel getViewModel() {
        return (ProPayViewModel) ((Lazy) viewModelLazy).getValue();
    }
}
