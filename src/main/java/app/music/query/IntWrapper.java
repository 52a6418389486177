/*
 * Wraps a single int as a ValueWrapper; getValue boxes it, and equality compares the raw ints.
 */
package app.music.query;

import app.util.StringFormatter;

public final class IntWrapper extends ValueWrapper {

  public final int value;

  public IntWrapper(int value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return Integer.valueOf(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IntWrapper)) {
      return false;
    }
    IntWrapper other2 = (IntWrapper) other;
    return this.value == other2.value;
  }

  @Override
  public final int hashCode() {
    // The int itself is the hash, the same as Integer.hashCode, so equal wrappers always share a
    // hash.
    return this.value;
  }

  @Override
  public final String toString() {
    return StringFormatter.concatWithInt("IntWrapper(value=", this.value, ")");
  }
}
