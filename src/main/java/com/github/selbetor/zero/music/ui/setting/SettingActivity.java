package com.github.selbetor.zero.music.ui.setting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u79c_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u864_2;

import com.github.selbetor.zero.music.databinding.ActivitySettingBinding;

import java.util.List;

import valbevel.activity.KoinViewActivityX;

import app.layout.schema.LayoutProperties;

import app.theme2.ThemeViewModel;

import app.setting2.LyricSettingViewModel;
import settings.SettingBindingInflater;
import settings.SettingViewModelInit;

import app.menu.MenuBuilder;

import u631.u792_2;

import app.coroutines.ZeroMultiSuspendLambda;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;

/**
 * Settings screen. The menu is built once in init() from the theme current at that moment.
 */
public final class SettingActivity extends KoinViewActivityX<ActivitySettingBinding> {

  public final Object settingViewModelHolder;

  public final Object themeHolder;

  public final u79c_2 adapter;

  /**
   * Set to 0 in the static block below.
   */
  public static final int defaultIndex;

  @Override
  public final ViewModel getViewModel() {
    return (LyricSettingViewModel) ((u52e_2) settingViewModelHolder).getValue();
  }

  public SettingActivity() {
    super(SettingBindingInflater.instance);
    settingViewModelHolder =
        u37f_2.ԩ(
            u560_2.NONE,
            new SettingViewModelInit(this, 1));
    themeHolder =
        u37f_2.ԩ(
            u560_2.SYNCHRONIZED,
            new SettingViewModelInit(this, 0));
    adapter = new u79c_2();
  }

  @Override
  public final void init() {
    // currentTheme is read once, so the menu built below does not change with later theme changes.
    LayoutProperties t = ((ThemeViewModel) ((u52e_2) themeHolder).getValue()).currentTheme;
    List list =
        MenuBuilder.build(
            new u864_2(2, this, t));
    // The adapter is filled before the task is launched, so the list exists before that task runs.
    adapter.ՠ(list);
    u792_2.ރ(
        u7ff_2.ԫ(this),
        null,
        new ZeroMultiSuspendLambda(this, null, this, 6),
        3);
  }

  static {
    defaultIndex = 0;
  }
}
