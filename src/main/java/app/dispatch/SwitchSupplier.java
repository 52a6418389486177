package app.dispatch;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import app.player2.AudioPlayer;

import kotlin.jvm.functions.Function0;

import valbevel.equalizer.impl.EqualizerImpl;

/**
 * Merged suppliers (R8): kind picks the body, target is what it works on. Kind 4: the equalizer of
 * an AudioPlayer's audio session (EqualizerImpl from Koin, by session id).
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
            case 4: return invoke4();
            default: throw new IllegalArgumentException("SwitchSupplier kind " + kind);
        }
    }

    private Object invoke4() {
        int sessionId = ((AudioPlayer) target).mediaPlayer.getAudioSessionId();
        return KoinJavaComponent.get(EqualizerImpl.class, null, () -> ParametersHolderKt.parametersOf(new Object[]{sessionId}));
    }
}
