/*
 * Theme screen that lazily builds its ThemeViewModel and a second SYNCHRONIZED lazy value stored
 * as themeHolder. It also registers an activity-result launcher during construction, and the
 * result of that launcher is handed to the u52c_2 callback built with this activity.
 */
package com.github.selbetor.zero.music.ui.theme;

import android.support.v4.media.u52c_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.u865_2;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityThemeBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ActivityThemeBindingInflater;
import app.theme.ThemeActivityProvider;
import app.theme.ThemeViewModel;

public final class ThemeActivity extends KoinViewActivityX<ActivityThemeBinding> {
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ThemeActivityProvider(this, 2));
    public final Object themeHolder;

    public final ActivityResultLauncher launcher;

    public static final int index = 0;

    public ThemeActivity() {
        super(ActivityThemeBindingInflater.INSTANCE);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeActivityProvider(this, 0));
        this.themeHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeActivityProvider(this, 1));
        // Registration happens in the constructor because AndroidX accepts
        // registerForActivityResult only before the activity reaches STARTED; a later call throws
        // IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new u865_2(6), new u52c_2(10, this));
        // Throws a NullPointerException naming the expression if registration returned null, so
        // launcher is never stored as null.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }

    @Override
    public final void init() {
    }

    @Override
    public final ViewModel getViewModel() {
        return (ThemeViewModel) ((Lazy) this.viewModel).getValue();
    }
}
