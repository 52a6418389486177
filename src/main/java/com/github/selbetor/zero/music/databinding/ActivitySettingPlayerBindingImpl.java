/*
 * Binds the player settings layout to a PlayerActivity and a LyricSettingViewModel, copying each
 * setting's LiveData value into a switch or seek bar item. State lives in the bit set mDirtyFlags:
 * bits 0 to 14 each stand for one observed LiveData slot, 0x8000 for the activity, 0x10000 for the
 * view model and 0x20000 for a full rebind. setVariable, setViewModel and onFieldChange only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the instance
 * lock, reads only the values whose bits are set, re-registers their observers and updates the
 * matching views. The selected player and the crown-control switch also enable or disable
 * dependent items.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.u52a_2;
import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;
import com.github.selbetor.zero.widget.ZeroSwitchItem;
import com.github.selbetor.zero.widget.radio.ZeroRadioView;

import valbevel.setting.kn.NativeSettingField;
import valbevel.setting.preferences.PreferencesSettingField;

import app.setting.PlaySetting;

import app.setting2.LyricSettingViewModel;

import app.ui.SeekBarSettingKt;

import util.ViewBindingUtils;

import range.RangeUtils;

/**
 * Holds sixteen child views unpacked from the binding array, plus the activity and view model
 * variables kept by the superclass.
 */
public class ActivitySettingPlayerBindingImpl extends ActivitySettingPlayerBinding {

    /**
     * Pending-change bits, read and written under synchronized(this) after construction; starts as
     * -1 (every bit) and is cleared to 0 at the start of each executeBindings.
     */
    public long mDirtyFlags;
    public final ZeroSwitchItem switchItem1;
    public final ZeroSeekbarItem seekbarMax;
    /**
     * The two radio views are the only children fed from the activity rather than the view model.
     */
    public final ZeroRadioView mboundView1;
    public final ZeroRadioView mboundView2;
    public final ZeroSeekbarItem seekbarProgress1;
    public final ZeroSeekbarItem seekbarProgress2;
    public final ZeroSeekbarItem seekbarProgress3;
    public final ZeroSwitchItem switchItem2;
    public final ZeroSwitchItem switchItem3;
    public final ZeroSwitchItem switchItem4;
    public final ZeroSwitchItem switchItem5;
    public final ZeroSwitchItem switchItem6;
    public final ZeroSwitchItem switchItem7;
    public final ZeroSwitchItem switchItem8;
    public final ZeroSeekbarItem seekbarProgress4;
    public final ZeroSwitchItem switchItem9;

    /**
     * mapBindings walks the inflated root and returns a 17-slot array of the layout's tagged
     * views, which the private constructor unpacks.
     */
    public ActivitySettingPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
    }

    private ActivitySettingPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching localFieldId cases 0 to 14 in
        // onFieldChange.
        super(bindingComponent, root, 15);
        // All bits set here; invalidateAll below replaces this with the full-rebind bit alone.
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Array slots do not follow field numbering: switchItem2 comes from slot 16, switchItem3
        // from slot 2, seekbarMax from slot 10.
        switchItem1 = (ZeroSwitchItem) bindings[1];
        switchItem1.setTag(null);
        seekbarMax = (ZeroSeekbarItem) bindings[10];
        seekbarMax.setTag(null);
        mboundView1 = (ZeroRadioView) bindings[11];
        mboundView1.setTag(null);
        mboundView2 = (ZeroRadioView) bindings[12];
        mboundView2.setTag(null);
        seekbarProgress1 = (ZeroSeekbarItem) bindings[13];
        seekbarProgress1.setTag(null);
        seekbarProgress2 = (ZeroSeekbarItem) bindings[14];
        seekbarProgress2.setTag(null);
        seekbarProgress3 = (ZeroSeekbarItem) bindings[15];
        seekbarProgress3.setTag(null);
        switchItem2 = (ZeroSwitchItem) bindings[16];
        switchItem2.setTag(null);
        switchItem3 = (ZeroSwitchItem) bindings[2];
        switchItem3.setTag(null);
        switchItem4 = (ZeroSwitchItem) bindings[3];
        switchItem4.setTag(null);
        switchItem5 = (ZeroSwitchItem) bindings[4];
        switchItem5.setTag(null);
        switchItem6 = (ZeroSwitchItem) bindings[5];
        switchItem6.setTag(null);
        switchItem7 = (ZeroSwitchItem) bindings[6];
        switchItem7.setTag(null);
        switchItem8 = (ZeroSwitchItem) bindings[7];
        switchItem8.setTag(null);
        seekbarProgress4 = (ZeroSeekbarItem) bindings[8];
        seekbarProgress4.setTag(null);
        switchItem9 = (ZeroSwitchItem) bindings[9];
        switchItem9.setTag(null);
        // setRootTag runs before invalidateAll, so the first executeBindings performs a full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The activity is stored directly instead of through a setter, but follows the same
            // steps: bit 0x8000, notify id 1, request a rebind.
            this.mActivity = (PlayerActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((LyricSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10000 is in every per-setting mask, so a new view model re-reads every value and hands
     * every setting object to its view again.
     */
    public final void setViewModel(LyricSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSinglePlayLoopCountGetLiveData(fieldId);
            case 1:
                return onChangeViewModelPlayerAllVolumeGetLiveData(fieldId);
            case 2:
                return onChangeViewModelLimiterGetLiveData(fieldId);
            case 3:
                return onChangeViewModelSafeModeGetLiveData(fieldId);
            case 4:
                return onChangeViewModelBluetoothLyricGetLiveData(fieldId);
            case 5:
                return onChangeViewModelSafeVolumeGetLiveData(fieldId);
            case 6:
                return onChangeViewModelPlayerGetLiveData(fieldId);
            case 7:
                return onChangeViewModelPlayerVolumeRightGetLiveData(fieldId);
            case 8:
                return onChangeViewModelBtControlGetLiveData(fieldId);
            case 9:
                return onChangeViewModelBtAutoPauseGetLiveData(fieldId);
            case 10:
                return onChangeViewModelPlayerVolumeLeftGetLiveData(fieldId);
            case 11:
                return onChangeViewModelCrownControlVolumeGetLiveData(fieldId);
            case 12:
                return onChangeViewModelSinglePlayLoopEnableGetLiveData(fieldId);
            case 13:
                return onChangeViewModelCrownControlEnableGetLiveData(fieldId);
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16384L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Each onChange helper sets a single bit: this one 1 for slot 0, the next 2, doubling up to
     * 8192 for slot 13. Any fieldId other than 0 leaves the flags untouched and returns false.
     */
    public final boolean onChangeViewModelSinglePlayLoopCountGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlayerAllVolumeGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLimiterGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSafeModeGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBluetoothLyricGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSafeVolumeGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlayerGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlayerVolumeRightGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBtControlGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBtAutoPauseGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlayerVolumeLeftGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCrownControlVolumeGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSinglePlayLoopEnableGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCrownControlEnableGetLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flag;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerActivity activity = mActivity;
        LyricSettingViewModel viewModel = mViewModel;
        // Nonzero only when the activity changed or on a full rebind; it decides whether
        // playerSettings is fetched and the radio groups are rebound.
        long dirtyFlags = flag & 0x28000L;
        u78e_2 playerSettings = null;
        if (dirtyFlags != 0L && activity != null) {
            playerSettings = activity.playerSettings;
        }
        // Defaults stand when the view model or its playSetting is null: every field reference
        // stays null, booleans false and ints 0, so views are unchecked, set to 0 and bound to
        // null.
        int maxValue = 0;
        PreferencesSettingField crownControlVolume = null;
        boolean crownControlVolumeValue = false;
        PreferencesSettingField playerVolumeRight = null;
        int playerVolumeRightValue = 0;
        NativeSettingField limiter = null;
        boolean limiterValue = false;
        PreferencesSettingField crownVibrator = null;
        boolean crownVibratorValue = false;
        PreferencesSettingField playerVolumeLeft = null;
        int playerVolumeLeftValue = 0;
        PreferencesSettingField btControl = null;
        boolean btControlValue = false;
        PreferencesSettingField singlePlayLoopEnable = null;
        boolean singlePlayLoopEnableValue = false;
        NativeSettingField bluetoothLyric = null;
        boolean bluetoothLyricValue = false;
        PreferencesSettingField safeMode = null;
        boolean safeModeValue = false;
        boolean isViewModelPlayerEqualsMediaPlayer = false;
        boolean isViewModelPlayerNotMediaPlayer = false;
        PreferencesSettingField btAutoPause = null;
        boolean btAutoPauseValue = false;
        PreferencesSettingField crownControlEnable = null;
        boolean crownControlEnableValue = false;
        PreferencesSettingField singlePlayLoopCount = null;
        int singlePlayLoopCountValue = 0;
        PreferencesSettingField playerAllVolume = null;
        int playerAllVolumeValue = 0;
        PreferencesSettingField safeVolume = null;
        int safeVolumeValue = 0;
        // 0x37fff covers slots 0 to 14, the view model and a full rebind, but not the activity
        // bit. An activity-only pass, for example flag 0x8000, gives 0 here and skips every read.
        if ((flag & 0x37fffL) != 0L) {
            // maxVolume is re-read only when the view model changes or on a full rebind, never on
            // a LiveData change.
            if ((flag & 0x30000L) != 0L && viewModel != null) {
                maxValue = viewModel.maxVolume;
            }
            PlaySetting viewModelPlaySetting = null;
            if (viewModel != null) {
                viewModelPlaySetting = viewModel.playSetting;
            }
            // Each block runs when its own slot bit or either high bit is set; for example flag
            // 0x800 (slot 11) matches only this block. updateLiveDataRegistration moves slot 11's
            // observer onto the current LiveData, so later changes come back through onFieldChange
            // case 11. safeUnbox turns a null value into false.
            if ((flag & 0x30800L) != 0L) {
                if (viewModelPlaySetting != null) {
                    crownControlVolume = viewModelPlaySetting.crownControlVolume;
                }
                LiveData<?> crownControlVolumeLiveData = null;
                if (crownControlVolume != null) {
                    crownControlVolumeLiveData = crownControlVolume.getLiveData();
                }
                updateLiveDataRegistration(11, crownControlVolumeLiveData);
                crownControlVolumeValue = ViewDataBinding.safeUnbox(
                        crownControlVolumeLiveData != null ? (Boolean) crownControlVolumeLiveData.getValue() : null);
            }
            if ((flag & 0x30080L) != 0L) {
                if (viewModelPlaySetting != null) {
                    playerVolumeRight = viewModelPlaySetting.playerVolumeRight;
                }
                LiveData<?> playerVolumeRightLiveData = null;
                if (playerVolumeRight != null) {
                    playerVolumeRightLiveData = playerVolumeRight.getLiveData();
                }
                updateLiveDataRegistration(7, playerVolumeRightLiveData);
                // For Integer settings safeUnbox turns a null value into 0.
                playerVolumeRightValue = ViewDataBinding.safeUnbox(
                        playerVolumeRightLiveData != null ? (Integer) playerVolumeRightLiveData.getValue() : null);
            }
            if ((flag & 0x30004L) != 0L) {
                if (viewModelPlaySetting != null) {
                    limiter = viewModelPlaySetting.limiter;
                }
                LiveData<?> limiterLiveData = null;
                if (limiter != null) {
                    limiterLiveData = limiter.getLiveData();
                }
                updateLiveDataRegistration(2, limiterLiveData);
                limiterValue = ViewDataBinding.safeUnbox(
                        limiterLiveData != null ? (Boolean) limiterLiveData.getValue() : null);
            }
            // crownVibrator is observed in slot 14, the one case onFieldChange handles inline.
            if ((flag & 0x34000L) != 0L) {
                if (viewModelPlaySetting != null) {
                    crownVibrator = viewModelPlaySetting.crownVibrator;
                }
                LiveData<?> crownVibratorLiveData = null;
                if (crownVibrator != null) {
                    crownVibratorLiveData = crownVibrator.getLiveData();
                }
                updateLiveDataRegistration(14, crownVibratorLiveData);
                crownVibratorValue = ViewDataBinding.safeUnbox(
                        crownVibratorLiveData != null ? (Boolean) crownVibratorLiveData.getValue() : null);
            }
            if ((flag & 0x30400L) != 0L) {
                if (viewModelPlaySetting != null) {
                    playerVolumeLeft = viewModelPlaySetting.playerVolumeLeft;
                }
                LiveData<?> playerVolumeLeftLiveData = null;
                if (playerVolumeLeft != null) {
                    playerVolumeLeftLiveData = playerVolumeLeft.getLiveData();
                }
                updateLiveDataRegistration(10, playerVolumeLeftLiveData);
                playerVolumeLeftValue = ViewDataBinding.safeUnbox(
                        playerVolumeLeftLiveData != null ? (Integer) playerVolumeLeftLiveData.getValue() : null);
            }
            if ((flag & 0x30100L) != 0L) {
                if (viewModelPlaySetting != null) {
                    btControl = viewModelPlaySetting.btControl;
                }
                LiveData<?> btControlLiveData = null;
                if (btControl != null) {
                    btControlLiveData = btControl.getLiveData();
                }
                updateLiveDataRegistration(8, btControlLiveData);
                btControlValue = ViewDataBinding.safeUnbox(
                        btControlLiveData != null ? (Boolean) btControlLiveData.getValue() : null);
            }
            if ((flag & 0x31000L) != 0L) {
                if (viewModelPlaySetting != null) {
                    singlePlayLoopEnable = viewModelPlaySetting.singlePlayLoopEnable;
                }
                LiveData<?> singlePlayLoopEnableLiveData = null;
                if (singlePlayLoopEnable != null) {
                    singlePlayLoopEnableLiveData = singlePlayLoopEnable.getLiveData();
                }
                updateLiveDataRegistration(12, singlePlayLoopEnableLiveData);
                singlePlayLoopEnableValue = ViewDataBinding.safeUnbox(
                        singlePlayLoopEnableLiveData != null ? (Boolean) singlePlayLoopEnableLiveData.getValue() : null);
            }
            if ((flag & 0x30010L) != 0L) {
                if (viewModelPlaySetting != null) {
                    bluetoothLyric = viewModelPlaySetting.bluetoothLyric;
                }
                LiveData<?> bluetoothLyricLiveData = null;
                if (bluetoothLyric != null) {
                    bluetoothLyricLiveData = bluetoothLyric.getLiveData();
                }
                updateLiveDataRegistration(4, bluetoothLyricLiveData);
                bluetoothLyricValue = ViewDataBinding.safeUnbox(
                        bluetoothLyricLiveData != null ? (Boolean) bluetoothLyricLiveData.getValue() : null);
            }
            if ((flag & 0x30008L) != 0L) {
                if (viewModelPlaySetting != null) {
                    safeMode = viewModelPlaySetting.safeMode;
                }
                LiveData<?> safeModeLiveData = null;
                if (safeMode != null) {
                    safeModeLiveData = safeMode.getLiveData();
                }
                updateLiveDataRegistration(3, safeModeLiveData);
                safeModeValue = ViewDataBinding.safeUnbox(
                        safeModeLiveData != null ? (Boolean) safeModeLiveData.getValue() : null);
            }
            // Only this block reads a String. The value "media_player" gives equals true and
            // not-equals false; any other string or null gives equals false and not-equals true.
            if ((flag & 0x30040L) != 0L) {
                PreferencesSettingField player = null;
                if (viewModelPlaySetting != null) {
                    player = viewModelPlaySetting.player;
                }
                LiveData<?> playerLiveData = null;
                if (player != null) {
                    playerLiveData = player.getLiveData();
                }
                updateLiveDataRegistration(6, playerLiveData);
                String playerValue = null;
                if (playerLiveData != null) {
                    playerValue = (String) playerLiveData.getValue();
                }
                if (playerValue != null) {
                    isViewModelPlayerEqualsMediaPlayer = playerValue.equals("media_player");
                }
                isViewModelPlayerNotMediaPlayer = !isViewModelPlayerEqualsMediaPlayer;
            }
            // This block reads the playSetting field btAutoPlay, observes it in slot 9 and feeds
            // switchItem3.
            if ((flag & 0x30200L) != 0L) {
                if (viewModelPlaySetting != null) {
                    btAutoPause = viewModelPlaySetting.btAutoPlay;
                }
                LiveData<?> btAutoPauseLiveData = null;
                if (btAutoPause != null) {
                    btAutoPauseLiveData = btAutoPause.getLiveData();
                }
                updateLiveDataRegistration(9, btAutoPauseLiveData);
                btAutoPauseValue = ViewDataBinding.safeUnbox(
                        btAutoPauseLiveData != null ? (Boolean) btAutoPauseLiveData.getValue() : null);
            }
            if ((flag & 0x32000L) != 0L) {
                if (viewModelPlaySetting != null) {
                    crownControlEnable = viewModelPlaySetting.crownControlEnable;
                }
                LiveData<?> crownControlEnableLiveData = null;
                if (crownControlEnable != null) {
                    crownControlEnableLiveData = crownControlEnable.getLiveData();
                }
                updateLiveDataRegistration(13, crownControlEnableLiveData);
                crownControlEnableValue = ViewDataBinding.safeUnbox(
                        crownControlEnableLiveData != null ? (Boolean) crownControlEnableLiveData.getValue() : null);
            }
            if ((flag & 0x30001L) != 0L) {
                if (viewModelPlaySetting != null) {
                    singlePlayLoopCount = viewModelPlaySetting.singlePlayLoopCount;
                }
                LiveData<?> singlePlayLoopCountLiveData = null;
                if (singlePlayLoopCount != null) {
                    singlePlayLoopCountLiveData = singlePlayLoopCount.getLiveData();
                }
                updateLiveDataRegistration(0, singlePlayLoopCountLiveData);
                singlePlayLoopCountValue = ViewDataBinding.safeUnbox(
                        singlePlayLoopCountLiveData != null ? (Integer) singlePlayLoopCountLiveData.getValue() : null);
            }
            if ((flag & 0x30002L) != 0L) {
                if (viewModelPlaySetting != null) {
                    playerAllVolume = viewModelPlaySetting.playerAllVolume;
                }
                LiveData<?> playerAllVolumeLiveData = null;
                if (playerAllVolume != null) {
                    playerAllVolumeLiveData = playerAllVolume.getLiveData();
                }
                updateLiveDataRegistration(1, playerAllVolumeLiveData);
                playerAllVolumeValue = ViewDataBinding.safeUnbox(
                        playerAllVolumeLiveData != null ? (Integer) playerAllVolumeLiveData.getValue() : null);
            }
            if ((flag & 0x30020L) != 0L) {
                if (viewModelPlaySetting != null) {
                    safeVolume = viewModelPlaySetting.safeVolume;
                }
                LiveData<?> safeVolumeLiveData = null;
                if (safeVolume != null) {
                    safeVolumeLiveData = safeVolume.getLiveData();
                }
                updateLiveDataRegistration(5, safeVolumeLiveData);
                safeVolumeValue = ViewDataBinding.safeUnbox(
                        safeVolumeLiveData != null ? (Integer) safeVolumeLiveData.getValue() : null);
            }
        }
        // View updates follow the same masks as the reads, so a single LiveData change touches
        // only its own view and any items it gates.
        if ((flag & 0x30100L) != 0L) {
            this.switchItem1.setChecked(btControlValue);
        }
        // Setting objects go to the views only when the view model changes or on a full rebind,
        // never on a value change alone. Because 0x30000 is in each read block's mask, every field
        // reference above has been loaded whenever this branch runs.
        if ((flag & 0x30000L) != 0L) {
            u52a_2.ޓ(this.switchItem1, btControl);
            // The maximum comes from the view model's maxVolume and is set before this seek bar's
            // progress is applied further down in the same pass.
            this.seekbarMax.setMax(maxValue);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarMax, safeVolume, null);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarProgress1, playerAllVolume, null);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarProgress2, playerVolumeLeft, null);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarProgress3, playerVolumeRight, null);
            u52a_2.ޓ(this.switchItem2, limiter);
            u52a_2.ޓ(this.switchItem3, btAutoPause);
            u52a_2.ޓ(this.switchItem4, bluetoothLyric);
            u52a_2.ޓ(this.switchItem5, crownControlEnable);
            u52a_2.ޓ(this.switchItem6, crownVibrator);
            u52a_2.ޓ(this.switchItem7, crownControlVolume);
            u52a_2.ޓ(this.switchItem8, singlePlayLoopEnable);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarProgress4, singlePlayLoopCount, null);
            u52a_2.ޓ(this.switchItem9, safeMode);
        }
        if ((flag & 0x30020L) != 0L) {
            this.seekbarMax.setProgress(safeVolumeValue);
        }
        // Both radio views are bound to the activity's handler whenever the activity changes
        if (dirtyFlags != 0L) {
            RangeUtils.bindRadioGroup(this.mboundView1, playerSettings);
            RangeUtils.bindRadioGroup(this.mboundView2, playerSettings);
        }
        if ((flag & 0x30002L) != 0L) {
            this.seekbarProgress1.setProgress(playerAllVolumeValue);
        }
        // The player choice gates items: "media_player" enables the left and right seek bars and
        // disables the all-volume seek bar and switchItem2; any other value, or null, does the
        // reverse.
        if ((flag & 0x30040L) != 0L) {
            ViewBindingUtils.setViewEnabled(this.seekbarProgress1, isViewModelPlayerNotMediaPlayer);
            ViewBindingUtils.setViewEnabled(this.seekbarProgress2, isViewModelPlayerEqualsMediaPlayer);
            ViewBindingUtils.setViewEnabled(this.seekbarProgress3, isViewModelPlayerEqualsMediaPlayer);
            this.switchItem2.setEnabled(isViewModelPlayerNotMediaPlayer);
        }
        if ((flag & 0x30400L) != 0L) {
            this.seekbarProgress2.setProgress(playerVolumeLeftValue);
        }
        if ((flag & 0x30080L) != 0L) {
            this.seekbarProgress3.setProgress(playerVolumeRightValue);
        }
        if ((flag & 0x30004L) != 0L) {
            this.switchItem2.setChecked(limiterValue);
        }
        if ((flag & 0x30200L) != 0L) {
            this.switchItem3.setChecked(btAutoPauseValue);
        }
        if ((flag & 0x30010L) != 0L) {
            this.switchItem4.setChecked(bluetoothLyricValue);
        }
        // crownControlEnable both checks switchItem5 and enables switchItem6 and switchItem7, so
        // turning it off greys out those two items.
        if ((flag & 0x32000L) != 0L) {
            this.switchItem5.setChecked(crownControlEnableValue);
            this.switchItem6.setEnabled(crownControlEnableValue);
            this.switchItem7.setEnabled(crownControlEnableValue);
        }
        if ((flag & 0x34000L) != 0L) {
            this.switchItem6.setChecked(crownVibratorValue);
        }
        if ((flag & 0x30800L) != 0L) {
            this.switchItem7.setChecked(crownControlVolumeValue);
        }
        if ((flag & 0x31000L) != 0L) {
            this.switchItem8.setChecked(singlePlayLoopEnableValue);
        }
        if ((flag & 0x30001L) != 0L) {
            // On a full rebind this progress is set before the 2 to 15 range below is applied.
            this.seekbarProgress4.setProgress(singlePlayLoopCountValue);
        }
        // The fixed loop count range is applied only on a full rebind
        if ((flag & 0x20000L) != 0L) {
            this.seekbarProgress4.setMax(15);
            this.seekbarProgress4.setMin(2);
        }
        if ((flag & 0x30008L) != 0L) {
            this.switchItem9.setChecked(safeModeValue);
        }
    }
}
