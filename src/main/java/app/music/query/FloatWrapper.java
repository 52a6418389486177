/*
 * Wraps a single float as a ValueWrapper, with getValue returning a boxed Float.
 */
package app.music.query;

public final class FloatWrapper extends ValueWrapper {

  public final float value;

  public FloatWrapper(float value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return Float.valueOf(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FloatWrapper)) {
      return false;
    }
    FloatWrapper other2 = (FloatWrapper) other;
    // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps equals
    // consistent with the floatToIntBits hash.
    return Float.compare(this.value, other2.value) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(this.value);
  }

  @Override
  public final String toString() {
    return "FloatWrapper(value=" + this.value + ")";
  }
}
