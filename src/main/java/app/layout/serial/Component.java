/*
 * Holds one node of a deserialized layout tree as an immutable value with 39 nullable properties:
 * sizing, spacing, text, images, event handler names, visibility, transforms, a background,
 * constraints and a list of child nodes of the same type. Instances come from the bitmask
 * constructor, which receives two presence words and keeps an argument only when its bit is set,
 * so every absent property ends up null. The type property is the one required element; decoding
 * without it throws a missing-field exception built from the serializer descriptor's element
 * names. Equality and hashing read all 39 properties in declaration order. A static block prepares
 * the lazily built serializer for the children list.
 */
package app.layout.serial;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class Component {

    /**
     * Created once during class initialization and shared by every caller.
     */
    public static final ComponentSerializerHolder Companion = new ComponentSerializerHolder();

    // Per-field serializers; only the components list needs a lazily built one
    public static final kotlin.Lazy[] childSerializers;

    /**
     * Element 0 and the only required one: the constructor throws before assigning any field when
     * bit 1 of seen0 is clear.
     */
    public final String type;

    /**
     * Elements 1 to 30 follow in declaration order, so element n is tested with bit 1 << n of
     * seen0; for example, id uses 2 and width uses 4.
     */
    public final String id;

    public final String width;

    public final String height;

    public final String padding;

    public final String paddingStart;

    public final String paddingEnd;

    public final String paddingTop;

    public final String paddingBottom;

    public final String paddingVertical;

    public final String paddingHorizontal;

    public final String margin;

    public final String marginStart;

    public final String marginEnd;

    public final String marginTop;

    public final String marginBottom;

    public final String gravity;

    /**
     * Boxed Float so that an absent value stays null instead of defaulting to 0.
     */
    public final Float weight;

    public final String text;

    public final String textSize;

    public final String textColor;

    /**
     * Boxed Boolean, so null (absent) stays distinct from an explicit false.
     */
    public final Boolean singleLine;

    public final String hint;

    public final String src;

    public final String icon;

    public final String shape;

    public final String scaleType;

    public final String inputType;

    public final String onClick;

    public final String onLongClick;

    public final String visible;

    /**
     * Element 31, tested with Integer.MIN_VALUE because that constant is exactly bit 31 of seen0,
     * the sign bit.
     */
    public final Background background;

    /**
     * Element 32, the first element tracked in seen1 (bit 1); its entries are Component values, so
     * the tree nests as deep as the input does.
     */
    public final List<Component> components;

    /**
     * Elements 33 to 38 continue in seen1 with bits 2, 4, 8, 16, 32 and 64 in declaration order.
     */
    public final ConstraintConfig constraints;

    public final String elevation;

    public final Float alpha;

    public final Float rotation;

    public final Float scaleX;

    public final Float scaleY;

    /**
     * Prints every property in declaration order, with absent ones shown as null; the children
     * print through List.toString, which calls toString on each child, so the output grows with
     * the size of the tree.
     */
    public String toString() {
        return "Component(type=" + this.type + ", id=" + this.id + ", width=" + this.width + ", height=" + this.height + ", padding=" + this.padding + ", paddingStart=" + this.paddingStart + ", paddingEnd=" + this.paddingEnd + ", paddingTop=" + this.paddingTop + ", paddingBottom=" + this.paddingBottom + ", paddingVertical=" + this.paddingVertical + ", paddingHorizontal=" + this.paddingHorizontal + ", margin=" + this.margin + ", marginStart=" + this.marginStart + ", marginEnd=" + this.marginEnd + ", marginTop=" + this.marginTop + ", marginBottom=" + this.marginBottom + ", gravity=" + this.gravity + ", weight=" + this.weight + ", text=" + this.text + ", textSize=" + this.textSize + ", textColor=" + this.textColor + ", singleLine=" + this.singleLine + ", hint=" + this.hint + ", src=" + this.src + ", icon=" + this.icon + ", shape=" + this.shape + ", scaleType=" + this.scaleType + ", inputType=" + this.inputType + ", onClick=" + this.onClick + ", onLongClick=" + this.onLongClick + ", visible=" + this.visible + ", background=" + this.background + ", components=" + this.components + ", constraints=" + this.constraints + ", elevation=" + this.elevation + ", alpha=" + this.alpha + ", rotation=" + this.rotation + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }

    /**
     * Presence flags are split across two ints because 39 elements do not fit in 32 bits: seen0
     * covers elements 0 to 31 and seen1 covers 32 to 38. Arguments whose bit is clear are ignored.
     * Example: seen0 = 3 and seen1 = 1 keep type, id and components and leave the other 36 fields
     * null.
     */
    public Component(int seen0, int seen1, String type, String id, String width, String height, String padding, String paddingStart, String paddingEnd, String paddingTop, String paddingBottom, String paddingVertical, String paddingHorizontal, String margin, String marginStart, String marginEnd, String marginTop, String marginBottom, String gravity, Float weight, String text, String textSize, String textColor, Boolean singleLine, String hint, String src, String icon, String shape, String scaleType, String inputType, String onClick, String onLongClick, String visible, Background background, List list, ConstraintConfig constraintConfig, String elevation, Float alpha, Float rotation, Float scaleX, Float scaleY) {
        // "type" is the only required field; report every required field that was not seen
        if (((seen0 & 1) == 1) == false) {
            // Pairs each presence word with its required-element mask; the second mask is 0
            // because none of elements 32 to 38 is required.
            int[] seenMasks = {seen0, seen1};
            int[] requiredMasks = {1, 0};
            // The descriptor supplies element names by index and the serial name that the
            // exception reports.
            SerialDescriptor descriptor = LayoutComponentSerializer.INSTANCE.getDescriptor();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList missingFieldsList = new ArrayList();
            int index = 0;
            do {
                int required = requiredMasks[index];
                // Bits that are required but not seen. Example: seen0 = 6 gives 1 & ~6 = 1, so bit
                // 0 is set and element 0 is reported.
                int missing = required & (~seenMasks[index]);
                if (missing != 0) {
                    // Scans all 32 bits of the word; >>> with & 1 isolates one bit, bit 31
                    // included, and the element index is the word index times 32 plus the bit, so
                    // bit 0 of the second word would map to element 32.
                    for (int bit = 0; bit < 32; bit++) {
                        if (((missing >>> bit) & 1) != 0) {
                            missingFieldsList.add(descriptor.getElementName((index * 32) + bit));
                        }
                    }
                }
                index++;
            } while (index < 2);
            // Thrown only after both words are scanned, so the exception lists every missing
            // required name at once; no field has been assigned at this point.
            throw new kotlinx.serialization.MissingFieldException(missingFieldsList, descriptor.getSerialName());
        }
        // Reached only when bit 0 is set; the value is stored as given, with no null check.
        this.type = type;
        // Every optional property follows this pattern: a clear bit stores null, and a set bit
        // stores the argument, even when that argument is itself null.
        if ((seen0 & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen0 & 4) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen0 & 8) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen0 & 16) == 0) {
            this.padding = null;
        } else {
            this.padding = padding;
        }
        if ((seen0 & 32) == 0) {
            this.paddingStart = null;
        } else {
            this.paddingStart = paddingStart;
        }
        if ((seen0 & 64) == 0) {
            this.paddingEnd = null;
        } else {
            this.paddingEnd = paddingEnd;
        }
        if ((seen0 & 128) == 0) {
            this.paddingTop = null;
        } else {
            this.paddingTop = paddingTop;
        }
        if ((seen0 & 256) == 0) {
            this.paddingBottom = null;
        } else {
            this.paddingBottom = paddingBottom;
        }
        if ((seen0 & 512) == 0) {
            this.paddingVertical = null;
        } else {
            this.paddingVertical = paddingVertical;
        }
        if ((seen0 & 1024) == 0) {
            this.paddingHorizontal = null;
        } else {
            this.paddingHorizontal = paddingHorizontal;
        }
        if ((seen0 & 2048) == 0) {
            this.margin = null;
        } else {
            this.margin = margin;
        }
        if ((seen0 & 4096) == 0) {
            this.marginStart = null;
        } else {
            this.marginStart = marginStart;
        }
        if ((seen0 & 8192) == 0) {
            this.marginEnd = null;
        } else {
            this.marginEnd = marginEnd;
        }
        if ((seen0 & 16384) == 0) {
            this.marginTop = null;
        } else {
            this.marginTop = marginTop;
        }
        if ((seen0 & 32768) == 0) {
            this.marginBottom = null;
        } else {
            this.marginBottom = marginBottom;
        }
        if ((seen0 & 65536) == 0) {
            this.gravity = null;
        } else {
            this.gravity = gravity;
        }
        if ((seen0 & 131072) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        if ((seen0 & 262144) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen0 & 524288) == 0) {
            this.textSize = null;
        } else {
            this.textSize = textSize;
        }
        if ((seen0 & 1048576) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((seen0 & 2097152) == 0) {
            this.singleLine = null;
        } else {
            this.singleLine = singleLine;
        }
        if ((seen0 & 4194304) == 0) {
            this.hint = null;
        } else {
            this.hint = hint;
        }
        if ((seen0 & 8388608) == 0) {
            this.src = null;
        } else {
            this.src = src;
        }
        if ((seen0 & 16777216) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen0 & 33554432) == 0) {
            this.shape = null;
        } else {
            this.shape = shape;
        }
        if ((seen0 & 67108864) == 0) {
            this.scaleType = null;
        } else {
            this.scaleType = scaleType;
        }
        if ((seen0 & 134217728) == 0) {
            this.inputType = null;
        } else {
            this.inputType = inputType;
        }
        if ((seen0 & 268435456) == 0) {
            this.onClick = null;
        } else {
            this.onClick = onClick;
        }
        if ((seen0 & 536870912) == 0) {
            this.onLongClick = null;
        } else {
            this.onLongClick = onLongClick;
        }
        if ((seen0 & 1073741824) == 0) {
            this.visible = null;
        } else {
            this.visible = visible;
        }
        // Bit 31 is the sign bit, so it is tested with Integer.MIN_VALUE rather than a positive
        // literal.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        // Switches to the second presence word; its bit 1 corresponds to element 32.
        if ((seen1 & 1) == 0) {
            this.components = null;
        } else {
            this.components = list;
        }
        if ((seen1 & 2) == 0) {
            this.constraints = null;
        } else {
            this.constraints = constraintConfig;
        }
        if ((seen1 & 4) == 0) {
            this.elevation = null;
        } else {
            this.elevation = elevation;
        }
        if ((seen1 & 8) == 0) {
            this.alpha = null;
        } else {
            this.alpha = alpha;
        }
        if ((seen1 & 16) == 0) {
            this.rotation = null;
        } else {
            this.rotation = rotation;
        }
        if ((seen1 & 32) == 0) {
            this.scaleX = null;
        } else {
            this.scaleX = scaleX;
        }
        if ((seen1 & 64) == 0) {
            this.scaleY = null;
        } else {
            this.scaleY = scaleY;
        }
    }

    /**
     * Value equality over all 39 properties. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, and the chain stops at the first mismatch. Boxed Float properties
     * compare with Float.equals, so NaN equals NaN while 0.0 and -0.0 differ. Background,
     * constraints and children compare through their own equals, so two trees are equal only when
     * every descendant matches.
     */
    public final boolean equals(Object other) {
        boolean areEqual;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Component)) {
            return false;
        }
        Component component = (Component) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, component.type) || !kotlin.jvm.internal.Intrinsics.areEqual(this.id, component.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.width, component.width) || !kotlin.jvm.internal.Intrinsics.areEqual(this.height, component.height) || !kotlin.jvm.internal.Intrinsics.areEqual(this.padding, component.padding) || !kotlin.jvm.internal.Intrinsics.areEqual(this.paddingStart, component.paddingStart) || !kotlin.jvm.internal.Intrinsics.areEqual(this.paddingEnd, component.paddingEnd) || !kotlin.jvm.internal.Intrinsics.areEqual(this.paddingTop, component.paddingTop) || !kotlin.jvm.internal.Intrinsics.areEqual(this.paddingBottom, component.paddingBottom) || !kotlin.jvm.internal.Intrinsics.areEqual(this.paddingVertical, component.paddingVertical) || !kotlin.jvm.internal.Intrinsics.areEqual(this.paddingHorizontal, component.paddingHorizontal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.margin, component.margin) || !kotlin.jvm.internal.Intrinsics.areEqual(this.marginStart, component.marginStart) || !kotlin.jvm.internal.Intrinsics.areEqual(this.marginEnd, component.marginEnd) || !kotlin.jvm.internal.Intrinsics.areEqual(this.marginTop, component.marginTop) || !kotlin.jvm.internal.Intrinsics.areEqual(this.marginBottom, component.marginBottom) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gravity, component.gravity) || !kotlin.jvm.internal.Intrinsics.areEqual(this.weight, component.weight) || !kotlin.jvm.internal.Intrinsics.areEqual(this.text, component.text) || !kotlin.jvm.internal.Intrinsics.areEqual(this.textSize, component.textSize) || !kotlin.jvm.internal.Intrinsics.areEqual(this.textColor, component.textColor) || !kotlin.jvm.internal.Intrinsics.areEqual(this.singleLine, component.singleLine) || !kotlin.jvm.internal.Intrinsics.areEqual(this.hint, component.hint) || !kotlin.jvm.internal.Intrinsics.areEqual(this.src, component.src) || !kotlin.jvm.internal.Intrinsics.areEqual(this.icon, component.icon) || !kotlin.jvm.internal.Intrinsics.areEqual(this.shape, component.shape) || !kotlin.jvm.internal.Intrinsics.areEqual(this.scaleType, component.scaleType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.inputType, component.inputType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, component.onClick) || !kotlin.jvm.internal.Intrinsics.areEqual(this.onLongClick, component.onLongClick) || !kotlin.jvm.internal.Intrinsics.areEqual(this.visible, component.visible) || !kotlin.jvm.internal.Intrinsics.areEqual(this.background, component.background) || !kotlin.jvm.internal.Intrinsics.areEqual(this.components, component.components) || !kotlin.jvm.internal.Intrinsics.areEqual(this.constraints, component.constraints) || !kotlin.jvm.internal.Intrinsics.areEqual(this.elevation, component.elevation) || !kotlin.jvm.internal.Intrinsics.areEqual(this.alpha, component.alpha) || !kotlin.jvm.internal.Intrinsics.areEqual(this.rotation, component.rotation) || !kotlin.jvm.internal.Intrinsics.areEqual(this.scaleX, component.scaleX)) {
            return false;
        }
        // The last property is checked separately; once the other 38 have matched, its result
        // decides the answer.
        areEqual = kotlin.jvm.internal.Intrinsics.areEqual(this.scaleY, component.scaleY);
        return areEqual;
    }

    /**
     * Folds the properties in declaration order as h = h * 31 + fieldHash, with null counting as 0
     * and int overflow wrapping silently. It reads the same 39 properties as equals, so equal
     * instances hash alike. Reordering the steps changes every hash value.
     */
    public final int hashCode() {
        // type is hashed directly, without the null guard applied to every other property.
        int hashCode = this.type.hashCode() * 31;
        String id = this.id;
        int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
        String width = this.width;
        int hashCode3 = (hashCode2 + (width == null ? 0 : width.hashCode())) * 31;
        String height = this.height;
        int hashCode4 = (hashCode3 + (height == null ? 0 : height.hashCode())) * 31;
        String padding = this.padding;
        int hashCode5 = (hashCode4 + (padding == null ? 0 : padding.hashCode())) * 31;
        String paddingStart = this.paddingStart;
        int hashCode6 = (hashCode5 + (paddingStart == null ? 0 : paddingStart.hashCode())) * 31;
        String paddingEnd = this.paddingEnd;
        int hashCode7 = (hashCode6 + (paddingEnd == null ? 0 : paddingEnd.hashCode())) * 31;
        String paddingTop = this.paddingTop;
        int hashCode8 = (hashCode7 + (paddingTop == null ? 0 : paddingTop.hashCode())) * 31;
        String paddingBottom = this.paddingBottom;
        int hashCode9 = (hashCode8 + (paddingBottom == null ? 0 : paddingBottom.hashCode())) * 31;
        String paddingVertical = this.paddingVertical;
        int hashCode10 = (hashCode9 + (paddingVertical == null ? 0 : paddingVertical.hashCode())) * 31;
        String paddingHorizontal = this.paddingHorizontal;
        int hashCode11 = (hashCode10 + (paddingHorizontal == null ? 0 : paddingHorizontal.hashCode())) * 31;
        String margin = this.margin;
        int hashCode12 = (hashCode11 + (margin == null ? 0 : margin.hashCode())) * 31;
        String marginStart = this.marginStart;
        int hashCode13 = (hashCode12 + (marginStart == null ? 0 : marginStart.hashCode())) * 31;
        String marginEnd = this.marginEnd;
        int hashCode14 = (hashCode13 + (marginEnd == null ? 0 : marginEnd.hashCode())) * 31;
        String marginTop = this.marginTop;
        int hashCode15 = (hashCode14 + (marginTop == null ? 0 : marginTop.hashCode())) * 31;
        String marginBottom = this.marginBottom;
        int hashCode16 = (hashCode15 + (marginBottom == null ? 0 : marginBottom.hashCode())) * 31;
        String gravity = this.gravity;
        int hashCode17 = (hashCode16 + (gravity == null ? 0 : gravity.hashCode())) * 31;
        Float weight = this.weight;
        int hashCode18 = (hashCode17 + (weight == null ? 0 : weight.hashCode())) * 31;
        String text = this.text;
        int hashCode19 = (hashCode18 + (text == null ? 0 : text.hashCode())) * 31;
        String textSize = this.textSize;
        int hashCode20 = (hashCode19 + (textSize == null ? 0 : textSize.hashCode())) * 31;
        String textColor = this.textColor;
        int hashCode21 = (hashCode20 + (textColor == null ? 0 : textColor.hashCode())) * 31;
        Boolean singleLine = this.singleLine;
        int hashCode22 = (hashCode21 + (singleLine == null ? 0 : singleLine.hashCode())) * 31;
        String hint = this.hint;
        int hashCode23 = (hashCode22 + (hint == null ? 0 : hint.hashCode())) * 31;
        String src = this.src;
        int hashCode24 = (hashCode23 + (src == null ? 0 : src.hashCode())) * 31;
        String icon = this.icon;
        int hashCode25 = (hashCode24 + (icon == null ? 0 : icon.hashCode())) * 31;
        String shape = this.shape;
        int hashCode26 = (hashCode25 + (shape == null ? 0 : shape.hashCode())) * 31;
        String scaleType = this.scaleType;
        int hashCode27 = (hashCode26 + (scaleType == null ? 0 : scaleType.hashCode())) * 31;
        String inputType = this.inputType;
        int hashCode28 = (hashCode27 + (inputType == null ? 0 : inputType.hashCode())) * 31;
        String onClick = this.onClick;
        int hashCode29 = (hashCode28 + (onClick == null ? 0 : onClick.hashCode())) * 31;
        String onLongClick = this.onLongClick;
        int hashCode30 = (hashCode29 + (onLongClick == null ? 0 : onLongClick.hashCode())) * 31;
        String visible = this.visible;
        int hashCode31 = (hashCode30 + (visible == null ? 0 : visible.hashCode())) * 31;
        Background background = this.background;
        int hashCode32 = (hashCode31 + (background == null ? 0 : background.hashCode())) * 31;
        List list = this.components;
        // The list hash combines the hashes of all children, so the cost grows with tree size and
        // is recomputed on every call.
        int hashCode33 = (hashCode32 + (list == null ? 0 : list.hashCode())) * 31;
        ConstraintConfig constraintConfig = this.constraints;
        int hashCode34 = (hashCode33 + (constraintConfig == null ? 0 : constraintConfig.hashCode())) * 31;
        String elevation = this.elevation;
        int hashCode35 = (hashCode34 + (elevation == null ? 0 : elevation.hashCode())) * 31;
        Float alpha = this.alpha;
        int hashCode36 = (hashCode35 + (alpha == null ? 0 : alpha.hashCode())) * 31;
        Float rotation = this.rotation;
        int hashCode37 = (hashCode36 + (rotation == null ? 0 : rotation.hashCode())) * 31;
        Float scaleX = this.scaleX;
        int hashCode38 = (hashCode37 + (scaleX == null ? 0 : scaleX.hashCode())) * 31;
        Float scaleY = this.scaleY;
        // The final step adds without multiplying, so the last property contributes its raw hash.
        return hashCode38 + (scaleY != null ? scaleY.hashCode() : 0);
    }

    static {
        // The initializer stored in slot 32 runs on the first access to that slot's value, not
        // during class initialization.
        lambdas.LazyInitializer initializer = new lambdas.LazyInitializer(3);
        // One slot per element, indexed like the presence bits; every slot except 32 stays null.
        kotlin.Lazy[] lazyHolderArr = new kotlin.Lazy[39];
        // With PUBLICATION mode, concurrent first accesses may each run the initializer, but every
        // reader then sees the first value that was published.
        lazyHolderArr[32] = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer);
        // The array is published to the static field only after slot 32 has been filled.
        childSerializers = lazyHolderArr;
    }
}
