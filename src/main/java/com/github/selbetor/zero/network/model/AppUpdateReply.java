/*
 * Carries the server's answer to an update check (whether an update is needed, the latest version
 * number, display texts, a download address and a force flag) and maps it to and from
 * kotlinx.serialization formats under snake_case element names. The nested $serializer decodes
 * elements in any order into locals and ORs one bit per element into a seen mask. The constructor
 * then throws if need_update or latest_version is absent and substitutes defaults for the four
 * optional elements. Encoding always writes the two required elements and writes optional ones
 * only when they differ from those defaults or the format asks for defaults, so decoding what was
 * encoded restores the same values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

// 版本更新响应体
@Serializable
public final class AppUpdateReply {
    public static final AppUpdateReplyCompanion Companion = new AppUpdateReplyCompanion();
    /**
     * Required element index 0 (need_update), tracked by seen bit 1.
     */
    public final boolean needUpdate;
    // 最新版本号
    public final int latestVersion;
    /**
     * When their seen bit is clear, title, description and downloadUrl become the empty string
     * rather than the null left in deserialize's locals; hashCode calls hashCode on all three.
     */
    public final String title;
    public final String description;
    public final String downloadUrl;
    // 强制更新
    public final boolean forceUpdate;

    // bits 0 and 1 of seen are required; missing optional fields fall back to their defaults
    public AppUpdateReply(int seen, int latestVersion, String title, String description, String downloadUrl, boolean needUpdate, boolean forceUpdate) {
        // Example: seen 0b000111 (7) passes because 7 & 3 is 3; title keeps its decoded value,
        // while description, downloadUrl and forceUpdate take their defaults. Seen 1, with
        // latest_version missing, gives 1 & 3 = 1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.needUpdate = needUpdate;
        this.latestVersion = latestVersion;
        // Bit 4 is title; the checks below follow element order, with 8, 0x10 and 0x20 for
        // description, download_url and force_update.
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 0x10) == 0) {
            this.downloadUrl = "";
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((seen & 0x20) == 0) {
            this.forceUpdate = false;
            return;
        }
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUpdateReply)) {
            return false;
        }
        AppUpdateReply reply = (AppUpdateReply) o;
        if (needUpdate != reply.needUpdate) {
            return false;
        }
        if (latestVersion != reply.latestVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(title, reply.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, reply.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadUrl, reply.downloadUrl)) {
            return false;
        }
        return forceUpdate == reply.forceUpdate;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over fields in declaration order, with the
        // Boolean.hashCode values 1231 and 1237 for the two flags; reordering the terms changes
        // every hash.
        int base = ((needUpdate ? 1231 : 1237) * 31 + latestVersion) * 31;
        int withTitle = (base + title.hashCode()) * 31;
        int withDescription = (withTitle + description.hashCode()) * 31;
        return (withDescription + downloadUrl.hashCode()) * 31 + (forceUpdate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppUpdateReply(needUpdate=");
        builder.append(needUpdate);
        builder.append(", latestVersion=");
        builder.append(latestVersion);
        builder.append(", title=");
        builder.append(title).append(", description=").append(description).append(", downloadUrl=");
        return builder.append(downloadUrl).append(", forceUpdate=").append(forceUpdate).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these six elements fixes the indexes 0 to 5 used by childSerializers,
            // deserialize and serialize; the true flag marks an element optional, which lets a
            // decoder omit it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AppUpdateReply", INSTANCE, 6);
            generatedDescriptor.addElement("need_update", false);
            generatedDescriptor.addElement("latest_version", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("download_url", true);
            generatedDescriptor.addElement("force_update", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must line up with the descriptor's element indexes: boolean, int, three
            // strings, boolean.
            KSerializer[] serializers = new KSerializer[6];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            serializers[1] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = booleanSerializer;
            return serializers;
        }

        @Override
        public final AppUpdateReply deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.getClass();
            int seen = 0;
            int latestVersion = 0;
            boolean needUpdate = false;
            boolean forceUpdate = false;
            // Absent strings stay null here; the constructor replaces them with the empty string
            // based on the seen bits.
            String title = null;
            String description = null;
            String downloadUrl = null;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Elements may arrive in any order; each case stores the value and sets its own
                // bit, and a repeated element overwrites the earlier one while its bit stays set.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        needUpdate = composite.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        latestVersion = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        title = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        description = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        downloadUrl = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        forceUpdate = composite.decodeBooleanElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Missing required elements are detected inside the constructor, after the whole
            // structure has been read and closed.
            return new AppUpdateReply(seen, latestVersion, title, description, downloadUrl, needUpdate, forceUpdate);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppUpdateReply value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean needUpdate = value.needUpdate;
            boolean forceUpdate = value.forceUpdate;
            String downloadUrl = value.downloadUrl;
            String description = value.description;
            String title = value.title;
            // need_update and latest_version are written every time, since the constructor
            // requires them when the value is read back.
            composite.encodeBooleanElement(descriptor, 0, needUpdate);
            composite.encodeIntElement(descriptor, 1, value.latestVersion);
            // optional fields are written only when they differ from their defaults, unless defaults are encoded
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(descriptor, 2, title);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(description, "")) {
                composite.encodeStringElement(descriptor, 3, description);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(downloadUrl, "")) {
                composite.encodeStringElement(descriptor, 4, downloadUrl);
            }
            // Example: with forceUpdate false and defaults not encoded, index 5 is skipped, and a
            // later decode restores false from the clear 0x20 bit.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || forceUpdate) {
                composite.encodeBooleanElement(descriptor, 5, forceUpdate);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppUpdateReply) o);
        }
    }
}
