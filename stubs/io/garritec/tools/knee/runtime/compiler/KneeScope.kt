// Stands in for KneeScope of the Knee runtime (io.deepmedia.tools.knee:knee-runtime, under the package name
// the tree gives it), which no registry serves: the scope in which JVM work asked for by native code runs.
package io.garritec.tools.knee.runtime.compiler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object KneeScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
