package androidx.emoji2.text;

import com.github.selbetor.zero.widget.radio.ZeroRadioView;

import java.util.ArrayList;

import app.marker.Marker;
import com.github.selbetor.zero.widget.ZeroSeekBar;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;
import eq.EqualizerWrapper;
import valbevel.equalizer.Equalizer;
import valbevel.setting.SettingField;
import widgets.SeekListener;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * An R8-merged holder of the app (not emoji2's): the kind picks what it holds. Kind 1 is the
 * onboarding's navigator, shared by the pager's pages: {@code ؠ} goes back a page, {@code ހ} on a
 * page (both OOBEPageSwitcher, Function0), {@code ށ} shows or hides the title bar (OOBEViewUpdater
 * 0, takes a Boolean) and {@code ނ} sets the title (OOBEViewUpdater 1, takes a string id).
 * Kind 2 is a radio group (pay method, interface and player choices): {@code ؠ} the registered
 * radios, {@code ނ} the selected key, {@code ރ} the selected key as a flow.
 * Kind 3 is an equalizer band row's seek listener: {@code ؠ} the Equalizer, {@code ހ} the band's
 * EqualizerWrapper, {@code ށ} its level SettingField, {@code ނ} the ZeroSeekbarItem.
 */
public final class u78e_2 implements Marker, SeekListener {
    public final int kind;
    public final Object ؠ;
    public final Object ހ;
    public final Object ށ;
    public Object ނ;
    public final MutableStateFlow ރ;

    public u78e_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.ؠ = first;
        this.ހ = second;
        this.ށ = third;
        this.ނ = fourth;
        this.kind = kind;
        this.ރ = null;
    }

    /** Kind 2, the radio group: no radio, no key selected. */
    public u78e_2(int kind) {
        this.kind = kind;
        this.ؠ = new ArrayList<ZeroRadioView>();
        this.ހ = null;
        this.ށ = null;
        this.ނ = null;
        this.ރ = StateFlowKt.MutableStateFlow(null);
    }

    /** Kind 2: selects a key: only the registered radio whose key it is stays checked; the flow tells the screen. */
    public final void ސ(String key) {
        this.ނ = key;
        for (Object radio : (ArrayList<?>) this.ؠ) {
            ((ZeroRadioView) radio).setChecked(key != null && key.equals(((ZeroRadioView) radio).getKey()));
        }
        this.ރ.setValue(key);
    }

    /** Kind 2: registers a radio; it is checked if its key is the selected one. */
    @SuppressWarnings("unchecked")
    public final void add(ZeroRadioView radio) {
        ArrayList<ZeroRadioView> radios = (ArrayList<ZeroRadioView>) this.ؠ;
        if (!radios.contains(radio)) radios.add(radio);
        radio.setRadioStateListener(this);
        radio.setChecked(this.ނ != null && this.ނ.equals(radio.getKey()));
    }

    /** The bindings' radio-group adapter: the radio joins the group (a null group: nothing). */
    public static void bindRadioGroup(ZeroRadioView radio, u78e_2 group) {
        if (group != null) group.add(radio);
    }

    @Override
    public void onProgressChanged(ZeroSeekBar seekBar, int progress, boolean fromUser) {
        // kind 3 applies only on release (onStopTrackingTouch)
    }

    @Override
    public void onStartTrackingTouch(ZeroSeekBar seekBar) {
        if (kind == 3) ((ZeroSeekbarItem) ނ).setUserTracking(true);
    }

    @Override
    public void onStopTrackingTouch(ZeroSeekBar seekBar) {
        if (kind == 3) stopTracking3(seekBar);
    }

    /**
     * Kind 3: the released level is written to the band's setting (Pro-only: for a user who is not
     * Pro the native module refuses the write and the blocked flow shows the Pro toast), and the
     * equalizer takes the level the setting then holds, so a refused change leaves the sound and the
     * row as they were.
     */
    @SuppressWarnings("unchecked")
    private void stopTracking3(ZeroSeekBar seekBar) {
        ZeroSeekbarItem item = (ZeroSeekbarItem) ނ;
        item.setUserTracking(false);
        SettingField field = (SettingField) ށ;
        field.setValue(item.getProgress());
        Object stored = field.getValue();
        if (stored != null) {
            ((Equalizer) ؠ).setLevel(((EqualizerWrapper) ހ).band, (short) ((Integer) stored).intValue());
        }
        item.setProgress(stored != null ? (Integer) stored : item.getProgress());
    }
}
