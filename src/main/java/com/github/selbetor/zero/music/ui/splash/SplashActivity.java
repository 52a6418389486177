package com.github.selbetor.zero.music.ui.splash;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.ClearQueueContinuation;
import app.purchase.ViewModelFactory;
import app.script.call.EntityInsertionAdapter;
import splash.SplashInitializer;
import splash.SplashServiceConnection;

import logging.Logger2;

import base.RemoveItemContinuation;

import builders.CoroutineBuilders;

import callbacks.VolumeCallback;

import insets.InsetsApi30Helper;
import insets.InsetsApi26Helper;
import insets.InsetsApi35Helper;

import views.ViewUtils;

import prefs.AppMusicDialogs;

import util.CursorUtil;

import checks.Intrinsics;

import core.Lazy;
import core.LazyMode;
import core.ResultKt;

/**
 * Scales screen density before any resources load, binds a service connection and starts splash
 * work in the lifecycle scope.
 */
public final class SplashActivity extends RemoveItemContinuation {

    public static final int DEFAULT_INT = 0;
    public final Lazy lazyDisplayHelper;
    public final Object lazyLock;
    public final SplashServiceConnection serviceConnection;
    public boolean serviceBound = false;
    public final Logger2 binding;

    public SplashActivity() {

        binding = EntityInsertionAdapter.createBinding(this);

        lazyLock = ResultKt.lazy(LazyMode.SYNCHRONIZED, new ViewModelFactory(4, this));

        SplashInitializer display = new SplashInitializer(this, 2);

        lazyDisplayHelper = ResultKt.lazy(display);

        serviceConnection = new SplashServiceConnection(this, 0);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // AppMusicDialogs.value is a percentage of the system density, and 100 leaves the context
        // untouched.
        int dpiScale = AppMusicDialogs.value;
        if (dpiScale != 100) {
            // Scale the density by the percentage in AppMusicDialogs.value
            DisplayMetrics baseDm = newBase.getResources().getDisplayMetrics();
            // The product is an int before the float divide, e.g. 440 dpi at 80 gives 352.0 and
            // rounds to 352.
            int targetDpi = CursorUtil.roundToInt(baseDm.densityDpi * dpiScale / 100.0f);
            // A scale of zero or below would give a density under 1, so it is clamped to 1.
            if (targetDpi < 1) {
                targetDpi = 1;
            }
            // A new context is built only when rounding actually changes the density.
            if (targetDpi != baseDm.densityDpi) {
                // The configuration is copied so the base context's own configuration stays
                // unchanged.
                Configuration newConfig = new Configuration(newBase.getResources().getConfiguration());
                newConfig.densityDpi = targetDpi;
                newBase = newBase.createConfigurationContext(newConfig);
                Intrinsics.checkNotNullExpressionValue(newBase, "createConfigurationContext(...)");
            }
        }
        // The scaled context must reach super here, before onCreate inflates anything with it.
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window takeInsets = getWindow();
        var bar = new VolumeCallback(getWindow().getDecorView());
        final int sdkInt = Build.VERSION.SDK_INT;
        ViewUtils utils;
        // Choose the helper for the running API level
        utils = sdkInt >= 35 ? new InsetsApi35Helper(takeInsets, bar, 1) :
                sdkInt >= 30 ? new InsetsApi30Helper(takeInsets, bar, 1) :
                        sdkInt >= 26 ? new InsetsApi26Helper(takeInsets, bar, 0) :
                                new InsetsApi30Helper(takeInsets, bar, 0);
        // setup runs before apply on the chosen helper.
        utils.setup();
        utils.apply();

        // Launched in the lifecycle scope, so this work is cancelled when the activity is
        // destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ClearQueueContinuation(this, null, this, 13), 3);

    }

    @Override
    public final void onDestroy() {
        // Unbinding a connection that is not bound throws, so the flag guards it and is reset
        // after.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }

}
