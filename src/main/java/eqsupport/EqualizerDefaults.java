package eqsupport;

import valbevel.equalizer.Band;
import valbevel.equalizer.Equalizer;

/**
 * The shared bodies of Equalizer's level accessors (a band's level is its band level): the
 * implementations (EmptyEqualizer, EqualizerImpl) call the Impl forms from getLevel/setLevel, and
 * Equalizer.DefaultImpls calls the Compat forms.
 */
public final class EqualizerDefaults {
    private EqualizerDefaults() {
    }

    public static short getLevelImpl(Equalizer equalizer, Band band) {
        return equalizer.getBandLevel(band);
    }

    public static void setLevelImpl(Equalizer equalizer, Band band, short value) {
        equalizer.setBandLevel(band, value);
    }

    public static short getLevelCompat(Equalizer equalizer, Band band) {
        return getLevelImpl(equalizer, band);
    }

    public static void setLevelCompat(Equalizer equalizer, Band band, short value) {
        setLevelImpl(equalizer, band, value);
    }
}
