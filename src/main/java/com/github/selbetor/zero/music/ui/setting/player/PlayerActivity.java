package com.github.selbetor.zero.music.ui.setting.player;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.databinding.ActivitySettingPlayerBinding;

import valbevel.activity.KoinViewActivityX;

import builders.BuildersKt;
import coroutines.ClearQueueContinuation;
import app.purchase.ViewModelFactory;
import app.player5.SettingPlayerInflater;
import app.setting2.LyricSettingViewModel;
import stdlib.LazyHolder;
import stdlib.LazyThreadSafetyMode;
import stdlib.StdlibKt;

public final class PlayerActivity extends KoinViewActivityX<ActivitySettingPlayerBinding> {
    
    public PlayerActivity() {
        super(SettingPlayerInflater.INSTANCE);
    }
    
    public final Object viewModelDelegate = StdlibKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(2, this));
    
    public final u78e_2 playerSettings = new u78e_2(2);
    
    @Override
    public final void init() {
        // The current state is read and applied before the coroutine below is launched, so
        // playerSettings starts from the existing value. The state must hold a String, or the cast
        // throws.
        String currentValue = (String) ((LyricSettingViewModel) ((LazyHolder) viewModelDelegate).getValue()).settings.state.getValue();
        playerSettings.ސ(currentValue);
        
        // Launched only after playerSettings has been seeded with the current value.
        BuildersKt.launch(u7ff_2.ԫ(this), null, new ClearQueueContinuation(this, null, this, 12), 3);
    }
    
    @Override
    public final ViewModel getViewModel() {
        return (LyricSettingViewModel) ((LazyHolder) viewModelDelegate).getValue();
    }
}
