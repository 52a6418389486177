/*
 * Binds the play-menu dialog's eight switches to boolean settings reached through MainViewModel,
 * and sends their clicks back into onAction by numeric id. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then refreshes just the views whose masks they hit. Bits 0x1 to 0x20 belong
 * to the six observed settings, 0x40 to the dialog, 0x80 to the view model and 0x100 to
 * invalidateAll. Click handlers read mMenuData at click time, so they act on whichever dialog was
 * set last.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;
import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity;
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;
import com.github.selbetor.zero.music.ui.timer.TimerActivity;
import com.github.selbetor.zero.music.widget.ZeroSwitchButton;

import valbevel.setting.SettingField;
import valbevel.setting.kn.NativeSettingField;
import valbevel.setting.preferences.PreferencesSettingField;

import adapter.SettingAdapter;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import main.MainViewModel;

import playmenu.PlayMenuDialog;

import kotlin.reflect.KProperty;

import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;
import app.setting.TimerSetting;

import util.ViewBindingUtils;

/**
 * Implementing ViewActionCallback lets each of the nine ViewClickListener instances, tagged with
 * ids 1 to 9, arrive in onAction carrying that id.
 */
public class DialogPlayMenuBindingImpl extends DialogPlayMenuBinding implements ViewActionCallback {

    // Dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ZeroSwitchButton playMenuSwitch1;
    public final ZeroSwitchButton playMenuSwitch2;
    public final ZeroSwitchButton playMenuSwitch3;
    public final ZeroSwitchButton playMenuSwitch4;
    public final ZeroSwitchButton playMenuSwitch5;
    public final ZeroSwitchButton playMenuSwitch6;
    public final ZeroSwitchButton playMenuSwitch7;
    public final ZeroSwitchButton playMenuSwitch8;
    // listeners
    public final ViewClickListener mCallback8;
    /**
     * Each listener is fixed to one id, but the switch it ends up on is decided in the 0x100 block
     * of executeBindings, not by the field's number.
     */
    public final ViewClickListener mCallback6;
    public final ViewClickListener mCallback4;
    public final ViewClickListener mCallback2;
    public final ViewClickListener mCallback1;
    public final ViewClickListener mCallback9;
    public final ViewClickListener mCallback7;
    public final ViewClickListener mCallback5;
    public final ViewClickListener mCallback3;

    /**
     * Collects the layout's nine tagged views (the root ScrollView at index 0, switches at 1 to 8)
     * and passes them to the private constructor.
     */
    public DialogPlayMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private DialogPlayMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching registration indexes 0
        // to 5 in executeBindings.
        super(bindingComponent, root, 6);
        ((ScrollView) bindings[0]).setTag(null);
        this.playMenuSwitch1 = (ZeroSwitchButton) bindings[1];
        // Clearing each view's tag removes the marker mapBindings used to find it; setRootTag then
        // links the root back to this binding.
        this.playMenuSwitch1.setTag(null);
        this.playMenuSwitch2 = (ZeroSwitchButton) bindings[2];
        this.playMenuSwitch2.setTag(null);
        this.playMenuSwitch3 = (ZeroSwitchButton) bindings[3];
        this.playMenuSwitch3.setTag(null);
        this.playMenuSwitch4 = (ZeroSwitchButton) bindings[4];
        this.playMenuSwitch4.setTag(null);
        this.playMenuSwitch5 = (ZeroSwitchButton) bindings[5];
        this.playMenuSwitch5.setTag(null);
        this.playMenuSwitch6 = (ZeroSwitchButton) bindings[6];
        this.playMenuSwitch6.setTag(null);
        this.playMenuSwitch7 = (ZeroSwitchButton) bindings[7];
        this.playMenuSwitch7.setTag(null);
        this.playMenuSwitch8 = (ZeroSwitchButton) bindings[8];
        this.playMenuSwitch8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ViewClickListener(this, 8);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback3 = new ViewClickListener(this, 3);
        // Replaces the initial -1 with 0x100. Every mask in executeBindings includes 0x100, so the
        // first pass still reads every setting and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel menuModel = mViewModel;
        boolean timerChecked = false;
        SettingField equalizerEnabled;
        boolean equalizerEnabledChecked;
        NativeSettingField limiter;
        boolean limiterChecked;
        SettingField lyricTranslate;
        boolean lyricTranslateChecked;
        SettingField progressBar;
        boolean progressBarChecked;
        SettingField alwaysKeepAwake;
        boolean alwaysKeepAwakeChecked;
        PreferencesSettingField timer;
        // 0x1bf is every bit except 0x40. Changing only the dialog variable therefore updates no
        // view here, because onAction reads mMenuData directly.
        if ((0x1bfL & dirtyFlags) != 0L) {
            // 0x188 is the equalizer bit 0x8 plus the view-model and invalidate bits. The
            // equalizer is re-read when its own LiveData fires or when the whole model changes; a
            // limiter-only change (0x4) skips this branch.
            if ((dirtyFlags & 0x188L) != 0L) {
                // read menuModel.equalizerSetting.equalizerEnabled
                EqualizerSetting equalizerSetting;
                if (menuModel != null) {
                    equalizerSetting = menuModel.equalizerSetting;
                } else {
                    equalizerSetting = null;
                }
                if (equalizerSetting != null) {
                    equalizerEnabled = equalizerSetting.equalizerEnabled;
                } else {
                    equalizerEnabled = null;
                }
                LiveData liveData;
                if (equalizerEnabled != null) {
                    liveData = equalizerEnabled.getLiveData();
                } else {
                    liveData = null;
                }
                // Moves the observer in slot 3 to the current LiveData, or drops it when that is
                // null, so later equalizer changes come back through onFieldChange with
                // localFieldId 3.
                updateLiveDataRegistration(3, liveData);
                // safeUnbox turns a null value into false, so a missing view model, setting or
                // LiveData leaves the switch unchecked.
                equalizerEnabledChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                equalizerEnabledChecked = false;
                equalizerEnabled = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                // read menuModel.playerSetting.limiter
                PlaySetting playerSetting;
                if (menuModel != null) {
                    playerSetting = menuModel.playerSetting;
                } else {
                    playerSetting = null;
                }
                if (playerSetting != null) {
                    limiter = playerSetting.limiter;
                } else {
                    limiter = null;
                }
                LiveData liveData;
                if (limiter != null) {
                    liveData = limiter.getLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                limiterChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                limiterChecked = false;
                limiter = null;
            }
            // 0x1b2 joins the three theme bits (0x2, 0x10, 0x20) with 0x80 and 0x100, so
            // themeSetting is fetched once for whichever of its three switches needs updating.
            if ((0x1b2L & dirtyFlags) != 0L) {
                // read menuModel.themeSetting
                InterfaceSetting themeSetting;
                if (menuModel != null) {
                    themeSetting = menuModel.themeSetting;
                } else {
                    themeSetting = null;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    if (themeSetting != null) {
                        lyricTranslate = themeSetting.lyricTranslate;
                    } else {
                        lyricTranslate = null;
                    }
                    LiveData liveData;
                    if (lyricTranslate != null) {
                        liveData = lyricTranslate.getLiveData();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(4, liveData);
                    lyricTranslateChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    lyricTranslateChecked = false;
                    lyricTranslate = null;
                }
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    if (themeSetting != null) {
                        progressBar = themeSetting.progressBar;
                    } else {
                        progressBar = null;
                    }
                    LiveData liveData;
                    if (progressBar != null) {
                        liveData = progressBar.getLiveData();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(5, liveData);
                    progressBarChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    progressBarChecked = false;
                    progressBar = null;
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (themeSetting != null) {
                        alwaysKeepAwake = themeSetting.alwaysKeepAwake;
                    } else {
                        alwaysKeepAwake = null;
                    }
                    LiveData liveData;
                    if (alwaysKeepAwake != null) {
                        liveData = alwaysKeepAwake.getLiveData();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(1, liveData);
                    alwaysKeepAwakeChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    alwaysKeepAwakeChecked = false;
                    alwaysKeepAwake = null;
                }
            } else {
                lyricTranslateChecked = false;
                progressBarChecked = false;
                alwaysKeepAwakeChecked = false;
                alwaysKeepAwake = null;
                lyricTranslate = null;
                progressBar = null;
            }
            // The timer uses slot 0 and bit 0x1. timerChecked keeps its false initializer when
            // this branch is skipped, and switch 1 is only set under this same mask.
            if ((dirtyFlags & 0x181L) != 0L) {
                // read menuModel.timerSetting.timer
                TimerSetting timerSetting;
                if (menuModel != null) {
                    timerSetting = menuModel.timerSetting;
                } else {
                    timerSetting = null;
                }
                if (timerSetting != null) {
                    timer = timerSetting.timer;
                } else {
                    timer = null;
                }
                LiveData liveData;
                if (timer != null) {
                    liveData = timer.getLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                timerChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                timer = null;
            }
        } else {
            equalizerEnabledChecked = false;
            limiterChecked = false;
            lyricTranslateChecked = false;
            progressBarChecked = false;
            alwaysKeepAwakeChecked = false;
            timer = null;
            equalizerEnabled = null;
            limiter = null;
            alwaysKeepAwake = null;
            lyricTranslate = null;
            progressBar = null;
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.playMenuSwitch1.setChecked(timerChecked);
        }
        // Listeners depend on no data, so they are attached only on a full invalidation.
        if ((0x100L & dirtyFlags) != 0L) {
            ViewBindingUtils.setSwitchClickListener(mCallback1, this.playMenuSwitch1);
            ViewBindingUtils.setSwitchClickListener(mCallback2, this.playMenuSwitch2);
            ViewBindingUtils.setSwitchClickListener(mCallback3, this.playMenuSwitch3);
            // Switch 4 gets two handlers: a plain click listener with id 4, which toggles the
            // player, and a switch listener with id 5, which opens PlayerActivity. Switch 5 gets
            // only a plain listener with id 6, which cycles the background style.
            this.playMenuSwitch4.setOnClickListener(mCallback4);
            ViewBindingUtils.setSwitchClickListener(mCallback5, this.playMenuSwitch4);
            this.playMenuSwitch5.setOnClickListener(mCallback6);
            ViewBindingUtils.setSwitchClickListener(mCallback7, this.playMenuSwitch6);
            ViewBindingUtils.setSwitchClickListener(mCallback8, this.playMenuSwitch7);
            ViewBindingUtils.setSwitchClickListener(mCallback9, this.playMenuSwitch8);
        }
        // bindSetting runs only when the SettingField objects themselves may have changed (new
        // view model or full invalidation), not when just their values change. Switches 4 and 5
        // get no setting here.
        if ((0x180L & dirtyFlags) != 0L) {
            SettingAdapter.bindSetting(this.playMenuSwitch1, timer);
            SettingAdapter.bindSetting(this.playMenuSwitch2, equalizerEnabled);
            SettingAdapter.bindSetting(this.playMenuSwitch3, lyricTranslate);
            SettingAdapter.bindSetting(this.playMenuSwitch6, limiter);
            SettingAdapter.bindSetting(this.playMenuSwitch7, alwaysKeepAwake);
            SettingAdapter.bindSetting(this.playMenuSwitch8, progressBar);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.playMenuSwitch2.setChecked(equalizerEnabledChecked);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.playMenuSwitch3.setChecked(lyricTranslateChecked);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.playMenuSwitch6.setChecked(limiterChecked);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.playMenuSwitch7.setChecked(alwaysKeepAwakeChecked);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.playMenuSwitch8.setChecked(progressBarChecked);
        }
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs, so any bits already pending are folded into the single 0x100 bit
     * that every mask covers.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Maps each LiveData slot to its dirty bit: 0 timer 0x1, 1 keep-awake 0x2, 2 limiter 0x4, 3
     * equalizer 0x8, 4 lyric translation 0x10, 5 progress bar 0x20. Only fieldId 0 counts; any
     * other field id or slot returns false and requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                        return onChangeLyricTranslate(fieldId);
                    }
                    return onChangeEqualizerEnabled(fieldId);
                }
                return onChangeLimiter(fieldId);
            }
            return onChangeAlwaysKeepAwake(fieldId);
        }
        return onChangeTimer(fieldId);
    }

    /**
     * Variable id 3 is the dialog and 10 the view model. Each one stores the object, marks a bit,
     * notifies observers of this binding and schedules a rebind. Unknown ids return false and
     * change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            mMenuData = (PlayMenuDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * sourceId is the id given to the ViewClickListener. Every branch does nothing when no dialog
     * is set. The activity launches need the dialog to be attached, because requireContext throws
     * otherwise.
     */
    @Override
    public final void onAction(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, TimerActivity.class));
                }
                break;
            }
            case 2: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, EqualizerActivity.class));
                    return;
                }
                break;
            }
            case 3: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, LyricSettingActivity.class));
                    return;
                }
                break;
            }
            case 4: {
                // switch between the two player implementations
                PlayMenuDialog menuData = mMenuData;
                if (menuData != null) {
                    SettingField player = menuData.viewModel.playerSetting.player;
                    // Any value other than exo_player, including media_player, leads to
                    // exo_player, so the two values alternate. The value must be non-null here
                    // because equals is called on it.
                    String current = (String) player.getValue();
                    String next = "exo_player";
                    if (current.equals("exo_player")) {
                        next = "media_player";
                    } else {
                        current.equals("media_player");
                    }
                    player.setValue(next);
                    return;
                }
                break;
            }
            case 5: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, PlayerActivity.class));
                    return;
                }
                break;
            }
            case 6: {
                // cycle the background style: blur -> flowing -> black -> blur
                PlayMenuDialog menuData = mMenuData;
                if (menuData != null) {
                    MainViewModel menuModel = menuData.viewModel;
                    // A null or unknown style also falls through to blur, because each comparison
                    // puts the constant first.
                    String current = (String) menuModel.themeSetting.backgroundStyle.getValue();
                    SettingField backgroundStyle = menuModel.themeSetting.backgroundStyle;
                    String next = "blur";
                    if ("blur".equals(current)) {
                        next = "flowing";
                    } else if ("flowing".equals(current)) {
                        next = "black";
                    }
                    backgroundStyle.setValue(next);
                    return;
                }
                break;
            }
            case 7: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, PlayerActivity.class));
                    return;
                }
                break;
            }
            case 8: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, InterfaceActivity.class));
                    return;
                }
                break;
            }
            case 9: {
                Fragment menuData = mMenuData;
                if (menuData != null) {
                    Context context = menuData.requireContext();
                    context.startActivity(new Intent(context, InterfaceActivity.class));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Slot 3 change. Setting 0x8 makes the next pass re-read only the equalizer switch, plus
     * whatever else is already pending.
     */
    public final boolean onChangeEqualizerEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAlwaysKeepAwake(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLyricTranslate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLimiter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 change. 0x1 selects only the timer branch and the checked state of switch 1.
     */
    public final boolean onChangeTimer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 appears in every setting mask, so a new view model re-reads all six settings,
     * re-registers every LiveData slot and re-runs bindSetting.
     */
    public final void setViewModel(MainViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
