/*
 * Holds the agreement reply decoded from the network: whether an update is needed, the server's
 * version, and an optional title and content. The nested $serializer maps the fields to the keys
 * need_update, server_version, title and content. Its deserialize loop records which keys arrived
 * in a bitmask and passes it to the seen constructor, which rejects input lacking either required
 * key and fills absent strings with empty text. serialize mirrors this by always writing the two
 * required fields, and writes title and content only when they are non-empty or the format asks
 * for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AgreementContentReply {
  public static final AgreementContentReplyCompanion Companion = new AgreementContentReplyCompanion();
  
  public final boolean needUpdate;
  
  public final int serverVersion;
  
  public final String title;
  
  public final String content;
  
  public AgreementContentReply(int seen, boolean needUpdate, int serverVersion, String title, String content) {
    // seen is the bitmask of fields present in the input; the first two are required
    if (3 != (seen & 0x3)) {
      // The helper throws a MissingFieldException naming the absent fields, found by comparing
      // seen against the required mask 3; the throw null after it is never reached. Example: input
      // with only need_update and title gives seen 0b0101, and 5 & 3 = 1, so it throws.
      PluginExceptionsKt.throwMissingFieldException(seen, 3, AgreementContentReply.$serializer.INSTANCE.getDescriptor());
      throw null;
    } 
    this.needUpdate = needUpdate;
    this.serverVersion = serverVersion;
    // Bit 4 is title and bit 8 is content; when a bit is unset, the decoder's null placeholder is
    // replaced by an empty string, so neither field is null after decoding.
    if ((seen & 0x4) == 0) {
      this.title = "";
    } else {
      this.title = title;
    } 
    if ((seen & 0x8) == 0) {
      this.content = "";
    } else {
      this.content = content;
    } 
  }
  
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AgreementContentReply))
      return false; 
    AgreementContentReply agreementContentReply = (AgreementContentReply)other;
    if (this.needUpdate != agreementContentReply.needUpdate)
      return false; 
    if (this.serverVersion != agreementContentReply.serverVersion)
      return false; 
    if (!Intrinsics.areEqual(this.title, agreementContentReply.title))
      return false; 
    if (!Intrinsics.areEqual(this.content, agreementContentReply.content))
      return false; 
    return true;
  }
  
  public final int hashCode() {
    // 1231 and 1237 are Boolean.hashCode values. Example: needUpdate true, serverVersion 2 and
    // empty title and content give (1231*31+2)*31 = 1,183,053, then (1,183,053+0)*31 = 36,674,643
    // plus 0; larger values wrap silently in int.
    int i = ((this.needUpdate ? 1231 : 1237) * 31 + this.serverVersion) * 31;
    int j = (i + this.title.hashCode()) * 31;
    return this.content.hashCode() + j;
  }
  
  public final String toString() {
    return 
      "AgreementContentReply(needUpdate=" + this.needUpdate + ", serverVersion=" + this.serverVersion + ", title=" + this.title + ", content=" + this.content + ")";
  }
  
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    
    private static final SerialDescriptor descriptor;
    
    static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AgreementContentReply", (GeneratedSerializer)INSTANCE, 4);
      // The second argument marks an element optional; only title and content have defaults, which
      // is why only their bits may be missing.
      generatedDescriptor.addElement("need_update", false);
      generatedDescriptor.addElement("server_version", false);
      generatedDescriptor.addElement("title", true);
      generatedDescriptor.addElement("content", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
    }
    
    private $serializer() {}
    
    public KSerializer<?>[] childSerializers() {
      // The order must match the element indices registered in the descriptor.
      return new KSerializer[] { (KSerializer<?>)BooleanSerializer.INSTANCE, (KSerializer<?>)IntSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE };
    }
    
    public AgreementContentReply deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      elementDecoder.getClass();
      int seen = 0;
      boolean needUpdate = false;
      int serverVersion = 0;
      String title = null;
      String content = null;
      boolean reading = true;
      while (reading) {
        // Elements may arrive in any order, and -1 is CompositeDecoder.DECODE_DONE, which ends the
        // loop. A repeated key overwrites the earlier value and sets the same bit again.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        if (k != -1) {
          if (k != 0) {
            if (k != 1) {
              if (k != 2) {
                // An index above 3 means the decoder reported an element the descriptor does not
                // have.
                if (k != 3)
                  throw new UnknownFieldException(k); 
                content = elementDecoder.decodeStringElement(serialDescriptor, 3);
                seen |= 0x8;
                continue;
              } 
              title = elementDecoder.decodeStringElement(serialDescriptor, 2);
              seen |= 0x4;
              continue;
            } 
            serverVersion = elementDecoder.decodeIntElement(serialDescriptor, 1);
            seen |= 0x2;
            continue;
          } 
          needUpdate = elementDecoder.decodeBooleanElement(serialDescriptor, 0);
          seen |= 0x1;
          continue;
        } 
        reading = false;
      } 
      elementDecoder.endStructure(serialDescriptor);
      // Required fields are checked in the constructor, not here.
      return new AgreementContentReply(seen, needUpdate, serverVersion, title, content);
    }
    
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    public void serialize(Encoder encoder, AgreementContentReply value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      boolean bool = value.needUpdate;
      String content = value.content;
      String title = value.title;
      compositeEncoder.encodeBooleanElement(serialDescriptor, 0, bool);
      compositeEncoder.encodeIntElement(serialDescriptor, 1, value.serverVersion);
      // Optional fields are written only when they differ from their defaults
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || 
        !Intrinsics.areEqual(title, ""))
        compositeEncoder.encodeStringElement(serialDescriptor, 2, title); 
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || 
        !Intrinsics.areEqual(content, ""))
        compositeEncoder.encodeStringElement(serialDescriptor, 3, content); 
      compositeEncoder.endStructure(serialDescriptor);
    }
    
    public KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    @Override
    public void serialize(Encoder encoder, Object o) {
      // Bridges the untyped serializer interface; a value of another type fails with
      // ClassCastException.
      serialize(encoder, (AgreementContentReply) o);
    }
  }
}
