/*
 * Stand-in for android.os.linearmotorvibrator.LinearmotorVibrator (a vendor framework service with
 * no served package; other devices have no "linearmotor" service, so getSystemService gives null).
 */
package android.os.linearmotorvibrator;

public class LinearmotorVibrator {
    public void vibrate(WaveformEffect effect) {
    }
}
