/*
 * Top-level tip configuration: a popup setting and a list of tips, both optional, with its
 * kotlinx.serialization logic. Decoding records the fields it sees in a bit mask. The constructor
 * then fills in a default TipPopupConfig or an empty list for whatever was absent, so an empty
 * input yields a full default config. Encoding leaves out fields equal to those defaults unless
 * the format asks for them. The list serializer is built lazily and shared by the descriptor's
 * child serializers, the decoder and the encoder.
 */
package com.github.selbetor.zero.music.ui.common.handler;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;

@Serializable
public final class TipConfig {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the tips list.
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            (kotlin.jvm.functions.Function0) () -> new ArrayListSerializer(Tip.$serializer.INSTANCE))};
    /**
     * Never null after construction: if absent, it is a TipPopupConfig with a 24-hour interval.
     */
    public final TipPopupConfig popup;
    /**
     * The list of Tip objects decoded through the lazy ArrayListSerializer. If absent, it is the
     * shared EmptyList.
     */
    public final List tips;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _ser = new $serializer();
            INSTANCE = _ser;
            // Two elements, popup at index 0 and tips at index 1. Both may be missing from the
            // input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.music.ui.common.handler.TipConfig", _ser, 2);
            pluginGeneratedSerialDescriptor.addElement("popup", true);
            pluginGeneratedSerialDescriptor.addElement("tips", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Index 1 reads the lazy slot, so the list serializer is created at most once and
            // reused.
            return new KSerializer[]{TipPopupConfig.$serializer.INSTANCE, (KSerializer) TipConfig.serializers[1].getValue()};
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TipConfig) obj);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TipConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decBeginStructure = decoder.beginStructure(descriptor2);
            // Slot 0 of this array is null; only slot 1 is read below.
            Lazy[] lazySerializers = TipConfig.serializers;
            decBeginStructure.getClass();
            TipPopupConfig tipPopupConfig = null;
            List list2 = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = decBeginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The popup decoded so far is passed as the previous value, and bit 1 records
                    // that it was seen.
                    tipPopupConfig = (TipPopupConfig) decBeginStructure.decodeSerializableElement(descriptor2, 0, TipPopupConfig.$serializer.INSTANCE, tipPopupConfig);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Only indices 0 and 1 are valid; anything else aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Uses the same lazily created list serializer as childSerializers. Bit 2
                    // marks the list as present.
                    list2 = (List) decBeginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), list2);
                    i |= 2;
                }
            }
            decBeginStructure.endStructure(descriptor2);
            // The constructor never rejects a mask. Mask 0, from an empty input, gives the default
            // popup and an empty list.
            return new TipConfig(i, tipPopupConfig, list2);
        }

        public final void serialize(Encoder encoder, TipConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encBeginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = TipConfig.serializers;
            // Fields are only written when they differ from their defaults.
            if (encBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.popup, new TipPopupConfig())) {
                encBeginStructure.encodeSerializableElement(descriptor2, 0, TipPopupConfig.$serializer.INSTANCE, value.popup);
            }
            // Comparing with EmptyList uses List equality, so any empty tips list counts as the
            // default and is skipped.
            if (encBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.tips, EmptyList.INSTANCE)) {
                encBeginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), value.tips);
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
     * For mask 2 (tips present, popup absent), popup becomes new TipPopupConfig() with 24 hours
     * and tips keeps the decoded list. For mask 1, tips becomes EmptyList.
     */
    public TipConfig(int i, TipPopupConfig tipPopupConfig, List list) {
        this.popup = (i & 1) == 0 ? new TipPopupConfig() : tipPopupConfig;
        if ((i & 2) == 0) {
            this.tips = EmptyList.INSTANCE;
        } else {
            this.tips = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipConfig)) {
            return false;
        }
        TipConfig tipConfig = (TipConfig) obj;
        if (!Intrinsics.areEqual(this.popup, tipConfig.popup)) {
            return false;
        }
        if (Intrinsics.areEqual(this.tips, tipConfig.tips)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as popup hash times 31 plus tips hash, consistent with equals comparing exactly
        // those two fields.
        return this.tips.hashCode() + (this.popup.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the popup and the list through their own toString methods.
        return "TipConfig(popup=" + this.popup + ", tips=" + this.tips + ")";
    }
}
