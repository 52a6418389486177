/*
 * Each instance registers with ActivityManager right after super.onCreate and unregisters right
 * after super.onDestroy, which is what lets ActivityManager.finishAll reach every live subclass
 * instance.
 */
package ml.sky233.zero.music.base;

import android.content.res.Resources;
import android.os.Bundle;

import e.p_2;

import ml.sky233.zero.music.R;

public class BaseActivity extends p_2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityManager.INSTANCE.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.INSTANCE.remove(this);
    }

    public final void setSwipeToDismissEnable(boolean z) {
        Resources.Theme theme = getTheme();
        // Applies one of two theme styles with force set to true, so attributes the style defines
        // replace ones already in the theme.
        if (z) {
            theme.applyStyle(R.style.Theme_ZeroMusic, true);
        } else {
            theme.applyStyle(R.style.Theme_ZeroMusic_WithOutSwipe, true);
        }
    }
}
