/*
 * Carries the outcome of a gift-code redemption (a success flag, a message and a virtual order id)
 * and converts it to and from kotlinx.serialization formats. The nested $serializer reads up to
 * three indexed elements and sets one presence bit for each element it meets. It passes those bits
 * to the four-argument constructor, which rejects input without success. Encoding always writes
 * success, and writes each string only when it is non-empty or the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reply of gift/redeem. OrderRepository.redeemGift copies it into a GiftCodeResult, which takes a
 * non-null message and virtual order id: both default to "" when absent.
 */
@Serializable
public final class RedeemGiftReply {
  public static final RedeemGiftReplyCompanion Companion = new RedeemGiftReplyCompanion();

  public final boolean success;

  public final String message;

  public final String virtualOrderId;

  public RedeemGiftReply(boolean success, String message, String virtualOrderId) {
    // These checks keep both strings non-null, which hashCode relies on when it calls hashCode on
    // each of them.
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(virtualOrderId, "virtualOrderId");
    this.success = success;
    this.message = message;
    this.virtualOrderId = virtualOrderId;
  }

  /**
   * The presence bits are 0x1 success, 0x2 message and 0x4 virtual_order_id; only success is
   * required.
   */
  public RedeemGiftReply(int seen, boolean success, String message, String virtualOrderId) {
    // Example: input with only a message gives seen 0x2; 0x2 & 0x1 is 0, so the missing-field
    // exception is raised with seen and the required mask 1.
    if (1 != (seen & 0x1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      // throwMissingFieldException never returns; the throw null only lets the Java compiler see
      // that this path ends.
      throw null;
    }
    this.success = success;
    // Example: seen 0x5 (success and virtual_order_id present) gives an empty message and keeps
    // the decoded id.
    this.message = (seen & 0x2) == 0 ? "" : message;
    this.virtualOrderId = (seen & 0x4) == 0 ? "" : virtualOrderId;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof RedeemGiftReply))
      return false;
    RedeemGiftReply reply = (RedeemGiftReply) other;
    if (this.success != reply.success)
      return false;
    if (!Intrinsics.areEqual(this.message, reply.message))
      return false;
    return Intrinsics.areEqual(this.virtualOrderId, reply.virtualOrderId);
  }

  public final int hashCode() {
    // The Booleans hash as 1231 and 1237, as Boolean.hashCode does, and each later field is folded
    // in by multiplying by 31 and adding.
    int i = ((this.success ? 1231 : 1237) * 31 + this.message.hashCode()) * 31;
    return this.virtualOrderId.hashCode() + i;
  }

  public final String toString() {
    return "RedeemGiftReply(success=" + this.success + ", message=" + this.message + ", virtualOrderId=" + this.virtualOrderId + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // The element indexes 0, 1 and 2 follow the addElement order; deserialize switches on these
      // indexes and serialize writes them.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.RedeemGiftReply", (GeneratedSerializer) INSTANCE, 3);
      // false makes success required; this matches the 0x1 check in the decoding constructor.
      generatedDescriptor.addElement("success", false);
      generatedDescriptor.addElement("message", true);
      // The serial key is snake case, so input must spell virtual_order_id even though the Java
      // field is virtualOrderId.
      generatedDescriptor.addElement("virtual_order_id", true);
      descriptor = (SerialDescriptor) generatedDescriptor;
    }

    private $serializer() {}

    public KSerializer<?>[] childSerializers() {
      // The array order must match the element indexes: Boolean at 0 and the two strings at 1 and
      // 2.
      return new KSerializer[] { BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    public RedeemGiftReply deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      // These starting values never reach a field on their own: the presence bits decide what the
      // constructor keeps.
      boolean success = false;
      String message = null;
      String virtualOrderId = null;
      while (reading) {
        // -1 ends the object; an index above 2 has no element here and throws
        // UnknownFieldException.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        switch (k) {
          case -1:
            reading = false;
            break;
          case 0:
            success = elementDecoder.decodeBooleanElement(serialDescriptor, 0);
            // The bits are OR-ed in, so a repeated key overwrites the earlier value and leaves the
            // mask as it was.
            seen |= 0x1;
            break;
          case 1:
            message = elementDecoder.decodeStringElement(serialDescriptor, 1);
            seen |= 0x2;
            break;
          case 2:
            virtualOrderId = elementDecoder.decodeStringElement(serialDescriptor, 2);
            seen |= 0x4;
            break;
          default:
            throw new UnknownFieldException(k);
        }
      }
      elementDecoder.endStructure(serialDescriptor);
      return new RedeemGiftReply(seen, success, message, virtualOrderId);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, RedeemGiftReply value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // success is required, so it is written every time, with no check against a default.
      compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.success);
      // Optional fields are written only when they differ from their defaults
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.message, ""))
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.message);
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.virtualOrderId, ""))
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.virtualOrderId);
      compositeEncoder.endStructure(serialDescriptor);
    }

    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the array is empty.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      // This is the untyped entry point; an argument that is not a RedeemGiftReply fails at the
      // cast.
      serialize(encoder, (RedeemGiftReply) o);
    }
  }
}
