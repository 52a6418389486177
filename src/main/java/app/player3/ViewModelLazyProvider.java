/*
 * Produces one dependency for a CustomFragment each time it is invoked, the kind fixed by the $id
 * given at construction: 0 returns the fragment's activity, 1 a PlayerState, 2 a
 * DirectPlaybackControllerHolder, 3 an InterfaceSetting and any other id a ThemeViewModel. The
 * last four come from the fragment's Koin scope. Nothing is cached here, so every invoke repeats
 * the lookup, and keeping one result is up to the caller.
 */
package app.player3;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.FragmentActivity;

import app.media.session.DirectPlaybackControllerHolder;
import app.playback.PlayerState;
import app.setting.InterfaceSetting;
import app.theme2.ThemeViewModel;
import com.github.selbetor.zero.music.ui.main.fragment.CustomFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyProvider implements Function0 {
    /**
     * Selects the branch for invoke; ids outside 0 to 3 fall through to the ThemeViewModel lookup.
     */
    public final int $id;

    public final CustomFragment fragment;

    public ViewModelLazyProvider(CustomFragment customFragment, int i) {
        this.$id = i;
        this.fragment = customFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                CustomFragment customFragment = this.fragment;
                // Throws IllegalStateException if the fragment is not yet attached, so invoke must
                // run after attach.
                FragmentActivity requireActivity = customFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return requireActivity;
            case 1:
                CustomFragment customFragment2 = this.fragment;
                // Cases 1 to default differ only in the requested class. Each passes null as the
                // qualifier of the scope lookup.
                return AndroidKoinScopeExtKt.getKoinScope(customFragment2).get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            case 2:
                CustomFragment customFragment3 = this.fragment;
                return AndroidKoinScopeExtKt.getKoinScope(customFragment3).get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
            case 3:
                CustomFragment customFragment4 = this.fragment;
                return AndroidKoinScopeExtKt.getKoinScope(customFragment4).get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            default:
                CustomFragment customFragment5 = this.fragment;
                return AndroidKoinScopeExtKt.getKoinScope(customFragment5).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
        }
    }
}
