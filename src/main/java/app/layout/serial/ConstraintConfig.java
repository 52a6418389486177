/*
 * Holds an immutable record of 39 optional layout properties: twelve anchor references, margins,
 * sizes, a ratio, guideline values and chain styles kept as text, Boolean flags, and Float
 * weights, biases and a guideline percent. Each property is a boxed or reference type, so an
 * absent property stays null instead of taking a default. The only constructor takes two presence
 * bitmasks and keeps each argument only when its bit is set. equals, hashCode and toString all
 * walk the same 39 fields in the same order, so adding or removing a field means changing the
 * field list, both masks and all three methods together, or equal configs stop hashing alike.
 */
package app.layout.serial;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The kotlinx serialization annotation marks the class as serializable; the seen1/seen2
 * constructor below takes the presence masks that decoding produces.
 */
@Serializable
public final class ConstraintConfig {

    /**
     * Single static instance, created once when the class is initialized and shared by every
     * caller.
     */
    public static final ConstraintConfigSerializerProvider Companion = new ConstraintConfigSerializerProvider();

    /**
     * Anchor references are stored exactly as given; nothing here looks them up or checks them, so
     * an unknown or empty reference is kept unchanged. The same holds for the eleven anchor fields
     * after this one.
     */
    public final String topToTopOf;

    public final String topToBottomOf;

    public final String bottomToTopOf;

    public final String bottomToBottomOf;

    public final String startToStartOf;

    public final String startToEndOf;

    public final String endToStartOf;

    public final String endToEndOf;

    public final String leftToLeftOf;

    public final String leftToRightOf;

    public final String rightToLeftOf;

    public final String rightToRightOf;

    /**
     * Boxed Boolean so three states survive: null when absent, otherwise an explicit true or
     * false. equals treats null and false as different values.
     */
    public final Boolean centerHorizontalToParent;

    public final Boolean centerVerticalToParent;

    public final Boolean centerToParent;

    /**
     * Margins stay as unparsed text. marginAll, marginHorizontal and marginVertical never fill in
     * the per-side fields; each field is set only from its own presence bit.
     */
    public final String marginTop;

    public final String marginBottom;

    public final String marginStart;

    public final String marginEnd;

    public final String marginLeft;

    public final String marginRight;

    public final String marginHorizontal;

    public final String marginVertical;

    public final String marginAll;

    /**
     * Width and height are text too, stored without parsing or range checks.
     */
    public final String width;

    public final String height;

    /**
     * Same three-state Boolean rule as the centering flags: null means absent, not false.
     */
    public final Boolean constrainedWidth;

    public final Boolean constrainedHeight;

    /**
     * Stored as given text; no ratio format is checked here.
     */
    public final String dimensionRatio;

    public final String horizontalChainStyle;

    public final String verticalChainStyle;

    /**
     * Boxed Float, null when absent. Comparison uses Float.equals, so NaN matches NaN and 0.0f
     * does not match -0.0f.
     */
    public final Float horizontalWeight;

    public final Float verticalWeight;

    /**
     * No range check is made on the biases; whatever number was decoded is kept.
     */
    public final Float horizontalBias;

    public final Float verticalBias;

    /**
     * guidelineOrientation, guidelineBegin and guidelineEnd are text and guidelinePercent is a
     * Float; all four take their presence bits from seen2 (8, 16, 32 and 64).
     */
    public final String guidelineOrientation;

    public final String guidelineBegin;

    public final String guidelineEnd;

    public final Float guidelinePercent;

    /* Deserialization constructor: each bit of seen1/seen2 marks a property that was present; absent ones become null. */
    public ConstraintConfig(int seen1, int seen2, String top_toTopOf, String top_toBottomOf, String bottom_toTopOf, String bottom_toBottomOf, String start_toStartOf, String start_toEndOf, String end_toStartOf, String end_toEndOf, String left_toLeftOf, String left_toRightOf, String right_toLeftOf, String right_toRightOf, Boolean centerHorizontal_toParent, Boolean centerVertical_toParent, Boolean center_toParent, String marginTop, String marginBottom, String marginStart, String marginEnd, String marginLeft, String marginRight, String marginHorizontal, String marginVertical, String marginAll, String width, String height, Boolean constrainedWidth, Boolean constrainedHeight, String dimensionRatio, String horizontalChainStyle, String verticalChainStyle, Float horizontalWeight, Float verticalWeight, Float horizontalBias, Float verticalBias, String guidelineOrientation, String guidelineBegin, String guidelineEnd, Float guidelinePercent) {
        // Bit 0 of seen1 belongs to the first field, and each later field takes the next bit in
        // declaration order. Example: seen1 = 5 (binary 101) keeps topToTopOf and bottomToTopOf
        // and sets topToBottomOf to null, even if a non-null value was passed for it.
        if ((seen1 & 1) == 0) { this.topToTopOf = null; } else { this.topToTopOf = top_toTopOf; }
        if ((seen1 & 2) == 0) { this.topToBottomOf = null; } else { this.topToBottomOf = top_toBottomOf; }
        if ((seen1 & 4) == 0) { this.bottomToTopOf = null; } else { this.bottomToTopOf = bottom_toTopOf; }
        if ((seen1 & 8) == 0) { this.bottomToBottomOf = null; } else { this.bottomToBottomOf = bottom_toBottomOf; }
        if ((seen1 & 16) == 0) { this.startToStartOf = null; } else { this.startToStartOf = start_toStartOf; }
        if ((seen1 & 32) == 0) { this.startToEndOf = null; } else { this.startToEndOf = start_toEndOf; }
        if ((seen1 & 64) == 0) { this.endToStartOf = null; } else { this.endToStartOf = end_toStartOf; }
        if ((seen1 & 128) == 0) { this.endToEndOf = null; } else { this.endToEndOf = end_toEndOf; }
        if ((seen1 & 256) == 0) { this.leftToLeftOf = null; } else { this.leftToLeftOf = left_toLeftOf; }
        if ((seen1 & 512) == 0) { this.leftToRightOf = null; } else { this.leftToRightOf = left_toRightOf; }
        if ((seen1 & 1024) == 0) { this.rightToLeftOf = null; } else { this.rightToLeftOf = right_toLeftOf; }
        if ((seen1 & 2048) == 0) { this.rightToRightOf = null; } else { this.rightToRightOf = right_toRightOf; }
        // Bits 12 to 14 cover the three parent-centering flags.
        if ((seen1 & 4096) == 0) { this.centerHorizontalToParent = null; } else { this.centerHorizontalToParent = centerHorizontal_toParent; }
        if ((seen1 & 8192) == 0) { this.centerVerticalToParent = null; } else { this.centerVerticalToParent = centerVertical_toParent; }
        if ((seen1 & 16384) == 0) { this.centerToParent = null; } else { this.centerToParent = center_toParent; }
        // Bits 15 through 23 (32768 up to 8388608) cover the nine margin fields. The mask constant
        // is written first here, but the test is the same.
        if ((32768 & seen1) == 0) { this.marginTop = null; } else { this.marginTop = marginTop; }
        if ((65536 & seen1) == 0) { this.marginBottom = null; } else { this.marginBottom = marginBottom; }
        if ((131072 & seen1) == 0) { this.marginStart = null; } else { this.marginStart = marginStart; }
        if ((262144 & seen1) == 0) { this.marginEnd = null; } else { this.marginEnd = marginEnd; }
        if ((524288 & seen1) == 0) { this.marginLeft = null; } else { this.marginLeft = marginLeft; }
        if ((1048576 & seen1) == 0) { this.marginRight = null; } else { this.marginRight = marginRight; }
        if ((2097152 & seen1) == 0) { this.marginHorizontal = null; } else { this.marginHorizontal = marginHorizontal; }
        if ((4194304 & seen1) == 0) { this.marginVertical = null; } else { this.marginVertical = marginVertical; }
        if ((8388608 & seen1) == 0) { this.marginAll = null; } else { this.marginAll = marginAll; }
        // Bit 24 gives width and bit 25 gives height.
        if ((16777216 & seen1) == 0) { this.width = null; } else { this.width = width; }
        if ((33554432 & seen1) == 0) { this.height = null; } else { this.height = height; }
        if ((67108864 & seen1) == 0) { this.constrainedWidth = null; } else { this.constrainedWidth = constrainedWidth; }
        if ((134217728 & seen1) == 0) { this.constrainedHeight = null; } else { this.constrainedHeight = constrainedHeight; }
        if ((268435456 & seen1) == 0) { this.dimensionRatio = null; } else { this.dimensionRatio = dimensionRatio; }
        if ((536870912 & seen1) == 0) { this.horizontalChainStyle = null; } else { this.horizontalChainStyle = horizontalChainStyle; }
        if ((1073741824 & seen1) == 0) { this.verticalChainStyle = null; } else { this.verticalChainStyle = verticalChainStyle; }
        // -2147483648 is the int sign bit, bit 31, the last bit seen1 can hold. Any seen1 that is
        // negative as an int therefore marks horizontalWeight as present.
        if ((seen1 & -2147483648) == 0) { this.horizontalWeight = null; } else { this.horizontalWeight = horizontalWeight; }
        // The 33rd field restarts at bit 0 of seen2. Only bits 0 to 6 of seen2 are tested, so any
        // higher bits have no effect.
        if ((seen2 & 1) == 0) { this.verticalWeight = null; } else { this.verticalWeight = verticalWeight; }
        if ((seen2 & 2) == 0) { this.horizontalBias = null; } else { this.horizontalBias = horizontalBias; }
        if ((seen2 & 4) == 0) { this.verticalBias = null; } else { this.verticalBias = verticalBias; }
        if ((seen2 & 8) == 0) { this.guidelineOrientation = null; } else { this.guidelineOrientation = guidelineOrientation; }
        if ((seen2 & 16) == 0) { this.guidelineBegin = null; } else { this.guidelineBegin = guidelineBegin; }
        if ((seen2 & 32) == 0) { this.guidelineEnd = null; } else { this.guidelineEnd = guidelineEnd; }
        if ((seen2 & 64) == 0) { this.guidelinePercent = null; } else { this.guidelinePercent = guidelinePercent; }
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual is null-safe: two nulls match, and null never matches a value.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also covers other == null, because instanceof is false for null. The class is final, so
        // no subclass can make this check one-sided.
        if (!(other instanceof ConstraintConfig)) {
            return false;
        }
        ConstraintConfig otherConstraintConfig = (ConstraintConfig) other;
        if (!Intrinsics.areEqual(this.topToTopOf, otherConstraintConfig.topToTopOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topToBottomOf, otherConstraintConfig.topToBottomOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomToTopOf, otherConstraintConfig.bottomToTopOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomToBottomOf, otherConstraintConfig.bottomToBottomOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startToStartOf, otherConstraintConfig.startToStartOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startToEndOf, otherConstraintConfig.startToEndOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endToStartOf, otherConstraintConfig.endToStartOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endToEndOf, otherConstraintConfig.endToEndOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftToLeftOf, otherConstraintConfig.leftToLeftOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftToRightOf, otherConstraintConfig.leftToRightOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightToLeftOf, otherConstraintConfig.rightToLeftOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightToRightOf, otherConstraintConfig.rightToRightOf)) {
            return false;
        }
        // An absent flag (null) and an explicit Boolean.FALSE compare unequal, so those two
        // configs are not equal.
        if (!Intrinsics.areEqual(this.centerHorizontalToParent, otherConstraintConfig.centerHorizontalToParent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerVerticalToParent, otherConstraintConfig.centerVerticalToParent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerToParent, otherConstraintConfig.centerToParent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginTop, otherConstraintConfig.marginTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginBottom, otherConstraintConfig.marginBottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginStart, otherConstraintConfig.marginStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginEnd, otherConstraintConfig.marginEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginLeft, otherConstraintConfig.marginLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginRight, otherConstraintConfig.marginRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginHorizontal, otherConstraintConfig.marginHorizontal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginVertical, otherConstraintConfig.marginVertical)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginAll, otherConstraintConfig.marginAll)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, otherConstraintConfig.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, otherConstraintConfig.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constrainedWidth, otherConstraintConfig.constrainedWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constrainedHeight, otherConstraintConfig.constrainedHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dimensionRatio, otherConstraintConfig.dimensionRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalChainStyle, otherConstraintConfig.horizontalChainStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalChainStyle, otherConstraintConfig.verticalChainStyle)) {
            return false;
        }
        // Float fields go through Float.equals, which compares bit patterns, so NaN equals NaN
        // here while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.horizontalWeight, otherConstraintConfig.horizontalWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalWeight, otherConstraintConfig.verticalWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalBias, otherConstraintConfig.horizontalBias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalBias, otherConstraintConfig.verticalBias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guidelineOrientation, otherConstraintConfig.guidelineOrientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guidelineBegin, otherConstraintConfig.guidelineBegin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guidelineEnd, otherConstraintConfig.guidelineEnd)) {
            return false;
        }
        // The last field's comparison is returned directly instead of ending with another early
        // exit.
        return Intrinsics.areEqual(this.guidelinePercent, otherConstraintConfig.guidelinePercent);
    }

    /**
     * Uses the usual 31-based polynomial over the same 39 fields equals checks, with 0 for a null
     * field. Equal configs therefore always hash alike. int overflow wraps silently, which is
     * expected for this kind of hash.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // 0 * 31 is just 0; it keeps the first step in the same multiply-then-add shape as the
        // rest. Example: if only topToTopOf is set, the result is its hash times 31 to the power
        // 38, wrapped to 32 bits. If only guidelinePercent is set, the result is just that Float's
        // hash.
        int result = 0 * 31;
        String str = this.topToTopOf;
        int result2 = result + (str != null ? str.hashCode() : 0);
        int result3 = result2 * 31;
        String str2 = this.topToBottomOf;
        int result4 = result3 + (str2 != null ? str2.hashCode() : 0);
        int result5 = result4 * 31;
        String str3 = this.bottomToTopOf;
        int result6 = result5 + (str3 != null ? str3.hashCode() : 0);
        int result7 = result6 * 31;
        String str4 = this.bottomToBottomOf;
        int result8 = result7 + (str4 != null ? str4.hashCode() : 0);
        int result9 = result8 * 31;
        String str5 = this.startToStartOf;
        int result10 = result9 + (str5 != null ? str5.hashCode() : 0);
        int result11 = result10 * 31;
        String str6 = this.startToEndOf;
        int result12 = result11 + (str6 != null ? str6.hashCode() : 0);
        int result13 = result12 * 31;
        String str7 = this.endToStartOf;
        int result14 = result13 + (str7 != null ? str7.hashCode() : 0);
        int result15 = result14 * 31;
        String str8 = this.endToEndOf;
        int result16 = result15 + (str8 != null ? str8.hashCode() : 0);
        int result17 = result16 * 31;
        String str9 = this.leftToLeftOf;
        int result18 = result17 + (str9 != null ? str9.hashCode() : 0);
        int result19 = result18 * 31;
        String str10 = this.leftToRightOf;
        int result20 = result19 + (str10 != null ? str10.hashCode() : 0);
        int result21 = result20 * 31;
        String str11 = this.rightToLeftOf;
        int result22 = result21 + (str11 != null ? str11.hashCode() : 0);
        int result23 = result22 * 31;
        String str12 = this.rightToRightOf;
        int result24 = result23 + (str12 != null ? str12.hashCode() : 0);
        int result25 = result24 * 31;
        Boolean bool = this.centerHorizontalToParent;
        // Boolean.hashCode gives fixed distinct values for true and false, and null adds 0, so the
        // three states usually hash differently.
        int result26 = result25 + (bool != null ? bool.hashCode() : 0);
        int result27 = result26 * 31;
        Boolean bool2 = this.centerVerticalToParent;
        int result28 = result27 + (bool2 != null ? bool2.hashCode() : 0);
        int result29 = result28 * 31;
        Boolean bool3 = this.centerToParent;
        int result30 = result29 + (bool3 != null ? bool3.hashCode() : 0);
        int result31 = result30 * 31;
        String str13 = this.marginTop;
        int result32 = result31 + (str13 != null ? str13.hashCode() : 0);
        int result33 = result32 * 31;
        String str14 = this.marginBottom;
        int result34 = result33 + (str14 != null ? str14.hashCode() : 0);
        int result35 = result34 * 31;
        String str15 = this.marginStart;
        int result36 = result35 + (str15 != null ? str15.hashCode() : 0);
        int result37 = result36 * 31;
        String str16 = this.marginEnd;
        int result38 = result37 + (str16 != null ? str16.hashCode() : 0);
        int result39 = result38 * 31;
        String str17 = this.marginLeft;
        int result40 = result39 + (str17 != null ? str17.hashCode() : 0);
        int result41 = result40 * 31;
        String str18 = this.marginRight;
        int result42 = result41 + (str18 != null ? str18.hashCode() : 0);
        int result43 = result42 * 31;
        String str19 = this.marginHorizontal;
        int result44 = result43 + (str19 != null ? str19.hashCode() : 0);
        int result45 = result44 * 31;
        String str20 = this.marginVertical;
        int result46 = result45 + (str20 != null ? str20.hashCode() : 0);
        int result47 = result46 * 31;
        String str21 = this.marginAll;
        int result48 = result47 + (str21 != null ? str21.hashCode() : 0);
        int result49 = result48 * 31;
        String str22 = this.width;
        int result50 = result49 + (str22 != null ? str22.hashCode() : 0);
        int result51 = result50 * 31;
        String str23 = this.height;
        int result52 = result51 + (str23 != null ? str23.hashCode() : 0);
        int result53 = result52 * 31;
        Boolean bool4 = this.constrainedWidth;
        int result54 = result53 + (bool4 != null ? bool4.hashCode() : 0);
        int result55 = result54 * 31;
        Boolean bool5 = this.constrainedHeight;
        int result56 = result55 + (bool5 != null ? bool5.hashCode() : 0);
        int result57 = result56 * 31;
        String str24 = this.dimensionRatio;
        int result58 = result57 + (str24 != null ? str24.hashCode() : 0);
        int result59 = result58 * 31;
        String str25 = this.horizontalChainStyle;
        int result60 = result59 + (str25 != null ? str25.hashCode() : 0);
        int result61 = result60 * 31;
        String str26 = this.verticalChainStyle;
        int result62 = result61 + (str26 != null ? str26.hashCode() : 0);
        int result63 = result62 * 31;
        // Float.hashCode hashes the bit pattern, which keeps it consistent with the Float.equals
        // comparison in equals.
        Float f = this.horizontalWeight;
        int result64 = result63 + (f != null ? f.hashCode() : 0);
        int result65 = result64 * 31;
        Float f2 = this.verticalWeight;
        int result66 = result65 + (f2 != null ? f2.hashCode() : 0);
        int result67 = result66 * 31;
        Float f3 = this.horizontalBias;
        int result68 = result67 + (f3 != null ? f3.hashCode() : 0);
        int result69 = result68 * 31;
        Float f4 = this.verticalBias;
        int result70 = result69 + (f4 != null ? f4.hashCode() : 0);
        int result71 = result70 * 31;
        String str27 = this.guidelineOrientation;
        int result72 = result71 + (str27 != null ? str27.hashCode() : 0);
        int result73 = result72 * 31;
        String str28 = this.guidelineBegin;
        int result74 = result73 + (str28 != null ? str28.hashCode() : 0);
        int result75 = result74 * 31;
        String str29 = this.guidelineEnd;
        int result76 = result75 + (str29 != null ? str29.hashCode() : 0);
        int result77 = result76 * 31;
        Float f5 = this.guidelinePercent;
        // guidelinePercent is added last, with no multiply after it.
        return result77 + (f5 != null ? f5.hashCode() : 0);
    }

    /**
     * Builds a one-line dump such as ConstraintConfig(top_toTopOf=null, ..., guidelinePercent=0.5)
     * covering all 39 fields, with absent fields printed as null.
     */
    @Override // java.lang.Object
    public final String toString() {
        // The labels use the underscore spelling of the constructor parameters (top_toTopOf,
        // centerHorizontal_toParent), not the field names, so search logs by these labels. From
        // marginTop onward the labels match the field names.
        StringBuilder sb = new StringBuilder("ConstraintConfig(top_toTopOf=");
        // The (Object) cast selects StringBuilder.append(Object); a null String prints as null
        // either way.
        sb.append((Object) this.topToTopOf);
        sb.append(", top_toBottomOf=");
        sb.append((Object) this.topToBottomOf);
        sb.append(", bottom_toTopOf=");
        sb.append((Object) this.bottomToTopOf);
        sb.append(", bottom_toBottomOf=");
        sb.append((Object) this.bottomToBottomOf);
        sb.append(", start_toStartOf=");
        sb.append((Object) this.startToStartOf);
        sb.append(", start_toEndOf=");
        sb.append((Object) this.startToEndOf);
        sb.append(", end_toStartOf=");
        sb.append((Object) this.endToStartOf);
        sb.append(", end_toEndOf=");
        sb.append((Object) this.endToEndOf);
        sb.append(", left_toLeftOf=");
        sb.append((Object) this.leftToLeftOf);
        sb.append(", left_toRightOf=");
        sb.append((Object) this.leftToRightOf);
        sb.append(", right_toLeftOf=");
        sb.append((Object) this.rightToLeftOf);
        sb.append(", right_toRightOf=");
        sb.append((Object) this.rightToRightOf);
        sb.append(", centerHorizontal_toParent=");
        // Boxed Boolean and Float values also go through append(Object), printing true, false, a
        // number or null.
        sb.append(this.centerHorizontalToParent);
        sb.append(", centerVertical_toParent=");
        sb.append(this.centerVerticalToParent);
        sb.append(", center_toParent=");
        sb.append(this.centerToParent);
        sb.append(", marginTop=");
        sb.append((Object) this.marginTop);
        sb.append(", marginBottom=");
        sb.append((Object) this.marginBottom);
        sb.append(", marginStart=");
        sb.append((Object) this.marginStart);
        sb.append(", marginEnd=");
        sb.append((Object) this.marginEnd);
        sb.append(", marginLeft=");
        sb.append((Object) this.marginLeft);
        sb.append(", marginRight=");
        sb.append((Object) this.marginRight);
        sb.append(", marginHorizontal=");
        sb.append((Object) this.marginHorizontal);
        sb.append(", marginVertical=");
        sb.append((Object) this.marginVertical);
        sb.append(", marginAll=");
        sb.append((Object) this.marginAll);
        sb.append(", width=");
        sb.append((Object) this.width);
        sb.append(", height=");
        sb.append((Object) this.height);
        sb.append(", constrainedWidth=");
        sb.append(this.constrainedWidth);
        sb.append(", constrainedHeight=");
        sb.append(this.constrainedHeight);
        sb.append(", dimensionRatio=");
        sb.append((Object) this.dimensionRatio);
        sb.append(", horizontalChainStyle=");
        sb.append((Object) this.horizontalChainStyle);
        sb.append(", verticalChainStyle=");
        sb.append((Object) this.verticalChainStyle);
        sb.append(", horizontalWeight=");
        sb.append(this.horizontalWeight);
        sb.append(", verticalWeight=");
        sb.append(this.verticalWeight);
        sb.append(", horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(this.verticalBias);
        sb.append(", guidelineOrientation=");
        sb.append((Object) this.guidelineOrientation);
        sb.append(", guidelineBegin=");
        sb.append((Object) this.guidelineBegin);
        sb.append(", guidelineEnd=");
        sb.append((Object) this.guidelineEnd);
        sb.append(", guidelinePercent=");
        sb.append(this.guidelinePercent);
        // The closing parenthesis completes the Name(key=value, ...) shape.
        sb.append(')');
        return sb.toString();
    }
}
