/*
 * Converts LayoutSpec to and from a kotlinx.serialization format as a three-element structure: an
 * optional background delegated to BackgroundSerializer, an optional liveData map, and a required
 * layout component. The map serializer is not held here but read from slot 1 of the lazy array
 * LayoutSpec.childSerializers. The descriptor order, childSerializers, deserialize and serialize
 * must therefore keep the same indices.
 */
package app.layout.serial;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class LayoutSerializer implements GeneratedSerializer {
  public static final LayoutSerializer INSTANCE = new LayoutSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // Index 0 background and index 1 liveData are optional; index 2 layout is required.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.github.exampledev.zero.layout.entity.Layout", INSTANCE, 3);
    builder.addElement("background", true);
    builder.addElement("liveData", true);
    builder.addElement("layout", false);
    descriptor = builder;
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] lazies = LayoutSpec.childSerializers;
    // Background and liveData are wrapped as nullable; layout is not, since it has no null path.
    return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BackgroundSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazies[1].getValue()), LayoutComponentSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    // Fetched once before the loop; getValue on the Lazy resolves the map serializer the first
    // time it is needed.
    Lazy[] lazies = LayoutSpec.childSerializers;
    // one bit per decoded element
    int seen0 = 0;
    int index = 0;
    Background background = null;
    Map map = null;
    Component layout = null;
    // The mask works as in the Background decoder: bit 1 is background, bit 2 is liveData, bit 4
    // is layout. The loop ends at index -1, and input carrying only layout yields seen0 = 4.
    while (index != -1) {
      index = beginStructure.decodeElementIndex(descriptor);
      if (index == 0) {
        background = (Background) beginStructure.decodeNullableSerializableElement(descriptor, 0, BackgroundSerializer.INSTANCE, background);
        seen0 |= 1;
      } else if (index == 1) {
        map = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), map);
        seen0 |= 2;
      } else if (index == 2) {
        layout = (Component) beginStructure.decodeSerializableElement(descriptor, 2, LayoutComponentSerializer.INSTANCE, layout);
        seen0 |= 4;
      } else if (index != -1) {
        throw new UnknownFieldException(index);
      }
    }
    beginStructure.endStructure(descriptor);
    // LayoutSpec's constructor receives the mask with the decoded values; this method itself does
    // not check that layout arrived.
    return new LayoutSpec(seen0, background, map, layout);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    LayoutSpec layoutSpec = (LayoutSpec) value;
    Intrinsics.checkNotNullParameter(layoutSpec, "value");
    Map map = layoutSpec.liveData;
    Background background = layoutSpec.background;
    SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    Lazy[] lazies = LayoutSpec.childSerializers;
    // A null background or liveData is omitted unless the format requests defaults; layout is
    // always written, and elements go out in index order 0, 1, 2.
    if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || background != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 0, BackgroundSerializer.INSTANCE, background);
    }
    if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || map != null) {
      beginStructure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), map);
    }
    beginStructure.encodeSerializableElement(descriptor, 2, LayoutComponentSerializer.INSTANCE, layoutSpec.layout);
    beginStructure.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // LayoutSpec has no type parameters.
    return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
