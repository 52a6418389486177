/*
 * Converts ConstraintConfig objects to and from any kotlinx.serialization format using a fixed
 * table of 39 optional named elements, each a nullable string, boolean or float. The static
 * descriptor fixes each element's name and index. childSerializers, deserialize and serialize all
 * follow that same index order, so adding, removing or reordering an element means changing the
 * descriptor, the serializer array, the decode switch, the presence masks and the encode sequence
 * together. Decoding gathers values and one presence bit per index, then builds one
 * ConstraintConfig. Encoding writes the non-null values, or all of them when the format asks for
 * defaults, in index order.
 */
package app.layout.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state: each method works on locals plus the static descriptor, which is never
 * changed after the static block. This lets the single INSTANCE be reused for every call.
 */
public final class ConstraintConfigSerializer implements GeneratedSerializer {
  /**
   * Assigned once in the static block below. It holds the type's serial name, the 39 element names
   * and their optional flags.
   */
  private static final SerialDescriptor descriptor;

  /**
   * Java runs static initialisers in textual order, so this field is set before the static block
   * runs. The descriptor constructor receives INSTANCE, so moving this declaration below the block
   * would hand it null.
   */
  public static final ConstraintConfigSerializer INSTANCE = (new ConstraintConfigSerializer());

  static {
    // The last argument is the element count. It must equal the number of addElement calls below
    // and the highest decode case plus one (38 + 1 = 39). The string is the serial name that
    // formats use for the type.
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.github.devuser.zero.layout.entity.Layout.ConstraintConfig", INSTANCE, 39);
    // Elements are registered in index order starting at 0, and an element's position here is the
    // index used in the switch and the encode calls. The true flag marks each one optional, so a
    // missing key is accepted and leaves that field null in deserialize rather than failing.
    generatedDescriptor.addElement("top_toTopOf", true);
    generatedDescriptor.addElement("top_toBottomOf", true);
    generatedDescriptor.addElement("bottom_toTopOf", true);
    generatedDescriptor.addElement("bottom_toBottomOf", true);
    generatedDescriptor.addElement("start_toStartOf", true);
    generatedDescriptor.addElement("start_toEndOf", true);
    generatedDescriptor.addElement("end_toStartOf", true);
    generatedDescriptor.addElement("end_toEndOf", true);
    generatedDescriptor.addElement("left_toLeftOf", true);
    generatedDescriptor.addElement("left_toRightOf", true);
    generatedDescriptor.addElement("right_toLeftOf", true);
    generatedDescriptor.addElement("right_toRightOf", true);
    generatedDescriptor.addElement("centerHorizontal_toParent", true);
    generatedDescriptor.addElement("centerVertical_toParent", true);
    generatedDescriptor.addElement("center_toParent", true);
    generatedDescriptor.addElement("marginTop", true);
    generatedDescriptor.addElement("marginBottom", true);
    generatedDescriptor.addElement("marginStart", true);
    generatedDescriptor.addElement("marginEnd", true);
    generatedDescriptor.addElement("marginLeft", true);
    generatedDescriptor.addElement("marginRight", true);
    generatedDescriptor.addElement("marginHorizontal", true);
    generatedDescriptor.addElement("marginVertical", true);
    generatedDescriptor.addElement("marginAll", true);
    generatedDescriptor.addElement("width", true);
    generatedDescriptor.addElement("height", true);
    generatedDescriptor.addElement("constrainedWidth", true);
    generatedDescriptor.addElement("constrainedHeight", true);
    generatedDescriptor.addElement("dimensionRatio", true);
    generatedDescriptor.addElement("horizontalChainStyle", true);
    generatedDescriptor.addElement("verticalChainStyle", true);
    generatedDescriptor.addElement("horizontalWeight", true);
    generatedDescriptor.addElement("verticalWeight", true);
    generatedDescriptor.addElement("horizontalBias", true);
    generatedDescriptor.addElement("verticalBias", true);
    generatedDescriptor.addElement("guidelineOrientation", true);
    generatedDescriptor.addElement("guidelineBegin", true);
    generatedDescriptor.addElement("guidelineEnd", true);
    generatedDescriptor.addElement("guidelinePercent", true);
    descriptor = generatedDescriptor;
  }

  /**
   * Returns one serializer per element, in descriptor index order, for the library to consult when
   * it needs each element's type. Every entry is wrapped by getNullable, so null is a legal value
   * for each element.
   */
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // getNullable wraps the plain String serializer so the element also accepts null. The same
    // stringSerializer object is reused for every string element.
    KSerializer topToTopOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer topToBottomOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer bottomToTopOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer bottomToBottomOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer startToStartOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer startToEndOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer endToStartOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer endToEndOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer leftToLeftOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer leftToRightOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer rightToLeftOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer rightToRightOfSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    // Indices 12 to 14, the three centering flags, are nullable booleans.
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    KSerializer centerHorizontalToParentSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
    KSerializer centerVerticalToParentSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
    KSerializer centerToParentSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
    // Indices 15 to 25 go back to nullable strings, so margins and sizes are carried as text
    // rather than numbers.
    KSerializer marginTopSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginBottomSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginStartSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginEndSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginLeftSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginRightSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginHorizontalSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginVerticalSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer marginAllSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer widthSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer heightSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    // Indices 26 and 27 are nullable booleans.
    KSerializer constrainedWidthSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
    KSerializer constrainedHeightSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
    KSerializer dimensionRatioSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer horizontalChainStyleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer verticalChainStyleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
    // Used only in the inline entries of the returned array.
    FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
    // The last eight entries are built inline: indices 31 to 34 are nullable floats, 35 to 37 are
    // nullable strings, and 38 is a nullable float. These match the types decoded in the switch
    // for those cases, and a mismatch in position would describe an element with the wrong type.
    return new KSerializer[] { topToTopOfSerializer, topToBottomOfSerializer, bottomToTopOfSerializer, bottomToBottomOfSerializer,
        startToStartOfSerializer, startToEndOfSerializer, endToStartOfSerializer, endToEndOfSerializer, leftToLeftOfSerializer,
        leftToRightOfSerializer, rightToLeftOfSerializer, rightToRightOfSerializer, centerHorizontalToParentSerializer,
        centerVerticalToParentSerializer, centerToParentSerializer, marginTopSerializer, marginBottomSerializer,
        marginStartSerializer, marginEndSerializer, marginLeftSerializer, marginRightSerializer, marginHorizontalSerializer,
        marginVerticalSerializer, marginAllSerializer, widthSerializer, heightSerializer, constrainedWidthSerializer,
        constrainedHeightSerializer, dimensionRatioSerializer, horizontalChainStyleSerializer, verticalChainStyleSerializer,
        BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer),
        BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(floatSerializer) };
  }

  /**
   * Reads elements in whatever order the decoder reports them, keeping the latest value and a
   * presence bit for each, then builds one ConstraintConfig. A field whose key is absent stays
   * null and its bit stays 0.
   */
  @Override
  public final Object deserialize(Decoder decoder) {
    // A local alias of the static descriptor, so every decoder call below receives the same
    // instance.
    SerialDescriptor descriptor = ConstraintConfigSerializer.descriptor;
    // Opens the structure. Every element read must go through elementDecoder, and endStructure is
    // called on it after the loop.
    CompositeDecoder elementDecoder = decoder.beginStructure(descriptor);
    // Each local starts as null, the value a field keeps when its key is absent. The current value
    // is also passed as the previous value if the same index is decoded again.
    String topToTopOf = null;
    String topToBottomOf = null;
    String bottomToTopOf = null;
    String bottomToBottomOf = null;
    String startToStartOf = null;
    String startToEndOf = null;
    String endToStartOf = null;
    String endToEndOf = null;
    String leftToLeftOf = null;
    String leftToRightOf = null;
    String rightToLeftOf = null;
    String rightToRightOf = null;
    Boolean centerHorizontalToParent = null;
    Boolean centerVerticalToParent = null;
    Boolean centerToParent = null;
    String marginTop = null;
    String marginBottom = null;
    String marginStart = null;
    String marginEnd = null;
    String marginLeft = null;
    String marginRight = null;
    String marginHorizontal = null;
    String marginVertical = null;
    String marginAll = null;
    String width = null;
    String height = null;
    Boolean constrainedWidth = null;
    Boolean constrainedHeight = null;
    String dimensionRatio = null;
    String horizontalChainStyle = null;
    String verticalChainStyle = null;
    Float horizontalWeight = null;
    Float verticalWeight = null;
    Float horizontalBias = null;
    Float verticalBias = null;
    String guidelineOrientation = null;
    String guidelineBegin = null;
    String guidelineEnd = null;
    Float guidelinePercent = null;
    // bits of the elements 0..31 that were present
    int seenMask0 = 0;
    // Only the -1 case clears this flag; any other index either decodes one element or throws.
    boolean decoding = true;
    // bits of the elements 32..38 that were present
    int seenMask1 = 0;
    // Each pass handles exactly one element, so the loop runs once per element present plus one
    // final pass for -1.
    while (decoding) {
      // Gets the descriptor index of the next element in input order, resolved from the names
      // registered in the static block, or -1 when the structure has no more elements.
      int index = elementDecoder.decodeElementIndex(descriptor);
      switch (index) {
        // -1 is the library's DECODE_DONE value. It ends the loop without touching any field.
        case -1:
          decoding = false;
          break;
        case 0:
          // A null in the input is stored as null. If the key appears twice, the later read
          // replaces the earlier value and the bit simply stays set.
          topToTopOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, topToTopOf);
          // Element i sets bit i of seenMask0. Here that is bit 0, value 1; index 4 sets 0x10,
          // which is 1 << 4.
          seenMask0 |= 1;
          break;
        case 1:
          topToBottomOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, topToBottomOf);
          seenMask0 |= 2;
          break;
        case 2:
          bottomToTopOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, bottomToTopOf);
          seenMask0 |= 4;
          break;
        case 3:
          bottomToBottomOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, bottomToBottomOf);
          seenMask0 |= 8;
          break;
        case 4:
          startToStartOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, startToStartOf);
          seenMask0 |= 0x10;
          break;
        case 5:
          startToEndOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, startToEndOf);
          seenMask0 |= 0x20;
          break;
        case 6:
          endToStartOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, endToStartOf);
          seenMask0 |= 0x40;
          break;
        case 7:
          endToEndOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, endToEndOf);
          seenMask0 |= 0x80;
          break;
        case 8:
          leftToLeftOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, leftToLeftOf);
          seenMask0 |= 0x100;
          break;
        case 9:
          leftToRightOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, leftToRightOf);
          seenMask0 |= 0x200;
          break;
        case 10:
          rightToLeftOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, rightToLeftOf);
          seenMask0 |= 0x400;
          break;
        case 11:
          rightToRightOf = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, rightToRightOf);
          seenMask0 |= 0x800;
          break;
        case 12:
          centerHorizontalToParent = (Boolean) elementDecoder.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, centerHorizontalToParent);
          seenMask0 |= 0x1000;
          break;
        case 13:
          centerVerticalToParent = (Boolean) elementDecoder.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, centerVerticalToParent);
          seenMask0 |= 0x2000;
          break;
        case 14:
          centerToParent = (Boolean) elementDecoder.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, centerToParent);
          seenMask0 |= 0x4000;
          break;
        case 15:
          // Margins and sizes are decoded as strings, so their text is kept exactly as given, with
          // no parsing into numbers.
          marginTop = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, marginTop);
          seenMask0 |= 0x8000;
          break;
        case 16:
          marginBottom = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, marginBottom);
          seenMask0 |= 0x10000;
          break;
        case 17:
          marginStart = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, marginStart);
          seenMask0 |= 0x20000;
          break;
        case 18:
          marginEnd = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, marginEnd);
          seenMask0 |= 0x40000;
          break;
        case 19:
          marginLeft = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, marginLeft);
          seenMask0 |= 0x80000;
          break;
        case 20:
          marginRight = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, marginRight);
          seenMask0 |= 0x100000;
          break;
        case 21:
          marginHorizontal = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, marginHorizontal);
          seenMask0 |= 0x200000;
          break;
        case 22:
          marginVertical = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, marginVertical);
          seenMask0 |= 0x400000;
          break;
        case 23:
          marginAll = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, marginAll);
          seenMask0 |= 0x800000;
          break;
        case 24:
          width = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, width);
          seenMask0 |= 0x1000000;
          break;
        case 25:
          height = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, height);
          seenMask0 |= 0x2000000;
          break;
        case 26:
          constrainedWidth = (Boolean) elementDecoder.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, constrainedWidth);
          seenMask0 |= 0x4000000;
          break;
        case 27:
          constrainedHeight = (Boolean) elementDecoder.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer.INSTANCE, constrainedHeight);
          seenMask0 |= 0x8000000;
          break;
        case 28:
          dimensionRatio = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, dimensionRatio);
          seenMask0 |= 0x10000000;
          break;
        case 29:
          horizontalChainStyle = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, horizontalChainStyle);
          seenMask0 |= 0x20000000;
          break;
        case 30:
          verticalChainStyle = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, verticalChainStyle);
          seenMask0 |= 0x40000000;
          break;
        case 31:
          // A decoded 0.0f counts as present and sets the bit. Only an absent key leaves
          // horizontalWeight null and bit 31 clear.
          horizontalWeight = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 31, FloatSerializer.INSTANCE, horizontalWeight);
          // Bit 31 is the int sign bit, so seenMask0 becomes negative once horizontalWeight is
          // present. Treat the masks as bit sets, not as numbers to compare.
          seenMask0 |= 0x80000000;
          break;
        case 32:
          verticalWeight = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 32, FloatSerializer.INSTANCE, verticalWeight);
          // From index 32, bits restart in seenMask1 at the index minus 32: verticalWeight (32)
          // sets bit 0, and guidelinePercent (38) sets bit 6, value 0x40.
          seenMask1 |= 1;
          break;
        case 33:
          horizontalBias = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 33, FloatSerializer.INSTANCE, horizontalBias);
          seenMask1 |= 2;
          break;
        case 34:
          verticalBias = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 34, FloatSerializer.INSTANCE, verticalBias);
          seenMask1 |= 4;
          break;
        case 35:
          guidelineOrientation = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 35, StringSerializer.INSTANCE, guidelineOrientation);
          seenMask1 |= 8;
          break;
        case 36:
          guidelineBegin = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 36, StringSerializer.INSTANCE, guidelineBegin);
          seenMask1 |= 0x10;
          break;
        case 37:
          guidelineEnd = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, guidelineEnd);
          seenMask1 |= 0x20;
          break;
        case 38:
          guidelinePercent = (Float) elementDecoder.decodeNullableSerializableElement(descriptor, 38, FloatSerializer.INSTANCE, guidelinePercent);
          seenMask1 |= 0x40;
          break;
        // An index that is neither -1 nor in 0 to 38 aborts decoding with UnknownFieldException
        // carrying that index. No object is built and endStructure is not reached.
        default:
          throw new UnknownFieldException(index);
      }
    }
    // Closes the structure only after -1 has been seen, pairing the beginStructure call above.
    elementDecoder.endStructure(descriptor);
    // The two masks come first, then the 39 values in index order. For example, input holding only
    // width and guidelinePercent gives seenMask0 = 0x1000000 (bit 24) and seenMask1 = 0x40 (bit 38
    // - 32 = 6), with every other value null.
    return new ConstraintConfig(seenMask0, seenMask1, topToTopOf, topToBottomOf, bottomToTopOf, bottomToBottomOf,
        startToStartOf, startToEndOf, endToStartOf, endToEndOf, leftToLeftOf, leftToRightOf, rightToLeftOf, rightToRightOf,
        centerHorizontalToParent, centerVerticalToParent, centerToParent, marginTop, marginBottom, marginStart, marginEnd,
        marginLeft, marginRight, marginHorizontal, marginVertical, marginAll, width, height, constrainedWidth,
        constrainedHeight, dimensionRatio, horizontalChainStyle, verticalChainStyle, horizontalWeight, verticalWeight,
        horizontalBias, verticalBias, guidelineOrientation, guidelineBegin, guidelineEnd, guidelinePercent);
  }

  /**
   * Returns the one descriptor built in the static block; the same object is returned on every
   * call.
   */
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Writes the elements in ascending index order, 0 through 38, and skips a null element unless
   * the format asks for defaults. A config with few fields set therefore produces short output.
   */
  @Override
  public final void serialize(Encoder encoder, Object obj) {
    // The cast throws ClassCastException for anything that is not a ConstraintConfig. Each field
    // is then read once into a local.
    ConstraintConfig value = (ConstraintConfig) obj;
    // These fields are read in reverse index order, which has no effect on the output; only the
    // order of the encode calls below matters.
    Float guidelinePercent = value.guidelinePercent;
    String guidelineEnd = value.guidelineEnd;
    String guidelineBegin = value.guidelineBegin;
    String guidelineOrientation = value.guidelineOrientation;
    Float verticalBias = value.verticalBias;
    Float horizontalBias = value.horizontalBias;
    Float verticalWeight = value.verticalWeight;
    Float horizontalWeight = value.horizontalWeight;
    String verticalChainStyle = value.verticalChainStyle;
    String horizontalChainStyle = value.horizontalChainStyle;
    String dimensionRatio = value.dimensionRatio;
    Boolean constrainedHeight = value.constrainedHeight;
    Boolean constrainedWidth = value.constrainedWidth;
    String height = value.height;
    String width = value.width;
    String marginAll = value.marginAll;
    String marginVertical = value.marginVertical;
    String marginHorizontal = value.marginHorizontal;
    String marginRight = value.marginRight;
    String marginLeft = value.marginLeft;
    String marginEnd = value.marginEnd;
    String marginStart = value.marginStart;
    String marginBottom = value.marginBottom;
    String marginTop = value.marginTop;
    // The serial names of the constraint fields keep an underscore (top_toTopOf); the fields do not.
    Boolean centerToParent = value.centerToParent;
    Boolean centerVerticalToParent = value.centerVerticalToParent;
    Boolean centerHorizontalToParent = value.centerHorizontalToParent;
    String rightToRightOf = value.rightToRightOf;
    String rightToLeftOf = value.rightToLeftOf;
    String leftToRightOf = value.leftToRightOf;
    String leftToLeftOf = value.leftToLeftOf;
    String endToEndOf = value.endToEndOf;
    String endToStartOf = value.endToStartOf;
    String startToEndOf = value.startToEndOf;
    String startToStartOf = value.startToStartOf;
    String bottomToBottomOf = value.bottomToBottomOf;
    String bottomToTopOf = value.bottomToTopOf;
    String topToBottomOf = value.topToBottomOf;
    String topToTopOf = value.topToTopOf;
    // A local alias of the static descriptor, so each encoder call below names the same instance.
    SerialDescriptor descriptor = ConstraintConfigSerializer.descriptor;
    // Opens the structure. Every element write goes through encoder1, which is closed with
    // endStructure at the end.
    CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
    // Null is treated as the field's default. The element is written when it is non-null, or when
    // shouldEncodeElementDefault returns true, in which case a null is written as well. For
    // example, a config with only width set writes just element 24 unless the format requests
    // defaults.
    if (encoder1.shouldEncodeElementDefault(descriptor, 0) || topToTopOf != null) {
      // The nullable variant of the encode call handles a null value itself, so the plain non-null
      // String serializer is passed.
      encoder1.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, topToTopOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 1) || topToBottomOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, topToBottomOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 2) || bottomToTopOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, bottomToTopOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 3) || bottomToBottomOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, bottomToBottomOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 4) || startToStartOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, startToStartOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 5) || startToEndOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, startToEndOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 6) || endToStartOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, endToStartOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 7) || endToEndOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, endToEndOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 8) || leftToLeftOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, leftToLeftOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 9) || leftToRightOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, leftToRightOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 10) || rightToLeftOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, rightToLeftOf);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 11) || rightToRightOf != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, rightToRightOf);
    }
    // Booleans follow the same rule: Boolean.FALSE is non-null and is always written; only null
    // counts as the default.
    if (encoder1.shouldEncodeElementDefault(descriptor, 12) || centerHorizontalToParent != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, centerHorizontalToParent);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 13) || centerVerticalToParent != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, centerVerticalToParent);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 14) || centerToParent != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, centerToParent);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 15) || marginTop != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, marginTop);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 16) || marginBottom != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, marginBottom);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 17) || marginStart != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, marginStart);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 18) || marginEnd != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, marginEnd);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 19) || marginLeft != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, marginLeft);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 20) || marginRight != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, marginRight);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 21) || marginHorizontal != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, marginHorizontal);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 22) || marginVertical != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, marginVertical);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 23) || marginAll != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, marginAll);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 24) || width != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, width);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 25) || height != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, height);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 26) || constrainedWidth != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, constrainedWidth);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 27) || constrainedHeight != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 27, BooleanSerializer.INSTANCE, constrainedHeight);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 28) || dimensionRatio != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, dimensionRatio);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 29) || horizontalChainStyle != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, horizontalChainStyle);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 30) || verticalChainStyle != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, verticalChainStyle);
    }
    // Index 31 is the last element tracked in seenMask0 on the decode side. The encode side keeps
    // no masks and checks only for null.
    if (encoder1.shouldEncodeElementDefault(descriptor, 31) || horizontalWeight != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 31, FloatSerializer.INSTANCE, horizontalWeight);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 32) || verticalWeight != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 32, FloatSerializer.INSTANCE, verticalWeight);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 33) || horizontalBias != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 33, FloatSerializer.INSTANCE, horizontalBias);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 34) || verticalBias != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 34, FloatSerializer.INSTANCE, verticalBias);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 35) || guidelineOrientation != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 35, StringSerializer.INSTANCE, guidelineOrientation);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 36) || guidelineBegin != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 36, StringSerializer.INSTANCE, guidelineBegin);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 37) || guidelineEnd != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, guidelineEnd);
    }
    if (encoder1.shouldEncodeElementDefault(descriptor, 38) || guidelinePercent != null) {
      encoder1.encodeNullableSerializableElement(descriptor, 38, FloatSerializer.INSTANCE, guidelinePercent);
    }
    // Closes the structure after element 38, pairing the beginStructure call above.
    encoder1.endStructure(descriptor);
  }

  /**
   * ConstraintConfig has no type parameters, so the library's shared empty serializer array is
   * returned.
   */
  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
