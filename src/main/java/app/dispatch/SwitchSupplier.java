package app.dispatch;

import android.content.Context;

import com.github.selbetor.zero.music.widget.manager.ZeroLinearLayoutManager;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import app.player2.AudioPlayer;

import kotlin.jvm.functions.Function0;

import valbevel.equalizer.impl.EqualizerImpl;

/**
 * Merged suppliers (R8): kind picks the body, target is what it works on. Kind 0: the playlist list's
 * layout manager; kind 4: the equalizer of an AudioPlayer's audio session (EqualizerImpl from Koin, by
 * session id).
 */
public final class SwitchSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invoke0();
            case 4: return invoke4();
            default: throw new IllegalArgumentException("SwitchSupplier kind " + kind);
        }
    }

    /** The playlist list's layout manager (PlaylistActivity). */
    private Object invoke0() {
        return new ZeroLinearLayoutManager((Context) target);
    }

    private Object invoke4() {
        int sessionId = ((AudioPlayer) target).mediaPlayer.getAudioSessionId();
        return KoinJavaComponent.get(EqualizerImpl.class, null, () -> ParametersHolderKt.parametersOf(new Object[]{sessionId}));
    }
}
