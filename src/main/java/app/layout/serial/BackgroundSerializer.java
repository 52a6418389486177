/*
 * Converts Background to and from a kotlinx.serialization format as a three-element structure. The
 * static descriptor fixes element names and order, childSerializers lists serializers in that same
 * index order, and deserialize and serialize both address elements by those indices, so all four
 * must change together.
 */
package app.layout.serial;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class BackgroundSerializer implements GeneratedSerializer {
  public static final BackgroundSerializer INSTANCE = new BackgroundSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // Three elements in index order; only "type" is required, the other two are marked optional
    // and may be absent from input.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.github.exampledev.zero.layout.entity.Layout.Background", INSTANCE, 3);
    builder.addElement("type", false);
    builder.addElement("color", true);
    builder.addElement("cornerRadius", true);
    descriptor = builder;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Index 0 is a non-null String; color and corner radius use nullable serializers because
    // either may be null.
    return new KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    // one bit per decoded element
    int seen0 = 0;
    int index = 0;
    String type = null;
    String color = null;
    Float cornerRadius = null;
    // decodeElementIndex returns -1 once the structure is finished; elements are handled in
    // whatever order the format reports them, and each read sets its own mask bit.
    while (index != -1) {
      index = beginStructure.decodeElementIndex(descriptor);
      if (index == 0) {
        type = beginStructure.decodeStringElement(descriptor, 0);
        seen0 |= 1;
      } else if (index == 1) {
        color = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, color);
        seen0 |= 2;
      } else if (index == 2) {
        cornerRadius = (Float) beginStructure.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, cornerRadius);
        seen0 |= 4;
      } else if (index != -1) {
        // Any index other than 0, 1, 2 or -1 aborts decoding with UnknownFieldException.
        throw new UnknownFieldException(index);
      }
    }
    beginStructure.endStructure(descriptor);
    // This method does not check for a missing type; the Background constructor does that from bit
    // 1 of the mask.
    return new Background(seen0, type, color, cornerRadius);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Background background = (Background) value;
    Intrinsics.checkNotNullParameter(background, "value");
    SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    String str = background.type;
    Float f = background.cornerRadius;
    String str2 = background.color;
    // type is always written; color and corner radius are skipped when null unless the format asks
    // for defaults, and on decode an absent element leaves the field null, so null round-trips as
    // absent.
    beginStructure.encodeStringElement(descriptor, 0, str);
    if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || str2 != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
    }
    if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || f != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, f);
    }
    beginStructure.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // Background has no type parameters, so there are no parameter serializers.
    return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
