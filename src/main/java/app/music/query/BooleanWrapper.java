/*
 * Wraps a single boolean as a ValueWrapper; getValue returns it boxed, and two wrappers are equal
 * when their booleans match.
 */
package app.music.query;

public final class BooleanWrapper extends ValueWrapper {

  public final boolean value;

  public BooleanWrapper(boolean value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BooleanWrapper)) {
      return false;
    }
    BooleanWrapper other2 = (BooleanWrapper) other;
    return this.value == other2.value;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash matches
    // the boxed value.
    return this.value ? 1231 : 1237;
  }

  @Override
  public final String toString() {
    return "BooleanWrapper(value=" + this.value + ")";
  }
}
