/*
 * Models an empty request body for an app launch call and serializes it with kotlinx.serialization
 * as a structure with no elements. The nested $serializer owns a zero-element descriptor. Decoding
 * opens the structure, accepts only an immediate end marker and returns a fresh instance. Encoding
 * writes just the beginning and end of the structure.
 */
package com.github.selbetor.zero.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AppLaunchRequest {
    public static final AppLaunchRequestCompanion Companion = new AppLaunchRequestCompanion();

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Zero elements means childSerializers returns an empty array, and any index a decoder
         * reports falls outside the descriptor.
         */
        private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AppLaunchRequest",
                $serializer.INSTANCE, 0);

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final AppLaunchRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.getClass();
            // the class has no fields, so any element index is unknown
            int index = composite.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; any other value, such as 0 when the input carries
            // a field, raises UnknownFieldException.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            composite.endStructure(descriptor);
            return new AppLaunchRequest();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppLaunchRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opening and closing the structure still emits an empty object in formats such as
            // JSON, where this yields {} rather than nothing.
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppLaunchRequest) o);
        }
    }
}
