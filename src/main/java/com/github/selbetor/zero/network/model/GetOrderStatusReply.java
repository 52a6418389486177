package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import u68a.u78f_2;
import u68a.u79b_2;
import u68a.u7a4_2;
import u68a.u7b1_2;
import u68a.u868_2;

/**
 * Order status reply. orderId, status and amount are required when decoding. paidAt is optional
 * and is null when absent.
 */
@u9ce.u52e_2
public final class GetOrderStatusReply {
   public static final GetOrderStatusReplyCompanion Companion = new GetOrderStatusReplyCompanion();
   public final String orderId;
   public final String status;
   public final long amount;
   public final Long paidAt;

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public GetOrderStatusReply(int seenMask, String orderId, String status, long amount, Long paidAt) {
      // 7 covers orderId, status and amount (bits 0 to 2). Bit 8, for paidAt, is not required.
      if (7 != (seenMask & 7)) {
         u7a4_2.Ԭ(seenMask, 7, GetOrderStatusReply.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.orderId = orderId;
         this.status = status;
         this.amount = amount;
         // Null is the value serialize treats as default. An unset paidAt therefore round-trips as
         // null.
         if ((seenMask & 8) == 0) {
            this.paidAt = null;
         } else {
            this.paidAt = paidAt;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetOrderStatusReply)) {
         return false;
      } else {
         GetOrderStatusReply reply = (GetOrderStatusReply)other;
         if (!uf51.u780_2.Ϳ(this.orderId, reply.orderId)) {
            return false;
         } else if (!uf51.u780_2.Ϳ(this.status, reply.status)) {
            return false;
         } else if (this.amount != reply.amount) {
            return false;
         } else {
            return uf51.u780_2.Ϳ(this.paidAt, reply.paidAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // amount folds its high and low halves like Long.hashCode. A null paidAt contributes 0 to
      // the hash.
      int result = (this.orderId.hashCode() * 31 + this.status.hashCode()) * 31 + (int)(this.amount ^ this.amount >>> 32);
      Long paidAt = this.paidAt;
      int paidAtHash;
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

   public static final class $serializer implements u78f_2 {
      public static final GetOrderStatusReply.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         u868_2 stringSerializer = u868_2.Ϳ;
         // Order matches element indices 0 to 3 as used in deserialize, serialize and the
         // descriptor.
         KSerializer[] serializers = new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)u79b_2.Ϳ, com.bumptech.glide.u52a_2.ވ(u79b_2.Ϳ)};
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public GetOrderStatusReply deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         u10d0.u37f_2 input = decoder.ԭ(desc);
         long amount = 0L;
         String status = null;
         int seenMask = 0;
         String orderId = null;
         Long paidAt = null;
         boolean reading = true;

         while (reading) {
            // -1 ends the loop, and any index outside 0 to 3 throws. A repeated index overwrites
            // the earlier value.
            int index = input.ފ(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  orderId = input.އ(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  status = input.އ(desc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  amount = input.Ԭ(desc, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  // Unlike the fields above, paidAt is read through a serializer and is handed the
                  // value read so far.
                  paidAt = (Long)input.ތ(desc, 3, u79b_2.Ϳ, paidAt);
                  seenMask |= 8;
                  break;
               default:
                  throw new u9ce.u58f_2(index);
            }
         }

         input.֏(desc);
         return new GetOrderStatusReply(seenMask, orderId, status, amount, paidAt);
      }

      public final void serialize(Encoder encoder, GetOrderStatusReply value) {
         SerialDescriptor desc = descriptor;
         u1065.u52a_2 output = encoder.ԭ(desc);
         output.ࡾ(desc, 0, value.orderId);
         output.ࡾ(desc, 1, value.status);
         output.ࡻ(desc, 2, value.amount);
         // paidAt is optional and only written when set or when the encoder asks for defaults.
         if (output.ࢥ(desc) || value.paidAt != null) {
            output.ࡼ(desc, 3, u79b_2.Ϳ, value.paidAt);
         }
         output.ࡿ(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return u7a4_2.Ԩ;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GetOrderStatusReply)value);
      }

      static {
         GetOrderStatusReply.$serializer instance = new GetOrderStatusReply.$serializer();
         INSTANCE = instance;
         // The names in order match indices 0 to 3. Only paid_at is flagged true, the one element
         // with a fallback in the constructor.
         u7b1_2 elements = new u7b1_2("com.github.selbetor.zero.network.model.GetOrderStatusReply", instance, 4);
         elements.֏("order_id", false);
         elements.֏("status", false);
         elements.֏("amount", false);
         elements.֏("paid_at", true);
         descriptor = (SerialDescriptor)elements;
      }
   }
}
