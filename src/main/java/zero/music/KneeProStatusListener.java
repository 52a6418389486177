/*
 * Wraps a native listener as a ProStatusListener and routes calls in both directions. JVM calls to
 * onChanged forward the stored handle to native code. Native code reaches a JVM listener through
 * the static _$onChanged_Boolean, which goes via the Companion. Text, equality, hashing and
 * disposal are all delegated to the runtime using the same handle.
 */
package zero.music;

import io.garritec.tools.knee.runtime.compiler.InstancesKt;

import androidx.annotation.Keep;

@Keep
public final class KneeProStatusListener implements ProStatusListener {
    public static final Companion Companion = new Companion();
    /**
     * The handle is fixed at construction, and every delegated call uses it.
     */
    public final long $knee;

    public KneeProStatusListener(long nativeHandle) {
        $knee = nativeHandle;
    }

    @Override
    public void onChanged(boolean isUnlocked) {
        // The long handle is autoboxed to match the native method's Object parameter.
        $onChanged_Boolean($knee, isUnlocked);
    }

    private final native void $onChanged_Boolean(Object nativeHandle, boolean isUnlocked);

    @Override
    public String toString() {
        return InstancesKt.kneeDescribeInstance($knee);
    }

    @Override
    public final void finalize() {
        // Releases the native instance when the wrapper is collected.
        InstancesKt.kneeDisposeInstance($knee);
    }

    @Override
    public boolean equals(Object other) {
        // The runtime decides whether the two handles refer to the same instance.
        return other instanceof KneeProStatusListener && InstancesKt.kneeCompareInstance($knee, ((KneeProStatusListener) other).$knee);
    }

    @Override
    public int hashCode() {
        return InstancesKt.kneeHashInstance($knee);
    }

    // Called from native code to deliver a change to a JVM listener.
    @Keep
    private static final void _$onChanged_Boolean(ProStatusListener listener, boolean isUnlocked) {
        Companion.dispatchOnChanged(Companion, listener, isUnlocked);
    }

    public static final class Companion {
        @Keep
        private final void _$onChanged_Boolean(ProStatusListener listener, boolean isUnlocked) {
            listener.onChanged(isUnlocked);
        }

        public static final void dispatchOnChanged(Companion companion, ProStatusListener listener, boolean isUnlocked) {
            companion._$onChanged_Boolean(listener, isUnlocked);
        }
    }
}
