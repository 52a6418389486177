package zero.music;

import android.content.Context;

import androidx.annotation.Keep;

/**
 * JNI bridge to native security providers.
 */
@Keep
public final class NativeSecurityBridge {
    /**
     * Initialize native security/bootstrap using the provided Android Context.
     */
    public static final native void initialize(Context context);

    public static final native String getDeviceId();

    /**
     * All members are static; the private constructor keeps this the only instance, which holds no
     * state.
     */
    public static final NativeSecurityBridge INSTANCE = new NativeSecurityBridge();

    private NativeSecurityBridge() {
    }
}
