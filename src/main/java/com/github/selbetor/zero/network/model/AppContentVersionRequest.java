/*
 * Carries a single client version number sent in a request body. Code builds it with the
 * one-argument constructor. The nested $serializer writes it under the key client_version and,
 * when reading, notes whether the key appeared before calling the two-argument constructor, which
 * rejects input without it. No field has a default, so serialize always writes the value.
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

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppContentVersionRequest {
  public static final AppContentVersionRequestCompanion Companion = new AppContentVersionRequestCompanion();
  
  public final int clientVersion;
  
  /**
   * Direct construction with no presence check, for values made in code.
   */
  public AppContentVersionRequest(int clientVersion) {
    this.clientVersion = clientVersion;
  }
  
  public AppContentVersionRequest(int seen, int clientVersion) {
    // seen is the bitmask of fields present in the input; the field is required
    if (1 != (seen & 0x1)) {
      // Reached when client_version is absent (seen 0): the helper throws MissingFieldException,
      // and the throw null after it never runs.
      PluginExceptionsKt.throwMissingFieldException(seen, 1, AppContentVersionRequest.$serializer.INSTANCE.getDescriptor());
      throw null;
    } 
    this.clientVersion = clientVersion;
  }
  
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof AppContentVersionRequest))
      return false; 
    AppContentVersionRequest appContentVersionRequest = (AppContentVersionRequest)other;
    if (this.clientVersion != appContentVersionRequest.clientVersion)
      return false; 
    return true;
  }
  
  public final int hashCode() {
    // The hash is the version itself, so 42 hashes to 42, consistent with equals comparing only
    // that field.
    return this.clientVersion;
  }
  
  public final String toString() {
    return "AppContentVersionRequest(clientVersion=" + this.clientVersion + ")";
  }
  
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    
    private static final SerialDescriptor descriptor;
    
    static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.selbetor.zero.network.model.AppContentVersionRequest", (GeneratedSerializer)INSTANCE, 1);
      // false marks the element required, matching the check in the seen constructor.
      generatedDescriptor.addElement("client_version", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
    }
    
    private $serializer() {}
    
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] { (KSerializer<?>)IntSerializer.INSTANCE };
    }
    
    public AppContentVersionRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      elementDecoder.getClass();
      boolean reading = true;
      int seen = 0;
      int clientVersion = 0;
      while (reading) {
        // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 is unknown to the descriptor
        // and throws.
        int k = elementDecoder.decodeElementIndex(serialDescriptor);
        if (k != -1) {
          if (k != 0)
            throw new UnknownFieldException(k); 
          clientVersion = elementDecoder.decodeIntElement(serialDescriptor, 0);
          // Plain assignment is enough because there is only one bit; a repeated key leaves seen
          // at 1 and keeps the last value.
          seen = 1;
          continue;
        } 
        reading = false;
      } 
      elementDecoder.endStructure(serialDescriptor);
      // For an empty input object seen stays 0, and the constructor throws.
      return new AppContentVersionRequest(seen, clientVersion);
    }
    
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    public void serialize(Encoder encoder, AppContentVersionRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeIntElement(serialDescriptor, 0, value.clientVersion);
      compositeEncoder.endStructure(serialDescriptor);
    }
    
    public KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (AppContentVersionRequest) o);
    }
  }
}
