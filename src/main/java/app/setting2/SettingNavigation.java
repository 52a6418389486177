/*
 * Opens one screen from the SettingActivity, the screen chosen by the index fixed at construction.
 * invoke builds an explicit Intent to the target activity class, starts it with the
 * SettingActivity as context, and returns Unit. No extras or flags are set.
 */
package app.setting2;

import android.content.Context;
import android.content.Intent;

import com.github.selbetor.zero.music.ui.helper.HelperActivity;
import com.github.selbetor.zero.music.ui.pro.ProActivity;
import com.github.selbetor.zero.music.ui.setting.SettingActivity;
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity;
import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity;
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;
import com.github.selbetor.zero.music.ui.theme.ThemeActivity;
import com.github.selbetor.zero.music.ui.transfer.TransferActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Opens the settings page selected by index
public final class SettingNavigation implements Function0 {
    /**
     * Set once, so the same instance opens the same screen every time it is invoked.
     */
    public final int index;
    public final SettingActivity activity;

    public SettingNavigation(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = index;
        Unit unit = Unit.INSTANCE;
        // Using the activity as the Context starts each screen in the settings activity's own
        // task, so no FLAG_ACTIVITY_NEW_TASK is needed.
        Context context = activity;
        // Index 0 opens About, 1 Pro, 2 music scanning, 3 interface, 4 theme, 5 transfer, 6 lyric
        // settings, 7 player and 8 the helper screen.
        switch (caseIndex) {
            case 0:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, AboutActivity.class));
                    return unit;
                }
            case 1:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, ProActivity.class));
                    return unit;
                }
            case 2:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, ScanMusicActivity.class));
                    return unit;
                }
            case 3:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, InterfaceActivity.class));
                    return unit;
                }
            case 4:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, ThemeActivity.class));
                    return unit;
                }
            case 5:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, TransferActivity.class));
                    return unit;
                }
            case 6:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, LyricSettingActivity.class));
                    return unit;
                }
            case 7:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, PlayerActivity.class));
                    return unit;
                }
            case 8:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, HelperActivity.class));
                    return unit;
                }
            // Any index outside 0 to 8, negatives included, falls back to the Pro screen, the same
            // target as index 1.
            default:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    context.startActivity(new Intent(context, ProActivity.class));
                    return unit;
                }
        }
    }
}
