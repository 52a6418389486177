/*
 * Holds the popup setting minIntervalHours, which defaults to 24, plus the kotlinx.serialization
 * logic for it. Decoding reads at most that one element and records whether it was seen in a bit
 * mask. The mask constructor uses that bit to choose between the decoded value and 24. The
 * no-argument constructor gives the default instance, which TipConfig uses both as its fallback
 * and to decide whether the popup needs writing. Equality and hashing depend only on the interval.
 */
package com.github.selbetor.zero.music.ui.common.handler;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TipPopupConfig {
    /**
     * Singleton access to the TipPopupConfig serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Interval in hours, default 24. No range is checked, so zero or negative values decoded from
     * input are kept.
     */
    public final long minIntervalHours;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _ser = new $serializer();
            INSTANCE = _ser;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.music.ui.common.handler.TipPopupConfig", _ser, 1);
            // The single element at index 0 is optional, so an empty structure decodes to the
            // default.
            pluginGeneratedSerialDescriptor.addElement("minIntervalHours", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // One long serializer, matching element index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TipPopupConfig) obj);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TipPopupConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decBeginStructure = decoder.beginStructure(descriptor2);
            decBeginStructure.getClass();
            boolean z = true;
            int i = 0;
            // This starting 0 is never used as the interval: if the element is absent, the
            // constructor substitutes 24.
            long j = 0;
            while (z) {
                int decodeElementIndex = decBeginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any element other than index 0 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    j = decBeginStructure.decodeLongElement(descriptor2, 0);
                    // Bit 1 tells the constructor that the element was actually read.
                    i |= 1;
                }
            }
            decBeginStructure.endStructure(descriptor2);
            // Mask 0 here gives 24 hours. Mask 1 keeps whatever long was read.
            return new TipPopupConfig(i, j);
        }

        public final void serialize(Encoder encoder, TipPopupConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encBeginStructure = encoder.beginStructure(descriptor2);
            // The interval is only written when it differs from the default of 24 hours.
            if (encBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.minIntervalHours != 24L) {
                encBeginStructure.encodeLongElement(descriptor2, 0, value.minIntervalHours);
            }
            encBeginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Default instance. TipConfig compares against it when deciding whether to write the popup, so
     * changing 24 here also changes what counts as the default there.
     */
    public TipPopupConfig() {
        this.minIntervalHours = 24L;
    }

    /**
     * The mask, not the value, decides. With mask 0 and j 0 the interval is 24. With mask 1 and j
     * 0 it is 0.
     */
    public TipPopupConfig(int i, long j) {
        if ((i & 1) == 0) {
            this.minIntervalHours = 24L;
        } else {
            this.minIntervalHours = j;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two configs are equal when they have the same interval, whichever constructor built
        // them.
        return (obj instanceof TipPopupConfig) && this.minIntervalHours == ((TipPopupConfig) obj).minIntervalHours;
    }

    @Override
    public final int hashCode() {
        long j = this.minIntervalHours;
        // Folds the 64-bit value into an int by XORing its high and low halves, the same result
        // Long.hashCode gives.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        // Prints the interval as TipPopupConfig(minIntervalHours=N).
        return "TipPopupConfig(minIntervalHours=" + this.minIntervalHours + ")";
    }
}
