/*
 * A no-op equalizer that reports no bands, no presets and a zero level range. Only the enabled
 * flag and the current preset are stored and read back. Band levels ignore writes and always read
 * as 0, so calls through Equalizer succeed without touching audio.
 */
package valbevel.equalizer;

import java.util.List;

import eqsupport.EqualizerDefaults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
public final class EmptyEqualizer implements Equalizer {

    private boolean enabled;
    /**
     * Never assigned, so getNumberOfBands always returns 0.
     */
    private short numberOfBands;

    private final List<Preset> availablePresets;
    private Preset currentPreset;
    private final BandLevelRange bandLevelRange;

    public EmptyEqualizer() {
        this.availablePresets = EmptyList.INSTANCE;
        // Starts as a placeholder preset with index 0 and an empty name. setCurrentPreset replaces
        // it with any non-null preset.
        this.currentPreset = new Preset((short) 0, "");
        this.bandLevelRange = new BandLevelRange((short) 0, (short) 0);
    }

    @Override
    public List<Band> getAvailableBands() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<Preset> getAvailablePresets() {
        return this.availablePresets;
    }

    @Override
    public short getBandLevel(final Band band) {
        Intrinsics.checkNotNullParameter(band, "band");
        return 0;
    }

    @Override
    public BandLevelRange getBandLevelRange() {
        return this.bandLevelRange;
    }

    @Override
    public Preset getCurrentPreset() {
        return this.currentPreset;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public short getLevel(final Band band) {
        // getLevel and setLevel delegate to EqualizerDefaults, which works through this object's
        // band methods.
        return EqualizerDefaults.getLevelImpl(this, band);
    }

    @Override
    public short getNumberOfBands() {
        return this.numberOfBands;
    }

    @Override
    public void release() {
        // intentionally blank
    }

    @Override
    public void setBandLevel(final Band band, final short gainLevel) {
        Intrinsics.checkNotNullParameter(band, "band");
    }

    @Override
    public void setCurrentPreset(final Preset preset) {
        Intrinsics.checkNotNullParameter(preset, "<set-?>");
        this.currentPreset = preset;
    }

    @Override
    public void setEnabled(final boolean value) {
        this.enabled = value;
    }

    @Override
    public void setLevel(final Band band, final short value) {
        EqualizerDefaults.setLevelImpl(this, band, value);
    }
}
