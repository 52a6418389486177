package com.github.selbetor.zero.music.ui.menu;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.u79c_2;
import androidx.lifecycle.u864_2;

import builders.CoroutineBuilders;

import com.github.selbetor.zero.music.databinding.ActivityMenuBinding;

import java.util.List;

import valbevel.activity.KoinViewActivityX;

import app.layout.schema.LayoutProperties;

import mainmenu.MenuBindingInflater;
import mainmenu.PlayerStateCollector;
import mainmenu.UrlImageSource;

import app.menu.MenuBuilder;

import runtime.LazyHolder;
import runtime.LazyMode;
import runtime.LazyValue;

import app.theme2.ThemeViewModel;

/**
 * The MenuActivity class represents the menu screen of the application.
 * It extends the KoinViewActivityX class and fills the menu list when it is initialized.
 */
public final class MenuActivity extends KoinViewActivityX<ActivityMenuBinding> {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int stability;
    public final Object viewModel;
    public final Object settings;
    public final u79c_2 adapter;

    static {
        stability = 0;
    }

    /**
     * The view model uses LazyMode.NONE and the settings use SYNCHRONIZED. Keep the first read of
     * the view model on a single thread. Settings may be read first from any thread.
     */
    public MenuActivity() {
        super(MenuBindingInflater.INSTANCE);
        PlayerStateCollector viewModelInitializer = new PlayerStateCollector(this, 1);
        viewModel = LazyHolder.lazy(LazyMode.NONE, viewModelInitializer);
        PlayerStateCollector settingsInitializer = new PlayerStateCollector(this, 0);
        settings = LazyHolder.lazy(LazyMode.SYNCHRONIZED, settingsInitializer);
        adapter = new u79c_2();
    }

    @Override
    public final ViewModel getViewModel() {
        // Every call returns the instance the lazy holder built on first read. The cast fails if
        // the initializer yields another type.
        return (UrlImageSource) ((LazyValue) viewModel).getValue();
    }

    @Override
    public final void init() {
        // Reading the settings here builds them if this is their first use.
        LayoutProperties layoutProperties = ((ThemeViewModel) ((LazyValue) settings).getValue()).layoutProperties;
        List menu = MenuBuilder.buildMenu(new u864_2(3, layoutProperties, this));
        // The adapter is filled before the coroutine below is launched.
        adapter.ՠ(menu);
        // Starts a coroutine in the activity's lifecycle scope.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new u528_2(this, null, 17), 3);
    }
}
