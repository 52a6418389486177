/*
 * One static helper that asks the given LifecycleRegistryOwner for its Lifecycle and hands that
 * result straight back.
 */
package androidx.lifecycle;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "45bf68997701458b652fcb07a099984b4ae7dd460880da309dc3c689439931b4")
public final class LifecycleRegistryOwner$_CC {
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner owner) {
        // The owner's own getLifecycle implementation decides what is returned.
        return owner.getLifecycle();
    }
}
