package valbevel.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.u866_2;
import androidx.viewbinding.ViewBinding;

import u795.u588;

import u79c.u872_2;
import u79c.u873_2;
import u79c.u874_2;

import u869.u52a_2;

public abstract class SimpleViewActivityX<VB extends ViewBinding, VM extends u866_2> extends ViewActivityX<VB, VM> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        u588 decorViewHelper = new u588(decorView);
        // Pick the window controller matching the running API level.
        u52a_2 controller;
        // Checked from highest API level down, so moving a lower check up would shadow the newer
        // branches.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new u874_2(window, decorViewHelper, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new u872_2(window, decorViewHelper, 1);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new u873_2(window, decorViewHelper, 0);
        } else {
            // Below API 26 the API 30+ class is used again, but with 0 in place of 1.
            controller = new u872_2(window, decorViewHelper, 0);
        }

        controller.ލ();
        controller.ނ();
    }
}
