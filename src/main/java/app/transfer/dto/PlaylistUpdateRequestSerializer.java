/*
 * Converts PlaylistUpdateRequest to and from a five-element structure in which every element is
 * optional and nullable: musics, sortIndices, sortType, sortDescend and folderPath at indices 0 to
 * 4. The list elements use the lazily created serializers in PlaylistUpdateRequest.serializers,
 * while the string and boolean elements use built-in serializers. Decoding records the elements
 * present in a bit mask, which the PlaylistUpdateRequest constructor uses to keep or null each
 * field. Encoding writes only the non-null fields unless the encoder asks for defaults.
 */
package app.transfer.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistUpdateRequestSerializer implements GeneratedSerializer {
    public static final PlaylistUpdateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistUpdateRequestSerializer serializer = new PlaylistUpdateRequestSerializer();
        INSTANCE = serializer;
        // Five elements; their order fixes the indices and the mask bits 1, 2, 4, 8 and 16 used
        // below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("zero.transfer.logic.common.PlaylistUpdateRequest", serializer, 5);
        // true on every element makes all keys optional, so an empty input decodes without error.
        generatedDescriptor.addElement("musics", true);
        generatedDescriptor.addElement("sortIndices", true);
        generatedDescriptor.addElement("sortType", true);
        generatedDescriptor.addElement("sortDescend", true);
        generatedDescriptor.addElement("folderPath", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 and 1 of this array must stay aligned with the musics and sortIndices
        // elements.
        kotlin.Lazy[] lazySerializers = PlaylistUpdateRequest.serializers;
        // Every element serializer is wrapped as nullable, so an explicit null is accepted for any
        // key; getValue builds the list serializers on first use.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaylistUpdateRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = PlaylistUpdateRequest.serializers;
        java.lang.String sortType = null;
        int seen = 0;
        boolean decoding = true;
        java.util.List musics = null;
        java.util.List sortIndices = null;
        java.lang.String folderPath = null;
        java.lang.Boolean sortDescend = null;
        while (decoding) {
            // -1 ends decoding; indices 0 to 4 each set one field and one mask bit, and any other
            // index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previousValue argument, so a
                    // repeated key is decoded with the earlier result available.
                    musics = (java.util.List) beginStructure.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), musics);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    sortIndices = (java.util.List) beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), sortIndices);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    sortType = (java.lang.String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sortType);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    sortDescend = (java.lang.Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, sortDescend);
                    // Bit 8 is for sortDescend; a complete input sets all five bits, giving mask
                    // 31.
                    seen |= 8;
                } else if (decodeElementIndex != 4) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    folderPath = (java.lang.String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, folderPath);
                    seen |= 16;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Mask bits decide which decoded values are kept; for input with only sortType the mask is
        // 4 and the other four fields become null.
        return new PlaylistUpdateRequest(seen, musics, sortIndices, sortType, sortDescend, folderPath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaylistUpdateRequest value = (PlaylistUpdateRequest) obj;
        java.lang.String folderPath = value.folderPath;
        java.lang.Boolean sortDescend = value.sortDescend;
        java.lang.String sortType = value.sortType;
        java.util.List sortIndices = value.sortIndices;
        java.util.List musics = value.musics;
        SerialDescriptor descriptor = PlaylistUpdateRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Only the two list elements need these lazy serializers; the others use fixed ones.
        kotlin.Lazy[] lazySerializers = PlaylistUpdateRequest.serializers;
        // A null field is left out entirely unless shouldEncodeElementDefault asks for it, in
        // which case the null itself is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || musics != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), musics);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || sortIndices != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), sortIndices);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || sortType != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sortType);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || sortDescend != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, sortDescend);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || folderPath != null) {
            // folderPath follows the same rule; for example, a request with only sortDescend true
            // writes that one element when defaults are not requested.
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, folderPath);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
