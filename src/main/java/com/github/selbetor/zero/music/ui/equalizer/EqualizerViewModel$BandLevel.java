/*
 * Holds one equalizer band's index and level as an immutable pair with value equality, and carries
 * a kotlinx.serialization serializer for it. The serializer writes the two ints as elements 0 and
 * 1 of a structure. On reading, it accepts them in any order, records each one in a bit mask, and
 * passes the mask to a second constructor that rejects input where either element is absent. The
 * Companion hands out the single serializer instance.
 */
package com.github.selbetor.zero.music.ui.equalizer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EqualizerViewModel$BandLevel {

    public static final Companion Companion = new Companion();
    public final int bandIndex;
    public final int level;

    public EqualizerViewModel$BandLevel(int bandIndex, int level) {
        this.bandIndex = bandIndex;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualizerViewModel$BandLevel)) {
            return false;
        }
        EqualizerViewModel$BandLevel equalizerViewModel$BandLevel = (EqualizerViewModel$BandLevel) obj;
        if (this.bandIndex != equalizerViewModel$BandLevel.bandIndex) {
            return false;
        }
        return this.level == equalizerViewModel$BandLevel.level;
    }

    @Override
    public final int hashCode() {
        // Example: bandIndex 2 and level 5 give 2*31+5 = 67; int overflow simply wraps.
        return (this.bandIndex * 31) + this.level;
    }

    @Override
    public final String toString() {
        return "BandLevel(bandIndex=" + this.bandIndex + ", level=" + this.level + ')';
    }

    /**
     * Used by deserialize: bit 0 of seenMask marks bandIndex as read and bit 1 marks level.
     */
    public EqualizerViewModel$BandLevel(int seenMask, int bandIndex, int level) {
        // Both bits must be set; for example, mask 1 (only bandIndex read) gives 1 & 3 = 1, not 3,
        // so a missing-field exception is raised using the descriptor's element names.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bandIndex = bandIndex;
        this.level = level;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by deserialize and serialize: bandIndex is 0
            // and level is 1, and false marks both as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel.BandLevel",
                    INSTANCE, 2);
            generatedDescriptor.addElement("bandIndex", false);
            generatedDescriptor.addElement("level", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are plain ints, so both slots share IntSerializer.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final EqualizerViewModel$BandLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // running drops to 0 once decodeElementIndex returns -1, the end-of-structure marker.
            int running = 1;
            int seenMask = 0;
            int bandIndex = 0;
            // These zero defaults never reach a result for a missing field, because the
            // constructor checks seenMask.
            int level = 0;
            while (running != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        level = compositeDecoder.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    bandIndex = compositeDecoder.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                running = 0;
            }
            compositeDecoder.endStructure(descriptor);
            return new EqualizerViewModel$BandLevel(seenMask, bandIndex, level);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EqualizerViewModel$BandLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Both elements are always written in descriptor order, so a value written here reads
            // back with seenMask 3.
            compositeEncoder.encodeIntElement(descriptor, 0, value.bandIndex);
            compositeEncoder.encodeIntElement(descriptor, 1, value.level);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // BandLevel is not generic, so there are no type-argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a BandLevel fails
            // the cast with ClassCastException.
            serialize(encoder, (EqualizerViewModel$BandLevel) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
