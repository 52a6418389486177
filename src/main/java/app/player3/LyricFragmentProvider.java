/*
 * Supplies objects to the lyric fragment on demand as a no-argument function, so it can serve as a
 * lazy initializer. Stage 0 returns the host activity. Stages 1 to 3 look up LyricViewModel,
 * PlayerState and DirectPlaybackControllerHolder in the fragment's Koin scope, and any other stage
 * looks up InterfaceSetting.
 */
package app.player3;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.FragmentActivity;

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;

import app.media.session.DirectPlaybackControllerHolder;
import app.playback.PlayerState;
import app.setting.InterfaceSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lyricmodel.LyricViewModel;

public final class LyricFragmentProvider implements Function0 {
    public final int stage;
    public final LyricFragment lyricFragment;

    public LyricFragmentProvider(LyricFragment fragment, final int stage) {
        this.stage = stage;
        this.lyricFragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (stage) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so stage 0 must only be invoked while it is.
                final FragmentActivity activity = this.lyricFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return activity;
            }
            case 1: {
                // Each call performs a fresh Koin lookup with no qualifier and no parameters.
                // Whether it yields a shared instance depends on how the type is declared in Koin.
                return AndroidKoinScopeExtKt.getKoinScope(lyricFragment).get(Reflection.getOrCreateKotlinClass(LyricViewModel.class), null, null);
            }
            case 2: {
                return AndroidKoinScopeExtKt.getKoinScope(lyricFragment).get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null);
            }
            case 3: {
                return AndroidKoinScopeExtKt.getKoinScope(lyricFragment).get(Reflection.getOrCreateKotlinClass(DirectPlaybackControllerHolder.class), null, null);
            }
            default: {
                return AndroidKoinScopeExtKt.getKoinScope(lyricFragment).get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            }
        }
    }
}
