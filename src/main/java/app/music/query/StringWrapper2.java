/*
 * Wraps a non-null String as a ValueWrapper; getValue returns that same string.
 */
package app.music.query;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper2 extends ValueWrapper {

  public final String value;

  public StringWrapper2(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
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
    if (!(other instanceof StringWrapper2)) {
      return false;
    }
    StringWrapper2 other2 = (StringWrapper2) other;
    // Two wrappers are equal when their strings have the same content, and the hash is the
    // string's own hash, so equal wrappers always hash alike.
    if (!Intrinsics.areEqual(this.value, other2.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return android.support.v4.media.u52a_2.ؠ("StringWrapper(value=", this.value, ")");
  }
}
