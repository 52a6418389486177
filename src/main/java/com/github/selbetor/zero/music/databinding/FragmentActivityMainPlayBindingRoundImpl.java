/*
 * Binds the Round variant of the main play layout, rooted in a FrameLayout, to a MainViewModel and
 * a PlayFragment. A ZeroCircularProgressBar replaces the seek bar. Setters and onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads
 * only the selected LiveData slots, and updates the title, play icon, progress bar and rolling
 * subtitle. A tap on the previous button reaches onAction through mCallback2 and opens
 * MenuActivity.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.github.selbetor.zero.music.widget.ZeroCircularProgressBar;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import main.MainViewModel;

import ml.sky233.zero.music.R;

import app.playback4.PlayMode;

import app.ui.ImageViewKt;

public class FragmentActivityMainPlayBindingRoundImpl extends FragmentActivityMainPlayBinding implements ViewActionCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids without binding expressions take slots 6 to 10, after the root and the five tagged
        // views; hence mapBindings gets 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.prev, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.volume, 10);
    }
    /**
     * Built once with this binding as its ViewActionCallback and id 1. executeBindings attaches it
     * to the previous button on a full invalidation.
     */
    public final ViewClickListener mCallback2;

    public FragmentActivityMainPlayBindingRoundImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentActivityMainPlayBindingRoundImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this layout the seek bar argument is null. The circular progress bar from slot 1
        // fills the progress bar argument instead.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ZeroMusicButton) bindings[5]
            , (ZeroMusicButton) bindings[4]
            , (ZeroMusicButton) bindings[7]
            , (ZeroMusicButton) bindings[6]
            , (ZeroMusicButton) bindings[8]
            , null
            , (ZeroCircularProgressBar) bindings[1]
            , (RollTextView) bindings[2]
            , (ZeroMusicButton) bindings[10]
            );
        // Removes the mapping tags from the bound views. setRootTag gives the root its own tag.
        this.textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.previousButton.setTag(null);
        this.playButton.setTag(null);
        this.progressBar.setTag(null);
        this.rollTextView.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, since the first binding pass hands it to the previous
        // button.
        mCallback2 = new ViewClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x40, which every executeBindings mask
        // contains, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone already selects every branch, so plain assignment is enough.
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
        // Id 4 is the fragment and id 10 the view model; unknown ids return false. The fragment
        // bit drives no view update and is used only by onAction.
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
     * Bit 0x20 is in every LiveData mask, so swapping the view model re-registers all four slots
     * on the next pass.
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
        // Slots 0 to 3 match the updateLiveDataRegistration calls below. A change counts only when
        // fieldId is 0; otherwise false is returned and no bit is set.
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
     * Bit 0x1 matches only the 0x61 mask, so just the progress bar is refreshed. For example, 0x1
     * & 0x64 is 0, so the subtitle is left alone.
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
     * Bit 0x2 matches only the 0x62 mask, which drives the play button icon.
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
     * Bit 0x4 matches only the 0x64 mask, which drives the rolling subtitle.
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
        // The flags are snapshotted and cleared under the lock. A change landing during the pass
        // then sets new bits for the next pass.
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
        // safeUnbox maps a missing state, LiveData or value to 0, so the progress bar then gets 0.
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<Integer> stateProgress = null;
            if (state != null) {
                stateProgress = state.titleLiveData;
            }
            // Keeps slot 0 observing whichever LiveData the current state holds; a null state
            // registers null.
            updateLiveDataRegistration(0, stateProgress);
            stateProgressValue = ViewDataBinding.safeUnbox(stateProgress != null ? (Integer) stateProgress.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<PlayMode> statePlayMode = null;
            if (state != null) {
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
        // Title is read under bits 0x8, 0x20 or 0x40, and written under the same mask below.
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
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.textView, stateTitleValue);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.previousButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewKt.setPlayModeIcon(this.playButton, statePlayModeValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Unlike the seek bar path in the other layout, setProgress runs whenever the 0x61
            // bits are set, even if the value is unchanged.
            this.progressBar.setProgress(stateProgressValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.rollTextView, stateSubtitleValue);
        }
    }

    @Override
    public final void onAction(int index, View view) {
        // A missing fragment, or a null getActivity, makes the tap a no-op. The index and view
        // arguments play no part.
        Fragment fragment = this.fragment;
        if (fragment != null) {
            Context activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, MenuActivity.class));
            }
        }
    }

    /**
     * All ones until the constructor's invalidateAll cuts it down to 0x40, so bindings count as
     * pending from creation.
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
