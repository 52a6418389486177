/*
 * Thin JNI bindings: each method passes a native instance handle, as a long, to native code for
 * comparison, hashing, disposal or description.
 */
package io.garritec.tools.knee.runtime.compiler;

public final class InstancesKt {
   public static final native boolean kneeCompareInstance(long instance, long other);

   public static final native int kneeHashInstance(long instance);

   public static final native void kneeDisposeInstance(long instance);

   public static final native String kneeDescribeInstance(long instance);
}
