/*
 * Adapts one Android AudioFX Equalizer, tied to a given audio session, to the Equalizer interface.
 * The engine object is created lazily on first use, and the preset list, band count and level
 * range are lazies computed once from it. Band lists, levels, the enabled flag and the current
 * preset are read from or written to the engine on each call. A static Koin module registers a
 * factory that builds a new instance from an audio session id passed as its first parameter.
 */
package valbevel.equalizer.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import valbevel.equalizer.Band;
import valbevel.equalizer.BandLevelRange;
import valbevel.equalizer.Equalizer;
import valbevel.equalizer.FrequencyRange;
import valbevel.equalizer.Preset;

import eqsupport.EqualizerDefaults;

import definitions.DefinitionFunctions;

import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.error.InstanceCreationException;

import initializers.LazyInitializer;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
/**
 * AudioFX-backed equalizer implementation for a single audio session.
 */
public final class EqualizerImpl implements Equalizer {

    /**
     * Gives access to the Koin module.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Built once in the static initializer, so every getModule() call returns the same Module.
     */
    private static final Module module;
    private final int audioSessionId;
    private final Lazy availablePresets$delegate;
    private final Lazy bandLevelRange$delegate;
    private final Lazy equalizer$delegate;
    private final Lazy numberOfBands$delegate;

    static {
        final Module definitions = new Module();
        module$lambda$0(definitions);
        module = definitions;
    }

    public EqualizerImpl(final int audioSessionId) {
        super();
        this.audioSessionId = audioSessionId;
        // Each lazy is only set up here. The engine is not created until a method first reads one
        // of these values or calls getEqualizer().
        this.equalizer$delegate = LazyKt.lazy(new LazyInitializer(this, 0));
        this.availablePresets$delegate = LazyKt.lazy(new LazyInitializer(this, 1));
        this.numberOfBands$delegate = LazyKt.lazy(new LazyInitializer(this, 2));
        this.bandLevelRange$delegate = LazyKt.lazy(new LazyInitializer(this, 3));
    }

    public final int getAudioSessionId() {
        return this.audioSessionId;
    }

    /**
     * Unlike getNumberOfBands, this asks the engine for the band count each time and builds new
     * Band objects. Each band is indexed 0 to count-1, with its centre frequency and a range taken
     * from the two entries the engine returns.
     */
    @Override
    public List<Band> getAvailableBands() {
        final short numberOfBands = getEqualizer().getNumberOfBands();
        // With 5 bands the range is 0..4. With 0 bands it is 0..-1, which is empty, so an empty
        // list is returned.
        final IntProgression range = new IntRange(0, numberOfBands - 1);
        final List values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            values.add(Short.valueOf((short) ((IntIterator) iterator).nextInt()));
        }

        final List bands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (final Number number : (ArrayList<Number>) values) {
            final short value = number.shortValue();
            final int centerFreq = getEqualizer().getCenterFreq(value);
            final int[] frequencyRange = getEqualizer().getBandFreqRange(value);
            final FrequencyRange range2 = new FrequencyRange(frequencyRange[0], frequencyRange[1]);
            bands.add(new Band(value, centerFreq, range2));
        }

        return bands;
    }

    @Override
    public List<Preset> getAvailablePresets() {
        return (List) this.availablePresets$delegate.getValue();
    }

    @Override
    public short getBandLevel(final Band band) {
        Intrinsics.checkNotNullParameter(band, "band");
        return getEqualizer().getBandLevel(band.getIndex());
    }

    @Override
    public BandLevelRange getBandLevelRange() {
        return (BandLevelRange) this.bandLevelRange$delegate.getValue();
    }

    @Override
    public Preset getCurrentPreset() {
        // The engine's current preset index is used as a list position. This works because presets
        // are built in index order 0..n-1. A negative index means no preset is active.
        final short currentPreset = getEqualizer().getCurrentPreset();
        if (currentPreset < 0) {
            return null;
        }
        return getAvailablePresets().get(currentPreset);
    }

    @Override
    public boolean getEnabled() {
        return getEqualizer().getEnabled();
    }

    @Override
    public short getLevel(final Band band) {
        return EqualizerDefaults.getLevelImpl(this, band);
    }

    /**
     * This value is cached after the first read, whereas getAvailableBands re-reads the count from
     * the engine.
     */
    @Override
    public short getNumberOfBands() {
        return ((Number) this.numberOfBands$delegate.getValue()).shortValue();
    }

    /**
     * Releases the engine. This also creates the engine first if nothing has used it yet.
     */
    @Override
    public void release() {
        getEqualizer().release();
    }

    @Override
    public void setBandLevel(final Band band, final short gainLevel) {
        Intrinsics.checkNotNullParameter(band, "band");
        getEqualizer().setBandLevel(band.getIndex(), gainLevel);
    }

    /**
     * Selects the preset on the engine by its index. The preset's name is not used.
     */
    @Override
    public void setCurrentPreset(final Preset preset) {
        Intrinsics.checkNotNullParameter(preset, "value");
        getEqualizer().usePreset(preset.getIndex());
    }

    @Override
    public void setEnabled(final boolean value) {
        getEqualizer().setEnabled(value);
    }

    @Override
    public void setLevel(final Band band, final short value) {
        EqualizerDefaults.setLevelImpl(this, band, value);
    }

    /**
     * Builds presets 0 to n-1 in index order, naming each one with the engine's preset name.
     * getCurrentPreset relies on this order when it uses an index as a list position. With no
     * presets the list is empty.
     */
    private static final List availablePresets_delegate$lambda$0(final EqualizerImpl this$0) {
        final short numberOfPresets = this$0.getEqualizer().getNumberOfPresets();
        final Object emptyRange = IntRange.Companion.getEMPTY();
        final IntProgression range = new IntRange(0, numberOfPresets - 1);

        final List values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            values.add(Short.valueOf((short) ((IntIterator) iterator).nextInt()));
        }

        final List presets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (final Number number : (ArrayList<Number>) values) {
            final short value = number.shortValue();
            final String presetName = this$0.getEqualizer().getPresetName(value);
            Intrinsics.checkNotNullExpressionValue(presetName, "getPresetName(...)");
            presets.add(new Preset(value, presetName));
        }

        return presets;
    }

    /**
     * Constructs the engine for this instance's audio session, with 0 as the priority argument.
     * Construction can throw if the session cannot be attached.
     */
    private static final android.media.audiofx.Equalizer equalizer_delegate$lambda$0(final EqualizerImpl this$0) {
        return new android.media.audiofx.Equalizer(0, this$0.audioSessionId);
    }

    /**
     * Takes the lower and upper bounds from the first and second entries of the engine's
     * two-element array.
     */
    private static final BandLevelRange bandLevelRange_delegate$lambda$0(final EqualizerImpl this$0) {
        final short[] bandLevelRange = this$0.getEqualizer().getBandLevelRange();
        return new BandLevelRange(bandLevelRange[0], bandLevelRange[1]);
    }

    /**
     * Registers EqualizerImpl in the root scope as a factory, which in Koin means a new instance
     * is produced for every request.
     */
    private static final Unit module$lambda$0(final Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        final DefinitionFunctions definition = new DefinitionFunctions(7);
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EqualizerImpl.class), null, definition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        return Unit.INSTANCE;
    }

    private static final EqualizerImpl module$lambda$0$0(final Scope $this$factory, final ParametersHolder $dstr$_u24__u24$audioSessionId) throws InstanceCreationException {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter($dstr$_u24__u24$audioSessionId, "<destruct>");
        // Reads the first injection parameter as an Integer and uses it as the audio session id.
        // The caller must pass this parameter when requesting an instance.
        final int audioSessionId = ((Number) $dstr$_u24__u24$audioSessionId.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new EqualizerImpl(audioSessionId);
    }

    private android.media.audiofx.Equalizer getEqualizer() {
        return (android.media.audiofx.Equalizer) this.equalizer$delegate.getValue();
    }

    private static final short numberOfBands_delegate$lambda$0(final EqualizerImpl this$0) {
        return this$0.getEqualizer().getNumberOfBands();
    }

    /**
     * These public static methods compute their values directly from the engine each time they are
     * called. They do not read or fill the cached lazies.
     */
    public static android.media.audiofx.Equalizer createEqualizer(final EqualizerImpl thisEq) {
        return equalizer_delegate$lambda$0(thisEq);
    }

    public static short readNumberOfBands(final EqualizerImpl thisEq) {
        return numberOfBands_delegate$lambda$0(thisEq);
    }

    public static List readAvailablePresets(final EqualizerImpl thisEq) {
        return availablePresets_delegate$lambda$0(thisEq);
    }

    public static BandLevelRange readBandLevelRange(final EqualizerImpl thisEq) {
        return bandLevelRange_delegate$lambda$0(thisEq);
    }

    /**
     * Builds a new EqualizerImpl from a Koin scope and its parameters through the factory logic
     * above.
     */
    public static EqualizerImpl createFromFactory(final Scope scope, final ParametersHolder params) throws InstanceCreationException {
        return module$lambda$0$0(scope, params);
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final Module getModule() {
            return EqualizerImpl.module;
        }
    }
}
