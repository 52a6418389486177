/*
 * Holds one order id and maps it to and from a serial object with a single field, "order_id",
 * through the nested $serializer. Encoding always writes the id as element 0. Decoding reads
 * elements until the decoder reports the end, notes in a bit mask whether order_id was seen, and
 * passes both to the (seen, orderId) constructor, which throws if it is missing. Equality, hash
 * and text form depend on orderId alone.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Request of payment/status: the id of the order whose status is asked (OrderRepository.getOrderStatus).
 */
@Serializable
public final class GetOrderStatusRequest {
  public static final GetOrderStatusRequestCompanion Companion = new GetOrderStatusRequestCompanion();

  /**
   * Not null on either path: the public constructor checks it, and the decoding constructor is
   * only reached with seen bit 0x1 set, which means decodeStringElement supplied it.
   */
  public final String orderId;

  public GetOrderStatusRequest(String orderId) {
    Intrinsics.checkNotNullParameter(orderId, "orderId");
    this.orderId = orderId;
  }

  /**
   * Used when decoding; order_id is required (bit 0x1).
   */
  public GetOrderStatusRequest(int seen, String orderId) {
    // With seen 0 (an input object such as {} that has no order_id), the helper throws
    // MissingFieldException built from the descriptor; the throw null after it is never reached
    // and only ends the branch for Java's flow rules.
    if (1 != (seen & 0x1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.orderId = orderId;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof GetOrderStatusRequest))
      return false;
    return Intrinsics.areEqual(this.orderId, ((GetOrderStatusRequest) other).orderId);
  }

  public final int hashCode() {
    return this.orderId.hashCode();
  }

  public final String toString() {
    return "GetOrderStatusRequest(orderId=" + this.orderId + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // The serial name is the full class name and there is one element; false in addElement marks
      // order_id as not optional, so it has no default value.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.GetOrderStatusRequest", (GeneratedSerializer) INSTANCE, 1);
      generatedDescriptor.addElement("order_id", false);
      descriptor = (SerialDescriptor) generatedDescriptor;
    }

    private $serializer() {}

    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] { (KSerializer<?>) StringSerializer.INSTANCE };
    }

    public GetOrderStatusRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      String orderId = null;
      while (reading) {
        // Index -1 is the decoder's end-of-object signal and 0 is order_id. Example:
        // {"order_id":"A1"} yields 0 then -1, so seen = 1 and orderId = "A1". A repeated key
        // overwrites the earlier value and leaves seen at 1.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        if (k != -1) {
          if (k != 0)
            throw new UnknownFieldException(k);
          orderId = elementDecoder.decodeStringElement(serialDescriptor, 0);
          seen = 1;
          continue;
        }
        reading = false;
      }
      // The structure is closed before the object is built, so the missing-field check runs only
      // once the whole input object has been read.
      elementDecoder.endStructure(serialDescriptor);
      return new GetOrderStatusRequest(seen, orderId);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, GetOrderStatusRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Written unconditionally: a required element has no default that could be left out.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, value.orderId);
      compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Empty because the class has no type parameters.
     */
    public KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Untyped entry point from KSerializer: it casts and delegates, so a value of any other type
     * fails with ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (GetOrderStatusRequest) o);
    }
  }
}
