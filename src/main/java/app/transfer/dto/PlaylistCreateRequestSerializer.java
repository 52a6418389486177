/*
 * Converts PlaylistCreateRequest to and from a structure of three strings: title, type and
 * folderPath at indices 0 to 2. Decoding gathers whichever elements appear, plus a presence mask,
 * and the PlaylistCreateRequest constructor then requires title and fills in defaults for the
 * rest. Encoding always writes title but drops type and folderPath when they hold their defaults,
 * unless the encoder asks for defaults. A later decode restores the same values either way.
 */
package app.transfer.dto;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistCreateRequestSerializer implements GeneratedSerializer {
    public static final PlaylistCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistCreateRequestSerializer serializer = new PlaylistCreateRequestSerializer();
        INSTANCE = serializer;
        // The element order here fixes the indices 0, 1 and 2 used below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("zero.transfer.logic.common.PlaylistCreateRequest", serializer, 3);
        generatedDescriptor.addElement("title", false);
        // true marks type and folderPath as optional, so inputs may omit them and the constructor
        // supplies the defaults.
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("folderPath", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three elements use the plain, non-nullable string serializer.
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaylistCreateRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        java.lang.String title = null;
        boolean decoding = true;
        int seen = 0;
        java.lang.String folderPath = null;
        java.lang.String type = null;
        while (decoding) {
            // -1 ends decoding; 0, 1 and 2 each set their field and mask bit, and any other index
            // throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                title = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                type = beginStructure.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                folderPath = beginStructure.decodeStringElement(descriptor, 2);
                seen |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        // Fields that were not read arrive as null; the constructor replaces them with defaults
        // or, for title, throws.
        return new PlaylistCreateRequest(title, seen, type, folderPath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaylistCreateRequest value = (PlaylistCreateRequest) obj;
        SerialDescriptor descriptor = PlaylistCreateRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        java.lang.String title = value.title;
        java.lang.String folderPath = value.folderPath;
        java.lang.String type = value.type;
        // title is always written, since it has no default.
        beginStructure.encodeStringElement(descriptor, 0, title);
        // type is skipped only when it equals "FIXED" and the encoder does not ask for defaults;
        // any other type is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(type, "FIXED")) {
            beginStructure.encodeStringElement(descriptor, 1, type);
        }
        // The same rule applies to folderPath with the empty string as its default; for example,
        // title "A", type "FIXED" and folderPath "" encode as title alone when defaults are not
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(folderPath, "")) {
            beginStructure.encodeStringElement(descriptor, 2, folderPath);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
