/*
 * Holds the QQ group items of a reply and converts them to and from kotlinx.serialization formats.
 * The nested $serializer describes one optional element, "items". It decodes that element through
 * the shared lazily built list serializer and records a presence bit when the element is read. The
 * two-argument constructor then turns a missing list into an empty one. Encoding leaves out an
 * empty list unless the encoder asks for defaults, so an empty reply and a reply without the key
 * read back the same.
 */
package com.github.selbetor.zero.network.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reply of app/qq-groups: the groups that the QQ groups screen lists (ContentRepository stores
 * them as JSON). A reply without items reads as an empty list.
 */
@Serializable
public final class QqGroupsReply {
  public static final QqGroupsReplyCompanion Companion = new QqGroupsReplyCompanion();

  /**
   * Only the list field needs a lazily created serializer.
   */
  public static final Lazy itemsSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
      () -> BuiltinSerializersKt.ListSerializer(QqGroupItem.$serializer.INSTANCE));

  /**
   * Neither constructor leaves this null: the public one rejects null, and the decoding one puts
   * in the empty list when bit 0x1 is clear.
   */
  public final List<QqGroupItem> items;

  public QqGroupsReply(List<QqGroupItem> items) {
    // A null list from a Java caller fails here, which protects hashCode and serialize, since both
    // use items without a null check.
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
  }

  /**
   * The only bit is 0x1 items; without it items is the empty list.
   */
  public QqGroupsReply(int seen, List<QqGroupItem> items) {
    // Example: decoding {} leaves seen at 0, so items becomes the empty list; decoding
    // {"items":[]} sets seen to 1 and keeps the decoded list.
    this.items = (seen & 0x1) == 0 ? CollectionsKt.emptyList() : items;
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof QqGroupsReply))
      return false;
    // Equality depends only on List.equals, so two replies with the same elements in the same
    // order are equal whatever list class holds them.
    return Intrinsics.areEqual(this.items, ((QqGroupsReply) other).items);
  }

  public final int hashCode() {
    // Follows the List hashCode contract, so replies that are equal under equals also share a hash
    // code.
    return this.items.hashCode();
  }

  public final String toString() {
    return "QqGroupsReply(items=" + this.items + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // The serial name is the class's full name with one element; the static block builds the
      // descriptor once, and every call shares it.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.QqGroupsReply", (GeneratedSerializer) INSTANCE, 1);
      // true marks items optional, so input without the key decodes instead of raising a
      // missing-field error.
      generatedDescriptor.addElement("items", true);
      descriptor = (SerialDescriptor) generatedDescriptor;
    }

    private $serializer() {}

    public KSerializer<?>[] childSerializers() {
      // This is the same lazily built list serializer that deserialize and serialize use for
      // element 0.
      return new KSerializer[] { (KSerializer<?>) itemsSerializer.getValue() };
    }

    public QqGroupsReply deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      List list = null;
      while (reading) {
        // -1 ends the object and 0 is items; any other index has no element here and throws
        // UnknownFieldException.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        if (k != -1) {
          if (k != 0)
            throw new UnknownFieldException(k);
          // The list read so far goes in as the previous value; setting seen to 1 tells the
          // constructor to keep the decoded list.
          list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) itemsSerializer.getValue(), list);
          seen = 1;
          continue;
        }
        reading = false;
      }
      elementDecoder.endStructure(serialDescriptor);
      return new QqGroupsReply(seen, list);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, QqGroupsReply value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The list is written only when it differs from its empty default
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !value.items.isEmpty())
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) itemsSerializer.getValue(), value.items);
      compositeEncoder.endStructure(serialDescriptor);
    }

    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the array is empty.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      // This is the untyped entry point; an argument that is not a QqGroupsReply fails at the cast
      // with ClassCastException.
      serialize(encoder, (QqGroupsReply) o);
    }
  }
}
