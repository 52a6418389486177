/*
 * Binds the equalizer header row: an enable switch, an auto switch, a title, and two rows that
 * open the preset and profile screens. Setters and LiveData observers only OR bits into dirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and updates only the
 * views whose inputs changed. The bits are 0x1 for the enabled LiveData (slot 0), 0x2 for the
 * selected-preset LiveData (slot 1), 0x4 for the nested binding (slot 2), 0x8 for the
 * preset-setting LiveData (slot 3), 0x10 for the activity, 0x20 for headerData and 0x40 for a full
 * invalidate. Clicks return through onAction with the listener's id.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.equalizer.preset.PresetActivity;
import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import valbevel.databinding.recycler.ViewKt;
import valbevel.equalizer.Preset;
import valbevel.setting.SettingField;

import kotlinx.coroutines.flow.StateFlow;

import binding.ViewBindingUtils;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import app.setting.EqualizerSetting;



/**
 * Implements ViewActionCallback so both ViewClickListener instances can route their clicks to
 * onAction.
 */
public class ItemEqualizerHeaderBindingImpl extends ItemEqualizerHeaderBinding implements ViewActionCallback {

    // ==========================================
    // 成员变量
    // ==========================================

    public final ViewClickListener presetClickListener;
    /**
     * Each listener carries an id that onAction switches on: 1 opens the preset screen and 2 opens
     * the profile screen. Both are attached to their rows in executeBindings, not here.
     */
    public final ViewClickListener profileClickListener;

    public final ZeroLineLayout presetLayout;
    public final ZeroLineLayout profileLayout;
    public final TextView presetText;
    public final TextView profileText;
    public final LinearLayout rootLayout;
    public final com.github.selbetor.zero.widget.ZeroSwitchItem enableSwitch;
    public final com.github.selbetor.zero.widget.ZeroSwitchItem autoSwitch;

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x40.
     * Zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    /** Selected-preset LiveData built for the current headerData and observed in slot 1. */
    private LiveData presetSelectedSource = null;

    // ==========================================
    // 构造函数与公共方法
    // ==========================================

    public ItemEqualizerHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds eight tagged views under root. The private constructor picks them out
        // of the array by index, and index 5 goes to the superclass as the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemEqualizerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5]);

        // Each view's tag is cleared once mapBindings has used it to find the view. setRootTag
        // then ties the root to this binding.
        titleView.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        enableSwitch = (com.github.selbetor.zero.widget.ZeroSwitchItem) bindings[1];
        enableSwitch.setTag(null);

        autoSwitch = (com.github.selbetor.zero.widget.ZeroSwitchItem) bindings[2];
        autoSwitch.setTag(null);

        presetLayout = (ZeroLineLayout) bindings[3];
        presetLayout.setTag(null);

        presetText = (TextView) bindings[4];
        presetText.setTag(null);

        profileLayout = (ZeroLineLayout) bindings[6];
        profileLayout.setTag(null);

        profileText = (TextView) bindings[7];
        profileText.setTag(null);

        setRootTag(root);

        // 初始化点击监听器
        presetClickListener = new ViewClickListener(this, 1);
        profileClickListener = new ViewClickListener(this, 2);

        // Marks everything dirty so the first executeBindings fills every view and registers the
        // LiveData slots.
        invalidateAll();
    }

    // ==========================================
    // 抽象方法实现 (绑定核心逻辑)
    // ==========================================

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked. The nested binding in slot 2 reports its
            // changes through onBindingChanged instead.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 alone is enough: every mask tested in
            // executeBindings includes it.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Only fieldId 0, meaning the whole observed object changed,
        // sets a bit. Any other fieldId returns false.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged(fieldId);
            case 1:
                return onPresetChanged(fieldId);
            case 2:
                return onBindingChanged(fieldId);
            case 3:
                // Slot 3 is the preset-setting LiveData registered in executeBindings. It has no
                // named handler and sets bit 0x8 here directly.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is a nested ViewDataBinding. Registering it in slot 2 routes its own changes to
        // onBindingChanged, and bit 0x4 reruns the ViewKt.bind step. Id 1 is the activity and id
        // 10 is headerData. Any other id returns false, so the caller can tell that this layout
        // lacks the variable.
        if (2 == variableId) {
            updateRegistration(2, (ViewDataBinding) variable);
            this.binding = (ViewDataBinding) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (1 == variableId) {
            setActivity((EqualizerActivity) variable);
        } else if (10 == variableId) {
            setHeaderData((EqualizerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ==========================================
    // Setter 方法
    // ==========================================

    public final void setActivity(EqualizerActivity activity) {
        // Bit 0x10 only affects the ViewKt.bind call. onAction reads the activity at click time,
        // so the click behaviour needs no rebind.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void setHeaderData(EqualizerViewModel headerData) {
        // Bit 0x20 recomputes everything derived from headerData, including the LiveData
        // registrations for slots 0, 1 and 3.
        this.headerData = headerData;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // ==========================================
    // LiveData 变化监听器
    // ==========================================

    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPresetChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // ==========================================
    // 视图动作监听 (Action Listener)
    // ==========================================

    @Override
    public final void onAction(int actionId, View view) {
        // A click is dropped when no activity is set. Otherwise the activity serves as the Context
        // that starts the next screen.
        switch (actionId) {
            case 1: {
                if (activity != null) {
                    Context context = activity;
                    context.startActivity(new Intent(context, PresetActivity.class));
                }
                break;
            }
            case 2: {
                if (activity != null) {
                    Context context = activity;
                    context.startActivity(new Intent(context, EqualizerProfileActivity.class));
                }
                break;
            }
        }
    }

    // ==========================================
    // UI 渲染执行
    // ==========================================

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean autoSwitchChecked = false;
        Preset presetSelected = null;
        ViewDataBinding bindingRef = this.binding;
        EqualizerActivity activityRef = this.activity;
        EqualizerViewModel headerDataRef = this.headerData;
        SettingField presetSettingField = null;
        boolean enableSwitchChecked = false;
        boolean profileClickable = false;
        SettingField enabledSettingField = null;
        Boolean enabledValue = null;
        LiveData enabledLiveData = null;
        LiveData presetLiveData = null;
        LiveData presetSelectedLiveData = null;

        // 0x6B is the union of every bit that needs values from headerData. A pass with only 0x10
        // or 0x4 set skips this whole section.
        if ((dirtyFlags & 0x6BL) != 0) {
            if ((dirtyFlags & 0x69L) != 0) {
                EqualizerSetting equalizerSettingField = null;
                if (headerDataRef != null) {
                    equalizerSettingField = headerDataRef.setting;
                }
                // Example: if only the preset-setting LiveData fired (0x8), this branch runs but
                // the 0x61 branch does not. The enable switch and the enabled-state bindings are
                // then left untouched.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (equalizerSettingField != null) {
                        presetSettingField = equalizerSettingField.equalizerPreset;
                    }
                    if (presetSettingField != null) {
                        presetLiveData = presetSettingField.getLiveData();
                    }
                    // Registering on every pass moves the observation to the current LiveData.
                    // Passing null drops slot 3 when headerData or its setting is missing.
                    updateLiveDataRegistration(3, presetLiveData);
                    // safeUnbox turns a null value into false. With no value, the auto switch is
                    // unchecked and the profile row becomes the clickable one.
                    autoSwitchChecked = ViewDataBinding.safeUnbox(presetLiveData != null ? (Boolean) presetLiveData.getValue() : null);
                    profileClickable = ViewDataBinding.safeUnbox(!autoSwitchChecked);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (equalizerSettingField != null) {
                        enabledSettingField = equalizerSettingField.equalizerEnabled;
                    }
                    if (enabledSettingField != null) {
                        enabledLiveData = enabledSettingField.getLiveData();
                    }
                    // Slot 0 is re-pointed the same way, so a new headerData stops updates from
                    // the old enabled LiveData.
                    updateLiveDataRegistration(0, enabledLiveData);
                    if (enabledLiveData != null) {
                        enabledValue = (Boolean) enabledLiveData.getValue();
                    }
                    // The boxed value, which may be null, is kept for bindEnabled. The switch gets
                    // the unboxed form, with null read as false.
                    enableSwitchChecked = ViewDataBinding.safeUnbox(enabledValue);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // Only 0x60 (a new headerData or a full invalidate) rebuilds the source. A 0x2
                // change raised by the LiveData itself reuses the cached presetSelectedSource and
                // just reads its new value.
                if ((dirtyFlags & 0x60L) != 0) {
                    presetSelectedSource = null;
                    if (headerDataRef != null) {
                        // A headerData change or full invalidate wraps the mode state in a new
                        // LiveData, and slot 1 is re-registered on it.
                        StateFlow state = headerDataRef.setting.equalizerMode.getState();
                        presetSelectedSource = FlowLiveDataConversions.asLiveData(new EqualizerViewModel$special$$inlined$map$2(state, headerDataRef));
                    }
                    updateLiveDataRegistration(1, presetSelectedSource);
                }
                presetSelectedLiveData = presetSelectedSource;
                // The value is null until the underlying flow has delivered one, and
                // setPresetLabel then receives null.
                presetSelected = presetSelectedLiveData != null ? (Preset) presetSelectedLiveData.getValue() : null;
            }
        }

        // The preset and profile rows are mutually exclusive. With auto on, the title and the
        // preset row are active and the profile row is not; with auto off it is the reverse. The
        // listeners are reattached here, but what a click does depends only on the activity.
        if ((dirtyFlags & 0x68L) != 0) {
            titleView.setEnabled(autoSwitchChecked);
            autoSwitch.setChecked(autoSwitchChecked);
            presetLayout.setOnClickListener(presetClickListener);
            presetLayout.setClickable(autoSwitchChecked);
            presetText.setEnabled(autoSwitchChecked);
            profileLayout.setOnClickListener(profileClickListener);
            profileLayout.setClickable(profileClickable);
            profileText.setEnabled(profileClickable);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingUtils.setPresetLabel(titleView, presetSelected);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Runs when the activity, the nested binding or everything has changed.
            ViewKt.bind(rootLayout, activityRef, bindingRef);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The enabled flag gates the auto switch and both rows through bindEnabled, separately
            // from the clickability set in the 0x68 block.
            enableSwitch.setChecked(enableSwitchChecked);
            ViewBindingUtils.bindEnabled(autoSwitch, enabledValue);
            ViewBindingUtils.bindEnabled(presetLayout, enabledValue);
            ViewBindingUtils.bindEnabled(profileLayout, enabledValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only when headerData is replaced or everything is invalidated. Each switch is
            // passed with the SettingField it reflects, and both fields stay null when headerData
            // is absent.
            com.bumptech.glide.u52a_2.ޓ(enableSwitch, enabledSettingField);
            com.bumptech.glide.u52a_2.ޓ(autoSwitch, presetSettingField);
        }
    }
}
