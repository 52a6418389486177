/*
 * Describes one help entry with a version, a title and content, all three required. Its
 * $serializer reads the keys version, title and content in any order, sets one bit per key seen,
 * and passes the mask to the constructor, which throws unless all three bits are set. serialize
 * always writes all three. Lists of these entries are decoded through this serializer by the help
 * reply.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppHelpItem {
  public static final AppHelpItemCompanion Companion = new AppHelpItemCompanion();
  
  public final int version;
  
  public final String title;
  
  public final String content;
  
  /**
   * The parameter order differs from the field order: title comes first and seen second, and the
   * call in deserialize must keep this order. Example: with only version and content present, seen
   * is 1|4 = 5 and 5 & 7 = 5, so MissingFieldException is thrown before any field is set.
   */
  public AppHelpItem(String title, int seen, int version, String content) {
    // seen is the bitmask of fields present in the input; all three are required
    if (7 != (seen & 0x7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, AppHelpItem.$serializer.INSTANCE.getDescriptor());
      throw null;
    } 
    this.version = version;
    this.title = title;
    // Strings reach here only after the mask check, so decoded title and content were both read;
    // this type has no empty-string defaults.
    this.content = content;
  }
  
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AppHelpItem))
      return false; 
    AppHelpItem appHelpItem = (AppHelpItem)other;
    if (this.version != appHelpItem.version)
      return false; 
    if (!Intrinsics.areEqual(this.title, appHelpItem.title))
      return false; 
    if (!Intrinsics.areEqual(this.content, appHelpItem.content))
      return false; 
    return true;
  }
  
  public final int hashCode() {
    // Example: version 1 with empty title and content gives (1*31+0)*31 = 961, plus 0 = 961. Large
    // values wrap in int arithmetic.
    int i = this.version;
    i = (i * 31 + this.title.hashCode()) * 31;
    return this.content.hashCode() + i;
  }
  
  public final String toString() {
    StringBuilder builder = new StringBuilder("AppHelpItem(version=");
    builder.append(this.version);
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", content=");
    return builder.append(this.content).append(")").toString();
  }
  
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    
    private static final SerialDescriptor descriptor;
    
    static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AppHelpItem", (GeneratedSerializer)INSTANCE, 3);
      generatedDescriptor.addElement("version", false);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("content", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
    }
    
    private $serializer() {}
    
    public KSerializer<?>[] childSerializers() {
      // Index order: an int for version, then strings for title and content.
      return new KSerializer[] { (KSerializer<?>)IntSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE };
    }
    
    public AppHelpItem deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      elementDecoder.getClass();
      String title = null;
      boolean reading = true;
      int seen = 0;
      int version = 0;
      String content = null;
      while (reading) {
        // -1 means the decoder is done; bits 1, 2 and 4 track version, title and content.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        if (k != -1) {
          if (k != 0) {
            if (k != 1) {
              if (k != 2)
                throw new UnknownFieldException(k); 
              content = elementDecoder.decodeStringElement(serialDescriptor, 2);
              seen |= 0x4;
              continue;
            } 
            title = elementDecoder.decodeStringElement(serialDescriptor, 1);
            seen |= 0x2;
            continue;
          } 
          version = elementDecoder.decodeIntElement(serialDescriptor, 0);
          seen |= 0x1;
          continue;
        } 
        reading = false;
      } 
      elementDecoder.endStructure(serialDescriptor);
      // The arguments follow the constructor's unusual order, with title before the mask.
      return new AppHelpItem(title, seen, version, content);
    }
    
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    public void serialize(Encoder encoder, AppHelpItem value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // No field has a default, so no shouldEncodeElementDefault check is made.
      compositeEncoder.encodeIntElement(serialDescriptor, 0, value.version);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, value.title);
      compositeEncoder.encodeStringElement(serialDescriptor, 2, value.content);
      compositeEncoder.endStructure(serialDescriptor);
    }
    
    public KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (AppHelpItem) o);
    }
  }
}
