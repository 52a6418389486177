/*
 * Immutable holder of eight float measurements used to lay out a pattern, with value-based equals,
 * hashCode and toString. Instances compare by content, so two holders built from the same eight
 * numbers are interchangeable as map keys or for change checks.
 */
package app.ui.pro;


public final class PatternMetrics {
    public final float gap;
    public final float left;
    public final float lineWidth;
    public final float proTextWidth;
    public final float rowStep;
    public final float textSize;
    public final float top;
    public final float unitWidth;

    /**
     * Parameter order differs from field declaration order, so positional calls must follow this
     * constructor, not the field list.
     */
    public PatternMetrics(float left, float top, float lineWidth, float rowStep, float textSize, float gap, float proTextWidth, float unitWidth) {
        this.left = left;
        this.top = top;
        this.lineWidth = lineWidth;
        this.rowStep = rowStep;
        this.textSize = textSize;
        this.gap = gap;
        this.proTextWidth = proTextWidth;
        this.unitWidth = unitWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatternMetrics)) {
            return false;
        }
        PatternMetrics patternMetrics = (PatternMetrics) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // matching the bit-based hash below.
        if (Float.compare(this.left, patternMetrics.left) == 0 && Float.compare(this.top, patternMetrics.top) == 0 && Float.compare(this.lineWidth, patternMetrics.lineWidth) == 0 && Float.compare(this.rowStep, patternMetrics.rowStep) == 0 && Float.compare(this.textSize, patternMetrics.textSize) == 0 && Float.compare(this.gap, patternMetrics.gap) == 0 && Float.compare(this.proTextWidth, patternMetrics.proTextWidth) == 0 && Float.compare(this.unitWidth, patternMetrics.unitWidth) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-based polynomial over the fields in constructor order, with unitWidth added last:
        // ((((((left*31+top)*31+lineWidth)*31+rowStep)*31+textSize)*31+gap)*31+proTextWidth)*31+unitWidth,
        // with int overflow wrapping.
        return Float.floatToIntBits(this.unitWidth) + ((((((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.lineWidth)) * 31 + Float.floatToIntBits(this.rowStep)) * 31 + Float.floatToIntBits(this.textSize)) * 31 + Float.floatToIntBits(this.gap)) * 31 + Float.floatToIntBits(this.proTextWidth)) * 31;
    }

    @Override
    public final String toString() {
        float left = this.left;
        float top = this.top;
        float lineWidth = this.lineWidth;
        float rowStep = this.rowStep;
        float textSize = this.textSize;
        float gap = this.gap;
        float proTextWidth = this.proTextWidth;
        float unitWidth = this.unitWidth;
        // Lists all eight fields in constructor order.
        return "PatternMetrics(left=" + left + ", top=" + top + ", lineWidth=" + lineWidth + ", rowStep=" + rowStep + ", textSize=" + textSize + ", gap=" + gap + ", proTextWidth=" + proTextWidth + ", unitWidth=" + unitWidth + ")";
    }
}
