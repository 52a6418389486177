package com.github.selbetor.zero.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import u68a.u78f_2;
import u68a.u7a4_2;
import u68a.u7b1_2;
import u68a.u868_2;

/**
 * Request for license details. All three properties are required, so decoding without any of them
 * fails and no fallbacks exist.
 */
@u9ce.u52e_2
public final class GetLicenseDetailRequest {
   public static final GetLicenseDetailRequestCompanion Companion = new GetLicenseDetailRequestCompanion();
   public final String deviceId;
   public final String deviceIdHash;
   public final String salt;

   /**
    * Builds a request directly with no presence checks. Only the mask-taking constructor enforces
    * them.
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
         if (!uf51.u780_2.Ϳ(this.deviceId, request.deviceId)) {
            return false;
         } else if (!uf51.u780_2.Ϳ(this.deviceIdHash, request.deviceIdHash)) {
            return false;
         } else {
            return uf51.u780_2.Ϳ(this.salt, request.salt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the same three fields that equals compares, keeping equal requests at equal hashes.
      int result = this.deviceId.hashCode();
      return (result * 31 + this.deviceIdHash.hashCode()) * 31 + this.salt.hashCode();
   }

   @Override
   public final String toString() {
      return "GetLicenseDetailRequest(deviceId=" + this.deviceId + ", deviceIdHash=" + this.deviceIdHash + ", salt=" + this.salt + ")";
   }

   // Used by the serializer; each bit of seenMask marks a field that was present in the input.
   public GetLicenseDetailRequest(String deviceId, int seenMask, String deviceIdHash, String salt) {
      // 7 covers bits 0 to 2, one per property, and every bit is required. Unlike the reply types,
      // deviceId comes before the mask here, and deserialize passes it in that order.
      if (7 != (seenMask & 7)) {
         u7a4_2.Ԭ(seenMask, 7, GetLicenseDetailRequest.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.deviceId = deviceId;
         this.deviceIdHash = deviceIdHash;
         this.salt = salt;
      }
   }

   public static final class $serializer implements u78f_2 {
      public static final GetLicenseDetailRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         u868_2 stringSerializer = u868_2.Ϳ;
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public GetLicenseDetailRequest deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         u10d0.u37f_2 input = decoder.ԭ(desc);
         String salt = null;
         int seenMask = 0;
         String deviceIdHash = null;
         String deviceId = null;
         boolean reading = true;

         while (reading) {
            // -1 ends the loop, and any index other than 0 to 2 throws. A field read twice keeps
            // the last value.
            int index = input.ފ(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  deviceId = input.އ(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  deviceIdHash = input.އ(desc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  salt = input.އ(desc, 2);
                  seenMask |= 4;
                  break;
               default:
                  throw new u9ce.u58f_2(index);
            }
         }

         input.֏(desc);
         return new GetLicenseDetailRequest(deviceId, seenMask, deviceIdHash, salt);
      }

      public final void serialize(Encoder encoder, GetLicenseDetailRequest value) {
         SerialDescriptor desc = descriptor;
         u1065.u52a_2 output = encoder.ԭ(desc);
         output.ࡾ(desc, 0, value.deviceId);
         output.ࡾ(desc, 1, value.deviceIdHash);
         output.ࡾ(desc, 2, value.salt);
         output.ࡿ(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return u7a4_2.Ԩ;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GetLicenseDetailRequest)value);
      }

      static {
         GetLicenseDetailRequest.$serializer instance = new GetLicenseDetailRequest.$serializer();
         INSTANCE = instance;
         // The names in order match indices 0 to 2. All are flagged false, which agrees with the
         // all-required mask of 7.
         u7b1_2 elements = new u7b1_2("com.github.selbetor.zero.network.model.GetLicenseDetailRequest", instance, 3);
         elements.֏("device_id", false);
         elements.֏("device_id_hash", false);
         elements.֏("salt", false);
         descriptor = (SerialDescriptor)elements;
      }
   }
}
