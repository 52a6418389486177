/*
 * Models a purchase-restore reply with three required elements (success, message,
 * remaining_migrations) and four optional ones (error_code, signature, nonce, expiry_timestamp),
 * and converts it with kotlinx.serialization. The nested $serializer's deserialize records which
 * indices arrived in a seven-bit mask and passes that mask to the mask-taking constructor. The
 * constructor rejects a missing required element and fills absent optional ones with "" or 0.
 * serialize always writes the required three, and writes an optional one only when the encoder
 * asks for defaults or the value differs from its default, so an omitted element decodes back to
 * the same value. equals, hashCode and toString cover all seven fields.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RestorePurchaseReply {
   public static final RestorePurchaseReplyCompanion Companion = new RestorePurchaseReplyCompanion();
   public final boolean success;
   public final String message;
   public final int remainingMigrations;
   public final String errorCode;
   public final String signature;
   public final String nonce;
   public final long expiryTimestamp;

   // Used by the serializer; elements 3 to 6 are optional and take their defaults when absent from seen1.
   public RestorePurchaseReply(int seen1, boolean success, String message, int remainingMigrations, String errorCode, String signature, String nonce, long expiryTimestamp) {
      // 7 covers bits 0 to 2, the required elements only; bits 3 to 6 are not tested here.
      // Example: input with success, message and signature gives seen1 = 1|2|16 = 19, and 19 & 7 =
      // 3, so the missing remaining_migrations makes the library throw.
      if (7 != (seen1 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
      }

      this.success = success;
      this.message = message;
      this.remainingMigrations = remainingMigrations;
      // Worked case: seen1 = 1|2|4|16 = 23 passes the check. Bit 8 is clear, so errorCode becomes
      // "". Bit 16 is set, so signature keeps the decoded value. nonce and expiryTimestamp fall
      // back to "" and 0L.
      if ((seen1 & 8) == 0) {
         this.errorCode = "";
      } else {
         this.errorCode = errorCode;
      }

      if ((seen1 & 16) == 0) {
         this.signature = "";
      } else {
         this.signature = signature;
      }

      if ((seen1 & 32) == 0) {
         this.nonce = "";
      } else {
         this.nonce = nonce;
      }

      if ((seen1 & 64) == 0) {
         this.expiryTimestamp = 0L;
      } else {
         this.expiryTimestamp = expiryTimestamp;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RestorePurchaseReply)) {
         return false;
      } else {
         RestorePurchaseReply reply = (RestorePurchaseReply)other;
         if (this.success != reply.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, reply.message)) {
            return false;
         } else if (this.remainingMigrations != reply.remainingMigrations) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorCode, reply.errorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.signature, reply.signature)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nonce, reply.nonce)) {
            return false;
         } else {
            return this.expiryTimestamp == reply.expiryTimestamp;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
      // contributes exactly as a boxed Boolean would.
      if (this.success) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      // Each later field is added to the running total, which is then multiplied by 31, in field
      // order; int overflow simply wraps.
      hash = ((hash * 31 + this.message.hashCode()) * 31 + this.remainingMigrations) * 31;
      hash = (hash + this.errorCode.hashCode()) * 31;
      hash = (hash + this.signature.hashCode()) * 31;
      hash = (hash + this.nonce.hashCode()) * 31;
      long timestamp = this.expiryTimestamp;
      // Folds the long into an int the way Long.hashCode does, by XORing its high and low 32 bits.
      // Example: 0x1_0000_0005 gives 1 ^ 5 = 4.
      return hash + (int)(timestamp ^ timestamp >>> 32);
   }

   @Override
   public final String toString() {
      boolean success = this.success;
      String message = this.message;
      int remainingMigrations = this.remainingMigrations;
      String errorCode = this.errorCode;
      String signature = this.signature;
      String nonce = this.nonce;
      long expiryTimestamp = this.expiryTimestamp;
      // Prints every field in declaration order, including fields that are still at their
      // defaults.
      StringBuilder builder = new StringBuilder("RestorePurchaseReply(success=");
      builder.append(success);
      builder.append(", message=");
      builder.append(message);
      builder.append(", remainingMigrations=");
      builder.append(remainingMigrations);
      builder.append(", errorCode=");
      builder.append(errorCode);
      builder.append(", signature=");
      builder.append(signature).append(", nonce=").append(nonce).append(", expiryTimestamp=");
      return builder.append(expiryTimestamp).append(")").toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared above the static block, so the descriptor receives a non-null INSTANCE.
       */
      public static final RestorePurchaseReply.$serializer INSTANCE = new RestorePurchaseReply.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Order must match indices 0 to 6: boolean, string, int, three strings, long. The one
         // string serializer instance fills all four string slots.
         return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer)stringSerializer, IntSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, LongSerializer.INSTANCE};
      }

      @Override
      public final RestorePurchaseReply deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         input.getClass();
         boolean reading = true;
         // Locals start at their types' defaults. For required elements these values are never
         // used, because a missing element fails the mask check. For optional elements the
         // constructor replaces them with its own defaults when the bit is clear.
         int seen = 0;
         boolean success = false;
         int remainingMigrations = 0;
         String message = null;
         String errorCode = null;
         String signature = null;
         String nonce = null;
         long expiryTimestamp = 0L;

         while(reading) {
            // Elements may arrive in any order. -1 ends the loop, and each known index stores its
            // value and sets bit 1 << index.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  success = input.decodeBooleanElement(desc, index);
                  seen |= 1;
                  break;
               case 1:
                  message = input.decodeStringElement(desc, index);
                  seen |= 2;
                  break;
               case 2:
                  remainingMigrations = input.decodeIntElement(desc, index);
                  seen |= 4;
                  break;
               case 3:
                  errorCode = input.decodeStringElement(desc, index);
                  seen |= 8;
                  break;
               case 4:
                  signature = input.decodeStringElement(desc, index);
                  seen |= 16;
                  break;
               case 5:
                  nonce = input.decodeStringElement(desc, index);
                  seen |= 32;
                  break;
               case 6:
                  expiryTimestamp = input.decodeLongElement(desc, index);
                  seen |= 64;
                  break;
               default:
                  // An index above 6 is outside the descriptor and aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // The constructor, not this method, enforces the required elements and applies the
         // optional defaults.
         return new RestorePurchaseReply(seen, success, message, remainingMigrations, errorCode, signature, nonce, expiryTimestamp);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, RestorePurchaseReply value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // Optional values are read into locals once and reused for both the default test and the
         // write.
         boolean success = value.success;
         long expiryTimestamp = value.expiryTimestamp;
         String nonce = value.nonce;
         String signature = value.signature;
         String errorCode = value.errorCode;
         // Required elements 0 to 2 are written every time, with no default test.
         output.encodeBooleanElement(desc, 0, success);
         output.encodeStringElement(desc, 1, value.message);
         output.encodeIntElement(desc, 2, value.remainingMigrations);
         // Optional elements are written only when they differ from their defaults, unless defaults are encoded.
         if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(errorCode, "")) {
            output.encodeStringElement(desc, 3, errorCode);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(signature, "")) {
            output.encodeStringElement(desc, 4, signature);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(nonce, "")) {
            output.encodeStringElement(desc, 5, nonce);
         }

         // Example: with defaults not encoded and expiryTimestamp at 0L, the element is skipped.
         // On decoding, bit 64 then stays clear and the constructor restores 0L, so the round trip
         // yields an equal object.
         if (output.shouldEncodeElementDefault(desc, 6) || expiryTimestamp != 0L) {
            output.encodeLongElement(desc, 6, expiryTimestamp);
         }

         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. A value of another type fails with
         // ClassCastException at the cast.
         serialize(encoder, (RestorePurchaseReply)value);
      }

      static {
         // 7 is the element count. true in addElement marks the last four elements optional, which
         // matches bits 8 to 64, the ones the constructor fills with defaults.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.RestorePurchaseReply", (GeneratedSerializer)INSTANCE, 7);
         builder.addElement("success", false);
         builder.addElement("message", false);
         builder.addElement("remaining_migrations", false);
         builder.addElement("error_code", true);
         builder.addElement("signature", true);
         builder.addElement("nonce", true);
         builder.addElement("expiry_timestamp", true);
         descriptor = (SerialDescriptor)builder;
      }
   }
}
