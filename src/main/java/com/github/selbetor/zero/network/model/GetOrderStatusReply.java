/*
 * Models an order-status reply: order id, status, amount and an optional, nullable paid-at value,
 * serialized with kotlinx.serialization. Decoding records seen elements in a bit mask. The
 * mask-taking constructor requires the first three elements and sets paidAt to null when paid_at
 * is absent. On input paid_at may also be an explicit null, and on output it is written only when
 * non-null or when the encoder asks for defaults, so an absent value and a null one read back the
 * same.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class GetOrderStatusReply {
   public static final GetOrderStatusReplyCompanion Companion = new GetOrderStatusReplyCompanion();
   public final String orderId;
   public final String status;
   public final long amount;
   /**
    * Boxed so that it can hold null, which stands both for an explicit null in the input and for
    * an absent element.
    */
   public final Long paidAt;

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public GetOrderStatusReply(int seenMask, String orderId, String status, long amount, Long paidAt) {
      // 7 requires order_id, status and amount (bits 0 to 2); bit 3 (8) for paid_at is left out of
      // the check because that element is optional.
      if (7 != (seenMask & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, GetOrderStatusReply.$serializer.INSTANCE.getDescriptor());
         // Unreachable, because the call above always throws.
         throw null;
      } else {
         this.orderId = orderId;
         this.status = status;
         this.amount = amount;
         // When bit 8 is clear, paid_at never appeared, so null is used as the default.
         if ((seenMask & 8) == 0) {
            this.paidAt = null;
         } else {
            this.paidAt = paidAt;
         }
      }
   }

   /**
    * Compares the fields in order, with null-tolerant checks for the strings and paidAt and == for
    * amount.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetOrderStatusReply)) {
         return false;
      } else {
         GetOrderStatusReply reply = (GetOrderStatusReply)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, reply.orderId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, reply.status)) {
            return false;
         } else if (this.amount != reply.amount) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.paidAt, reply.paidAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The long is folded by XOR of its halves. For example, amount -1 gives 0xFFFFFFFFFFFFFFFF ^
      // 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, whose int value is 0.
      int result = (this.orderId.hashCode() * 31 + this.status.hashCode()) * 31 + (int)(this.amount ^ this.amount >>> 32);
      Long paidAt = this.paidAt;
      int paidAtHash;
      // A null paidAt contributes 0, so replies that differ only by null versus absent paidAt also
      // hash alike.
      if (paidAt == null) {
         paidAtHash = 0;
      } else {
         paidAtHash = paidAt.hashCode();
      }

      return result * 31 + paidAtHash;
   }

   @Override
   public final String toString() {
      return "GetOrderStatusReply(orderId=" + this.orderId + ", status=" + this.status + ", amount=" + this.amount + ", paidAt=" + this.paidAt + ")";
   }

   /**
    * Single serializer; the static block fixes indexes 0 to 3 for order_id, status, amount and
    * paid_at.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final GetOrderStatusReply.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // getNullable wraps the long serializer, so element 3 may carry an explicit null.
         KSerializer[] serializers = new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public GetOrderStatusReply deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
         long amount = 0L;
         String status = null;
         int seenMask = 0;
         String orderId = null;
         // Starts as null, so it stays null if paid_at never arrives.
         Long paidAt = null;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  orderId = input.decodeStringElement(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  status = input.decodeStringElement(desc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  amount = input.decodeLongElement(desc, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  // The current paidAt is passed in as the previous value. An explicit null in the
                  // input yields null, but bit 8 is still set.
                  paidAt = (Long)input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, paidAt);
                  seenMask |= 8;
                  break;
               default:
                  // Indexes outside -1..3 abort decoding with an exception.
                  throw new kotlinx.serialization.UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // The constructor checks the three required bits and supplies the null default from
         // seenMask.
         return new GetOrderStatusReply(seenMask, orderId, status, amount, paidAt);
      }

      public final void serialize(Encoder encoder, GetOrderStatusReply value) {
         SerialDescriptor desc = descriptor;
         kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
         // order_id, status and amount are required and are always written in descriptor order.
         output.encodeStringElement(desc, 0, value.orderId);
         output.encodeStringElement(desc, 1, value.status);
         output.encodeLongElement(desc, 2, value.amount);
         // paidAt is optional and only written when set or when the encoder asks for defaults.
         if (output.shouldEncodeElementDefault(desc, 3) || value.paidAt != null) {
            // When the encoder encodes defaults, a null paidAt is written as an explicit null
            // through this nullable path.
            output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, value.paidAt);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // No type parameters, so the shared empty array is returned.
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts the untyped value, so an object of another type fails with ClassCastException.
         serialize(encoder, (GetOrderStatusReply)value);
      }

      static {
         GetOrderStatusReply.$serializer instance = new GetOrderStatusReply.$serializer();
         INSTANCE = instance;
         // Four elements. The snake_case names are the wire keys, and only paid_at is flagged
         // optional, matching the single default branch in the mask constructor.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.GetOrderStatusReply", instance, 4);
         elements.addElement("order_id", false);
         elements.addElement("status", false);
         elements.addElement("amount", false);
         elements.addElement("paid_at", true);
         descriptor = (SerialDescriptor)elements;
      }
   }
}
