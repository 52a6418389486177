/*
 * Binds the main play layout, rooted in a ConstraintLayout, to a MainViewModel and a PlayFragment.
 * The setters and onFieldChange only set bits in mDirtyFlags and request a rebind. onFieldChange
 * reacts when one of four registered LiveData slots changes. executeBindings later takes and
 * clears those bits, re-reads only the LiveData they select, and pushes the values into the title
 * text, play button icon, seek bar and rolling subtitle. A click on the previous button goes
 * through mCallback2 to onAction, which opens MenuActivity from the fragment's activity.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;
import com.github.selbetor.zero.music.ui.menu.MenuActivity;
import com.github.selbetor.zero.music.widget.RollTextView;
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import main.MainViewModel;

import ml.sky233.zero.music.R;

import app.playback4.PlayMode;

import app.ui.ImageViewKt;

public class FragmentActivityMainPlayBindingImpl extends FragmentActivityMainPlayBinding implements ViewActionCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to array slots 6 to 12. Slots 0 to 5
        // belong to the root and the tagged views, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.playLayout, 7);
        sViewsWithIds.put(R.id.prev, 8);
        sViewsWithIds.put(R.id.play, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.volume, 12);
    }
    /**
     * Built once with this binding as its ViewActionCallback and id 1. It is attached to the
     * previous button on each full invalidation and ends in onAction.
     */
    public final ViewClickListener mCallback2;

    public FragmentActivityMainPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and fills the 13-slot array, using layout tags
        // for the low slots and sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentActivityMainPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the superclass expects. The argument passed as null
        // is the one position this layout has no view for.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ZeroMusicButton) bindings[5]
            , (ZeroMusicButton) bindings[4]
            , (ZeroMusicButton) bindings[10]
            , (ZeroMusicButton) bindings[9]
            , (ZeroMusicButton) bindings[8]
            , (ZeroPlaySeekBar) bindings[3]
            , null
            , (RollTextView) bindings[1]
            , (ZeroMusicButton) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views. The root instead gets its
        // binding tag from setRootTag.
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previousButton.setTag(null);
        this.playButton.setTag(null);
        this.seekBar.setTag(null);
        this.rollTextView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first binding pass
        // attaches it.
        mCallback2 = new ViewClickListener(this, 1);
        // Narrows the all-ones initial mDirtyFlags to the invalidate-all bit alone. Every mask in
        // executeBindings includes that bit, so the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 by itself selects every
                // branch of executeBindings.
                mDirtyFlags = 0x40L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 4 stores the fragment and id 10 the view model; any other id returns false. The
        // fragment bit 0x10 appears in no executeBindings mask, because the fragment is only read
        // when onAction runs.
        boolean variableSet = true;
        if (4 == variableId) {
            this.fragment = (PlayFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setState((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all four LiveData masks. A new view model therefore makes the next pass
     * re-register every slot against the new model's LiveData.
     */
    public final void setState(MainViewModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Only fieldId 0 sets a dirty bit and returns true; any other fieldId or slot returns
        // false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged(fieldId);
            case 1 :
                return onMusicChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only the 0x61 mask checks bit 0x1, so a progress change rebinds just the seek bar. Example:
     * 0x1 & 0x62 is 0, so the play icon is skipped.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the 0x62 mask checks bit 0x2, so this touches only the play button icon.
     */
    public final boolean onMusicChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the 0x64 mask checks bit 0x4, so this touches only the rolling subtitle.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock before any work. A LiveData change that
        // arrives mid-pass sets fresh bits and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel state = this.state;
        int stateProgressValue = 0;
        PlayMode statePlayModeValue = null;
        String stateSubtitleValue = null;
        String stateTitleValue = null;
        // 0x61 combines invalidate-all, state and slot 0. safeUnbox turns a null state, null
        // LiveData or null value into 0.
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<Integer> stateProgress = null;
            if (state != null) {
                stateProgress = state.titleLiveData;
            }
            // Re-registers slot 0 on the current LiveData, or on null when state is null. Later
            // changes then arrive in onFieldChange as localFieldId 0.
            updateLiveDataRegistration(0, stateProgress);
            stateProgressValue = ViewDataBinding.safeUnbox(stateProgress != null ? (Integer) stateProgress.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<PlayMode> statePlayMode = null;
            if (state != null) {
                // With a null state, statePlayModeValue stays null, and setPlayModeIcon below is
                // still called with it.
                statePlayMode = state.nowPlaying;
            }
            updateLiveDataRegistration(1, statePlayMode);
            if (statePlayMode != null) {
                statePlayModeValue = (PlayMode) statePlayMode.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<String> stateSubtitle = null;
            if (state != null) {
                stateSubtitle = state.titleWithFlag;
            }
            updateLiveDataRegistration(2, stateSubtitle);
            if (stateSubtitle != null) {
                stateSubtitleValue = (String) stateSubtitle.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<String> stateTitle = null;
            if (state != null) {
                stateTitle = state.playingState;
            }
            updateLiveDataRegistration(3, stateTitle);
            if (stateTitle != null) {
                stateTitleValue = (String) stateTitle.getValue();
            }
        }
        // Written after all values are read, under the same mask as its read, so an unchanged
        // title is not set again.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.textView, stateTitleValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is only attached on a full invalidation.
            this.previousButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewKt.setPlayModeIcon(this.playButton, statePlayModeValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ZeroPlaySeekBar seekBar = this.seekBar;
            // Skips setProgress when the bar already shows the value.
            if (stateProgressValue != seekBar.getProgress()) {
                seekBar.setProgress(stateProgressValue);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.rollTextView, stateSubtitleValue);
        }
    }

    @Override
    public final void onAction(int index, View view) {
        // Reads the fragment once into a local. With no fragment, or with getActivity returning
        // null, the click does nothing. index and view are ignored.
        Fragment fragment = this.fragment;
        if (fragment != null) {
            Context activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, MenuActivity.class));
            }
        }
    }

    /**
     * Starts as all ones, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progress
        flag 1 (0x2L): state.playMode
        flag 2 (0x4L): state.subtitle
        flag 3 (0x8L): state.title
        flag 4 (0x10L): fragment
        flag 5 (0x20L): state
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
