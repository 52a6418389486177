/*
 * Screen for custom scan folders, built the same way as the other setting activities. The
 * constructor gives KoinViewActivityX its inflater, defers view model creation to a lazy value,
 * and registers a result launcher whose results go to a TaggedHandler bound to this activity.
 */
package com.github.selbetor.zero.music.ui.setting.scan.custom;

import androidx.lifecycle.u865_2;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanCustomBinding;

import valbevel.activity.KoinViewActivityX;

import app.purchase.ViewModelFactory;

import app.bridge.TaggedHandler;

import settings.SettingScanCustomInflater;
import settings.CustomFolderViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Activity for managing custom folder scan settings.
 */
public final class CustomFolderActivity
        extends KoinViewActivityX<ActivitySettingScanCustomBinding> {

    /**
     * Holds a kotlin Lazy typed as Object, so every read has to cast it back before calling
     * getValue.
     */
    public final Object viewModelDelegate;

    /**
     * Launcher paired with contract u865_2(13); results are delivered to TaggedHandler tag 7,
     * which holds a reference to this activity.
     */
    public final ActivityResultLauncher resultLauncher;

    public CustomFolderActivity() {
        super(SettingScanCustomInflater.INFLATER);
        // ViewModelFactory tag 12 is invoked on first access and not during construction, so
        // creation waits until the view model is actually needed.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelFactory(12, this));

        this.resultLauncher = registerForActivityResult(
                new u865_2(13),
                new TaggedHandler(7, this));
        // Fails fast if registerForActivityResult returned null; it stays in the constructor
        // because registration is not allowed after the activity has started.
        Intrinsics.checkNotNullExpressionValue(this.resultLauncher, "registerForActivityResult(...)");
    }

    @Override
    public final ViewModel getViewModel() {
        // Each call returns the single cached CustomFolderViewModel.
        return (CustomFolderViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }
}
