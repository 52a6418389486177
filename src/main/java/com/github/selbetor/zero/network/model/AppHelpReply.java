/*
 * Holds the help reply: whether an update is needed, the latest version, and a list of help items
 * that defaults to empty. A static array, indexed by element position, keeps a lazily built list
 * serializer for the items field, and the nested $serializer reads every use of that serializer
 * through the array. Decoding records present keys in a bitmask checked by the constructor, which
 * requires need_update and latest_version. Encoding omits the items list when it equals the empty
 * default, unless the format asks for defaults.
 */
package com.github.selbetor.zero.network.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AppHelpReply {
    public static final AppHelpReplyCompanion Companion = new AppHelpReplyCompanion();

    /**
     * Index i holds the serializer for element i, or null when the element uses a fixed primitive
     * serializer; only slot 2 is filled.
     */
    public static final Lazy[] lazySerializers = new Lazy[3];

    static {
        Lazy[] arrayOfLazySerializers;
        Lazy itemsSerializer;
        Function0 localLazyValue = () -> BuiltinSerializersKt.ListSerializer(AppHelpItem.$serializer.INSTANCE);
        arrayOfLazySerializers = lazySerializers;
        arrayOfLazySerializers[0] = null;
        arrayOfLazySerializers[1] = null;
        // Only the list field needs a lazily created serializer
        itemsSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, localLazyValue);
        arrayOfLazySerializers[2] = itemsSerializer;
    }

    public final boolean needUpdate;

    public final int latestVersion;

    public final List items;

    public AppHelpReply(int seen, boolean needUpdate, int latestVersion, List list) {
        // seen is the bitmask of fields present in the input; the first two are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.needUpdate = needUpdate;
        this.latestVersion = latestVersion;
        if ((seen & 4) == 0) {
            // A missing items key becomes the shared EmptyList, so items is non-null whenever the
            // mask check passes. Example: seen 3 means both required keys were read and the list
            // was absent.
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        static {
            $serializer localSerializer = new $serializer();
            INSTANCE = localSerializer;
            // INSTANCE is assigned before the descriptor is built so the descriptor can refer back
            // to it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AppHelpReply", localSerializer, 3);
            generatedDescriptor.addElement("need_update", false);
            generatedDescriptor.addElement("latest_version", false);
            generatedDescriptor.addElement("items", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }

        /**
         * Declared after the static block but assigned within it; Java allows this forward
         * assignment because the field is not read there.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        public KSerializer<?>[] childSerializers() {
            Lazy[] arrayOfLazyHolder = AppHelpReply.lazySerializers;
            // getValue builds the list serializer on first use, and later calls return the same
            // object.
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer<?>)arrayOfLazyHolder[2].getValue()};
        }

        public AppHelpReply deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] arrayOfLazyHolder = AppHelpReply.lazySerializers;
            boolean z = true;
            List list = null;
            boolean z1 = false;
            int i = 0;
            int j = 0;
            while (z) {
                int k = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (k != -1) {
                    if (k != 0) {
                        if (k != 1) {
                            if (k != 2)
                                throw new UnknownFieldException(k);
                            // The list decoded so far is passed as the previous value, so a
                            // repeated items key reaches the decoder along with that earlier list.
                            list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer)arrayOfLazyHolder[2].getValue(), list);
                            j |= 0x4;
                            continue;
                        }
                        i = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        j |= 0x2;
                        continue;
                    }
                    z1 = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    j |= 0x1;
                    continue;
                }
                z = false;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // j is the presence mask, and z1 and i hold need_update and latest_version; the
            // constructor throws if bit 1 or bit 2 is missing.
            return new AppHelpReply(j, z1, i, list);

        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AppHelpReply value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] arrayOfLazyHolder = AppHelpReply.lazySerializers;
            boolean z = value.needUpdate;
            int i = value.latestVersion;
            // EmptyList equals any empty List, so an empty list of another kind is also left out
            // of the output unless defaults are requested.
            List list = value.items;
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, z);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, i);
            // The list is written only when it differs from its empty default
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(list, EmptyList.INSTANCE))
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer)arrayOfLazyHolder[2].getValue(), list);
            compositeEncoder.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppHelpReply) o);
        }
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AppHelpReply))
            return false;
        AppHelpReply appHelpReply = (AppHelpReply)other;
        if (this.needUpdate != appHelpReply.needUpdate)
            return false;
        if (this.latestVersion != appHelpReply.latestVersion)
            return false;
        if (!Intrinsics.areEqual(this.items, appHelpReply.items))
            return false;
        return true;
    }

    public final int hashCode() {
        // Example: needUpdate false, latestVersion 3 and empty items give (1237*31+3)*31 =
        // 1,188,850, plus the empty list's hash of 1, for 1,188,851.
        int i = ((this.needUpdate ? 1231 : 1237) * 31 + this.latestVersion) * 31;
        List list = this.items;
        return list.hashCode() + i;
    }

    public final String toString() {
        boolean bool = this.needUpdate;
        int i = this.latestVersion;
        List list = this.items;
        StringBuilder stringBuilder = new StringBuilder("AppHelpReply(needUpdate=");
        stringBuilder.append(bool);
        stringBuilder.append(", latestVersion=");
        stringBuilder.append(i);
        stringBuilder.append(", items=");
        // The list prints through its own toString, for example [] when empty.
        stringBuilder.append(list);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
