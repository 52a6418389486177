/*
 * Binds the interface settings screen. The constructor caches sixteen views from the inflated
 * layout, and executeBindings copies values from the view model's interface and app settings
 * LiveData into switches, seek bars, radio views and a background card. Each observed LiveData and
 * each bound variable owns one bit of mDirtyFlags. onFieldChange and setVariable set bits, and
 * executeBindings reads and clears them, refreshing only the views whose bits changed. Clicking
 * the background card goes through mCallback1 to onAction, which launches the activity's file
 * picker for images.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;
import com.github.selbetor.zero.widget.ZeroSwitchItem;
import com.github.selbetor.zero.widget.radio.ZeroRadioView;

import valbevel.setting.SettingField;
import valbevel.setting.preferences.PreferencesSettingField;

import ml.sky233.zero.music.R;

import lambdas.EmptyDialogListener;

import app.setting.AppSetting;
import app.setting.InterfaceSetting;

import app.filepicker.FileExtensionFilter;
import app.filepicker.FilePickerConfig;

import app.setting2.LyricSettingViewModel;

import app.ui.SeekBarSettingKt;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import util.ViewBindingUtils;

import kotlin.collections.ArraysKt;

import range.RangeUtils;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Implements ViewActionCallback so the click listener built in the constructor can call back into
 * onAction.
 */
public class ActivitySettingInterfaceBindingImpl extends ActivitySettingInterfaceBinding implements ViewActionCallback {

    // Pending change bits: one per observed field and variable, 4096 forces a full rebind.
    public long mDirtyFlags;
    /**
     * Bits 1 through 512 belong to local fields 0 to 9, 1024 to the activity and 2048 to the view
     * model. The values 8192 and 16384 only ever appear in the local copy inside executeBindings,
     * never in this field.
     */
    public final ZeroRadioView mboundView1;
    public final ZeroRadioView radioTenth;
    public final ZeroRadioView radioEleventh;
    public final ZeroSwitchItem switcBlurMode;
    public final ZeroSeekbarItem switcBtnProgress;
    public final ZeroSwitchItem switcEnable;
    public final ZeroSwitchItem switcKeepAwake;
    public final ZeroRadioView radioSecond;
    public final ZeroRadioView radioThird;
    public final ZeroRadioView radioFourth;
    /**
     * Card whose visibility follows the custom background style and whose subtitle shows the
     * chosen path. Clicking it opens the picker.
     */
    public final ZeroCard mboundView5;
    public final ZeroSeekbarItem seekbarAmbiguity;
    public final ZeroSeekbarItem seekbarBlackDegree;
    public final ZeroSwitchItem switchMusicCover;
    public final ZeroSwitchItem switchProgress;
    /**
     * Listener tagged with id 1 that calls back into onAction. It is attached to mboundView5 only
     * during a full rebind.
     */
    public final ViewClickListener mCallback1;

    public ActivitySettingInterfaceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 10 passed here is the number of observable local fields, ids 0 to 9, that
        // onFieldChange handles.
        super(dataBindingComponent, view, 10);
        // Starts with every bit set. invalidateAll at the end narrows this to the full-rebind bit
        // 4096.
        this.mDirtyFlags = -1L;
        // Collects the 16 tagged views of the layout into an array indexed by binding slot. Index
        // 0 is the root FrameLayout.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, null);
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        // Clears the binding tag that the layout left on each view once that view has been mapped.
        frameLayout.setTag((Object) null);
        this.mboundView1 = (ZeroRadioView) mapBindings[1];
        this.mboundView1.setTag((Object) null);
        this.radioTenth = (ZeroRadioView) mapBindings[10];
        this.radioTenth.setTag((Object) null);
        this.radioEleventh = (ZeroRadioView) mapBindings[11];
        this.radioEleventh.setTag((Object) null);
        this.switcBlurMode = (ZeroSwitchItem) mapBindings[12];
        this.switcBlurMode.setTag((Object) null);
        this.switcBtnProgress = (ZeroSeekbarItem) mapBindings[13];
        this.switcBtnProgress.setTag((Object) null);
        this.switcEnable = (ZeroSwitchItem) mapBindings[14];
        this.switcEnable.setTag((Object) null);
        this.switcKeepAwake = (ZeroSwitchItem) mapBindings[15];
        this.switcKeepAwake.setTag((Object) null);
        this.radioSecond = (ZeroRadioView) mapBindings[2];
        this.radioSecond.setTag((Object) null);
        this.radioThird = (ZeroRadioView) mapBindings[3];
        this.radioThird.setTag((Object) null);
        this.radioFourth = (ZeroRadioView) mapBindings[4];
        this.radioFourth.setTag((Object) null);
        this.mboundView5 = (ZeroCard) mapBindings[5];
        this.mboundView5.setTag((Object) null);
        this.seekbarAmbiguity = (ZeroSeekbarItem) mapBindings[6];
        this.seekbarAmbiguity.setTag((Object) null);
        this.seekbarBlackDegree = (ZeroSeekbarItem) mapBindings[7];
        this.seekbarBlackDegree.setTag((Object) null);
        this.switchMusicCover = (ZeroSwitchItem) mapBindings[8];
        this.switchMusicCover.setTag((Object) null);
        this.switchProgress = (ZeroSwitchItem) mapBindings[9];
        this.switchProgress.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new ViewClickListener(this, 1);
        // Must come after every view field is assigned, since it requests a rebind that reads
        // them.
        invalidateAll();
    }

    /**
     * Marks ambiguityDegree (local field 0, bit 1) as changed. Only fieldId 0, a change of the
     * whole value, counts; any other id returns false and leaves the flags alone.
     */
    public final boolean markDirtyFlag0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for appScale, local field 1, bit 2.
     */
    public final boolean markDirtyFlag1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule for moveProCardToBottom, local field 2, bit 4.
     */
    public final boolean markDirtyFlag2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule for albumGridList, local field 3, bit 8.
     */
    public final boolean markDirtyFlag3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same rule for backgroundStyle, local field 4, bit 16.
     */
    public final boolean markDirtyFlag4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Same rule for progressBar, local field 5, bit 32.
     */
    public final boolean markDirtyFlag5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Same rule for alwaysKeepAwake, local field 6, bit 64.
     */
    public final boolean markDirtyFlag6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Same rule for blackBackgroundDegree, local field 7, bit 128.
     */
    public final boolean markDirtyFlag7(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Same rule for removeParentheses, local field 8, bit 256.
     */
    public final boolean markDirtyFlag8(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock. A change that arrives mid-pass
        // then sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InterfaceActivity interfaceActivity = this.mActivity;
        LyricSettingViewModel lyricSettingViewModel = this.mViewModel;
        u78e_2 radioGroup;
        u78e_2 secondRadioGroup;
        // Mask 5120 is the activity bit 1024 plus the full-rebind bit 4096. The activity's two
        // radio group holders are read only then, and they stay null while no activity is set.
        if ((dirtyFlags & 5120) != 0 && interfaceActivity != null) {
            radioGroup = interfaceActivity.fontNameHolder;
            secondRadioGroup = interfaceActivity.lyricFontHolder;
        } else {
            secondRadioGroup = null;
            radioGroup = null;
        }
        boolean backgroundEmpty;
        SettingField progressBarField;
        SettingField albumGridListField;
        boolean removeParentheses;
        boolean blurBackground;
        boolean moveProCardToBottom;
        boolean progressBar;
        boolean albumGridList;
        boolean customBackground;
        SettingField moveProCardToBottomField;
        int blackBackgroundDegree;
        int appScale;
        SettingField removeParenthesesField;
        boolean notBlackBackground;
        SettingField blackBackgroundDegreeField;
        SettingField ambiguityDegreeField;
        SettingField alwaysKeepAwakeField;
        PreferencesSettingField appScaleField;
        int ambiguityDegree;
        boolean alwaysKeepAwake;
        String backgroundPath;
        // Mask 7167 covers bits 1 through 512, 2048 and 4096, which is everything but the activity
        // bit. Each inner mask adds one field's bit to 6144 (the view model bit plus the
        // full-rebind bit), so replacing the view model refreshes every field.
        if ((dirtyFlags & 7167) != 0) {
            // Mask 6653 gathers the eight fields read from interfaceSetting, bits 1, 4, 8, 16, 32,
            // 64, 128 and 256, plus 6144.
            if ((dirtyFlags & 6653) != 0) {
                InterfaceSetting interfaceSetting = lyricSettingViewModel != null ? lyricSettingViewModel.interfaceSetting : null;
                if ((dirtyFlags & 6160) != 0) {
                    SettingField backgroundStyleField = interfaceSetting != null ? interfaceSetting.backgroundStyle : null;
                    LiveData backgroundStyleData = backgroundStyleField != null ? backgroundStyleField.getLiveData() : null;
                    // Re-registers local field 4 against the current LiveData in place of any
                    // earlier one. Later changes to that value then reach onFieldChange with id 4.
                    updateLiveDataRegistration(4, backgroundStyleData);
                    String backgroundStyle = backgroundStyleData != null ? (String) backgroundStyleData.getValue() : null;
                    boolean blackBackground;
                    // Example: "blur" gives blurBackground true, customBackground false and
                    // notBlackBackground true. "black" leaves all three false. Null or any other
                    // string leaves only notBlackBackground true.
                    if (backgroundStyle != null) {
                        blackBackground = backgroundStyle.equals("black");
                        customBackground = backgroundStyle.equals("custom");
                        blurBackground = backgroundStyle.equals("blur");
                    } else {
                        blurBackground = false;
                        blackBackground = false;
                        customBackground = false;
                    }
                    notBlackBackground = !blackBackground;
                } else {
                    blurBackground = false;
                    notBlackBackground = false;
                    customBackground = false;
                }
                if ((dirtyFlags & 6145) != 0) {
                    ambiguityDegreeField = interfaceSetting != null ? interfaceSetting.ambiguityDegree : null;
                    LiveData ambiguityDegreeData = ambiguityDegreeField != null ? ambiguityDegreeField.getLiveData() : null;
                    updateLiveDataRegistration(0, ambiguityDegreeData);
                    // safeUnbox turns a null value into 0, or into false for the Boolean fields
                    // below. An unset LiveData therefore shows as progress 0 or an unchecked
                    // switch.
                    ambiguityDegree = ViewDataBinding.safeUnbox(ambiguityDegreeData != null ? (Integer) ambiguityDegreeData.getValue() : null);
                } else {
                    ambiguityDegree = 0;
                    ambiguityDegreeField = null;
                }
                if ((dirtyFlags & 6272) != 0) {
                    blackBackgroundDegreeField = interfaceSetting != null ? interfaceSetting.blackBackgroundDegree : null;
                    LiveData blackBackgroundDegreeData = blackBackgroundDegreeField != null ? blackBackgroundDegreeField.getLiveData() : null;
                    updateLiveDataRegistration(7, blackBackgroundDegreeData);
                    blackBackgroundDegree = ViewDataBinding.safeUnbox(blackBackgroundDegreeData != null ? (Integer) blackBackgroundDegreeData.getValue() : null);
                } else {
                    blackBackgroundDegreeField = null;
                    blackBackgroundDegree = 0;
                }
                if ((dirtyFlags & 6152) != 0) {
                    albumGridListField = interfaceSetting != null ? interfaceSetting.albumGridList : null;
                    LiveData albumGridListData = albumGridListField != null ? albumGridListField.getLiveData() : null;
                    updateLiveDataRegistration(3, albumGridListData);
                    albumGridList = ViewDataBinding.safeUnbox(albumGridListData != null ? (Boolean) albumGridListData.getValue() : null);
                } else {
                    albumGridList = false;
                    albumGridListField = null;
                }
                if ((dirtyFlags & 6400) != 0) {
                    removeParenthesesField = interfaceSetting != null ? interfaceSetting.removeParentheses : null;
                    LiveData removeParenthesesData = removeParenthesesField != null ? removeParenthesesField.getLiveData() : null;
                    updateLiveDataRegistration(8, removeParenthesesData);
                    removeParentheses = ViewDataBinding.safeUnbox(removeParenthesesData != null ? (Boolean) removeParenthesesData.getValue() : null);
                } else {
                    removeParentheses = false;
                    removeParenthesesField = null;
                }
                if ((dirtyFlags & 6148) != 0) {
                    moveProCardToBottomField = interfaceSetting != null ? interfaceSetting.moveProCardToBottom : null;
                    LiveData moveProCardToBottomData = moveProCardToBottomField != null ? moveProCardToBottomField.getLiveData() : null;
                    updateLiveDataRegistration(2, moveProCardToBottomData);
                    moveProCardToBottom = ViewDataBinding.safeUnbox(moveProCardToBottomData != null ? (Boolean) moveProCardToBottomData.getValue() : null);
                } else {
                    moveProCardToBottom = false;
                    moveProCardToBottomField = null;
                }
                if ((dirtyFlags & 6176) != 0) {
                    progressBarField = interfaceSetting != null ? interfaceSetting.progressBar : null;
                    LiveData progressBarData = progressBarField != null ? progressBarField.getLiveData() : null;
                    updateLiveDataRegistration(5, progressBarData);
                    progressBar = ViewDataBinding.safeUnbox(progressBarData != null ? (Boolean) progressBarData.getValue() : null);
                } else {
                    progressBar = false;
                    progressBarField = null;
                }
                if ((dirtyFlags & 6208) != 0) {
                    alwaysKeepAwakeField = interfaceSetting != null ? interfaceSetting.alwaysKeepAwake : null;
                    LiveData alwaysKeepAwakeData = alwaysKeepAwakeField != null ? alwaysKeepAwakeField.getLiveData() : null;
                    updateLiveDataRegistration(6, alwaysKeepAwakeData);
                    alwaysKeepAwake = ViewDataBinding.safeUnbox(alwaysKeepAwakeData != null ? (Boolean) alwaysKeepAwakeData.getValue() : null);
                } else {
                    alwaysKeepAwake = false;
                    alwaysKeepAwakeField = null;
                }
            } else {
                alwaysKeepAwake = false;
                progressBarField = null;
                blackBackgroundDegreeField = null;
                alwaysKeepAwakeField = null;
                blurBackground = false;
                notBlackBackground = false;
                blackBackgroundDegree = 0;
                albumGridListField = null;
                moveProCardToBottomField = null;
                customBackground = false;
                ambiguityDegreeField = null;
                ambiguityDegree = 0;
                albumGridList = false;
                removeParentheses = false;
                removeParenthesesField = null;
                moveProCardToBottom = false;
                progressBar = false;
            }
            // appScale comes from appSetting rather than interfaceSetting, so it has its own block
            // under mask 6146 (bit 2 plus 6144).
            if ((dirtyFlags & 6146) != 0) {
                AppSetting appSetting = lyricSettingViewModel != null ? lyricSettingViewModel.appSetting : null;
                appScaleField = appSetting != null ? appSetting.appScale : null;
                LiveData appScaleData = appScaleField != null ? appScaleField.getLiveData() : null;
                updateLiveDataRegistration(1, appScaleData);
                appScale = ViewDataBinding.safeUnbox(appScaleData != null ? (Integer) appScaleData.getValue() : null);
            } else {
                appScaleField = null;
                appScale = 0;
            }
            // Mask 6656 is the custom background path bit 512 plus 6144.
            long backgroundFlags = dirtyFlags & 6656;
            if (backgroundFlags != 0) {
                LiveData backgroundPathData = lyricSettingViewModel != null ? lyricSettingViewModel.customBackgroundPathLiveData : null;
                updateLiveDataRegistration(9, backgroundPathData);
                backgroundPath = backgroundPathData != null ? (String) backgroundPathData.getValue() : null;
                // backgroundEmpty is true only for the empty string. A null path stays null and is
                // not replaced by the placeholder below.
                backgroundEmpty = backgroundPath != null ? backgroundPath.equals("") : false;
                if (backgroundFlags != 0) {
                    // Bits 16384 and 8192 record which placeholder branch applies. They change
                    // only the local copy, not mDirtyFlags.
                    dirtyFlags |= backgroundEmpty ? 16384L : 8192L;
                }
            } else {
                backgroundEmpty = false;
                backgroundPath = null;
            }
        } else {
            ambiguityDegree = 0;
            removeParenthesesField = null;
            ambiguityDegreeField = null;
            appScaleField = null;
            progressBarField = null;
            moveProCardToBottom = false;
            blackBackgroundDegreeField = null;
            appScale = 0;
            removeParentheses = false;
            alwaysKeepAwake = false;
            moveProCardToBottomField = null;
            alwaysKeepAwakeField = null;
            albumGridListField = null;
            backgroundEmpty = false;
            backgroundPath = null;
            customBackground = false;
            blurBackground = false;
            notBlackBackground = false;
            progressBar = false;
            albumGridList = false;
            blackBackgroundDegree = 0;
        }
        // Recomputed here because the first computation is scoped to the branch above.
        long backgroundFlags = dirtyFlags & 6656;
        if (backgroundFlags != 0) {
            // Example: a stored path of "" shows the no_background_select string as the card's
            // subtitle, while "/a.png" is shown unchanged.
            if (backgroundEmpty) {
                backgroundPath = this.mboundView5.getResources().getString(R.string.no_background_select);
            }
        } else {
            backgroundPath = null;
        }
        if ((dirtyFlags & 5120) != 0) {
            // mboundView1 and radioSecond through radioFourth share the fontNameHolder group, and
            // radioTenth and radioEleventh share lyricFontHolder. Both groups are null until an
            // activity is set.
            RangeUtils.bindRadioGroup(this.mboundView1, radioGroup);
            RangeUtils.bindRadioGroup(this.radioTenth, secondRadioGroup);
            RangeUtils.bindRadioGroup(this.radioEleventh, secondRadioGroup);
            RangeUtils.bindRadioGroup(this.radioSecond, radioGroup);
            RangeUtils.bindRadioGroup(this.radioThird, radioGroup);
            RangeUtils.bindRadioGroup(this.radioFourth, radioGroup);
        }
        if ((dirtyFlags & 6148) != 0) {
            // switcBlurMode shows moveProCardToBottom, and the block below wires it to that same
            // field.
            this.switcBlurMode.setChecked(moveProCardToBottom);
        }
        // Mask 6144 alone applies because the SettingField objects change only when the view model
        // is replaced or on a full rebind. Each view is re-wired to its field only then.
        if ((dirtyFlags & 6144) != 0) {
            com.bumptech.glide.u52a_2.ޓ(this.switcBlurMode, moveProCardToBottomField);
            // Only the app scale seek bar is bound with Boolean.TRUE as the third argument; the
            // two other seek bars get null.
            SeekBarSettingKt.bindSeekBarSetting(this.switcBtnProgress, appScaleField, Boolean.TRUE);
            com.bumptech.glide.u52a_2.ޓ(this.switcEnable, removeParenthesesField);
            com.bumptech.glide.u52a_2.ޓ(this.switcKeepAwake, alwaysKeepAwakeField);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarAmbiguity, ambiguityDegreeField, null);
            SeekBarSettingKt.bindSeekBarSetting(this.seekbarBlackDegree, blackBackgroundDegreeField, null);
            com.bumptech.glide.u52a_2.ޓ(this.switchMusicCover, albumGridListField);
            com.bumptech.glide.u52a_2.ޓ(this.switchProgress, progressBarField);
        }
        if ((dirtyFlags & 6146) != 0) {
            this.switcBtnProgress.setProgress(appScale);
        }
        // Bit 4096 is set only by invalidateAll and the constructor, so the value map and the
        // card's click listener are installed once per full rebind.
        if ((dirtyFlags & 4096) != 0) {
            ZeroSeekbarItem seekbarItem = this.switcBtnProgress;
            Boolean scaled = Boolean.TRUE;
            seekbarItem.setValueMap(scaled.equals(scaled) ? new EmptyDialogListener(6) : null);
            this.mboundView5.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 6400) != 0) {
            this.switcEnable.setChecked(removeParentheses);
        }
        if ((dirtyFlags & 6208) != 0) {
            this.switcKeepAwake.setChecked(alwaysKeepAwake);
        }
        // Visibility follows the style flags above: the background card for custom, the ambiguity
        // seek bar for blur, and the black-degree seek bar for every style except black.
        if ((dirtyFlags & 6160) != 0) {
            ViewBindingUtils.setVisible(this.mboundView5, customBackground);
            ViewBindingUtils.setVisible(this.seekbarAmbiguity, blurBackground);
            ViewBindingUtils.setVisible(this.seekbarBlackDegree, notBlackBackground);
        }
        if (backgroundFlags != 0) {
            this.mboundView5.setSubTitle(backgroundPath);
        }
        if ((dirtyFlags & 6145) != 0) {
            this.seekbarAmbiguity.setProgress(ambiguityDegree);
        }
        if ((dirtyFlags & 6272) != 0) {
            this.seekbarBlackDegree.setProgress(blackBackgroundDegree);
        }
        if ((dirtyFlags & 6152) != 0) {
            this.switchMusicCover.setChecked(albumGridList);
        }
        if ((dirtyFlags & 6176) != 0) {
            this.switchProgress.setChecked(progressBar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit, including the full-rebind bit, means a pass is still owed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 4096 alone is enough because every
            // mask tested in executeBindings includes it.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 8 to markDirtyFlag0 through markDirtyFlag8. Id 9, the custom
        // background path, is handled inline with bit 512, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) {
                                    if (localFieldId != 7) {
                                        if (localFieldId == 8) {
                                            return markDirtyFlag8(fieldId);
                                        }
                                        if (localFieldId != 9) {
                                            return false;
                                        }
                                        // Same rule as the markDirtyFlag methods: only fieldId 0
                                        // marks the path as changed.
                                        if (fieldId == 0) {
                                            synchronized (this) {
                                                this.mDirtyFlags |= 512;
                                            }
                                            return true;
                                        }
                                        return false;
                                    }
                                    return markDirtyFlag7(fieldId);
                                }
                                return markDirtyFlag6(fieldId);
                            }
                            return markDirtyFlag5(fieldId);
                        }
                        return markDirtyFlag4(fieldId);
                    }
                    return markDirtyFlag3(fieldId);
                }
                return markDirtyFlag2(fieldId);
            }
            return markDirtyFlag1(fieldId);
        }
        return markDirtyFlag0(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 stores the activity and sets bit 1024, and id 10 goes to setViewModel. Any other id
        // returns false, meaning the variable is not handled here.
        if (1 == variableId) {
            this.mActivity = (InterfaceActivity) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            // Notifies property observers first, then schedules executeBindings.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((LyricSettingViewModel) variable);
        }
        return true;
    }

    /**
     * Sets bit 2048, which every settings mask in executeBindings includes (all but the radio
     * group one). All settings views are therefore re-read and re-registered on the next pass.
     */
    public final void setViewModel(LyricSettingViewModel lyricSettingViewModel) {
        this.mViewModel = lyricSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Opens the file picker limited to image files.
    @Override
    public final void onAction(int sourceId, View view) {
        // Does nothing while no activity is set. sourceId and view are not consulted, so every
        // callback routed here opens the same picker.
        InterfaceActivity interfaceActivity = this.mActivity;
        if (interfaceActivity != null) {
            ActivityResultLauncher resultLauncher = interfaceActivity.resultLauncher;
            String[] extensions = {"jpg", "jpeg", "png", "webp", "bmp"};
            Intent intent = new Intent(interfaceActivity, FileActivity.class);
            // Extensions are given without dots, as a list wrapped in FileExtensionFilter, and the
            // config travels under the "file_picker_config" extra.
            intent.putExtra("file_picker_config", new FilePickerConfig(new FileExtensionFilter(ArraysKt.asList(extensions))));
            resultLauncher.launch(intent);
        }
    }
}
