/*
 * Supplies values for an EndFragment through a single invoke method, with the index fixed at
 * construction choosing the result. Index 0 returns the fragment's host activity, and any other
 * index resolves AppSetting from the fragment's Koin scope. Index 0 throws from requireActivity
 * when the fragment has no activity.
 */
package app.coroutines;

import androidx.fragment.app.FragmentActivity;

import app.setting.AppSetting;

import com.github.selbetor.zero.music.oobe.fragment.EndFragment;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EndFragmentFactory implements Function0 {
    public final int index;
    public final EndFragment fragment;

    public EndFragmentFactory(EndFragment endFragment, int i) {
        this.index = i;
        this.fragment = endFragment;
    }

    @Override // functions.ThunkFunction
    public final Object invoke() {
        EndFragment endFragment = this.fragment;
        // Any index other than 0, whether negative or large, falls to the Koin lookup.
        switch (this.index) {
            case 0:
                FragmentActivity activity = endFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            default:
                return AndroidKoinScopeExtKt.getKoinScope(endFragment).get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null);
        }
    }
}
