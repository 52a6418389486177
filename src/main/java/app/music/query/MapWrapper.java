/*
 * Wraps a non-null Map as a ValueWrapper, storing the caller's map reference as is.
 */
package app.music.query;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapWrapper extends ValueWrapper {

  public final Map value;

  public MapWrapper(Map value) {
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
    if (!(other instanceof MapWrapper)) {
      return false;
    }
    MapWrapper other2 = (MapWrapper) other;
    // Equality and hashing go to the map itself, so two wrappers match when their maps hold the
    // same key-value pairs.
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
    // Prints only the map's own text, with no wrapper name.
    return this.value.toString();
  }
}
