/*
 * Supplies values for a HelpFragment through a single invoke method, with the index fixed at
 * construction choosing the result. Index 0 returns the fragment's host activity, and any other
 * index resolves HelperCounter from the fragment's Koin scope. Index 0 throws from requireActivity
 * when the fragment has no activity.
 */
package app.coroutines;

import androidx.fragment.app.FragmentActivity;

import app.helper.HelperCounter;

import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HelpFragmentFactory implements Function0 {
    public final int index;
    public final HelpFragment fragment;

    public HelpFragmentFactory(HelpFragment helpFragment, int i) {
        this.index = i;
        this.fragment = helpFragment;
    }

    @Override // functions.ThunkFunction
    public final Object invoke() {
        HelpFragment helpFragment = this.fragment;
        // Any index other than 0, whether negative or large, takes the Koin lookup.
        switch (this.index) {
            case 0:
                FragmentActivity activity = helpFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            default:
                return AndroidKoinScopeExtKt.getKoinScope(helpFragment).get(Reflection.getOrCreateKotlinClass(HelperCounter.class), null, null);
        }
    }
}
