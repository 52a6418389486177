/*
 * Player settings screen. init reads the current player value from the LyricSettingViewModel,
 * passes it to playerSettings, and then starts a lifecycle-bound coroutine. getViewModel returns
 * that same lazily built instance.
 */
package com.github.selbetor.zero.music.ui.setting.player;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.selbetor.zero.music.databinding.ActivitySettingPlayerBinding;

import valbevel.activity.KoinViewActivityX;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.ClearQueueContinuation;
import app.purchase.ViewModelFactory;
import app.player5.SettingPlayerInflater;
import app.setting2.LyricSettingViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class PlayerActivity extends KoinViewActivityX<ActivitySettingPlayerBinding> {
    
    public PlayerActivity() {
        super(SettingPlayerInflater.INSTANCE);
    }
    
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(2, this));
    
    public final u78e_2 playerSettings = new u78e_2(2);
    
    @Override
    public final void init() {
        // Reading the lazy here creates the ViewModel if it does not exist yet. The String cast
        // throws unless the player value is a String or null.
        String currentValue = (String) ((LyricSettingViewModel) ((Lazy) viewModelDelegate).getValue()).playSetting.player.getValue();
        playerSettings.ސ(currentValue);
        
        // The launch comes only after the call above returns. Its job runs in lifecycleScope and
        // is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearQueueContinuation(this, null, this, 12));
    }
    
    @Override
    public final ViewModel getViewModel() {
        return (LyricSettingViewModel) ((Lazy) viewModelDelegate).getValue();
    }
}
