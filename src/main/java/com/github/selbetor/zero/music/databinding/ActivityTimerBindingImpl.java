/*
 * Binds a timer settings screen: a ZeroCard showing timer state and remaining time, three
 * ZeroSwitchItems and a ZeroSeekbarItem, backed by the view model's TimerSetting fields and
 * remainingTime. Each of the five observed LiveData values has its own local slot, and a change in
 * slot n ORs bit 1<<n into mDirtyFlags. The activity and view model setters add 0x20 and 0x40, and
 * invalidateAll sets 0x80. executeBindings snapshots the bits and re-reads only the sources whose
 * masks match. Switch and seek-bar listeners are rebound only on a new view model or a full
 * invalidate.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.timer.TimerActivity;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSeekbarItem;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import valbevel.setting.preferences.PreferencesSettingField;

import ml.sky233.zero.music.R;

import app.flow.SwitchLambda;

import app.setting.TimerSetting;

import app.ui.SeekBarSettingKt;


import volume.VolumeCallback;

import com.github.selbetor.zero.music.ui.timer.TimerViewModel;
public class ActivityTimerBindingImpl extends ActivityTimerBinding  {

    @NonNull
    public final ZeroCard mboundView1;
    @NonNull
    public final ZeroSwitchItem mboundView2;
    @NonNull
    public final ZeroSeekbarItem mboundView3;
    @NonNull
    public final ZeroSwitchItem mboundView4;
    @NonNull
    public final ZeroSwitchItem mboundView5;
    /**
     * Built once in the constructor with id 11 and this binding, then wrapped in a SwitchLambda
     * for the seek bar's value map on each full invalidate.
     */
    public final VolumeCallback mViewModelSetSeekBarValueMapListener;

    public ActivityTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: index 0 is the root FrameLayout and 1 to 5 are the bound
        // children in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ActivityTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots, one per observed LiveData: 0 timer, 1 remainingTime, 2
        // notificationMode, 3 countdown, 4 pauseAfterPlaying.
        super(bindingComponent, root, 5
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ZeroCard) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ZeroSwitchItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ZeroSeekbarItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ZeroSwitchItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ZeroSwitchItem) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries 0x80, can hand it to the
        // seek bar.
        mViewModelSetSeekBarValueMapListener = new VolumeCallback(11, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough: every mask tested in executeBindings contains 0x80, so a
                // full pass re-reads and rewrites everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variateSet = true;
        // The activity is stored under bit 0x20, which no mask in executeBindings tests, so
        // setting it alone leads to a pass that writes nothing.
        if (1 == variableId) {
            this.activity = (TimerActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((TimerViewModel) variable);
        }
        else {
            variateSet = false;
        }
            return variateSet;
    }

    public final void setViewModel(@Nullable TimerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every setting mask as well as 0xc0, so a new view model re-reads all
            // five sources and rebinds the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 go to the helpers below and slot 4 is handled inline; each sets bit 1<<slot
        // only for field id 0, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingTimerLiveData(fieldId);
            case 1 :
                return onChangeViewModelRemainingTime(fieldId);
            case 2 :
                return onChangeViewModelSettingNotificationModeLiveData(fieldId);
            case 3 :
                return onChangeViewModelSettingCountdownLiveData(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1; the next three helpers follow the same pattern for slots 1, 2 and 3
     * with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeViewModelSettingTimerLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainingTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSettingNotificationModeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSettingCountdownLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps updates that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelSettingCountdownLiveDataGet = null;
        PreferencesSettingField viewModelSettingTimer = null;
        TimerViewModel viewModel = this.viewModel;
        PreferencesSettingField viewModelSettingCountdown = null;
        String viewModelRemainingTimeGet = null;
        Boolean viewModelSettingNotificationModeLiveDataGet = null;
        TimerSetting viewModelSetting = null;
        LiveData viewModelSettingNotificationModeLiveData = null;
        LiveData viewModelSettingTimerLiveData = null;
        Boolean viewModelSettingTimerLiveDataGet = null;
        boolean safeUnboxViewModelSettingNotificationModeLiveDataGet = false;
        boolean safeUnboxViewModelSettingPauseAfterPlayingLiveDataGet = false;
        String remainingTimeSubTitle = null;
        LiveData viewModelRemainingTime = null;
        int safeUnboxViewModelSettingCountdownLiveDataGet = 0;
        PreferencesSettingField viewModelSettingNotificationMode = null;
        boolean safeUnboxViewModelSettingTimerLiveDataGet = false;
        LiveData viewModelSettingCountdownLiveData = null;
        LiveData viewModelSettingPauseAfterPlayingLiveData = null;
        Boolean viewModelSettingPauseAfterPlayingLiveDataGet = null;
        PreferencesSettingField viewModelSettingPauseAfterPlaying = null;

        // 0xdf is every bit except the activity's 0x20, so an activity-only pass skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc2 matches a remainingTime change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.remainingTime;
                    }
                    updateLiveDataRegistration(1, viewModelRemainingTime);

                    if (viewModelRemainingTime != null) {
                        // read viewModel.remainingTime.getValue()
                        viewModelRemainingTimeGet = (String) viewModelRemainingTime.getValue();
                    }

                    // The subtitle is formatted even when the remaining-time value is null, using
                    // a format string from the card's resources.
                    remainingTimeSubTitle = String.format(this.mboundView1.getResources().getString(R.string.remaining_time_format), viewModelRemainingTimeGet);
            }
            // 0xdd gathers the four setting LiveData bits plus 0x40 and 0x80, so viewModel.setting
            // is read once for whichever nested group below will run.
            if ((dirtyFlags & 0xddL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setting
                        viewModelSetting = viewModel.setting;
                    }


                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelSetting != null) {
                                // read viewModel.setting.timer
                                viewModelSettingTimer = viewModelSetting.timer;
                            }

                            if (viewModelSettingTimer != null) {
                                // read viewModel.setting.timer.liveData
                                viewModelSettingTimerLiveData = viewModelSettingTimer.getLiveData();
                            }
                            // Slot 0 follows whichever timer LiveData the current setting exposes;
                            // a null anywhere in the chain passes null and drops the observer.
                            updateLiveDataRegistration(0, viewModelSettingTimerLiveData);


                            if (viewModelSettingTimerLiveData != null) {
                                // read viewModel.setting.timer.liveData.getValue()
                                viewModelSettingTimerLiveDataGet = (Boolean) viewModelSettingTimerLiveData.getValue();
                            }


                            // read safeUnbox(viewModel.setting.timer.liveData.getValue())
                            safeUnboxViewModelSettingTimerLiveDataGet = ViewDataBinding.safeUnbox(viewModelSettingTimerLiveDataGet);
                    }
                    // Example: a countdown change sets only 0x8; 0x8 & 0xc1 is zero and 0x8 & 0xc8
                    // is not, so this group runs and the timer, notification and pause groups do
                    // not.
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelSetting != null) {
                                // read viewModel.setting.countdown
                                viewModelSettingCountdown = viewModelSetting.countdown;
                            }

                            if (viewModelSettingCountdown != null) {
                                // read viewModel.setting.countdown.liveData
                                viewModelSettingCountdownLiveData = viewModelSettingCountdown.getLiveData();
                            }
                            updateLiveDataRegistration(3, viewModelSettingCountdownLiveData);


                            if (viewModelSettingCountdownLiveData != null) {
                                // read viewModel.setting.countdown.liveData.getValue()
                                viewModelSettingCountdownLiveDataGet = (Integer) viewModelSettingCountdownLiveData.getValue();
                            }


                            // read safeUnbox(viewModel.setting.countdown.liveData.getValue())
                            safeUnboxViewModelSettingCountdownLiveDataGet = ViewDataBinding.safeUnbox(viewModelSettingCountdownLiveDataGet);
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (viewModelSetting != null) {
                                // read viewModel.setting.notificationMode
                                viewModelSettingNotificationMode = viewModelSetting.notificationMode;
                            }

                            if (viewModelSettingNotificationMode != null) {
                                // read viewModel.setting.notificationMode.liveData
                                viewModelSettingNotificationModeLiveData = viewModelSettingNotificationMode.getLiveData();
                            }
                            updateLiveDataRegistration(2, viewModelSettingNotificationModeLiveData);


                            if (viewModelSettingNotificationModeLiveData != null) {
                                // read viewModel.setting.notificationMode.liveData.getValue()
                                viewModelSettingNotificationModeLiveDataGet = (Boolean) viewModelSettingNotificationModeLiveData.getValue();
                            }


                            // read safeUnbox(viewModel.setting.notificationMode.liveData.getValue())
                            safeUnboxViewModelSettingNotificationModeLiveDataGet = ViewDataBinding.safeUnbox(viewModelSettingNotificationModeLiveDataGet);
                    }
                    // 0xd0 is bit 0x10 from slot 4 plus 0x40 and 0x80.
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (viewModelSetting != null) {
                                // read viewModel.setting.pauseAfterPlaying
                                viewModelSettingPauseAfterPlaying = viewModelSetting.pauseAfterPlaying;
                            }

                            if (viewModelSettingPauseAfterPlaying != null) {
                                // read viewModel.setting.pauseAfterPlaying.liveData
                                viewModelSettingPauseAfterPlayingLiveData = viewModelSettingPauseAfterPlaying.getLiveData();
                            }
                            updateLiveDataRegistration(4, viewModelSettingPauseAfterPlayingLiveData);


                            if (viewModelSettingPauseAfterPlayingLiveData != null) {
                                // read viewModel.setting.pauseAfterPlaying.liveData.getValue()
                                viewModelSettingPauseAfterPlayingLiveDataGet = (Boolean) viewModelSettingPauseAfterPlayingLiveData.getValue();
                            }


                            // read safeUnbox(viewModel.setting.pauseAfterPlaying.liveData.getValue())
                            safeUnboxViewModelSettingPauseAfterPlayingLiveDataGet = ViewDataBinding.safeUnbox(viewModelSettingPauseAfterPlayingLiveDataGet);
                    }
            }
        }
        // A null timer value unboxes to false, so the title gets R.color.white and the switch
        // below is unchecked.
        if ((dirtyFlags & 0xc1L) != 0) {
            // The status card is coloured while the timer runs.
            this.mboundView1.setTitleColor(getColorFromResource(this.mboundView1, safeUnboxViewModelSettingTimerLiveDataGet ? R.color.blue : R.color.white));
            this.mboundView2.setChecked(safeUnboxViewModelSettingTimerLiveDataGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView1.setSubTitle(remainingTimeSubTitle);
        }
        // Listeners are rebound only on a new view model or a full invalidate; on such a pass the
        // setChecked calls above run before the listener is replaced here, and a null setting
        // field, as with no view model, clears the switch listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            bindSwitch(this.mboundView2, viewModelSettingTimer);
            // The seek bar receives the countdown field with a null third argument.
            SeekBarSettingKt.bindSeekBarSetting(this.mboundView3, viewModelSettingCountdown, null);
            bindSwitch(this.mboundView4, viewModelSettingPauseAfterPlaying);
            bindSwitch(this.mboundView5, viewModelSettingNotificationMode);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null countdown value unboxes to 0, so progress falls back to 0.
            this.mboundView3.setProgress(safeUnboxViewModelSettingCountdownLiveDataGet);
        }
        // Only a full invalidate (0x80) reaches here, so the value map is set on the first pass
        // and not on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {
            // without a listener the seek bar's value map is cleared
            if (this.mViewModelSetSeekBarValueMapListener == null) {
                this.mboundView3.setValueMap(null);
            } else {
                this.mboundView3.setValueMap(new SwitchLambda(9, this.mViewModelSetSeekBarValueMapListener));
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The pause and notification switches follow their own bits, 0x10 here and 0x4 below.
            this.mboundView4.setChecked(safeUnboxViewModelSettingPauseAfterPlayingLiveDataGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView5.setChecked(safeUnboxViewModelSettingNotificationModeLiveDataGet);
        }
    }
    // dirty flag
    /** The switch writes its state back to its setting. */
    private static void bindSwitch(ZeroSwitchItem item, PreferencesSettingField field) {
        // A null field clears the listener; otherwise each toggle writes the new Boolean into the
        // field and returns Unit, as a Kotlin Function1 requires.
        item.setOnCheckedChangeListener(field == null ? null : (kotlin.jvm.functions.Function1) checked -> {
            field.setValue(checked);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll then replaces it with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setting.timer.liveData
        flag 1 (0x2L): viewModel.remainingTime
        flag 2 (0x4L): viewModel.setting.notificationMode.liveData
        flag 3 (0x8L): viewModel.setting.countdown.liveData
        flag 4 (0x10L): viewModel.setting.pauseAfterPlaying.liveData
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
