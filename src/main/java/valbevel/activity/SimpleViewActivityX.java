/*
 * Activity base that hides both status and navigation bars once created; swiping from a screen
 * edge shows them temporarily, and they hide again afterward.
 */
package valbevel.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import androidx.core.view.WindowCompat;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class SimpleViewActivityX<VB extends ViewBinding, VM extends ViewModel> extends ViewActivityX<VB, VM> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass creation runs first, so the window and decor view exist before they are
        // used.
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // Pick the window controller matching the running API level.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        // systemBars() covers both status and navigation bars in one call.
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // With this behavior, a swipe shows the bars only briefly and does not cancel the hidden
        // state.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
