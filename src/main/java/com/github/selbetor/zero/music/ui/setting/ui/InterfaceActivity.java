/*
 * Interface settings screen. At construction it sets up a lazy LyricSettingViewModel and one
 * result launcher. When init runs, it copies three stored settings into local fields, two u78e_2
 * holders and fontSize, and then starts a coroutine in the activity's lifecycle scope, tagged
 * u52a_2 12.
 */
package com.github.selbetor.zero.music.ui.setting.ui;

import android.support.v4.media.u52c_2;

import androidx.emoji2.text.u78e_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.u52a_2;
import androidx.lifecycle.u865_2;

import com.github.selbetor.zero.music.databinding.ActivitySettingInterfaceBinding;

import valbevel.activity.KoinViewActivityX;

import app.lyric.task.InterfaceSettingInflater;

import app.setting.ProgressBarTouchMode;

import app.setting2.LyricSettingViewModel;

import app.flow.ViewModelLazyInit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;


public final class InterfaceActivity extends KoinViewActivityX<ActivitySettingInterfaceBinding> {

    public final Object viewModelDelegate;

    public final ActivityResultLauncher resultLauncher;

    /**
     * Despite its name, this holder is filled in init with the backgroundStyle string.
     */
    public final u78e_2 fontNameHolder = new u78e_2(2);

    /**
     * Despite its name, this holder receives the progress-bar touch mode's value field in init.
     */
    public final u78e_2 lyricFontHolder = new u78e_2(2);

    /**
     * Stays at 100 until init replaces it with the stored app scale clamped to 80..120.
     */
    public int fontSize = 100;

    public boolean hasChanged;

    public InterfaceActivity() {
        super(InterfaceSettingInflater.INSTANCE);
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(7, this));

        this.resultLauncher = registerForActivityResult(
                new u865_2(1),
                new u52c_2(6, this));
        Intrinsics.checkNotNullExpressionValue(this.resultLauncher, "registerForActivityResult(...)");
    }

    @Override
    public final void init() {
        // The cast throws if backgroundStyle does not hold a String.
        this.fontNameHolder.ސ((String) getViewModel().interfaceSetting.backgroundStyle.getValue());

        ProgressBarTouchMode state = (ProgressBarTouchMode) getViewModel().interfaceSetting.progressBarTouchMode.getValue();
        // The holder stores the enum's value field, not the enum constant.
        this.lyricFontHolder.ސ(state.value);

        // Keep the stored size within 80..120
        this.fontSize = RangesKt.coerceIn(((Number) getViewModel().appSetting.appScale.getValue()).intValue(), 80, 120);

        // fontSize is already clamped at this point; for example, a stored scale of 150 becomes
        // 120 and 60 becomes 80. The coroutine belongs to lifecycleScope, so it is cancelled when
        // the activity is destroyed. An empty context and DEFAULT start keep the scope's
        // main-thread dispatcher and schedule the coroutine immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new u52a_2(this, null, this, 12));
    }

    @Override
    public final LyricSettingViewModel getViewModel() {
        // The return type is narrowed so that init can reach interfaceSetting and appSetting
        // without casting.
        return (LyricSettingViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }
}
