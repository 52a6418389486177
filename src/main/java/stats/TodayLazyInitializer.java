package stats;

import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The lazy lookups of the statistics page's TodayFragment: kind 0 gives the host activity (the owner of the
 * PlayCountViewModel the three pages share), any other kind the MusicViewModel from Koin (a tapped
 * song is played through it).
 */
public final class TodayLazyInitializer implements Function0 {
    public final TodayFragment fragment;
    public final int kind;

    public TodayLazyInitializer(TodayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return fragment.requireActivity();
        }
        return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
    }
}
