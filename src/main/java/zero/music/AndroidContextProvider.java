/*
 * Sends an AndroidContext to native code through one shared instance. A KneeAndroidContext is sent
 * as its native handle rather than as the JVM object.
 */
package zero.music;

import valbevel.context.AndroidContext;
import valbevel.context.KneeAndroidContext;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AndroidContextProvider {
    // Takes either the native handle of a Knee context or the context object itself.
    private final native void $register_AndroidContext(byte marker, Object context);

    public static final AndroidContextProvider INSTANCE = new AndroidContextProvider();

    private AndroidContextProvider() {
    }

    public final void register(AndroidContext context) {
        Intrinsics.checkNotNull(context, "context");
        // Marker 0 is always passed. The $knee handle is boxed as a Long, and any other context
        // object is passed unchanged.
        $register_AndroidContext((byte)0, context instanceof KneeAndroidContext ? (Object) Long.valueOf(((KneeAndroidContext) context).$knee) : context);
    }
}
