package androidx.emoji2.text;

import com.github.selbetor.zero.widget.ZeroSeekBar;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;

import app.ui.SeekBarSettingKt;
import valbevel.setting.SettingField;
import widgets.SeekListener;

/**
 * R8 merged small listeners here; kind picks the body. Kind 7 (SeekBarSettingKt.bindSeekBarSetting):
 * the listener of a seek bar row bound to an Int setting. The chosen value is written when the
 * finger lets go of the bar; with live set to true, already on each step the user drags to. A value
 * the setting does not keep moves the bar back (SeekBarSettingKt.syncSeekBarProgress).
 */
public final class u78a_2 implements SeekListener {
    public final int kind;
    public final Boolean live;
    public final SettingField setting;
    public final ZeroSeekbarItem item;

    public u78a_2(int kind, Boolean live, SettingField setting, ZeroSeekbarItem item) {
        this.kind = kind;
        this.live = live;
        this.setting = setting;
        this.item = item;
    }

    /**
     * The sources that the transfer start hands to the library routes (kind -1): the song
     * repository, the scanner and the known-hashes function; or the playlist repository, the
     * folders and their manager.
     */
    public Object first;
    public Object second;
    public Object third;

    public u78a_2(Object first, Object second, Object third) {
        this(-1, null, null, null);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onProgressChanged(ZeroSeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && Boolean.TRUE.equals(live)) {
            SeekBarSettingKt.syncSeekBarProgress(setting, item, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(ZeroSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(ZeroSeekBar seekBar) {
        SeekBarSettingKt.syncSeekBarProgress(setting, item, item.getProgress());
    }
}
