/*
 * The contract for an equalizer: bands, presets, the allowed band-level range, an enabled switch
 * and release of resources. getLevel and setLevel are per-band accessors that both implementations
 * here route through EqualizerDefaults.
 */
package valbevel.equalizer;

import java.util.List;

import eqsupport.EqualizerDefaults;

import kotlin.jvm.internal.Intrinsics;
public interface Equalizer {

    List<Band> getAvailableBands();

    List<Preset> getAvailablePresets();

    short getBandLevel(Band band);

    BandLevelRange getBandLevelRange();

    Preset getCurrentPreset();

    boolean getEnabled();

    short getLevel(Band band);

    short getNumberOfBands();

    void release();

    void setBandLevel(Band band, short gainLevel);

    void setCurrentPreset(Preset preset);

    void setEnabled(boolean value);

    void setLevel(Band band, short value);

    /**
     * Static forms of getLevel and setLevel that take the equalizer explicitly. They check that
     * the band is non-null and forward to the compat helpers in EqualizerDefaults.
     */
    final class DefaultImpls {

        @Deprecated
        public static short getLevel(final Equalizer $this, final Band $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return EqualizerDefaults.getLevelCompat($this, $receiver);
        }

        @Deprecated
        public static void setLevel(final Equalizer $this, final Band $receiver, final short value) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            EqualizerDefaults.setLevelCompat($this, $receiver, value);
        }
    }
}
