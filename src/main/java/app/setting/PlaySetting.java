/*
 * Playback preferences under the name "play": player choice, volumes, safe mode, loop, Bluetooth
 * and crown controls, position, play mode and cache duration. Alongside the base class it keeps a
 * direct SharedPreferences handle and a NativeSettingBridge, which nativeBooleanField combines for
 * two native boolean fields, limiter and bluetoothLyric. Constructor order matters: both handles
 * are assigned first, because nativeBooleanField reads them.
 */
package app.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.license.PurchaseState;
import kotlin.text.StringsKt;
import app.playback4.PlayMode;
import valbevel.setting.kn.NativeSettingBridge;
import valbevel.setting.kn.NativeSettingField;
import valbevel.setting.preferences.PreferencesEnumSettingField;
import valbevel.setting.preferences.PreferencesSetting;
import valbevel.setting.preferences.PreferencesSettingField;
import lambdas.EmptyDialogListener;

public final class PlaySetting extends PreferencesSetting {
    public final SharedPreferences sharedPrefs;
    public final NativeSettingBridge nativeBridge;
    public final PreferencesSettingField player;
    public final PreferencesSettingField playerAllVolume;
    public final PreferencesSettingField playerVolumeLeft;
    public final PreferencesSettingField playerVolumeRight;
    public final PreferencesSettingField safeMode;
    public final PreferencesSettingField safeVolume;
    public final PreferencesSettingField singlePlayLoopCount;
    public final PreferencesSettingField singlePlayLoopEnable;
    public final PreferencesSettingField btControl;
    public final PreferencesSettingField mediaSessionCompatMode;
    public final PreferencesSettingField btAutoPlay;
    public final PreferencesSettingField crownVibrator;
    public final PreferencesSettingField crownControlEnable;
    public final PreferencesSettingField crownControlVolume;
    public final NativeSettingField limiter;
    public final PreferencesSettingField position;
    public final NativeSettingField bluetoothLyric;
    public final PreferencesEnumSettingField playMode;
    public final PreferencesSettingField cacheTotalDuration;

    public PlaySetting(Context context) {
        super("play", 0, 2, null);
        // Mode 0 is Context.MODE_PRIVATE. This must be set before limiter and bluetoothLyric are
        // built, since nativeBooleanField reads stored booleans from it.
        this.sharedPrefs = context.getSharedPreferences("play", 0);
        this.nativeBridge = new NativeSettingBridge("play");

        string("volume", "");
        // The default player depends on the device. When the manufacturer or brand starts with
        // "oppo" in any letter case (for example "OPPO"), it is "exo_player"; otherwise it is
        // "media_player".
        this.player = string("player",
            (StringsKt.startsWith(Build.MANUFACTURER, "oppo", true) || StringsKt.startsWith(Build.BRAND, "oppo", true))
            ? "exo_player" : "media_player");
        this.playerAllVolume = int_("playerAllVolume", 100);
        this.playerVolumeLeft = int_("playerVolumeLeft", 100);
        this.playerVolumeRight = int_("playerVolumeRight", 100);
        this.safeMode = boolean_("isSafeMode", false);
        boolean_("sendNotification", false);
        this.safeVolume = int_("safeVolume", 5);
        this.singlePlayLoopCount = int_("singlePlayLoopCount", 3);
        this.singlePlayLoopEnable = boolean_("singlePlayLoopEnable", false);
        this.btControl = boolean_("btControl", true);
        this.mediaSessionCompatMode = boolean_("mediaSessionCompatMode", false);

        this.btAutoPlay = boolean_("btAutoPlay", false);
        this.crownVibrator = boolean_("crownVibrator", true);
        this.crownControlEnable = boolean_("crownControlEnable", true);
        this.crownControlVolume = boolean_("crownControlVolume", false);

        this.limiter = nativeBooleanField("limiter");
        int_("progress", 0);
        // Defaults to -1 rather than 0, so a position never written differs from a stored position
        // of 0.
        this.position = long_("position", -1L);
        this.bluetoothLyric = nativeBooleanField("bluetoothLyric");

        this.playMode = enum_("playMode", PlayMode.LOOP, new EmptyDialogListener(2), new EmptyDialogListener(3));
        this.cacheTotalDuration = long_("cacheTotalDuration", 0L);
    }

    // Native boolean field, seeded from the stored preference only while restoringState is set
    public final NativeSettingField nativeBooleanField(String key) {
        // Before this line runs, nativeBridge and sharedPrefs must already be assigned, and the
        // constructor guarantees that.
        boolean defaultValue = ((Boolean) PurchaseState.restoringState.getValue()).booleanValue();
        // A missing key also yields false, so the only value that carries over into the native
        // field is a stored true read during restoring.
        boolean restoredValue = defaultValue ? sharedPrefs.getBoolean(key, false) : false;
        return new NativeSettingField(nativeBridge.boolean_(key, restoredValue));
    }
}
