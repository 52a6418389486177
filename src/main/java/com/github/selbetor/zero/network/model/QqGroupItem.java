/*
 * Holds a group's name, description and link and maps them to and from a serial object with fields
 * "name", "description" and "link" through the nested $serializer. Decoding sets one bit per field
 * read (0x1, 0x2, 0x4) and the (seen, ...) constructor uses those bits to require name and to put
 * "" in place of each absent optional field. Encoding writes name always and each optional field
 * only when it is not "" or when the encoder asks for defaults. Equality and hash combine all
 * three fields.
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
 * One group of the app/qq-groups reply, bound by item_qq_group: its name, description and link
 * (an empty link hides the link frame). Description and link default to "" when absent.
 */
@Serializable
public final class QqGroupItem {
  public static final QqGroupItemCompanion Companion = new QqGroupItemCompanion();

  public final String name;

  public final String description;

  /**
   * Never null: absent in the input becomes "", and the public constructor checks its argument.
   */
  public final String link;

  public QqGroupItem(String name, String description, String link) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(link, "link");
    this.name = name;
    this.description = description;
    this.link = link;
  }

  /**
   * The presence bits are 0x1 name, 0x2 description and 0x4 link; only name is
   * required.
   */
  public QqGroupItem(int seen, String name, String description, String link) {
    // Only bit 0x1 is tested here, so input without name throws MissingFieldException even when
    // description and link are present; throw null only ends the branch and is not reached.
    if (1 != (seen & 0x1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.name = name;
    // The argument may be null when its bit is clear, so the bit and not the argument decides.
    // Example: seen = 0x5 (name and link read) gives description = "" and keeps link as read.
    this.description = (seen & 0x2) == 0 ? "" : description;
    this.link = (seen & 0x4) == 0 ? "" : link;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof QqGroupItem))
      return false;
    QqGroupItem reply = (QqGroupItem) other;
    if (!Intrinsics.areEqual(this.name, reply.name))
      return false;
    if (!Intrinsics.areEqual(this.description, reply.description))
      return false;
    return Intrinsics.areEqual(this.link, reply.link);
  }

  public final int hashCode() {
    // Standard 31-based combination in field order. Example: name "a" (hash 97) with description
    // and link both "" (hash 0) gives (97 * 31 + 0) * 31 + 0 = 93217.
    int i = (this.name.hashCode() * 31 + this.description.hashCode()) * 31;
    return this.link.hashCode() + i;
  }

  public final String toString() {
    return "QqGroupItem(name=" + this.name + ", description=" + this.description + ", link=" + this.link + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // Three elements under the full class name; false marks name required and true marks
      // description and link optional, which matches the defaults the decoding constructor fills
      // in.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.QqGroupItem", (GeneratedSerializer) INSTANCE, 3);
      generatedDescriptor.addElement("name", false);
      generatedDescriptor.addElement("description", true);
      generatedDescriptor.addElement("link", true);
      descriptor = (SerialDescriptor) generatedDescriptor;
    }

    private $serializer() {}

    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    public QqGroupItem deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      String name = null;
      String description = null;
      String link = null;
      while (reading) {
        // Index -1 ends the loop; 0, 1 and 2 read name, description and link and set their bits
        // with |=, so fields may come in any order. Example: {"link":"x","name":"n"} ends with
        // seen = 0x5. An index outside 0 to 2 throws UnknownFieldException.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        switch (k) {
          case -1:
            reading = false;
            break;
          case 0:
            name = elementDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 0x1;
            break;
          case 1:
            description = elementDecoder.decodeStringElement(serialDescriptor, 1);
            seen |= 0x2;
            break;
          case 2:
            link = elementDecoder.decodeStringElement(serialDescriptor, 2);
            seen |= 0x4;
            break;
          default:
            throw new UnknownFieldException(k);
        }
      }
      elementDecoder.endStructure(serialDescriptor);
      // The structure is closed before construction, so the required-field check and the ""
      // defaults apply only after the whole object has been read.
      return new QqGroupItem(seen, name, description, link);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, QqGroupItem value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Name is required, so it is always written.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
      // Optional fields are written only when they differ from their defaults
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.description, ""))
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.description);
      // Same rule as description: if shouldEncodeElementDefault returns true (for example a Json
      // encoder set to encode defaults), link is written even when it is "", so the output has all
      // three fields.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.link, ""))
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.link);
      compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Empty because the class is not generic.
     */
    public KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Untyped bridge: casts and delegates, so a value of another type throws ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (QqGroupItem) o);
    }
  }
}
