/*
 * Converts ApiVersionDto to and from any kotlinx.serialization format as a structure with one
 * required int element named version. The static block creates one shared instance and its
 * descriptor. deserialize walks element indices until the decoder reports the end, then passes the
 * value and a presence mask to the ApiVersionDto constructor, which rejects input that lacks the
 * version.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ApiVersionDtoSerializer implements GeneratedSerializer {
    public static final ApiVersionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiVersionDtoSerializer serializer = new ApiVersionDtoSerializer();
        INSTANCE = serializer;
        // The serial name and the element names are how formats match encoded data to this type,
        // so changing them changes what data is accepted.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("zero.transfer.logic.common.ApiVersionDto", serializer, 1);
        // false marks version as not optional, which agrees with the constructor's mask check.
        generatedDescriptor.addElement("version", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order; index 0 is the int version.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiVersionDtoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int version = 0;
        int seen = 0;
        int decoding = 1;
        while (decoding != 0) {
            // -1 means the decoder has no more elements, 0 is version, and any other index is
            // rejected.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                version = beginStructure.decodeIntElement(descriptor, 0);
                // Sets bit 0 so the constructor knows version was present, even when its decoded
                // value is 0.
                seen = 1;
            } else {
                decoding = 0;
            }
        }
        // Closes the structure opened by beginStructure; the two calls are paired in both
        // deserialize and serialize.
        beginStructure.endStructure(descriptor);
        return new ApiVersionDto(seen, version);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiVersionDto value = (ApiVersionDto) obj;
        SerialDescriptor descriptor = ApiVersionDtoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // version is always written, since it has no default to skip.
        beginStructure.encodeIntElement(descriptor, 0, value.version);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
