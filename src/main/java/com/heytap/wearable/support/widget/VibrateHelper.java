/*
 * Plays one-shot waveform effects on a linear motor vibrator from a background thread. init looks
 * up the "linearmotor" system service and starts a HandlerThread with a Handler on its looper.
 * heytapVibrate posts a PostedTask, built from the effect type and this helper, to that handler.
 * vibrateEffectOf is the static entry point to the private vibrateEffect.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.linearmotorvibrator.LinearmotorVibrator;
import android.os.linearmotorvibrator.WaveformEffect;

import task.PostedTask;

public class VibrateHelper {
    public LinearmotorVibrator vibrator;
    public Context context;
    public HandlerThread thread;
    public Handler handler;
    public VibrateHelper(Context context) {
        this.context = context;
        this.init(context);
    }
    private void vibrateEffect(int effectType) {
        // Each effect is built fresh with strength 1 and looping off.
        WaveformEffect effect = new WaveformEffect.Builder().setEffectType(effectType).setEffectStrength(1).setEffectLoop(false).build();
        vibrator.vibrate(effect);
    }
    
    public static void vibrateEffectOf(VibrateHelper helper, int effectType) {
        helper.vibrateEffect(effectType);
    }
    
    public void heytapVibrate(int type) {
        handler.post(new PostedTask(type, 1, this));
    }

    public void init(Context context) {
        if (this.vibrator == null) {
            this.vibrator = (LinearmotorVibrator) this.context.getSystemService("linearmotor");
        }

        if (this.thread == null) {
            // Starting a new thread clears handler, so the next step binds a new Handler to this
            // thread's looper rather than to an old one.
            thread = new HandlerThread("crown_vibate");
            thread.start();
            handler = null;
        }

        if (this.handler == null) {
            handler = new Handler(thread.getLooper());
        }

    }

    /**
     * quitSafely lets messages already queued finish before the thread stops. Clearing the field
     * means a later init starts a new thread and a new handler.
     */
    public void release() {
        if (thread != null) {
            this.thread.quitSafely();
            this.thread = null;
        }
    }
}
