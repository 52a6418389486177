/*
 * Holds the boolean reply to an app launch call and converts it to and from any
 * kotlinx.serialization format through the nested $serializer singleton. Decoding reads elements
 * into locals and records each one in a seen bit mask. It then hands both to the mask-checking
 * constructor, which rejects input that lacks the single required "success" element. Encoding
 * always writes that element, so every encoded value can be read back, and equals, hashCode and
 * toString depend only on success.
 */
package com.github.selbetor.zero.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppLaunchReply {
    public static final AppLaunchReplyCompanion Companion = new AppLaunchReplyCompanion();
    public final boolean success;

    // bit 0 of seen is set when "success" was read
    public AppLaunchReply(int seen, boolean success) {
        // Example: input {} leaves seen at 0, and 0 & 1 is 0, so the exception is raised and no
        // instance is built; input {"success":true} gives seen 1 and passes.
        if (1 != (seen & 1)) {
            // Receives the seen mask, the required mask 1 and the descriptor, so the failure can
            // name the absent element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppLaunchReply)) {
            return false;
        }
        AppLaunchReply reply = (AppLaunchReply) o;
        return success == reply.success;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal
        // replies always hash alike.
        if (success) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "AppLaunchReply(success=" + success + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 1 and the order of addElement calls fix the indexes that
            // deserialize and serialize use; "success" is index 0 and is declared non-optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AppLaunchReply", INSTANCE, 1);
            generatedDescriptor.addElement("success", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final AppLaunchReply deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.getClass();
            int reading = 1;
            int seen = 0;
            boolean success = false;
            while (reading != 0) {
                // Each call yields the next element's index, or -1 once the structure is
                // exhausted; a repeated "success" simply overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    success = composite.decodeBooleanElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new AppLaunchReply(seen, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppLaunchReply value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeBooleanElement(descriptor, 0, value.success);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped serializer interface; passing anything other than an
            // AppLaunchReply fails with ClassCastException.
            serialize(encoder, (AppLaunchReply) o);
        }
    }
}
