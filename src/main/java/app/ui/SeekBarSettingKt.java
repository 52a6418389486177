/*
 * Styles a seek bar row with the accent color and attaches a change listener built from the
 * setting. It also writes a chosen progress to an integer setting, moving the bar back when the
 * setting keeps a different value.
 */
package app.ui;

import com.github.selbetor.zero.widget.ZeroSeekBar;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;

import valbevel.setting.SettingField;

import shape.ShapeDefaults;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class SeekBarSettingKt {

    public static final KProperty[] PROPERTIES = {new kotlin.jvm.internal.PropertyReference1Impl(SeekBarSettingKt.class, "item", "getItem(Lcom/github/selbetor/zero/widget/ZeroSeekbarItem;)Lcom/github/selbetor/zero/widget/ZeroSeekbarItem;", 1)};

    public static final void syncSeekBarProgress(SettingField setting, ZeroSeekbarItem zeroSeekbarItem, int fraction) {
        // Equal values write nothing; for example, progress 30 over a stored 30 returns here.
        if (((Number) setting.getValue()).intValue() == fraction) {
            return;
        }
        setting.setValue(Integer.valueOf(fraction));
        if (((Number) setting.getValue()).intValue() == fraction) {
            return;
        }
        // the setting rejected the value, so move the bar back to the stored one
        zeroSeekbarItem.setProgress(((Number) setting.getValue()).intValue());
    }

    public static final void bindSeekBarSetting(ZeroSeekbarItem zeroSeekbarItem, SettingField settingField, Boolean bool) {
        Intrinsics.checkNotNullParameter(zeroSeekbarItem, "<this>");
        Intrinsics.checkNotNullParameter(settingField, "setting");
        // The colors go on the inner bar of the item's binding, not on the item itself.
        ZeroSeekBar zeroSeekBar = zeroSeekbarItem.binding.seekBar;
        // The thumb ring and the fill both take the accent color before updateFraction() runs.
        zeroSeekBar.strokeColor = zeroSeekBar.progressColor = ShapeDefaults.accentColor;
        zeroSeekBar.updateFraction();
        zeroSeekbarItem.setOnSeekBarChangeListener(new androidx.emoji2.text.u78a_2(7, bool, settingField, zeroSeekbarItem));
    }
}
