package com.github.selbetor.zero.music.ui.menu;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SwitchedFunction;
import kotlinx.coroutines.BuildersKt;
import com.github.selbetor.zero.music.databinding.ActivityMenuBinding;

import java.util.List;

import valbevel.activity.KoinViewActivityX;

import app.layout.schema.LayoutProperties;

import mainmenu.MenuBindingInflater;
import mainmenu.PlayerStateCollector;
import com.github.selbetor.zero.music.ui.menu.MenuViewModel;
import app.menu.MenuBuilder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.theme2.ThemeViewModel;

/**
 * The MenuActivity class represents the menu screen of the application.
 * It extends the KoinViewActivityX class and fills the menu list when it is initialized.
 */
public final class MenuActivity extends KoinViewActivityX<ActivityMenuBinding> {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int initToken;
    public final Object viewModel;
    public final Object settings;
    public final MutableLiveData adapter;

    static {
        initToken = 0;
    }

    /**
     * The view model uses LazyThreadSafetyMode.NONE and the settings use SYNCHRONIZED. Keep the first read of
     * the view model on a single thread. Settings may be read first from any thread.
     */
    public MenuActivity() {
        super(MenuBindingInflater.INSTANCE);
        PlayerStateCollector viewModelInitializer = new PlayerStateCollector(this, 1);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelInitializer);
        PlayerStateCollector settingsInitializer = new PlayerStateCollector(this, 0);
        settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, settingsInitializer);
        adapter = new MutableLiveData();
    }

    @Override
    public final ViewModel getViewModel() {
        // Every call returns the instance the lazy holder built on first read. The cast fails if
        // the initializer yields another type.
        return (MenuViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void init() {
        // Reading the settings here builds them if this is their first use.
        LayoutProperties layoutProperties = ((ThemeViewModel) ((Lazy) settings).getValue()).currentTheme;
        List menu = MenuBuilder.buildMenu(new SwitchedFunction(3, layoutProperties, this));
        // The adapter is filled before the coroutine below is launched.
        adapter.setValue(menu);
        // Starts a coroutine in the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new u528_2(this, null, 17));
    }
}
