/*
 * Reads and writes LiveDataSpec values with kotlinx serialization as a structure of six optional
 * elements named if, then, else, field, when and element: five nullable strings and one nullable
 * Map. The Map's serializer comes from LiveDataSpec.childSerializers at index 5. The static
 * descriptor fixes the element order, and childSerializers, the decode switch and the encode calls
 * all use the same indices 0 to 5, so a reorder must change all of them. Decoding collects the
 * values plus a presence mask and passes both to the LiveDataSpec constructor; encoding skips null
 * elements unless the format asks for defaults.
 */
package app.layout.serial;

import java.util.Map;

import kotlin.Lazy;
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

public final class LiveDataLayoutSerializer implements GeneratedSerializer {

    /**
     * Must be assigned before the static block runs, because the descriptor is built with INSTANCE
     * as its serializer. Static initializers run in text order, which guarantees this.
     */
    public static final LiveDataLayoutSerializer INSTANCE = new LiveDataLayoutSerializer();

    /**
     * Built once and shared by getDescriptor, deserialize and serialize, so both directions agree
     * on the names and indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 6 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.github.example.zero.layout.entity.Layout.LiveData", INSTANCE, 6);
        // The true argument marks the element optional, so input may leave it out; any element
        // left out stays null through the mask.
        pluginDescriptor.addElement("if", true);
        pluginDescriptor.addElement("then", true);
        pluginDescriptor.addElement("else", true);
        pluginDescriptor.addElement("field", true);
        pluginDescriptor.addElement("when", true);
        pluginDescriptor.addElement("element", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries are Lazy, so getValue resolves the Map serializer on first use instead of at
        // class load.
        Lazy[] lazySerializers = LiveDataSpec.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position must match the descriptor index. Only index 5 takes its serializer from
        // the lazy array, and it is wrapped as nullable like the five strings.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LiveDataLayoutSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = LiveDataSpec.childSerializers;
        // Bit i is set once element i is read. Example: input holding only if and element yields 1
        // | 32 = 33.
        int elemMask = 0;
        String ifPredicate = null;
        String thenPredicate = null;
        String elsePredicate = null;
        String field = null;
        String when = null;
        Map element = null;
        boolean isRun = true;
        while (isRun) {
            // -1 is the decoder's done signal and ends the loop; any index past 5 throws
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    isRun = false;
                    break;
                case 0:
                    // The current value goes in as the previous-value argument, and the mask bit
                    // stays set if a key repeats.
                    ifPredicate = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ifPredicate);
                    elemMask |= 1;
                    break;
                case 1:
                    thenPredicate = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, thenPredicate);
                    elemMask |= 2;
                    break;
                case 2:
                    elsePredicate = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, elsePredicate);
                    elemMask |= 4;
                    break;
                case 3:
                    field = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, field);
                    elemMask |= 8;
                    break;
                case 4:
                    when = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, when);
                    elemMask |= 16;
                    break;
                case 5:
                    // The lazy index-5 serializer produces a Map, hence the cast.
                    element = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), element);
                    elemMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop and before the result is built, as the Decoder
        // protocol requires.
        beginStructure.endStructure(descriptor);
        // The constructor receives the mask and keeps or drops each argument according to it.
        return new LiveDataSpec(elemMask, ifPredicate, thenPredicate, elsePredicate, field, when, element);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // All six properties are read into locals before the structure is opened.
        LiveDataSpec value = (LiveDataSpec) obj;
        Map map = value.elementSpec;
        String str = value.whenValue;
        String str2 = value.fieldName;
        String str3 = value.elseValue;
        String str4 = value.thenValue;
        String str5 = value.ifCondition;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LiveDataSpec.childSerializers;
        // Properties still null are written only when the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || str5 != null) {
            // The same rule applies to each element below, written in index order 0 to 5.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || map != null) {
            // Uses the same lazy index-5 serializer as decoding, so the Map is written in the form
            // it is read back in.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), map);
        }
        // Must follow the last element so the encoder can close the structure.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // LiveDataSpec is not generic, so there are no type-parameter serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
