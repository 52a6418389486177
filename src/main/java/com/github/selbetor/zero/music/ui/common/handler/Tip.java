/*
 * Holds one tip: a required id, title and content, an optional image URL and an enabled flag. It
 * also carries the kotlinx.serialization logic that turns a tip into any supported format and
 * back. Decoding walks the elements the decoder reports and records each one seen as a bit in a
 * mask. The constructor uses that mask to reject a tip missing a required field and to fill in
 * defaults for absent optional ones. Encoding always writes the required fields and writes the
 * optional ones only when forced or when they are not at their defaults. Equality, hashing and
 * text output cover all five fields.
 */
package com.github.selbetor.zero.music.ui.common.handler;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Tip {
    /**
     * Entry point for callers that need the tip serializer, for example the ArrayListSerializer
     * behind TipConfig.tips.
     */
    public static final Companion Companion = new Companion();
    public final String content;
    public final boolean enabled;
    public final String id;
    public final String imageUrl;
    public final String title;

    /**
     * A stateless singleton that does all reading and writing of Tip, keyed by element index.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _ser = new $serializer();
            INSTANCE = _ser;
            // Adding elements in this order fixes their indices: id 0, title 1, content 2,
            // imageUrl 3, enabled 4. The true flag marks an element that may be left out of the
            // input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.music.ui.common.handler.Tip", _ser, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must match the element indices. Only imageUrl gets a nullable
            // serializer, so it alone may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge required by KSerializer. It casts and delegates, so passing a non-Tip
            // throws ClassCastException.
            serialize(encoder, (Tip) obj);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Tip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decBeginStructure = decoder.beginStructure(descriptor2);
            // Throws NullPointerException at once if beginStructure returned null.
            decBeginStructure.getClass();
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            boolean z = false;
            // Bit n is set once element n has been read. For example, reading id, title, content
            // and enabled gives 1|2|4|16 = 23.
            int i = 0;
            boolean z2 = true;
            // Elements may arrive in any order, and the loop ends when the decoder returns -1. If
            // an index repeats, the later value overwrites the earlier one.
            while (z2) {
                int decodeElementIndex = decBeginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex == 0) {
                    str = decBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = decBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = decBeginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // The value decoded so far is passed as the previous value for the decoder to
                    // use.
                    str4 = (String) decBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    z = decBeginStructure.decodeBooleanElement(descriptor2, 4);
                    i |= 16;
                }
            }
            decBeginStructure.endStructure(descriptor2);
            // Validation happens in the constructor, not here, so an input lacking id, title or
            // content fails there.
            return new Tip(i, str, str2, str3, str4, z);
        }

        public final void serialize(Encoder encoder, Tip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder encBeginStructure = encoder.beginStructure(descriptor2);
            // The three required fields are written every time, in index order.
            encBeginStructure.encodeStringElement(descriptor2, 0, value.id);
            encBeginStructure.encodeStringElement(descriptor2, 1, value.title);
            encBeginStructure.encodeStringElement(descriptor2, 2, value.content);
            // Optional fields are only written when they differ from their defaults.
            if (encBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.imageUrl != null) {
                encBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.imageUrl);
            }
            // Because enabled defaults to true, only false is written unless defaults are forced.
            if (encBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || !value.enabled) {
                encBeginStructure.encodeBooleanElement(descriptor2, 4, value.enabled);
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
     * Builds a tip from the mask of fields seen. For mask 23 with z false, the required check
     * passes (23 & 7 = 7), bit 8 is clear so imageUrl becomes null, and bit 16 is set so enabled
     * becomes false. For mask 3, content is missing: 3 & 7 = 3, so a missing-field exception is
     * thrown.
     */
    public Tip(int i, String str, String str2, String str3, String str4, boolean z) {
        // The first three fields (id, title, content) are required.
        if (7 != (i & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.title = str2;
        this.content = str3;
        // If imageUrl was absent from the input, it falls back to null.
        if ((i & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = str4;
        }
        // If enabled was absent, the tip defaults to enabled.
        if ((i & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tip)) {
            return false;
        }
        Tip tip = (Tip) obj;
        if (!Intrinsics.areEqual(this.id, tip.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tip.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, tip.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, tip.imageUrl)) {
            return false;
        }
        return this.enabled == tip.enabled;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the usual multiply-by-31 scheme. A null imageUrl
        // contributes 0, and the boolean adds 1231 or 1237, the same values Boolean.hashCode
        // gives.
        int iHashCombine = (((this.id.hashCode() * 31) + this.title.hashCode()) * 31 + this.content.hashCode()) * 31;
        String str = this.imageUrl;
        return ((iHashCombine + (str == null ? 0 : str.hashCode())) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces Tip(id=..., title=..., content=..., imageUrl=..., enabled=...). A null imageUrl
        // is printed as the word null.
        StringBuilder sbStartBuilder = new StringBuilder("Tip(id=").append(this.id).append(", title=").append(this.title).append(", content=");
        sbStartBuilder.append(this.content).append(", imageUrl=").append(this.imageUrl).append(", enabled=");
        return sbStartBuilder.append(this.enabled).append(")").toString();
    }
}
