/*
 * Holds the license-detail reply read from the network through kotlinx.serialization: seven
 * required elements and three optional ones with defaults. The nested serializer reads elements in
 * whatever order the input gives and sets one bit per element in a mask. It then hands the mask to
 * the mask-taking constructor, which rejects input that lacks a required element and fills in
 * defaults for absent optional ones. Writing emits the seven required elements every time, and
 * emits the optional ones only when they differ from their defaults or the encoder asks for
 * defaults. Equality, hashing and text form cover all ten fields.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class GetLicenseDetailReply {
   public static final GetLicenseDetailReplyCompanion Companion = new GetLicenseDetailReplyCompanion();
   public final String deviceIdHash;
   public final String nonce;
   public final long expiryTimestamp;
   public final String signature;
   public final int remainingDays;
   public final boolean isPro;
   public final String status;
   /**
    * Set to -1 when remaining_migrations is absent from the input; serialize treats -1 as the
    * default and may omit it.
    */
   public final int remainingMigrations;
   /**
    * Set to the empty string when absent, as is activationMethod; serialize treats "" as the
    * default for both.
    */
   public final String activatedOrderId;
   public final String activationMethod;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetLicenseDetailReply)) {
         return false;
      } else {
         GetLicenseDetailReply reply = (GetLicenseDetailReply)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceIdHash, reply.deviceIdHash)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nonce, reply.nonce)) {
            return false;
         } else if (this.expiryTimestamp != reply.expiryTimestamp) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signature, reply.signature)) {
            return false;
         } else if (this.remainingDays != reply.remainingDays) {
            return false;
         } else if (this.isPro != reply.isPro) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, reply.status)) {
            return false;
         } else if (this.remainingMigrations != reply.remainingMigrations) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.activatedOrderId, reply.activatedOrderId)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.activationMethod, reply.activationMethod);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field into the running value with multiplier 31, calling hashCode on every
      // string directly, so each string must be non-null here. The long is reduced by XOR of its
      // high and low halves, as Long.hashCode does: 2^32+5 gives (2^32+5) ^ 1 = 2^32+4, whose int
      // value is 4.
      int result = (this.deviceIdHash.hashCode() * 31 + this.nonce.hashCode()) * 31 + (int)(this.expiryTimestamp ^ this.expiryTimestamp >>> 32);
      // true adds 1231 and false adds 1237, the same values Boolean.hashCode uses.
      result = ((result * 31 + this.signature.hashCode()) * 31 + this.remainingDays) * 31 + (this.isPro ? 1231 : 1237);
      result = ((result * 31 + this.status.hashCode()) * 31 + this.remainingMigrations) * 31 + this.activatedOrderId.hashCode();
      return result * 31 + this.activationMethod.hashCode();
   }

   @Override
   public final String toString() {
      return "GetLicenseDetailReply(deviceIdHash=" + this.deviceIdHash + ", nonce=" + this.nonce + ", expiryTimestamp=" + this.expiryTimestamp + ", signature=" + this.signature + ", remainingDays=" + this.remainingDays + ", isPro=" + this.isPro + ", status=" + this.status + ", remainingMigrations=" + this.remainingMigrations + ", activatedOrderId=" + this.activatedOrderId + ", activationMethod=" + this.activationMethod + ")";
   }

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public GetLicenseDetailReply(int seenMask, String deviceIdHash, String nonce, long expiryTimestamp, String signature, int remainingDays, boolean isPro, String status, int remainingMigrations, String activatedOrderId, String activationMethod) {
      // 127 is 0b1111111, one bit for each required element 0 through 6. A mask of 95 (0b1011111)
      // has bit 5 clear, so 95 & 127 != 127 and is_pro is reported missing.
      if (127 != (seenMask & 127)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 127, GetLicenseDetailReply.$serializer.INSTANCE.getDescriptor());
         // The call above always throws, so this line is not reached; it closes the branch without
         // assigning the final fields.
         throw null;
      } else {
         this.deviceIdHash = deviceIdHash;
         this.nonce = nonce;
         this.expiryTimestamp = expiryTimestamp;
         this.signature = signature;
         this.remainingDays = remainingDays;
         this.isPro = isPro;
         this.status = status;
         // Bit 7 (128) is remaining_migrations. The decoded value is used only when that bit is
         // set, so a 0 left in the local for an absent element never reaches the field.
         if ((seenMask & 128) == 0) {
            this.remainingMigrations = -1;
         } else {
            this.remainingMigrations = remainingMigrations;
         }

         // Bits 8 (256) and 9 (512) cover the two optional strings in the same way, with "" as
         // their default.
         if ((seenMask & 256) == 0) {
            this.activatedOrderId = "";
         } else {
            this.activatedOrderId = activatedOrderId;
         }

         if ((seenMask & 512) == 0) {
            this.activationMethod = "";
         } else {
            this.activationMethod = activationMethod;
         }

      }
   }

   /**
    * Single serializer for the reply. Its descriptor, built once in the static block, fixes
    * element indexes 0 to 9, and childSerializers, deserialize and serialize all index by them.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final GetLicenseDetailReply.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One serializer per element, in descriptor order: positions 2, 4, 5 and 7 are long, int,
         // boolean and int, and the other six are strings.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)LongSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)IntSerializer.INSTANCE, (KSerializer)kotlinx.serialization.internal.BooleanSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)IntSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public GetLicenseDetailReply deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         // beginStructure is matched by endStructure after the loop. Until an element arrives, its
         // local keeps its null, 0 or false starting value.
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
         String deviceIdHash = null;
         String nonce = null;
         long expiryTimestamp = 0L;
         String signature = null;
         int remainingDays = 0;
         boolean isPro = false;
         String status = null;
         int remainingMigrations = 0;
         String activatedOrderId = null;
         String activationMethod = null;
         boolean reading = true;
         int seenMask = 0;

         while (reading) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // is exhausted; order follows the input, not 0 to 9. If an element repeats, the later
            // value overwrites the earlier one and its bit is simply set again.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  deviceIdHash = input.decodeStringElement(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  nonce = input.decodeStringElement(desc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  expiryTimestamp = input.decodeLongElement(desc, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  signature = input.decodeStringElement(desc, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  remainingDays = input.decodeIntElement(desc, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  isPro = input.decodeBooleanElement(desc, 5);
                  seenMask |= 32;
                  break;
               case 6:
                  status = input.decodeStringElement(desc, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  remainingMigrations = input.decodeIntElement(desc, 7);
                  seenMask |= 128;
                  break;
               case 8:
                  activatedOrderId = input.decodeStringElement(desc, 8);
                  seenMask |= 256;
                  break;
               case 9:
                  activationMethod = input.decodeStringElement(desc, 9);
                  seenMask |= 512;
                  break;
               default:
                  // An index outside -1..9 ends decoding with an exception rather than being
                  // skipped.
                  throw new kotlinx.serialization.UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Required-field checks and defaults happen in the constructor, which reads them from
         // seenMask; this method does neither.
         return new GetLicenseDetailReply(seenMask, deviceIdHash, nonce, expiryTimestamp, signature, remainingDays, isPro, status, remainingMigrations, activatedOrderId, activationMethod);
      }

      public final void serialize(Encoder encoder, GetLicenseDetailReply value) {
         SerialDescriptor desc = descriptor;
         kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
         // Elements 0 to 6 are required, so each is written unconditionally and in descriptor
         // order.
         output.encodeStringElement(desc, 0, value.deviceIdHash);
         output.encodeStringElement(desc, 1, value.nonce);
         output.encodeLongElement(desc, 2, value.expiryTimestamp);
         output.encodeStringElement(desc, 3, value.signature);
         output.encodeIntElement(desc, 4, value.remainingDays);
         output.encodeBooleanElement(desc, 5, value.isPro);
         output.encodeStringElement(desc, 6, value.status);
         // Optional fields holding their default value are only written when the encoder asks for them.
         if (output.shouldEncodeElementDefault(desc, 7) || value.remainingMigrations != -1) {
            output.encodeIntElement(desc, 7, value.remainingMigrations);
         }
         // Example: if activatedOrderId is "" and the encoder does not encode defaults, element 8
         // is left out. Reading it back leaves bit 256 clear, so the constructor restores "".
         if (output.shouldEncodeElementDefault(desc, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(value.activatedOrderId, "")) {
            output.encodeStringElement(desc, 8, value.activatedOrderId);
         }
         if (output.shouldEncodeElementDefault(desc, 9) || !kotlin.jvm.internal.Intrinsics.areEqual(value.activationMethod, "")) {
            output.encodeStringElement(desc, 9, value.activationMethod);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The reply has no type parameters, so the shared empty array is returned.
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point required by the serializer interface; it casts, so an object of
         // another type fails with ClassCastException.
         serialize(encoder, (GetLicenseDetailReply)value);
      }

      static {
         GetLicenseDetailReply.$serializer instance = new GetLicenseDetailReply.$serializer();
         INSTANCE = instance;
         // The descriptor takes the serial name, this serializer and a count of 10. Each
         // addElement call fixes the next index, and its flag marks that element optional. The
         // snake_case names are the keys on the wire; for example, expiryTimestamp is read from
         // expiry_timestamp.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.GetLicenseDetailReply", instance, 10);
         elements.addElement("device_id_hash", false);
         elements.addElement("nonce", false);
         elements.addElement("expiry_timestamp", false);
         elements.addElement("signature", false);
         elements.addElement("remaining_days", false);
         elements.addElement("is_pro", false);
         elements.addElement("status", false);
         // Only these three are optional, matching the three default branches in the mask
         // constructor and the three conditional writes in serialize.
         elements.addElement("remaining_migrations", true);
         elements.addElement("activated_order_id", true);
         elements.addElement("activation_method", true);
         descriptor = (SerialDescriptor)elements;
      }
   }
}
