/*
 * Represents the result of creating an order (an order id, a QR code address, an amount and an
 * expiry value) and converts it with kotlinx.serialization under the names order_id, qr_code_url,
 * amount and expired_at. The nested $serializer decodes elements in any order and sets one seen
 * bit per element. It passes the mask to the constructor, which throws unless all four bits are
 * present. Encoding writes all four elements in index order with no default skipping, and equals
 * and hashCode compare and mix every field.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

// 创建订单响应体
@Serializable
public final class CreateOrderReply {
    public static final CreateOrderReplyCompanion Companion = new CreateOrderReplyCompanion();
    public final String orderId;
    public final String qrCodeUrl;
    public final long amount;
    public final long expiredAt;

    // all four fields are required: bits 0..3 of seen must be set
    public CreateOrderReply(int seen, String orderId, String qrCodeUrl, long amount, long expiredAt) {
        // Example: input lacking expired_at ends with seen 7, and 7 & 0xf is 7, not 15, so the
        // exception reports the missing element.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderId = orderId;
        this.qrCodeUrl = qrCodeUrl;
        this.amount = amount;
        this.expiredAt = expiredAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateOrderReply)) {
            return false;
        }
        CreateOrderReply reply = (CreateOrderReply) o;
        if (!Intrinsics.areEqual(orderId, reply.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(qrCodeUrl, reply.qrCodeUrl)) {
            return false;
        }
        if (amount != reply.amount) {
            return false;
        }
        return expiredAt == reply.expiredAt;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with the multiplier 31, starting from orderId.
        int base = orderId.hashCode() * 31;
        int withQrCodeUrl = (base + qrCodeUrl.hashCode()) * 31;
        long amount = this.amount;
        long expiredAt = this.expiredAt;
        // (int)(x ^ x >>> 32) folds a long into an int the way Long.hashCode does; for amount = 1L
        // << 32 the xor is 0x1_0000_0001, and the cast keeps 1.
        return (withQrCodeUrl + (int) (amount ^ amount >>> 32)) * 31 + (int) (expiredAt ^ expiredAt >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateOrderReply(orderId=").append(orderId).append(", qrCodeUrl=").append(qrCodeUrl).append(", amount=").append(amount)
                .append(", expiredAt=").append(expiredAt).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indexes come from this order: order_id 0, qr_code_url 1, amount 2, expired_at 3, all
            // required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.CreateOrderReply", INSTANCE, 4);
            generatedDescriptor.addElement("order_id", false);
            generatedDescriptor.addElement("qr_code_url", false);
            generatedDescriptor.addElement("amount", false);
            generatedDescriptor.addElement("expired_at", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            // Chained assignment fills indexes 0 and 1 with the string serializer and 2 and 3 with
            // the long serializer, matching the descriptor.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[3] = serializers[2] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final CreateOrderReply deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.getClass();
            int seen = 0;
            String orderId = null;
            String qrCodeUrl = null;
            long amount = 0L;
            long expiredAt = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // The nested checks act as a switch on the index: -1 ends the loop, 0 to 3 store a
                // field and set bits 1, 2, 4 or 8, and anything else throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                expiredAt = composite.decodeLongElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            amount = composite.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        qrCodeUrl = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    orderId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Strings that were never read are still null here; the constructor's mask check stops
            // them from reaching a built object.
            return new CreateOrderReply(seen, orderId, qrCodeUrl, amount, expiredAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CreateOrderReply value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Every element is written regardless of its value, because none is optional.
            composite.encodeStringElement(descriptor, 0, value.orderId);
            composite.encodeStringElement(descriptor, 1, value.qrCodeUrl);
            composite.encodeLongElement(descriptor, 2, value.amount);
            composite.encodeLongElement(descriptor, 3, value.expiredAt);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CreateOrderReply) o);
        }
    }
}
