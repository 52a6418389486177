/*
 * Maps DeviceSpaceDto to a structure of two longs for kotlinx.serialization formats, with remining
 * at index 0 and total at index 1. The static block creates the one shared instance and its
 * descriptor. Decoding reads elements in whatever order the decoder reports them and records each
 * one it sees in a bit mask. The required-field check is left to the DeviceSpaceDto constructor,
 * and encoding always writes both fields.
 */
package app.transfer.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DeviceSpaceDtoSerializer implements GeneratedSerializer {
    public static final DeviceSpaceDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceSpaceDtoSerializer serializer = new DeviceSpaceDtoSerializer();
        INSTANCE = serializer;
        // Two elements, both required; the order here defines the indices used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("zero.transfer.logic.common.DeviceSpaceDto", serializer, 2);
        generatedDescriptor.addElement("remining", false);
        generatedDescriptor.addElement("total", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One LongSerializer is reused for both elements, in index order.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceSpaceDtoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int seen = 0;
        long remining = 0;
        long total = 0;
        int decoding = 1;
        while (decoding != 0) {
            // -1 ends the loop, index 0 is remining, 1 is total, and anything else throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    total = beginStructure.decodeLongElement(descriptor, 1);
                    // Bit 1 marks total as read.
                    seen |= 2;
                } else {
                    remining = beginStructure.decodeLongElement(descriptor, 0);
                    // Bit 0 marks remining as read; once both are read the mask is 3.
                    seen |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        // If either key was absent the constructor throws; for example, input with only total
        // gives mask 2 and fails.
        return new DeviceSpaceDto(seen, remining, total);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceSpaceDto value = (DeviceSpaceDto) obj;
        SerialDescriptor descriptor = DeviceSpaceDtoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        long remining = value.remining;
        // Both fields are written every time, index 0 before index 1.
        beginStructure.encodeLongElement(descriptor, 0, remining);
        long total = value.total;
        beginStructure.encodeLongElement(descriptor, 1, total);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
