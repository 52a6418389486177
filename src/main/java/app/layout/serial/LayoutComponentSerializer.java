/*
 * Converts Component objects to and from kotlinx.serialization encoders and decoders as a
 * structure of 39 named elements. The descriptor that defines these elements is built once in the
 * static block. The element index is the shared key: the descriptor position, the childSerializers
 * slot, the deserialize case, the serialize block and the Component constructor argument all line
 * up by index, so adding or moving an element means changing every one of them together.
 * deserialize gathers values into locals plus two presence masks and hands them all to the
 * Component constructor. serialize writes type first, then each other element that is non-null or
 * that the format wants written as a default.
 */
package app.layout.serial;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Holds no per-call state; every member reads the static descriptor or fixed serializer instances,
 * so the one INSTANCE serves every call.
 */
public final class LayoutComponentSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when that block passes it to the
    * descriptor builder; moving this line below the block would hand the builder null.
    */
   public static final LayoutComponentSerializer INSTANCE = new LayoutComponentSerializer();
   /**
    * Assigned exactly once, at the end of the static block, and returned unchanged by
    * getDescriptor.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // This serializer takes no type-parameter serializers, so the shared empty array is returned
      // rather than a new one.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same descriptor instance that the encode and decode paths pass to every
      // element call.
      return descriptor;
   }

   /**
    * Builds a fresh array of 39 serializers, one per descriptor index. Slot 0 is the plain String
    * serializer for the required type element, and every other slot is wrapped with getNullable to
    * match the nullable reads and writes below. Slots 17 and 35 to 38 are Float, 21 is Boolean, 31
    * is Background and 33 is ConstraintConfig; apart from 32, the rest are String.
    */
   @Override
   public final KSerializer[] childSerializers() {
      // Index 32 is the components element. Its serializer is read from the same slot of
      // Component.childSerializers through the holder on each call, rather than kept in a field
      // here.
      Lazy[] lazySerializers = Component.childSerializers;
      // Held in locals only to shorten the many references below; both are shared singletons.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      // Array order is the contract with deserialize and serialize: entry i must be the serializer
      // used for index i there.
      return new KSerializer[]{
         stringSerializer,
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BackgroundSerializer.INSTANCE),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[32].getValue()),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ConstraintConfigSerializer.INSTANCE),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer),
         kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The local copy of the static descriptor is passed to every element call, so each call
      // refers to the same 39-element layout.
      SerialDescriptor descriptor = LayoutComponentSerializer.descriptor;
      // Opens the structure; it is closed by endStructure after the loop, a call that is never
      // reached if an element read or the default case throws.
      CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
      // Only case 32 uses this, to fetch the components serializer.
      Lazy[] lazySerializers = Component.childSerializers;
      // Every local starts as null and stays null when its element is absent from the input, which
      // is how omitted elements come out as null on the built Component.
      String type = null;
      String id = null;
      String width = null;
      String height = null;
      String padding = null;
      String paddingStart = null;
      String paddingEnd = null;
      String paddingTop = null;
      String paddingBottom = null;
      String paddingVertical = null;
      String paddingHorizontal = null;
      String margin = null;
      String marginStart = null;
      String marginEnd = null;
      String marginTop = null;
      String marginBottom = null;
      String gravity = null;
      // weight, alpha, rotation, scaleX and scaleY are boxed Float rather than float, so null can
      // stand for an element that was not read.
      Float weight = null;
      String text = null;
      String textSize = null;
      String textColor = null;
      // Boxed for the same reason, so an absent singleLine stays null instead of becoming false.
      Boolean singleLine = null;
      String hint = null;
      String src = null;
      String icon = null;
      String shape = null;
      String scaleType = null;
      String inputType = null;
      String onClick = null;
      String onLongClick = null;
      String visible = null;
      Background background = null;
      // Raw List; what its items are depends only on the serializer taken from the lazy slot in
      // case 32.
      List components = null;
      ConstraintConfig constraints = null;
      String elevation = null;
      Float alpha = null;
      Float rotation = null;
      Float scaleX = null;
      Float scaleY = null;
      // Bit masks of the elements read: indices 0-31 and 32-38
      int seenLow = 0;
      // Index i below 32 sets bit i of seenLow, and index i from 32 up sets bit i minus 32 of
      // seenHigh. For example, reading constraints at index 33 sets bit 1 of seenHigh, value 2.
      int seenHigh = 0;
      // The decoder returns element indices in whatever order the input holds them, so the switch,
      // not the position in the input, decides which local receives each value.
      boolean reading = true;
      while (reading) {
         int index = elementDecoder.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's signal that no elements remain.
            case -1:
               reading = false;
               break;
            case 0:
               // type is read with the non-nullable string call, unlike every other element. This
               // loop does not check that type was seen, so input without it leaves type null and
               // bit 0 of seenLow clear.
               type = elementDecoder.decodeStringElement(descriptor, 0);
               seenLow |= 1;
               break;
            case 1:
               // From here on, each case passes the value read so far as the previous value and
               // stores the result back into its local. If the same element appears twice, the
               // later read is what the Component receives, and ORing the bit again leaves the
               // mask unchanged.
               id = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
               seenLow |= 2;
               break;
            case 2:
               width = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, width);
               seenLow |= 4;
               break;
            case 3:
               height = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, height);
               seenLow |= 8;
               break;
            case 4:
               padding = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, padding);
               seenLow |= 0x10;
               break;
            case 5:
               paddingStart = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, paddingStart);
               seenLow |= 0x20;
               break;
            case 6:
               paddingEnd = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, paddingEnd);
               seenLow |= 0x40;
               break;
            case 7:
               paddingTop = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, paddingTop);
               seenLow |= 0x80;
               break;
            case 8:
               paddingBottom = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, paddingBottom);
               seenLow |= 0x100;
               break;
            case 9:
               paddingVertical = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, paddingVertical);
               seenLow |= 0x200;
               break;
            case 10:
               paddingHorizontal = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, paddingHorizontal);
               seenLow |= 0x400;
               break;
            case 11:
               margin = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, margin);
               seenLow |= 0x800;
               break;
            case 12:
               marginStart = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, marginStart);
               seenLow |= 0x1000;
               break;
            case 13:
               marginEnd = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, marginEnd);
               seenLow |= 0x2000;
               break;
            case 14:
               marginTop = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, marginTop);
               seenLow |= 0x4000;
               break;
            case 15:
               marginBottom = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, marginBottom);
               seenLow |= 0x8000;
               break;
            case 16:
               gravity = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, gravity);
               seenLow |= 0x10000;
               break;
            case 17:
               // Float element decoded with FloatSerializer, the same serializer
               // childSerializers lists at slot 17.
               weight = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 17, FloatSerializer.INSTANCE, weight);
               seenLow |= 0x20000;
               break;
            case 18:
               text = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, text);
               seenLow |= 0x40000;
               break;
            case 19:
               textSize = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, textSize);
               seenLow |= 0x80000;
               break;
            case 20:
               textColor = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, textColor);
               seenLow |= 0x100000;
               break;
            case 21:
               // singleLine is the only Boolean element, decoded with BooleanSerializer as
               // childSerializers lists at slot 21.
               singleLine = (Boolean) elementDecoder.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, singleLine);
               seenLow |= 0x200000;
               break;
            case 22:
               hint = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, hint);
               seenLow |= 0x400000;
               break;
            case 23:
               src = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, src);
               seenLow |= 0x800000;
               break;
            case 24:
               icon = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, icon);
               seenLow |= 0x1000000;
               break;
            case 25:
               shape = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, shape);
               seenLow |= 0x2000000;
               break;
            case 26:
               scaleType = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, scaleType);
               seenLow |= 0x4000000;
               break;
            case 27:
               inputType = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, inputType);
               seenLow |= 0x8000000;
               break;
            case 28:
               onClick = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, onClick);
               seenLow |= 0x10000000;
               break;
            case 29:
               onLongClick = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, onLongClick);
               seenLow |= 0x20000000;
               break;
            case 30:
               visible = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, visible);
               seenLow |= 0x40000000;
               break;
            case 31:
               // background is read with BackgroundSerializer, the serializer at slot 31 of
               // childSerializers.
               background = (Background) elementDecoder.decodeNullableSerializableElement(descriptor, 31, BackgroundSerializer.INSTANCE, background);
               // Bit 31 is the int sign bit, so seenLow turns negative once background has been
               // read; here the mask is only combined with OR, so that leaves the other bits
               // untouched.
               seenLow |= 0x80000000;
               break;
            case 32:
               // The cast is needed because the lazy slot yields an untyped value, and the result
               // is stored as a raw List.
               components = (List) elementDecoder.decodeNullableSerializableElement(descriptor, 32, (KSerializer) lazySerializers[32].getValue(), components);
               // components is the first element past the 32 bits that seenLow holds, so its flag
               // takes bit 0 of seenHigh.
               seenHigh |= 1;
               break;
            case 33:
               // constraints is read with ConstraintConfigSerializer, the serializer at slot 33 of
               // childSerializers.
               constraints = (ConstraintConfig) elementDecoder.decodeNullableSerializableElement(descriptor, 33, ConstraintConfigSerializer.INSTANCE, constraints);
               seenHigh |= 2;
               break;
            case 34:
               elevation = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, elevation);
               seenHigh |= 4;
               break;
            case 35:
               // Elements 35 to 38 are all Float and are read with FloatSerializer, like weight.
               alpha = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 35, FloatSerializer.INSTANCE, alpha);
               seenHigh |= 8;
               break;
            case 36:
               rotation = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 36, FloatSerializer.INSTANCE, rotation);
               seenHigh |= 0x10;
               break;
            case 37:
               scaleX = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 37, FloatSerializer.INSTANCE, scaleX);
               seenHigh |= 0x20;
               break;
            case 38:
               scaleY = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 38, FloatSerializer.INSTANCE, scaleY);
               // seenHigh uses only bits 0 to 6, for the seven elements at indices 32 to 38.
               seenHigh |= 0x40;
               break;
            default:
               // Any index that is neither -1 nor in the range 0 to 38 stops decoding with an
               // UnknownFieldException carrying that index; endStructure is not called on this
               // path.
               throw new UnknownFieldException(index);
         }
      }

      // Closes the structure before the Component is built, so the decoder is finished with this
      // object when the constructor runs.
      elementDecoder.endStructure(descriptor);
      // Both masks come first, then the 39 values in descriptor index order from type to scaleY.
      // The constructor's parameters must follow this exact order, since two values of the same
      // type, such as padding and margin, could be swapped without a compile error.
      return new Component(
         seenLow, seenHigh, type, id, width, height, padding, paddingStart, paddingEnd, paddingTop, paddingBottom, paddingVertical, paddingHorizontal, margin, marginStart, marginEnd, marginTop, marginBottom, gravity,
         weight, text, textSize, textColor, singleLine, hint, src, icon, shape, scaleType, inputType, onClick, onLongClick, visible, background, components,
         constraints, elevation, alpha, rotation, scaleX, scaleY
      );
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a Component fails here with ClassCastException, before anything is
      // written.
      Component component = (Component) value;
      SerialDescriptor descriptor = LayoutComponentSerializer.descriptor;
      // Every element write below goes through this composite encoder, which is closed at the end.
      CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
      // Read only for the components element at index 32.
      Lazy[] lazySerializers = Component.childSerializers;
      // type is always written, with no null or default check, as the one element the descriptor
      // marks as not optional; it comes first, at index 0.
      elementEncoder.encodeStringElement(descriptor, 0, component.type);
      // Each optional element follows this rule: it is written when the format asks for defaults
      // at that index or when the field is non-null. With defaults not requested, a null id is
      // left out and a non-null id is written. Because deserialize leaves absent elements null,
      // both cases read back to the same id.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 1) || component.id != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, component.id);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 2) || component.width != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, component.width);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 3) || component.height != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, component.height);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 4) || component.padding != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, component.padding);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 5) || component.paddingStart != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, component.paddingStart);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 6) || component.paddingEnd != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, component.paddingEnd);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 7) || component.paddingTop != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, component.paddingTop);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 8) || component.paddingBottom != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, component.paddingBottom);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 9) || component.paddingVertical != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, component.paddingVertical);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 10) || component.paddingHorizontal != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, component.paddingHorizontal);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 11) || component.margin != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, component.margin);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 12) || component.marginStart != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, component.marginStart);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 13) || component.marginEnd != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, component.marginEnd);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 14) || component.marginTop != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, component.marginTop);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 15) || component.marginBottom != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, component.marginBottom);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 16) || component.gravity != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, component.gravity);
      }

      // The same rule applies to the Float weight: a null weight is omitted unless defaults are
      // requested, in which case it is written as an explicit null.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 17) || component.weight != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 17, FloatSerializer.INSTANCE, component.weight);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 18) || component.text != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, component.text);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 19) || component.textSize != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, component.textSize);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 20) || component.textColor != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, component.textColor);
      }

      // singleLine uses BooleanSerializer, matching case 21 of deserialize.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 21) || component.singleLine != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, component.singleLine);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 22) || component.hint != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, component.hint);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 23) || component.src != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, component.src);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 24) || component.icon != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, component.icon);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 25) || component.shape != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, component.shape);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 26) || component.scaleType != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, component.scaleType);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 27) || component.inputType != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, component.inputType);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 28) || component.onClick != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, component.onClick);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 29) || component.onLongClick != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, component.onLongClick);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 30) || component.visible != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, component.visible);
      }

      // background is written through BackgroundSerializer, matching case 31 of deserialize.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 31) || component.background != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 31, BackgroundSerializer.INSTANCE, component.background);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 32) || component.components != null) {
         // Uses the serializer from slot 32 of Component.childSerializers, the same one
         // deserialize reads components with.
         elementEncoder.encodeNullableSerializableElement(descriptor, 32, (KSerializer) lazySerializers[32].getValue(), component.components);
      }

      // constraints uses ConstraintConfigSerializer, matching case 33 of deserialize.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 33) || component.constraints != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 33, ConstraintConfigSerializer.INSTANCE, component.constraints);
      }

      // elevation is the last String element; the four elements after it are Float.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 34) || component.elevation != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, component.elevation);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 35) || component.alpha != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 35, FloatSerializer.INSTANCE, component.alpha);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 36) || component.rotation != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 36, FloatSerializer.INSTANCE, component.rotation);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 37) || component.scaleX != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 37, FloatSerializer.INSTANCE, component.scaleX);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 38) || component.scaleY != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 38, FloatSerializer.INSTANCE, component.scaleY);
      }

      // Closes the structure opened at the start; every element write must come before this call.
      elementEncoder.endStructure(descriptor);
   }

   static {
      // Builds the descriptor once, when the class initializes. The count of 39 must equal the
      // number of addElement calls below, and names are added in index order, so the nth call
      // defines index n minus 1.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.github.exampledev.zero.layout.entity.Layout.Component", INSTANCE, 39);
      // false marks type as not optional, which matches its unconditional write in serialize.
      builder.addElement("type", false);
      // true marks id and every element after it as optional, which matches the null checks in
      // serialize and the null starting values in deserialize.
      builder.addElement("id", true);
      builder.addElement("width", true);
      builder.addElement("height", true);
      builder.addElement("padding", true);
      builder.addElement("paddingStart", true);
      builder.addElement("paddingEnd", true);
      builder.addElement("paddingTop", true);
      builder.addElement("paddingBottom", true);
      builder.addElement("paddingVertical", true);
      builder.addElement("paddingHorizontal", true);
      builder.addElement("margin", true);
      builder.addElement("marginStart", true);
      builder.addElement("marginEnd", true);
      builder.addElement("marginTop", true);
      builder.addElement("marginBottom", true);
      builder.addElement("gravity", true);
      builder.addElement("weight", true);
      builder.addElement("text", true);
      builder.addElement("textSize", true);
      builder.addElement("textColor", true);
      builder.addElement("singleLine", true);
      builder.addElement("hint", true);
      builder.addElement("src", true);
      builder.addElement("icon", true);
      builder.addElement("shape", true);
      builder.addElement("scaleType", true);
      builder.addElement("inputType", true);
      builder.addElement("onClick", true);
      builder.addElement("onLongClick", true);
      builder.addElement("visible", true);
      builder.addElement("background", true);
      // components sits at index 32, the one element whose serializer comes from
      // Component.childSerializers rather than a fixed instance.
      builder.addElement("components", true);
      builder.addElement("constraints", true);
      builder.addElement("elevation", true);
      builder.addElement("alpha", true);
      builder.addElement("rotation", true);
      builder.addElement("scaleX", true);
      // scaleY is the 39th element at index 38: the last case in deserialize and the last write in
      // serialize.
      builder.addElement("scaleY", true);
      // Assigned only after all 39 elements are added, so getDescriptor never returns a partly
      // built descriptor.
      descriptor = builder;
   }
}
