/*
 * Open source notices screen. It inflates through OpenSourceInflater and gives the base class a
 * ViewModel that is created on the first getViewModel call and reused after that.
 */
package com.github.selbetor.zero.music.ui.setting.os;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityOpenSourceBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;
import opensource.OpenSourceInflater;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class OpenSourceActivity extends KoinViewActivityX<ActivityOpenSourceBinding> {
    
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(28, this));
    
    public OpenSourceActivity() {
        super(OpenSourceInflater.INSTANCE);
    }
    
    @Override
    public final ViewModel getViewModel() {
        // The cast throws if the lazy initializer produces any other ViewModel type.
        return (OpenSourceViewModel) ((Lazy) viewModelDelegate).getValue();
    }
}
