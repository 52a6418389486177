/*
 * Binds the playlist sort screen: one switch and six cards follow a PlaylistSortActivity's reverse
 * and sort observable fields. Setting the activity, or a change in either observed field, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits were set. The card whose order equals the current sort
 * value gets a blue title and the rest get white. Card clicks come back through onAction by
 * numeric source id, and switch toggles come back through onValueChanged; both write into the
 * activity.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.action.PlaylistSortViewModel;
import app.playback4.SortOrder;
import app.ui.binding.BooleanCallback;
import app.ui.binding.CheckedChangeListener;
import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.playlist.more.PlaylistSortActivity;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import ml.sky233.zero.music.R;


/**
 * Acts as its own event target: each ViewClickListener built in the constructor holds this object
 * and a source id, and the CheckedChangeListener holds this object, so view events arrive in
 * onAction and onValueChanged.
 */
public class ActivityPlaylistSortBindingImpl extends ActivityPlaylistSortBinding implements ViewActionCallback, BooleanCallback {

    /**
     * Attached to mboundView01 on a full rebind; it forwards the checked state to onValueChanged.
     */
    public final CheckedChangeListener mboundField0;

    /**
     * Field numbers do not match view numbers. This one has source id 7, is set on mboundView6 and
     * selects CUSTOM.
     */
    public final ViewClickListener mboundField1;

    /**
     * Source id 5, set on mboundView4; selects PLAY_COUNT.
     */
    public final ViewClickListener mboundField2;

    /**
     * Source id 3, set on mboundView2; selects ALBUM.
     */
    public final ViewClickListener mboundField3;

    /**
     * Source id 6, set on mboundView5; selects ADD_TIME.
     */
    public final ViewClickListener mboundField5;

    /**
     * Source id 4, set on mboundView3; selects ARTIST.
     */
    public final ViewClickListener mboundField6;

    /**
     * Source id 2, set on mboundView1; selects TITLE.
     */
    public final ViewClickListener mboundField7;

    /**
     * Sort direction switch from bindings[1]; its checked state mirrors the reverse field.
     */
    public final ZeroSwitchItem mboundView01;

    /**
     * The six option cards come from bindings[2] through bindings[7]. Each card's title is blue
     * only while the sort field holds that card's order.
     */
    public final ZeroCard mboundView1;

    public final ZeroCard mboundView2;

    public final ZeroCard mboundView3;

    public final ZeroCard mboundView4;

    public final ZeroCard mboundView5;

    public final ZeroCard mboundView6;

    // Dirty bits: 1 = reverse field, 2 = sort field, 4 = activity, 16 = full rebind
    public long mDirtyFlags;

    public ActivityPlaylistSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 8 views from the inflated layout into an array: index 0 is the root FrameLayout and
        // 1 to 7 are the switch and cards. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ActivityPlaylistSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots: slot 0 for the reverse field and slot 1 for the
        // sort field, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set so the binding reports pending work at once; invalidateAll below
        // narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ZeroSwitchItem zeroSwitchItem = (ZeroSwitchItem) bindings[1];
        this.mboundView01 = zeroSwitchItem;
        zeroSwitchItem.setTag(null);
        ZeroCard zeroCard = (ZeroCard) bindings[2];
        this.mboundView1 = zeroCard;
        zeroCard.setTag(null);
        ZeroCard zeroCard2 = (ZeroCard) bindings[3];
        this.mboundView2 = zeroCard2;
        zeroCard2.setTag(null);
        ZeroCard zeroCard3 = (ZeroCard) bindings[4];
        this.mboundView3 = zeroCard3;
        zeroCard3.setTag(null);
        ZeroCard zeroCard4 = (ZeroCard) bindings[5];
        this.mboundView4 = zeroCard4;
        zeroCard4.setTag(null);
        ZeroCard zeroCard5 = (ZeroCard) bindings[6];
        this.mboundView5 = zeroCard5;
        zeroCard5.setTag(null);
        ZeroCard zeroCard6 = (ZeroCard) bindings[7];
        this.mboundView6 = zeroCard6;
        zeroCard6.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // The listeners are built before invalidateAll, because the full rebind it schedules
        // attaches them to the views.
        this.mboundField1 = new ViewClickListener(this, 7);
        this.mboundField2 = new ViewClickListener(this, 5);
        this.mboundField3 = new ViewClickListener(this, 3);
        this.mboundField0 = new CheckedChangeListener(this);
        this.mboundField5 = new ViewClickListener(this, 6);
        this.mboundField6 = new ViewClickListener(this, 4);
        this.mboundField7 = new ViewClickListener(this, 2);
        // Sets only bit 16, but 16 is part of masks 21, 22 and 23, so the first pass also computes
        // the switch state and card colours.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        boolean z2;
        int i6;
        int colorFromResource;
        int colorFromResource2;
        int colorFromResource3;
        int colorFromResource4;
        int colorFromResource5;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlaylistSortActivity playlistSortActivity = this.mactivity;
        // 23 is 16|4|2|1, 21 is 16|4|1 and gates the switch, and 22 is 16|4|2 and gates the card
        // colours. So a change to the reverse field alone skips the colour work.
        if ((j & 23) != 0) {
            SortOrder sortOrder = null;
            if ((j & 21) != 0) {
                // With no activity the field is null, and safeUnbox turns the null into false, so
                // the switch shows unchecked.
                ObservableField observableField = playlistSortActivity != null
                        ? (ObservableField) playlistSortActivity.reverseField.getValue() : null;
                // Re-registering slot 0 on the current field object makes later set() calls on it
                // arrive in onFieldChange as localFieldId 0.
                updateRegistration(0, observableField);
                z = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
            } else {
                z = false;
            }
            long j2 = j & 22;
            if (j2 != 0) {
                ObservableField sortField = playlistSortActivity != null
                        ? (ObservableField) playlistSortActivity.sortField.getValue() : null;
                updateRegistration(1, sortField);
                if (sortField != null) {
                    sortOrder = (SortOrder) sortField.get();
                }
                // A null sortOrder matches none of the six orders, so every card falls back to
                // white.
                if (sortOrder == SortOrder.ARTIST) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (sortOrder == SortOrder.CUSTOM) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                if (sortOrder == SortOrder.TITLE) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if (sortOrder == SortOrder.ALBUM) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (sortOrder == SortOrder.PLAY_COUNT) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (sortOrder == SortOrder.ADD_TIME) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (j2 != 0) {
                    j |= i != 0 ? 256 : 128;
                }
                if ((j & 22) != 0) {
                    j |= i2 != 0 ? 65536 : 32768;
                }
                if ((j & 22) != 0) {
                    j |= i3 != 0 ? 1024 : 512;
                }
                if ((j & 22) != 0) {
                    j |= i4 != 0 ? 4096 : 2048;
                }
                if ((j & 22) != 0) {
                    j |= i5 != 0 ? 64 : 32;
                }
                if ((j & 22) != 0) {
                    j |= z2 ? 16384 : 8192;
                }
                // Example: if the sort field holds ARTIST, i is 1, so mboundView3 gets blue and
                // the other five cards get white.
                i6 = i != 0 ? ViewDataBinding.getColorFromResource(this.mboundView3, R.color.blue)
                        : ViewDataBinding.getColorFromResource(this.mboundView3, R.color.white);
                colorFromResource = i2 != 0 ? ViewDataBinding.getColorFromResource(this.mboundView6, R.color.blue)
                        : ViewDataBinding.getColorFromResource(this.mboundView6, R.color.white);
                colorFromResource2 = i3 != 0 ? ViewDataBinding.getColorFromResource(this.mboundView1, R.color.blue)
                        : ViewDataBinding.getColorFromResource(this.mboundView1, R.color.white);
                colorFromResource3 = i4 != 0 ? ViewDataBinding.getColorFromResource(this.mboundView2, R.color.blue)
                        : ViewDataBinding.getColorFromResource(this.mboundView2, R.color.white);
                colorFromResource4 = i5 != 0 ? ViewDataBinding.getColorFromResource(this.mboundView4, R.color.blue)
                        : ViewDataBinding.getColorFromResource(this.mboundView4, R.color.white);
                colorFromResource5 = z2 ? ViewDataBinding.getColorFromResource(this.mboundView5, R.color.blue)
                        : ViewDataBinding.getColorFromResource(this.mboundView5, R.color.white);
            } else {
                colorFromResource = 0;
                colorFromResource2 = 0;
                colorFromResource3 = 0;
                colorFromResource4 = 0;
                colorFromResource5 = 0;
                i6 = 0;
            }
        } else {
            z = false;
            colorFromResource = 0;
            colorFromResource2 = 0;
            colorFromResource3 = 0;
            colorFromResource4 = 0;
            colorFromResource5 = 0;
            i6 = 0;
        }
        if ((j & 21) != 0) {
            this.mboundView01.setChecked(z);
        }
        // Listeners are attached only on a full rebind. Because onAction and onValueChanged read
        // mactivity at event time, replacing the activity needs no reattachment.
        if ((j & 16) != 0) {
            ZeroSwitchItem zeroSwitchItem2 = this.mboundView01;
            CheckedChangeListener booleanCallback = this.mboundField0;
            zeroSwitchItem2.setOnCheckedChangeListener(booleanCallback);
            this.mboundView1.setOnClickListener(this.mboundField7);
            this.mboundView2.setOnClickListener(this.mboundField3);
            this.mboundView3.setOnClickListener(this.mboundField6);
            this.mboundView4.setOnClickListener(this.mboundField2);
            this.mboundView5.setOnClickListener(this.mboundField5);
            this.mboundView6.setOnClickListener(this.mboundField1);
        }
        if ((j & 22) != 0) {
            this.mboundView1.setTitleColor(colorFromResource2);
            this.mboundView2.setTitleColor(colorFromResource3);
            this.mboundView3.setTitleColor(i6);
            this.mboundView4.setTitleColor(colorFromResource4);
            this.mboundView5.setTitleColor(colorFromResource5);
            this.mboundView6.setTitleColor(colorFromResource);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with 16. That loses
            // nothing, because 16 lies inside every mask executeBindings tests.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField<Boolean> isSecondary = (ObservableField) object;
            return onZeroFieldChange(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        ObservableField<SortOrder> sortOrderObs = (ObservableField) object;
        // Only the sort field's whole-object change marks bit 2; any other field id is reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 0, the reverse field: fieldId 0 marks bit 1, and any other id returns false
     * without touching the flags.
     */
    public final boolean onZeroFieldChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 4 is in both 21 and 22, so a new activity recomputes the switch and all card colours
        // and re-registers both slots on its fields.
        if (1 == variableId) {
            this.mactivity = (PlaylistSortActivity) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            PlaylistSortViewModel viewModel = (PlaylistSortViewModel) variable;
            return true;
        }
        return false;
    }

    @Override // app.ui.binding.ViewActionCallback
    public final void onAction(int sourceId, View v) {
        switch (sourceId) {
            case 2:
                PlaylistSortActivity playlistSortActivity = this.mactivity;
                if (playlistSortActivity != null) {
                    playlistSortActivity.setSortOrder(SortOrder.TITLE);
                    return;
                }
                return;
            case 3:
                PlaylistSortActivity playlistSortActivity2 = this.mactivity;
                if (playlistSortActivity2 != null) {
                    playlistSortActivity2.setSortOrder(SortOrder.ALBUM);
                    return;
                }
                return;
            case 4:
                PlaylistSortActivity playlistSortActivity3 = this.mactivity;
                if (playlistSortActivity3 != null) {
                    playlistSortActivity3.setSortOrder(SortOrder.ARTIST);
                    return;
                }
                return;
            case 5:
                PlaylistSortActivity playlistSortActivity4 = this.mactivity;
                if (playlistSortActivity4 != null) {
                    playlistSortActivity4.setSortOrder(SortOrder.PLAY_COUNT);
                    return;
                }
                return;
            case 6:
                PlaylistSortActivity playlistSortActivity5 = this.mactivity;
                if (playlistSortActivity5 != null) {
                    playlistSortActivity5.setSortOrder(SortOrder.ADD_TIME);
                    return;
                }
                return;
            case 7:
                PlaylistSortActivity playlistSortActivity6 = this.mactivity;
                if (playlistSortActivity6 != null) {
                    playlistSortActivity6.setSortOrder(SortOrder.CUSTOM);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // app.ui.binding.BooleanCallback
    public final void onValueChanged(boolean checked) {
        PlaylistSortActivity playlistSortActivity = this.mactivity;
        if (playlistSortActivity != null) {
            ((ObservableField) playlistSortActivity.reverseField.getValue()).set(checked);
            playlistSortActivity.getViewModel().sortDescend = checked;
        }
    }
}
