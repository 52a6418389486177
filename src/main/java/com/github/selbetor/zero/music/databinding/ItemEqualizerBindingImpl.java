/*
 * Binds one equalizer band to a ZeroSeekbarItem. The equalizer's band level range sets the bar's
 * limits, the wrapper's setting LiveData sets its position, and the band's center frequency
 * becomes the title. The value map and seek listener are built from the equalizer and wrapper.
 * Changes set bits in dirtyFlags (1 LiveData value, 2 parent binding, 4 equalizer, 8 wrapper, 16
 * activity, 32 full refresh), and executeBindings runs only the blocks whose mask overlaps the
 * bits it took. The equalizer and wrapper must both be set before the first bind, or the listener
 * block throws NullPointerException.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;

import valbevel.databinding.recycler.ViewKt;
import valbevel.equalizer.Band;
import valbevel.equalizer.BandLevelRange;
import valbevel.equalizer.Equalizer;
import valbevel.setting.SettingField;

import app.flow.SwitchLambda;





import eq.EqualizerWrapper;

import kotlin.jvm.internal.Intrinsics;

public class ItemEqualizerBindingImpl extends ItemEqualizerBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 32. Every mask
     * in executeBindings includes 32, so the first bind runs all blocks.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ZeroSeekbarItem seekbar;

    public ItemEqualizerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two observer slots: 0 for the setting LiveData and 1 for the parent binding.
        super(bindingComponent, view, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.seekbar = (ZeroSeekbarItem) bindings[0];
        this.seekbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Equalizer equalizer = this.equalizer;
        EqualizerWrapper wrapper = this.wrapper;
        ViewDataBinding binding = this.binding;
        EqualizerActivity activity = this.activity;
        Integer max = null;
        Integer min = null;
        Number progress = null;
        // Mask 45 is bits 1, 4, 8 and 32, so a new LiveData value, equalizer or wrapper recomputes
        // range and progress. A new activity (16) or binding (2) does not.
        if ((dirtyFlags & 45L) != 0L) {
            BandLevelRange bandLevelRange = null;
            if (equalizer != null) {
                bandLevelRange = equalizer.getBandLevelRange();
            }

            SettingField settingField = null;
            if (wrapper != null) {
                settingField = wrapper.settingField;
            }

            // Without an equalizer or range both limits stay 0, so the bar is given a min and max
            // of 0.
            short bandLevelMin = 0;
            short bandLevelMax = 0;
            if (bandLevelRange != null) {
                bandLevelMin = bandLevelRange.getMin();
                bandLevelMax = bandLevelRange.getMax();
            }

            LiveData liveData = null;
            if (settingField != null) {
                liveData = settingField.getLiveData();
            }

            // Replaces the slot-0 observer with this wrapper's LiveData, or drops it when there is
            // none. A later value change then calls onFieldChange with slot 0 and sets bit 1.
            this.updateLiveDataRegistration(0, liveData);
            min = (int) bandLevelMin;
            max = (int) bandLevelMax;
            if (liveData != null) {
                // The stored value is cast to Integer. Progress stays null when there is no
                // LiveData or no value yet, and the bar position is then left as is.
                progress = (Integer) liveData.getValue();
            }
            // Mask 40 is bits 8 and 32, so the title changes only for a new wrapper or a full
            // refresh, not on every progress update.
            if ((40L & dirtyFlags) != 0L) {
                Band band = null;
                if (wrapper != null) {
                    band = wrapper.band;
                }
                String centerFreqString = null;
                if (band != null) {
                    centerFreqString = band.getCenterFreqString();
                }
                this.seekbar.setTitle(centerFreqString);
            }
        }

        if ((45L & dirtyFlags) != 0L) {
            ZeroSeekbarItem item = this.seekbar;
            Intrinsics.checkNotNullParameter(item, "<this>");
            if (max != null) {
                item.setMax(max);
            }

            if (min != null) {
                item.setMin(min);
            }

            if (progress != null) {
                int value = progress.intValue();
                // Leaves the position alone while the user drags the bar.
                if (!item.userTracking) {
                    item.setProgress(value);
                }
            }
        }

        // Mask 44 is bits 4, 8 and 32, so the value map and seek listener are rebuilt only when
        // the equalizer or wrapper changes, or on a full refresh. For example, a LiveData change
        // sets bit 1, and 1 & 44 = 0, so the listener stays in place.
        if ((44L & dirtyFlags) != 0L) {
            ZeroSeekbarItem item = this.seekbar;
            Intrinsics.checkNotNullParameter(item, "<this>");
            Intrinsics.checkNotNullParameter(wrapper, "wrapper");
            Intrinsics.checkNotNullParameter(equalizer, "equalizer");
            SettingField field = wrapper.settingField;
            item.setValueMap(new SwitchLambda(10, equalizer));
            item.setOnSeekBarChangeListener(new u78e_2(equalizer, wrapper, field, item, 3));
        }

        // Mask 50 is bits 2, 16 and 32, so ViewKt.bind reruns when the parent binding or activity
        // changes.
        if ((50L & dirtyFlags) != 0L) {
            ViewKt.bind(this.seekbar, activity, binding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // The first argument is the observer slot: 0 is the LiveData and 1 is the parent binding.
        // For slot 1, only a third argument of 0 sets bit 2.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            } else {
                ViewDataBinding child = (ViewDataBinding) object;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            LiveData liveData = (LiveData) object;
            return this.onLiveDataChanged(localFieldId);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (5 == variableId) {
            this.equalizer = (Equalizer) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(variableId);
            super.requestRebind();
            return true;
        } else if (7 == variableId) {
            this.setWrapper((EqualizerWrapper) value);
            return true;
        } else if (2 == variableId) {
            this.setBinding((ViewDataBinding) value);
            return true;
        } else if (1 == variableId) {
            this.setActivity((EqualizerActivity) value);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 is the only LiveData slot. Its changes set bit 1, which runs the range-and-progress
     * block but not the title or listener blocks.
     */
    public final boolean onLiveDataChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final void setActivity(EqualizerActivity arg) {
        this.activity = arg;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void setBinding(ViewDataBinding arg) {
        // Observes the new parent binding in slot 1, so its changes also set bit 2 through
        // onFieldChange.
        this.updateRegistration(1, arg);
        this.binding = arg;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final void setWrapper(EqualizerWrapper arg) {
        this.wrapper = arg;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
}
