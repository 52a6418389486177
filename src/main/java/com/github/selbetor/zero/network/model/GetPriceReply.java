/*
 * Holds the price text of a reply and maps it to and from a serial object whose only field is
 * "price", through the nested $serializer. Decoding loops over element indices until the end
 * signal, records in a bit mask whether price arrived, and builds the object through the (seen,
 * price) constructor, which refuses a reply without it. Encoding writes the one field back as
 * element 0. Equality, hash and text form use price alone.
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
 * Reply of payment/price: the price text that the pay screen shows as it comes (OrderRepository.getPrice).
 */
@Serializable
public final class GetPriceReply {
  public static final GetPriceReplyCompanion Companion = new GetPriceReplyCompanion();

  /**
   * Not null: the public constructor checks it, and decoding keeps only a value read by
   * decodeStringElement.
   */
  public final String price;

  public GetPriceReply(String price) {
    Intrinsics.checkNotNullParameter(price, "price");
    this.price = price;
  }

  /**
   * Used when decoding; price is required (bit 0x1).
   */
  public GetPriceReply(int seen, String price) {
    // Example: a reply {} leaves seen = 0, so this throws MissingFieldException naming price;
    // throw null only closes the branch for Java's flow rules and never runs.
    if (1 != (seen & 0x1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.price = price;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof GetPriceReply))
      return false;
    return Intrinsics.areEqual(this.price, ((GetPriceReply) other).price);
  }

  public final int hashCode() {
    return this.price.hashCode();
  }

  public final String toString() {
    return "GetPriceReply(price=" + this.price + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // One element, not optional (false), under the full class name as serial name.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.GetPriceReply", (GeneratedSerializer) INSTANCE, 1);
      generatedDescriptor.addElement("price", false);
      descriptor = (SerialDescriptor) generatedDescriptor;
    }

    private $serializer() {}

    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] { (KSerializer<?>) StringSerializer.INSTANCE };
    }

    public GetPriceReply deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      String price = null;
      while (reading) {
        // Index -1 ends the loop; 0 is price; any other index throws UnknownFieldException.
        // Example: {"price":"9.90"} gives 0 then -1, so seen = 1 and price = "9.90". If price
        // appears twice, the last value is kept.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        if (k != -1) {
          if (k != 0)
            throw new UnknownFieldException(k);
          price = elementDecoder.decodeStringElement(serialDescriptor, 0);
          seen = 1;
          continue;
        }
        reading = false;
      }
      // Closing happens before construction, so a reply missing price is rejected only after the
      // decoder has consumed the whole object.
      elementDecoder.endStructure(serialDescriptor);
      return new GetPriceReply(seen, price);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, GetPriceReply value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Always written, since price has no default.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, value.price);
      compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * No type parameters, so no serializers to report.
     */
    public KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Bridge for untyped callers; a value that is not a GetPriceReply makes the cast throw
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (GetPriceReply) o);
    }
  }
}
