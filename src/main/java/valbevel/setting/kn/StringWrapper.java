/*
 * Wraps a native handle in a Java object. Construction either adopts an existing handle or, given
 * an int index, asks native code for a new one through the Companion. Index lookup, equality,
 * hashing and text all go through the handle, and finalization hands it to kneeDisposeInstance.
 */
package valbevel.setting.kn;

import io.garritec.tools.knee.runtime.compiler.InstancesKt;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class StringWrapper {
  public static final Companion Companion = new Companion(null);

  /**
   * This is the handle shared with native code. Every method below passes it on, and it never
   * changes after construction.
   */
  public final long $knee;

  public StringWrapper(long handle) {
    this.$knee = handle;
  }

  public StringWrapper(int index) {
    this(Companion.nativeInit(index));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof StringWrapper && InstancesKt.kneeCompareInstance(this.$knee, ((StringWrapper) other).$knee);
  }

  @Override
  public final void finalize() {
    InstancesKt.kneeDisposeInstance(this.$knee);
  }

  public final int getIndex() {
    return this.$get_index(this.$knee);
  }

  @Override
  public int hashCode() {
    return InstancesKt.kneeHashInstance(this.$knee);
  }

  @Override
  public String toString() {
    return InstancesKt.kneeDescribeInstance(this.$knee);
  }

  private final native int $get_index(long handle);

  private static final native long $init0(int index);

  public static final class Companion {
    private final long nativeInit(int index) {
      return StringWrapper.$init0(index);
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    private Companion() {
    }
  }
}
