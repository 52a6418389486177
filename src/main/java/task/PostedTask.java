package task;

import com.heytap.wearable.support.widget.VibrateHelper;

/** A vibration posted to VibrateHelper's thread (kind 1): plays the effect of the given type. */
public final class PostedTask implements Runnable {
    public final int effectType;
    public final int kind;
    public final VibrateHelper helper;

    public PostedTask(int effectType, int kind, VibrateHelper helper) {
        this.effectType = effectType;
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void run() {
        VibrateHelper.vibrateEffectOf(helper, effectType);
    }
}
