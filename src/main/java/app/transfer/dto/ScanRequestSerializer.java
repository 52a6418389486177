/*
 * Converts ScanRequest to and from a structure with a single required list element, customPaths.
 * The element serializer is not built here; it is taken from the lazy at index 0 of
 * ScanRequest.serializers each time it is needed. Decoding collects the list and a presence bit
 * and passes both to the ScanRequest constructor, and encoding always writes the list.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ScanRequestSerializer implements GeneratedSerializer {
    public static final ScanRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScanRequestSerializer serializer = new ScanRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("zero.transfer.logic.common.ScanRequest", serializer, 1);
        // false makes customPaths required in the descriptor, so it is never skipped on output.
        generatedDescriptor.addElement("customPaths", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading the lazy value here creates the list serializer on first use.
        return new KSerializer[]{(KSerializer) ScanRequest.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScanRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = ScanRequest.serializers;
        java.util.List customPaths = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            // -1 ends decoding; only index 0 is known, and any other index throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // If the key repeats, the list decoded so far is passed as the previous value;
                // seen becomes 1 once the list is read.
                customPaths = (java.util.List) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), customPaths);
                seen = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // With no customPaths key the mask stays 0 and the list stays null; the ScanRequest
        // constructor receives both as they are.
        return new ScanRequest(seen, customPaths);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScanRequest value = (ScanRequest) obj;
        SerialDescriptor descriptor = ScanRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // customPaths is written unconditionally, as it has no default.
        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) ScanRequest.serializers[0].getValue(), value.customPaths);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
