/*
 * Wraps a non-null List as a ValueWrapper, storing the caller's list reference as is.
 */
package app.music.query;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListWrapper extends ValueWrapper {

  public final List value;

  public ListWrapper(List value) {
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
    if (!(other instanceof ListWrapper)) {
      return false;
    }
    ListWrapper other2 = (ListWrapper) other;
    // Equality and hashing go to the list itself, so two wrappers match when their lists hold
    // equal elements in the same order.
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
    // Prints only the list's own text, with no wrapper name.
    return this.value.toString();
  }
}
