/*
 * Holds the four strings of a gift-code redemption request and converts it to and from a
 * kotlinx.serialization structure. The nested $serializer builds one descriptor that lists the
 * elements device_id, device_model, redeem_code and password at indices 0 to 3. deserialize reads
 * elements in whatever order the decoder yields them, records each one in a bit mask, and passes
 * the values and the mask to the mask-checking constructor. serialize writes all four elements in
 * index order. Every element is required, so a decoded object always has all four fields set, and
 * equals, hashCode and toString use all four.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RedeemGiftRequest {
   public static final RedeemGiftRequestCompanion Companion = new RedeemGiftRequestCompanion();
   public final String deviceId;
   public final String deviceModel;
   public final String redeemCode;
   public final String password;

   // Used by the serializer; bit n of seen1 is set when element n was read.
   public RedeemGiftRequest(int seen1, String deviceId, String deviceModel, String redeemCode, String password) {
      // 15 is bits 0 to 3, one bit per element, so any cleared bit means a required element was
      // absent. Example: if redeem_code is missing, seen1 is 1|2|8 = 11, and 11 & 15 = 11 differs
      // from 15, so the library throws its missing-field exception for this descriptor before any
      // field is assigned.
      if (15 != (seen1 & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
      }

      this.deviceId = deviceId;
      this.deviceModel = deviceModel;
      this.redeemCode = redeemCode;
      this.password = password;
   }

   /**
    * Constructor for direct callers: each argument is null-checked and the error names the
    * parameter, so on this path the fields are never null.
    */
   public RedeemGiftRequest(String deviceId, String deviceModel, String redeemCode, String password) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
      Intrinsics.checkNotNullParameter(redeemCode, "redeemCode");
      Intrinsics.checkNotNullParameter(password, "password");
      this.deviceId = deviceId;
      this.deviceModel = deviceModel;
      this.redeemCode = redeemCode;
      this.password = password;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RedeemGiftRequest)) {
         return false;
      } else {
         RedeemGiftRequest request = (RedeemGiftRequest)other;
         if (!Intrinsics.areEqual(this.deviceId, request.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceModel, request.deviceModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.redeemCode, request.redeemCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.password, request.password);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four string hashes with multiplier 31 in field order, giving ((h0*31 + h1)*31 +
      // h2)*31 + h3, and int overflow wraps. Objects that are equal by equals get equal hashes
      // because both methods use the same four fields.
      int hash = this.deviceId.hashCode() * 31;
      int combined = (hash + this.deviceModel.hashCode()) * 31;
      combined = (combined + this.redeemCode.hashCode()) * 31;
      return combined + this.password.hashCode();
   }

   @Override
   public final String toString() {
      return "RedeemGiftRequest(deviceId=" + this.deviceId + ", deviceModel=" + this.deviceModel + ", redeemCode=" + this.redeemCode + ", password=" + this.password + ")";
   }

   public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared above the static block, so INSTANCE already exists when the descriptor is
       * constructed with it.
       */
      public static final RedeemGiftRequest.$serializer INSTANCE = new RedeemGiftRequest.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // There is one serializer per element, in descriptor index order 0 to 3, and all four are
         // strings.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final RedeemGiftRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         input.getClass();
         boolean reading = true;
         String deviceId = null;
         String deviceModel = null;
         String redeemCode = null;
         String password = null;
         // Bit n is set once element n has been decoded. If an element appears twice, the later
         // value overwrites the earlier one and its bit stays set.
         int seen = 0;

         while(reading) {
            // Returns the next element's index in descriptor order, or -1 once the structure has
            // no more elements.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  deviceId = input.decodeStringElement(desc, index);
                  seen |= 1;
                  break;
               case 1:
                  deviceModel = input.decodeStringElement(desc, index);
                  seen |= 2;
                  break;
               case 2:
                  redeemCode = input.decodeStringElement(desc, index);
                  seen |= 4;
                  break;
               case 3:
                  password = input.decodeStringElement(desc, index);
                  seen |= 8;
                  break;
               default:
                  // An index above 3 is not part of this descriptor and aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before the constructor runs, so a missing element is reported
         // only after all input has been read.
         input.endStructure(desc);
         return new RedeemGiftRequest(seen, deviceId, deviceModel, redeemCode, password);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Writes all four elements every time, in index order, because no element has a default that
       * could be skipped.
       */
      public final void serialize(Encoder encoder, RedeemGiftRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.deviceId);
         output.encodeStringElement(desc, 1, value.deviceModel);
         output.encodeStringElement(desc, 2, value.redeemCode);
         output.encodeStringElement(desc, 3, value.password);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. A value of another type fails with
         // ClassCastException at the cast.
         serialize(encoder, (RedeemGiftRequest)value);
      }

      static {
         // 4 is the element count. Elements must be added in the same order as the indices used by
         // deserialize and serialize, and false marks each element as required.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.RedeemGiftRequest", (GeneratedSerializer)INSTANCE, 4);
         builder.addElement("device_id", false);
         builder.addElement("device_model", false);
         builder.addElement("redeem_code", false);
         builder.addElement("password", false);
         descriptor = (SerialDescriptor)builder;
      }
   }
}
