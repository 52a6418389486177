/*
 * Settings screen for the scan blacklist. The constructor passes a binding inflater to
 * KoinViewActivityX, sets up a view model that is built on first use, and registers one
 * activity-result launcher. getViewModel unwraps that lazy value for the base class.
 */
package com.github.selbetor.zero.music.ui.setting.scan.blacklist;

import android.support.v4.media.u52c_2;

import androidx.lifecycle.u865_2;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanBlacklistBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;

import blacklist.BlacklistInflater;
import blacklist.BlacklistViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class BlacklistActivity
extends KoinViewActivityX<ActivitySettingScanBlacklistBinding> {

    public final Object viewModelDelegate;
    public final ActivityResultLauncher resultLauncher;

    public BlacklistActivity() {
        super(BlacklistInflater.INSTANCE);
        // ViewModelLazyInit with tag 29 runs only on the first getValue call. NONE mode takes no
        // lock, so the lazy should be read from a single thread only.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(29, this));

        // Register for activity result
        this.resultLauncher = registerForActivityResult(
                new u865_2(8),
                new u52c_2(21, this));
        // Registration has to happen during construction, because the result API rejects
        // registration once the activity has started. The check throws at once if registration
        // returned null.
        Intrinsics.checkNotNullExpressionValue(this.resultLauncher, "registerForActivityResult(...)");
    }

    @Override
    public final ViewModel getViewModel() {
        // The first call builds the BlacklistViewModel and later calls return the same instance;
        // the cast fails if the factory produces another type.
        return (BlacklistViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }
}
