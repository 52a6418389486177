package com.github.selbetor.zero.music.ui.equalizer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.script.call.u52a_2;

import app.serial.u37f_2;

import u68a.u78f_2;
import u68a.u795_2;
import u68a.u7a4_2;
import u68a.u7b1_2;

import u9ce.u52e_2;
import u9ce.u58f_2;

import uf51.u780_2;

/**
 * An equalizer band index paired with its level, encoded with kotlinx.serialization. Both fields
 * are required.
 */
@u52e_2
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
        // Agrees with equals, so equal pairs hash alike. For example, bandIndex 2 and level 150
        // give 2*31+150 = 212.
        return (this.bandIndex * 31) + this.level;
    }

    @Override
    public final String toString() {
        return "BandLevel(bandIndex=" + this.bandIndex + ", level=" + this.level + ')';
    }

    /**
     * Used by deserialize. Bit 0 of seenMask marks bandIndex and bit 1 marks level. Anything short
     * of both bits (mask 3) goes to u7a4_2.Ԭ, and the constructor never completes.
     */
    public EqualizerViewModel$BandLevel(int seenMask, int bandIndex, int level) {
        if (3 != (seenMask & 3)) {
            u7a4_2.Ԭ(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bandIndex = bandIndex;
        this.level = level;
    }

    public static final class $serializer implements u78f_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 must match the two elements added below. Their order fixes the
            // indexes 0 and 1 used by serialize and deserialize.
            u7b1_2 generatedDescriptor = new u7b1_2("com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel.BandLevel",
                    INSTANCE, 2);
            generatedDescriptor.֏("bandIndex", false);
            generatedDescriptor.֏("level", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements use the same int serializer, listed in element-index order.
            serializers[1] = serializers[0] = u795_2.Ϳ;
            return serializers;
        }

        @Override
        public final EqualizerViewModel$BandLevel deserialize(Decoder decoder) {
            u780_2.ԫ(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            u37f_2 compositeDecoder = decoder.ԭ(descriptor);
            int running = 1;
            int seenMask = 0;
            int bandIndex = 0;
            int level = 0;
            while (running != 0) {
                // An index of -1 ends the loop. Indexes 0 and 1 set their field and mask bit, and
                // any other index throws. A repeated index overwrites the earlier value.
                int index = compositeDecoder.ފ(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new u58f_2(index);
                        }
                        level = compositeDecoder.ހ(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    bandIndex = compositeDecoder.ހ(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                running = 0;
            }
            compositeDecoder.֏(descriptor);
            return new EqualizerViewModel$BandLevel(seenMask, bandIndex, level);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EqualizerViewModel$BandLevel value) {
            u780_2.ԫ(encoder, "encoder");
            u780_2.ԫ(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            u52a_2 compositeEncoder = encoder.ԭ(descriptor);
            // Writes element 0 and then element 1, matching the descriptor order.
            compositeEncoder.ࡺ(0, value.bandIndex, descriptor);
            compositeEncoder.ࡺ(1, value.level, descriptor);
            compositeEncoder.ࡿ(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return u7a4_2.Ԩ;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers. A value of any other class throws ClassCastException.
            serialize(encoder, (EqualizerViewModel$BandLevel) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
