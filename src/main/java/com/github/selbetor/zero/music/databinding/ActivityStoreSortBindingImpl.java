/*
 * Binds the store sort screen: five cards, one for each SortOrder, and a descend switch, all
 * driven by the activity's StoreSetting. Two LiveData are observed: slot 0 holds the descend value
 * and slot 1 the music sort type. Bits in mDirtyFlags are 1 for a descend change, 2 for a
 * sort-type change, 4 for the activity and 16 for a full rebind. executeBindings clears the bits
 * and updates the switch, the card colors and the listeners as the bits require. Card taps come
 * back through onAction, which passes the matching SortOrder to the activity.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.store.sort.SortActivity;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import valbevel.setting.preferences.PreferencesEnumSettingField;
import valbevel.setting.preferences.PreferencesSettingField;

import ml.sky233.zero.music.R;

import app.playback4.SortOrder;
import app.setting.StoreSetting;
import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;


import kotlin.Lazy;
import app.menu.MenuModel;

public class ActivityStoreSortBindingImpl extends ActivityStoreSortBinding implements ViewActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final ZeroCard album;
    @NonNull
    public final ZeroCard artist;
    @NonNull
    public final ZeroCard addTime;
    @NonNull
    public final ZeroCard playCount;
    @NonNull
    public final ZeroCard title;
    @NonNull
    public final ZeroSwitchItem descend;
    /**
     * Click listeners for action ids 1 to 5. The number in a field's name does not match its id;
     * see where they are built for which card gets which id.
     */
    @NonNull
    public final ViewClickListener mOldClick2;
    @NonNull
    public final ViewClickListener mOldClick3;
    @NonNull
    public final ViewClickListener mOldClick4;
    @NonNull
    public final ViewClickListener mOldClick5;
    @NonNull
    public final ViewClickListener mOldClick7;
    public long mDirtyFlags;

    public ActivityStoreSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root2) {
        // Seven views are collected: the root FrameLayout, the descend switch, then the title,
        // album, artist, play-count and add-time cards.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 7, sIncludes, sViewsWithIds));
    }

    private ActivityStoreSortBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] objArr) {
        // Two observed-field slots are reserved, for the descend LiveData and the sort-type
        // LiveData.
        super(bindingComponent, root2, 2);
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        this.descend = (ZeroSwitchItem) objArr[1];
        this.descend.setTag(null);
        this.title = (ZeroCard) objArr[2];
        this.title.setTag(null);
        this.album = (ZeroCard) objArr[3];
        this.album.setTag(null);
        this.artist = (ZeroCard) objArr[4];
        this.artist.setTag(null);
        this.playCount = (ZeroCard) objArr[5];
        this.playCount.setTag(null);
        this.addTime = (ZeroCard) objArr[6];
        this.addTime.setTag(null);
        setRootTag(root2);
        // These ids are what onAction switches on: 1 is title, 2 album, 3 artist, 4 play count and
        // 5 add time.
        this.mOldClick2 = new ViewClickListener(this, 1);
        this.mOldClick7 = new ViewClickListener(this, 5);
        this.mOldClick4 = new ViewClickListener(this, 3);
        this.mOldClick3 = new ViewClickListener(this, 2);
        this.mOldClick5 = new ViewClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean z;
        StoreSetting storeSetting;
        PreferencesEnumSettingField preferencesEnumSettingField;
        PreferencesSettingField preferencesSettingField;
        LiveData liveData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SortActivity Activity = this.activity;
        boolean z3 = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // Mask 23 covers bits 1, 2, 4 and 16, so the setting is fetched whenever any part of this
        // layout is stale; reading the Lazy creates the StoreSetting on first use.
        if ((dirtyFlags & 23) != 0) {
            if (Activity != null) {
                storeSetting = (StoreSetting) ((Lazy) Activity.stateHolder).getValue();
            } else {
                storeSetting = null;
            }
            // Mask 21 (bits 1, 4 and 16) leaves out the sort-type bit, so a sort change alone does
            // not touch the switch.
            if ((dirtyFlags & 21) != 0) {
                if (storeSetting != null) {
                    preferencesSettingField = storeSetting.descend;
                } else {
                    preferencesSettingField = null;
                }
                if (preferencesSettingField != null) {
                    liveData = preferencesSettingField.getLiveData();
                } else {
                    liveData = null;
                }
                // Registering slot 0 again replaces any observer kept from an earlier setting's
                // LiveData.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value into false, so the switch shows unchecked when
                // there is no activity or no value.
                z3 = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                preferencesSettingField = null;
            }
            // Mask 22 is bits 2, 4 and 16.
            if ((dirtyFlags & 22) != 0) {
                if (storeSetting != null) {
                    preferencesEnumSettingField = storeSetting.musicSortType;
                } else {
                    preferencesEnumSettingField = null;
                }
                if (preferencesEnumSettingField != null) {
                    liveData = preferencesEnumSettingField.getLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                SortOrder sortOrder = null;
                if (liveData != null) {
                    sortOrder = (SortOrder) liveData.getValue();
                }
                // A null sort order, from no activity or no value yet, makes every flag false and
                // so every card white.
                boolean z5 = sortOrder == SortOrder.TITLE;
                boolean z6 = sortOrder == SortOrder.ARTIST;
                boolean z7 = sortOrder == SortOrder.ALBUM;
                boolean z8 = sortOrder == SortOrder.PLAY_COUNT;
                boolean z9 = sortOrder == SortOrder.ADD_TIME;
                // These extra bits go into the local copy only and never reach mDirtyFlags.
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= z5 ? 64 : 32;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= z6 ? 1024 : 512;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= z7 ? 256 : 128;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= z8 ? 16384 : 8192;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= z9 ? 4096 : 2048;
                }
                // For example, with ARTIST selected only the artist card resolves R.color.blue,
                // and the other four cards resolve R.color.white.
                int colorFromResource = getColorFromResource(this.title, z5 ? R.color.blue : R.color.white);
                int colorFromResource2 = getColorFromResource(this.artist, z6 ? R.color.blue : R.color.white);
                int colorFromResource3 = getColorFromResource(this.album, z7 ? R.color.blue : R.color.white);
                int colorFromResource4 = getColorFromResource(this.playCount, z8 ? R.color.blue : R.color.white);
                i5 = getColorFromResource(this.addTime, z9 ? R.color.blue : R.color.white);
                i3 = colorFromResource;
                i4 = colorFromResource2;
                i2 = colorFromResource4;
                i = colorFromResource3;
            }
            z = z3;
        } else {
            z = false;
            preferencesSettingField = null;
        }
        // The switch state is pushed only for bits 1, 4 or 16.
        if ((dirtyFlags & 21) != 0) {
            this.descend.setChecked(z);
        }
        if ((dirtyFlags & 20) != 0) {
            // Mask 20 runs this when the activity is set or on a full rebind, not when only the
            // descend value changes. It receives null when there is no activity.
            // The switch writes its state back to the setting (none without an activity).
            final PreferencesSettingField descendField = preferencesSettingField;
            this.descend.setOnCheckedChangeListener(descendField == null ? null : (kotlin.jvm.functions.Function1) checked -> {
                descendField.setValue(checked);
                return kotlin.Unit.INSTANCE;
            });
        }
        // Listeners are attached only on the full rebind of bit 16, because they do not depend on
        // any variable.
        if ((dirtyFlags & 16) != 0) {
            this.title.setOnClickListener(this.mOldClick2);
            this.album.setOnClickListener(this.mOldClick3);
            this.artist.setOnClickListener(this.mOldClick4);
            this.playCount.setOnClickListener(this.mOldClick5);
            this.addTime.setOnClickListener(this.mOldClick7);
        }
        // Colors are applied under the same mask that computed them, so the zero defaults are
        // never written.
        if ((dirtyFlags & 22) != 0) {
            this.title.setTitleColor(i3);
            this.album.setTitleColor(i);
            this.artist.setTitleColor(i4);
            this.playCount.setTitleColor(i2);
            this.addTime.setTitleColor(i5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (1 == variableId) {
            // Bit 4 reruns every branch except listener attachment, and that includes registering
            // both LiveData again.
            this.activity = (SortActivity) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (10 == variableId) {
            // The view model is accepted but not used by this layout
            MenuModel ViewModel = (MenuModel) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the descend LiveData and slot 1 the sort-type LiveData; callbacks for any
        // other slot are refused.
        if (localFieldId == 0) {
            return onChangeActivitySetting(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeActivitySettingMusicSortType(fieldId);
    }

    /**
     * Handles slot 0, the descend LiveData. Bit 1 reruns only the branches under masks 21 and 23,
     * which refresh the switch.
     */
    public final boolean onChangeActivitySetting(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 reruns the sort-type branch, which recolors all five cards.
     */
    private boolean onChangeActivitySettingMusicSortType(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onAction(int actionId, View view) {
        SortActivity Activity;
        if (actionId == 1) {
            SortActivity Activity2 = this.activity;
            if (Activity2 != null) {
                Activity2.setSortOrder(SortOrder.TITLE);
            }
        } else if (actionId == 2) {
            SortActivity Activity3 = this.activity;
            if (Activity3 != null) {
                Activity3.setSortOrder(SortOrder.ALBUM);
            }
        } else if (actionId == 3) {
            SortActivity Activity4 = this.activity;
            if (Activity4 != null) {
                Activity4.setSortOrder(SortOrder.ARTIST);
            }
        } else if (actionId == 4) {
            SortActivity Activity5 = this.activity;
            if (Activity5 != null) {
                Activity5.setSortOrder(SortOrder.PLAY_COUNT);
            }
        } else if (actionId == 5 && (Activity = this.activity) != null) {
            Activity.setSortOrder(SortOrder.ADD_TIME);
        }
    }
}
