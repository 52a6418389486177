/*
 * Sleep timer preferences under the name "timer": an on flag, a countdown in minutes, a
 * notification mode and a pause-after-playing flag. startMillis is a plain, unstored field that
 * the caller sets when timing begins.
 */
package app.setting;

import android.content.Context;

import valbevel.setting.preferences.PreferencesSetting;
import valbevel.setting.preferences.PreferencesSettingField;

public final class TimerSetting extends PreferencesSetting {
    public final PreferencesSettingField timer;
    public final PreferencesSettingField countdown;
    public final PreferencesSettingField notificationMode;
    public final PreferencesSettingField pauseAfterPlaying;
    public long startMillis;

    public TimerSetting(Context context) {
        super("timer", 0, 2, null);
        this.timer = boolean_("timer", false);
        // Forced to false on every construction, overwriting whatever value was saved before.
        this.timer.setValue(false);
        this.countdown = int_("countdown", 0);
        this.notificationMode = boolean_("notificationMode", false);
        this.pauseAfterPlaying = boolean_("pauseAfterPlaying", false);
    }

    /**
     * Computes the countdown minus the whole minutes elapsed since startMillis, floored at 0. For
     * example, a countdown of 30 with 12.5 minutes elapsed gives 30 - 12 = 18. If startMillis is
     * still 0, the elapsed time is huge and the result is 0.
     */
    public final int remainingMinutes() {
        int countdownMins = ((Number) this.countdown.getState().getValue()).intValue();
        long elapsedMins = (System.currentTimeMillis() - this.startMillis) / 60000L;
        long remaining = countdownMins - elapsedMins;
        if (remaining < 0) remaining = 0;
        return (int) remaining;
    }
}
