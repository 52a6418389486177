package haptics;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The crown's haptic tick (PlaySetting.crownVibrator): one short click of the device vibrator; a
 * device without one stays still.
 */
public final class VibratorHelper {
    public final Vibrator vibrator;

    public VibratorHelper(Context context) {
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    public final void vibrate() {
        if (this.vibrator != null && this.vibrator.hasVibrator()) {
            this.vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
        }
    }
}
