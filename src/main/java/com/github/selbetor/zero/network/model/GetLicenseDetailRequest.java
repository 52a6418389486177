/*
 * Carries a device id, a device id hash and a salt as the license-detail request, with a
 * kotlinx.serialization serializer. Callers build it through the public three-string constructor.
 * The decoding path instead collects the strings plus a bit mask of seen elements and passes them
 * to the mask-taking constructor, which throws a missing-field exception unless all three bits are
 * set. Serialization writes the three strings in descriptor order every time, and equality,
 * hashing and text form use all three.
 */
package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class GetLicenseDetailRequest {
   public static final GetLicenseDetailRequestCompanion Companion = new GetLicenseDetailRequestCompanion();
   public final String deviceId;
   public final String deviceIdHash;
   public final String salt;

   /**
    * Builds a request directly, without the presence check that the deserializing constructor
    * makes.
    */
   public GetLicenseDetailRequest(String deviceId, String deviceIdHash, String salt) {
      this.deviceId = deviceId;
      this.deviceIdHash = deviceIdHash;
      this.salt = salt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetLicenseDetailRequest)) {
         return false;
      } else {
         GetLicenseDetailRequest request = (GetLicenseDetailRequest)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, request.deviceId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceIdHash, request.deviceIdHash)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.salt, request.salt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (deviceId*31 + deviceIdHash)*31 + salt over the string hashes, so swapping two
      // values usually changes the result; every field must be non-null because hashCode is called
      // on each.
      int result = this.deviceId.hashCode();
      return (result * 31 + this.deviceIdHash.hashCode()) * 31 + this.salt.hashCode();
   }

   @Override
   public final String toString() {
      return "GetLicenseDetailRequest(deviceId=" + this.deviceId + ", deviceIdHash=" + this.deviceIdHash + ", salt=" + this.salt + ")";
   }

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public GetLicenseDetailRequest(String deviceId, int seenMask, String deviceIdHash, String salt) {
      // 7 is 0b111, covering elements 0 to 2. A mask of 5 means device_id and salt were seen but
      // bit 1 is clear, so device_id_hash is reported missing. deserialize passes deviceId first
      // and the mask second to match this parameter order.
      if (7 != (seenMask & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 7, GetLicenseDetailRequest.$serializer.INSTANCE.getDescriptor());
         // Unreachable, because the call above always throws.
         throw null;
      } else {
         this.deviceId = deviceId;
         this.deviceIdHash = deviceIdHash;
         this.salt = salt;
      }
   }

   /**
    * Single serializer whose descriptor, set up in the static block, gives device_id,
    * device_id_hash and salt the indexes 0, 1 and 2.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final GetLicenseDetailRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Three string serializers, one per element in descriptor order.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public GetLicenseDetailRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
         // The locals are declared out of element order, but the case labels tie each one to its
         // element, so this order has no effect.
         String salt = null;
         int seenMask = 0;
         String deviceIdHash = null;
         String deviceId = null;
         boolean reading = true;

         while (reading) {
            // Gives the next element index present in the input, or -1 when the structure ends;
            // elements may arrive in any order.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  deviceId = input.decodeStringElement(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  deviceIdHash = input.decodeStringElement(desc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  salt = input.decodeStringElement(desc, 2);
                  seenMask |= 4;
                  break;
               default:
                  // Any other index aborts decoding with an exception instead of being ignored.
                  throw new kotlinx.serialization.UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Arguments follow the mask constructor's order: deviceId, the mask, then the other two
         // strings.
         return new GetLicenseDetailRequest(deviceId, seenMask, deviceIdHash, salt);
      }

      public final void serialize(Encoder encoder, GetLicenseDetailRequest value) {
         SerialDescriptor desc = descriptor;
         kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
         // No element has a default, so every element is written with no
         // shouldEncodeElementDefault check.
         output.encodeStringElement(desc, 0, value.deviceId);
         output.encodeStringElement(desc, 1, value.deviceIdHash);
         output.encodeStringElement(desc, 2, value.salt);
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
         serialize(encoder, (GetLicenseDetailRequest)value);
      }

      static {
         GetLicenseDetailRequest.$serializer instance = new GetLicenseDetailRequest.$serializer();
         INSTANCE = instance;
         // Three elements, all added with a false flag and therefore required; the snake_case
         // names are the keys on the wire.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.GetLicenseDetailRequest", instance, 3);
         elements.addElement("device_id", false);
         elements.addElement("device_id_hash", false);
         elements.addElement("salt", false);
         descriptor = (SerialDescriptor)elements;
      }
   }
}
