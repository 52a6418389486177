/*
 * Holds the device id and device model sent when creating an order, and serializes them with
 * kotlinx.serialization as the required elements device_id and device_model. Callers build
 * instances with the two-string constructor, which rejects null arguments. The nested $serializer
 * decodes elements in any order and records them in a seen mask. It then uses the other
 * constructor, which takes that mask between the two strings and throws if either element is
 * absent. Encoding writes both strings in index order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateOrderRequest {
    public static final CreateOrderRequestCompanion Companion = new CreateOrderRequestCompanion();
    public final String deviceId;
    public final String deviceModel;

    // both fields are required: bits 0 and 1 of seen must be set
    public CreateOrderRequest(String deviceId, int seen, String deviceModel) {
        // Example: input with only device_id gives seen 1, and 1 & 3 = 1, so construction fails;
        // with both elements present seen is 3 and both values are stored.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateOrderRequest)) {
            return false;
        }
        CreateOrderRequest request = (CreateOrderRequest) o;
        if (!Intrinsics.areEqual(deviceId, request.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceModel, request.deviceModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is deviceId.hashCode() * 31 + deviceModel.hashCode(); for "a" (97) and "b"
        // (98) that is 97 * 31 + 98 = 3105.
        int base = deviceId.hashCode() * 31;
        return deviceModel.hashCode() + base;
    }

    @Override
    public final String toString() {
        return "CreateOrderRequest(deviceId=" + deviceId + ", deviceModel=" + deviceModel + ")";
    }

    /**
     * Public constructor for callers; unlike the mask constructor, it checks each argument for
     * null and throws before any field is set.
     */
    public CreateOrderRequest(String deviceId, String deviceModel) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // device_id is index 0 and device_model is index 1; both are non-optional, so a
            // decoder must supply them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.CreateOrderRequest", INSTANCE, 2);
            generatedDescriptor.addElement("device_id", false);
            generatedDescriptor.addElement("device_model", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final CreateOrderRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.getClass();
            String deviceId = null;
            int reading = 1;
            int seen = 0;
            String deviceModel = null;
            // Loops until decodeElementIndex returns -1; index 0 sets bit 1 and index 1 sets bit
            // 2, and a repeated element overwrites its earlier value.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        deviceModel = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    deviceId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Passes seen in the middle position to match the mask constructor's parameter order.
            return new CreateOrderRequest(deviceId, seen, deviceModel);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CreateOrderRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Both strings are always written, in descriptor index order.
            composite.encodeStringElement(descriptor, 0, value.deviceId);
            composite.encodeStringElement(descriptor, 1, value.deviceModel);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CreateOrderRequest) o);
        }
    }
}
