// Stands in for the instance functions of the Knee runtime (io.deepmedia.tools.knee:knee-runtime, under the
// package name the tree gives it), which no registry serves. Kotlin callers import these as top-level
// functions and Java callers name the facade InstancesKt, so this file is the one copy that serves both
// (the tree's InstancesKt.java, a Java-only copy, stays out of the build). The work is done by the
// native stand-in (stubs/native/zero_native.c).
@file:JvmName("InstancesKt")

package io.garritec.tools.knee.runtime.compiler

/** True when both handles name the same native object. */
external fun kneeCompareInstance(instance: Long, other: Long): Boolean

external fun kneeHashInstance(instance: Long): Int

/** Releases the handle; the object behind it may live on for other handles. */
external fun kneeDisposeInstance(instance: Long)

external fun kneeDescribeInstance(instance: Long): String
