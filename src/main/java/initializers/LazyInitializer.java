package initializers;

import kotlin.jvm.functions.Function0;

import valbevel.equalizer.impl.EqualizerImpl;

/**
 * The lazy builders of EqualizerImpl, one per kind: 0 the platform equalizer of the session,
 * 1 the presets, 2 the number of bands, 3 the band level range (EqualizerImpl's constructor).
 */
public final class LazyInitializer implements Function0<Object> {
    public final EqualizerImpl owner;
    public final int kind;

    public LazyInitializer(EqualizerImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return EqualizerImpl.createEqualizer(owner);
            case 1:
                return EqualizerImpl.readAvailablePresets(owner);
            case 2:
                return Short.valueOf(EqualizerImpl.readNumberOfBands(owner));
            default:
                return EqualizerImpl.readBandLevelRange(owner);
        }
    }
}
