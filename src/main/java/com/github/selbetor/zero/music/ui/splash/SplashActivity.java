/*
 * Prepares the start screen. Before the activity gets its context, it may swap in a context whose
 * density is scaled by a shared percentage. Once created, it hides the system bars and starts a
 * coroutine bound to its lifecycle. The constructor only builds a logger, two lazies that compute
 * nothing until they are read, and a service connection that onDestroy unbinds while serviceBound
 * is true.
 */
package com.github.selbetor.zero.music.ui.splash;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import coroutines.ClearQueueContinuation;
import app.logging.LoggingKt;
import app.lyric.SharedState;
import app.purchase.ViewModelFactory;
import app.splash.SplashRouter;
import splash.SplashServiceConnection;

import org.slf4j.Logger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public final Lazy lazyDisplayHelper;
    public final Object lazyLock;
    public final SplashServiceConnection serviceConnection;
    public boolean serviceBound = false;
    public final Logger binding;

    public SplashActivity() {

        binding = LoggingKt.logger(this);

        lazyLock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(4, this));

        SplashRouter display = new SplashRouter(this, 2);

        lazyDisplayHelper = LazyKt.lazy(display);

        serviceConnection = new SplashServiceConnection(this, 0);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // At 100 no scaling applies, and the incoming context is used as it is.
        int dpiScale = SharedState.value;
        if (dpiScale != 100) {
            // Scale the density by the percentage in AppMusicDialogs.value
            DisplayMetrics baseDm = newBase.getResources().getDisplayMetrics();
            // Example: densityDpi 480 at 75 gives 480 * 75 / 100.0f = 360.0, rounded to 360; at 0
            // the result is 0, and the clamp below lifts it to 1.
            int targetDpi = MathKt.roundToInt(baseDm.densityDpi * dpiScale / 100.0f);
            if (targetDpi < 1) {
                targetDpi = 1;
            }
            // If rounding gives back the base density, no new context is created.
            if (targetDpi != baseDm.densityDpi) {
                // The base configuration is copied, so only the new context sees the changed
                // density.
                Configuration newConfig = new Configuration(newBase.getResources().getConfiguration());
                newConfig.densityDpi = targetDpi;
                newBase = newBase.createConfigurationContext(newConfig);
                Intrinsics.checkNotNullExpressionValue(newBase, "createConfigurationContext(...)");
            }
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window takeInsets = getWindow();
        // The controller for the running API level
        WindowInsetsControllerCompat utils = WindowCompat.getInsetsController(takeInsets, takeInsets.getDecorView());
        // The system bars hide first, then a swipe shows them for a while.
        utils.hide(WindowInsetsCompat.Type.systemBars());
        utils.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // The lifecycle scope is cancelled on destroy, so this coroutine ends with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ClearQueueContinuation(this, null, this, 13));

    }

    @Override
    public final void onDestroy() {
        // unbindService throws for a connection that isn't bound, hence the flag; clearing it
        // stops a second call from unbinding again.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }

}
