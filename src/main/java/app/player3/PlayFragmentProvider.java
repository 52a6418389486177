/*
 * Supplies the objects PlayFragment needs on demand. The caseIndex fixed at construction chooses
 * which object each invoke returns. Index 0 yields the fragment's host activity. Indexes 1 to 4,
 * and any other value, resolve in turn PlayerState, DirectPlaybackControllerHolder,
 * InterfaceSetting, ThemeViewModel and MediaVolumeController from the fragment's Koin scope.
 */
package app.player3;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.FragmentActivity;

import app.media.session.DirectPlaybackControllerHolder;
import app.playback.PlayerState;
import app.setting.InterfaceSetting;
import app.theme2.ThemeViewModel;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlayFragmentProvider implements Function0 {
    public final int caseIndex;
    public final PlayFragment fragment;
    public PlayFragmentProvider(PlayFragment fragment, int _caseIndex) {
        this.caseIndex = _caseIndex;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        // Each case does its work on every call and nothing is cached here, so repeated invokes
        // repeat the lookup.
        switch (this.caseIndex) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // index 0 may only be invoked once the fragment has an activity.
                final FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return requireActivity;
            }

            case 1: {
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            }

            case 2: {
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
            }

            case 3: {
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            }

            case 4: {
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
            }

            // Any index not matched above falls through to the volume controller, including
            // negative values and values above 4.
            default: {
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null, null);
            }
        }
    }
}
