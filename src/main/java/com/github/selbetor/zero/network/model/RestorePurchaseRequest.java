/*
 * Models a purchase-restore request of six required strings (order id, old and new device ids, a
 * device id hash, a salt and a device model) and converts it with kotlinx.serialization. The
 * nested $serializer holds a single descriptor whose element names are the encoded keys, and the
 * oldDeviceId field is written and read as from_device_id. deserialize collects elements in any
 * order into a six-bit mask and passes it to the mask-checking constructor, while serialize writes
 * all six elements in index order. equals, hashCode and toString use all six fields in declaration
 * order.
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
public final class RestorePurchaseRequest {
   public static final RestorePurchaseRequestCompanion Companion = new RestorePurchaseRequestCompanion();
   public final String orderId;
   public final String oldDeviceId;
   public final String newDeviceId;
   public final String deviceIdHash;
   public final String salt;
   public final String deviceModel;

   // Used by the serializer; bit n of seen1 is set when element n was read.
   public RestorePurchaseRequest(int seen1, String orderId, String oldDeviceId, String newDeviceId, String deviceIdHash, String salt, String deviceModel) {
      // 63 is 0b111111, one bit per element. Example: input lacking salt gives seen1 = 1|2|4|8|32
      // = 47, and 47 & 63 = 47 differs from 63, so the library throws its missing-field exception
      // before any field is set.
      if (63 != (seen1 & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 63, $serializer.INSTANCE.getDescriptor());
      }

      this.orderId = orderId;
      this.oldDeviceId = oldDeviceId;
      this.newDeviceId = newDeviceId;
      this.deviceIdHash = deviceIdHash;
      this.salt = salt;
      this.deviceModel = deviceModel;
   }

   /**
    * Constructor for direct callers: every argument is null-checked and the error names it, so
    * this path never produces null fields.
    */
   public RestorePurchaseRequest(String orderId, String oldDeviceId, String newDeviceId, String deviceIdHash, String salt, String deviceModel) {
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      Intrinsics.checkNotNullParameter(oldDeviceId, "oldDeviceId");
      Intrinsics.checkNotNullParameter(newDeviceId, "newDeviceId");
      Intrinsics.checkNotNullParameter(deviceIdHash, "deviceIdHash");
      Intrinsics.checkNotNullParameter(salt, "salt");
      Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
      this.orderId = orderId;
      this.oldDeviceId = oldDeviceId;
      this.newDeviceId = newDeviceId;
      this.deviceIdHash = deviceIdHash;
      this.salt = salt;
      this.deviceModel = deviceModel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RestorePurchaseRequest)) {
         return false;
      } else {
         RestorePurchaseRequest request = (RestorePurchaseRequest)other;
         if (!Intrinsics.areEqual(this.orderId, request.orderId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.oldDeviceId, request.oldDeviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newDeviceId, request.newDeviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceIdHash, request.deviceIdHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.salt, request.salt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deviceModel, request.deviceModel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the six string hashes in field order with multiplier 31, and int overflow wraps.
      // Because position matters, swapping the values of oldDeviceId and newDeviceId normally
      // changes the hash.
      int hash = this.orderId.hashCode() * 31;
      int combined = (hash + this.oldDeviceId.hashCode()) * 31;
      combined = (combined + this.newDeviceId.hashCode()) * 31;
      combined = (combined + this.deviceIdHash.hashCode()) * 31;
      combined = (combined + this.salt.hashCode()) * 31;
      return combined + this.deviceModel.hashCode();
   }

   @Override
   public final String toString() {
      String orderId = this.orderId;
      String oldDeviceId = this.oldDeviceId;
      String newDeviceId = this.newDeviceId;
      String deviceIdHash = this.deviceIdHash;
      String salt = this.salt;
      String deviceModel = this.deviceModel;
      // Prints all six values as they are, in declaration order.
      StringBuilder builder = new StringBuilder("RestorePurchaseRequest(orderId=");
      builder.append(orderId);
      builder.append(", oldDeviceId=");
      builder.append(oldDeviceId);
      builder.append(", newDeviceId=");
      builder.append(newDeviceId).append(", deviceIdHash=").append(deviceIdHash).append(", salt=");
      builder.append(salt);
      builder.append(", deviceModel=");
      builder.append(deviceModel);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared above the static block, so the descriptor receives a non-null INSTANCE.
       */
      public static final RestorePurchaseRequest.$serializer INSTANCE = new RestorePurchaseRequest.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Six string serializers, one for each index from 0 to 5.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final RestorePurchaseRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         input.getClass();
         boolean reading = true;
         String orderId = null;
         String oldDeviceId = null;
         String newDeviceId = null;
         String deviceIdHash = null;
         String salt = null;
         String deviceModel = null;
         // Bit n is set when element n is decoded; the bits 1, 2, 4, 8, 16 and 32 correspond to
         // indices 0 to 5.
         int seen = 0;

         while(reading) {
            // Returns -1 when the input is exhausted, which ends the loop. A repeated element
            // overwrites the earlier value.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  orderId = input.decodeStringElement(desc, index);
                  seen |= 1;
                  break;
               case 1:
                  oldDeviceId = input.decodeStringElement(desc, index);
                  seen |= 2;
                  break;
               case 2:
                  newDeviceId = input.decodeStringElement(desc, index);
                  seen |= 4;
                  break;
               case 3:
                  deviceIdHash = input.decodeStringElement(desc, index);
                  seen |= 8;
                  break;
               case 4:
                  salt = input.decodeStringElement(desc, index);
                  seen |= 16;
                  break;
               case 5:
                  deviceModel = input.decodeStringElement(desc, index);
                  seen |= 32;
                  break;
               default:
                  // An index of 6 or higher is not in the descriptor.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Null locals for absent elements never reach the fields, because the constructor's mask
         // check throws first.
         return new RestorePurchaseRequest(seen, orderId, oldDeviceId, newDeviceId, deviceIdHash, salt, deviceModel);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, RestorePurchaseRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // All six elements are written every time, because none is optional and so no default
         // test is needed.
         output.encodeStringElement(desc, 0, value.orderId);
         output.encodeStringElement(desc, 1, value.oldDeviceId);
         output.encodeStringElement(desc, 2, value.newDeviceId);
         output.encodeStringElement(desc, 3, value.deviceIdHash);
         output.encodeStringElement(desc, 4, value.salt);
         output.encodeStringElement(desc, 5, value.deviceModel);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. A value of another type fails with
         // ClassCastException at the cast.
         serialize(encoder, (RestorePurchaseRequest)value);
      }

      static {
         // 6 is the element count. The order of the addElement calls fixes the indices used above,
         // so adding or reordering an element here needs the same change in childSerializers,
         // deserialize and serialize. Element 1 is named from_device_id while its field is
         // oldDeviceId.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.RestorePurchaseRequest", (GeneratedSerializer)INSTANCE, 6);
         builder.addElement("order_id", false);
         builder.addElement("from_device_id", false);
         builder.addElement("new_device_id", false);
         builder.addElement("device_id_hash", false);
         builder.addElement("salt", false);
         builder.addElement("device_model", false);
         descriptor = (SerialDescriptor)builder;
      }
   }
}
