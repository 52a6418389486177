/*
 * An activity that lazily holds a LyricSettingViewModel, which getViewModel returns, and a
 * ThemeViewModel, and publishes a menu list through the adapter LiveData. init reads the current
 * theme's LayoutProperties and passes a SwitchedFunction bound to this activity and that theme to
 * MenuBuilder. It sets the resulting list on adapter and then launches a ZeroMultiSuspendLambda in
 * the lifecycle scope.
 */
package com.github.selbetor.zero.music.ui.setting;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SwitchedFunction;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingBinding;

import java.util.List;

import valbevel.activity.KoinViewActivityX;

import app.layout.schema.LayoutProperties;

import app.theme2.ThemeViewModel;

import app.setting2.LyricSettingViewModel;
import app.setting2.AdvanceContinuation;
import app.setting2.MusicPlayer;

import app.menu.MenuBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.coroutines.ZeroMultiSuspendLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingActivity extends KoinViewActivityX<ActivitySettingBinding> {

  public final Object settingViewModelHolder;

  public final Object themeHolder;

  /**
   * Despite its name, it holds the menu item list. init fills it with setValue, which LiveData
   * allows only on the main thread.
   */
  public final MutableLiveData adapter;

  public static final int defaultIndex;

  @Override
  public final ViewModel getViewModel() {
    return (LyricSettingViewModel) ((Lazy) settingViewModelHolder).getValue();
  }

  public SettingActivity() {
    super(MusicPlayer.INSTANCE);
    settingViewModelHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new AdvanceContinuation(this, 1));
    themeHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new AdvanceContinuation(this, 0));
    adapter = new MutableLiveData();
  }

  @Override
  public final void init() {
    // Reading themeHolder here creates the ThemeViewModel if nothing has yet. The theme is read
    // once, so the menu reflects the theme current at init.
    LayoutProperties t = ((ThemeViewModel) ((Lazy) themeHolder).getValue()).currentTheme;
    List list =
        MenuBuilder.buildMenu(
            new SwitchedFunction(2, this, t));
    adapter.setValue(list);
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new ZeroMultiSuspendLambda(this, null, this, 6));
  }

  static {
    // The static field is fixed at 0 when the class loads.
    defaultIndex = 0;
  }
}
