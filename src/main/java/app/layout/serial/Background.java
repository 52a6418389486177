/*
 * Holds one decoded background entry: a required type string plus an optional color string and
 * optional corner radius, each left null when its element was absent. BackgroundSerializer builds
 * it through the mask constructor, and equality, hashing and text cover all three fields.
 */
package app.layout.serial;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;


@Serializable
public final class Background {
  public static final BackgroundCompanion Companion = new BackgroundCompanion();
  public final String type;
  public final String color;
  public final Float cornerRadius;

  /**
   * seen0 is the element mask from BackgroundSerializer: bit 1 is type, bit 2 is color, bit 4 is
   * corner radius; with seen0 = 5 type and radius are kept and color becomes null.
   */
  public Background(int seen0, String type, String color, Float cornerRadius) {
    super();
    // the required "type" element must have been decoded
    if ((1 & seen0) != 0) {
      this.type = type;
      if ((seen0 & 2) == 0) {
        this.color = null;
      } else {
        this.color = color;
      }
      if ((seen0 & 4) == 0) {
        this.cornerRadius = null;
      } else {
        this.cornerRadius = cornerRadius;
      }
      return;
    }
    // Reached only when bit 1 is clear; the helper throws a missing-field exception built from the
    // serializer's descriptor.
    kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, BackgroundSerializer.INSTANCE.getDescriptor());
    throw null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Background)) {
      return false;
    }
    Background other2 = (Background) other;
    if (!Intrinsics.areEqual(this.type, other2.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.color, other2.color)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.cornerRadius, other2.cornerRadius)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Nulls count as 0, so the hash is (typeHash * 31 + colorHash) * 31 + radiusHash, matching the
    // field-by-field equals.
    int result = this.type.hashCode() * 31;
    String str = this.color;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    Float f = this.cornerRadius;
    return result + (f != null ? f.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Background(type=").append(this.type).append(", color=").append(this.color).append(", cornerRadius=");
    sb.append(this.cornerRadius);
    sb.append(")");
    return sb.toString();
  }
}
