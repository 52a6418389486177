/*
 * Connects the main activity to a round-screen main layout and drives one progress widget from a
 * LiveData the activity exposes. Setting the activity through setVariable stores it, sets a dirty
 * bit and asks for a rebind. executeBindings then snapshots and clears the dirty bits,
 * re-registers local field 0 on the activity's LiveData, and writes its current float value,
 * truncated to an int, into the progress bar. Later value changes come back through onFieldChange,
 * which sets another dirty bit, so the next pass repeats the same read. All dirty-bit access is
 * synchronized on the binding itself.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.widget.ZeroArcProgressBar;
import com.github.selbetor.zero.music.widget.background.BlurImageView;
import com.github.selbetor.zero.music.widget.background.FlowingView;

import main.MainViewModel;

import ml.sky233.zero.music.R;

public class ActivityMainBindingRoundImpl extends ActivityMainBinding  {

    /**
     * Pairs five layout view ids with slot indexes 2 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 2);
        sViewsWithIds.put(R.id.flowing_view, 3);
        sViewsWithIds.put(R.id.black_background, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.volume_frame, 6);
    }

    /**
     * Pending-change bits: 0x1 means the LiveData value changed, 0x2 means a new activity was set,
     * and 0x8 means a full invalidation. They are read and written only while holding the lock on
     * this binding.
     */
    public long mDirtyFlags;
    public ActivityMainBindingRoundImpl(DataBindingComponent bindingComponent, View root, View progressView,
            View blackBackground, BlurImageView blurView, FlowingView flowingView, FrameLayout frameLayout,
            ViewPager viewPager, FrameLayout volumeFrame) {
        super(bindingComponent, root, progressView, blackBackground, blurView, flowingView, frameLayout, viewPager,
                volumeFrame);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x8 falls inside the 0xb mask in
                // executeBindings, so the next pass still rereads everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the activity and schedules a rebind. Id 10 is only cast, so it still returns
        // true but sets no bit. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        }
        else if (10 == variableId) {
            // the view model is accepted but not bound by this layout
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setActivity(MainActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x8 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeActivityServiceIntent((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityServiceIntent(LiveData ActivityServiceIntent, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and clearing them in one locked step means a change arriving during
        // this pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer activityServiceIntentAnd = null;
        int ActivityServiceIntent = 0;
        MainActivity activity = this.activity;
        LiveData activityServiceIntent = null;
        java.lang.Float activityServiceIntent1 = null;

        // 0xb is 0x1|0x2|0x8. For example, after invalidateAll the flags are 0x8, 0x8 & 0xb is
        // 0x8, and the block runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (activity != null) {
                    // read activity.serviceIntent
                    activityServiceIntent = (LiveData) activity.serviceIntentLazy$delegate.getValue();
                }
                // Called even when the activity is null, so local field 0 always tracks the
                // LiveData of the current activity.
                updateLiveDataRegistration(0, activityServiceIntent);

                if (activityServiceIntent != null) {
                    // read the current value of activity.serviceIntent
                    activityServiceIntent1 = (java.lang.Float) activityServiceIntent.getValue();
                }

                // safeUnbox turns a null Float into 0, and the int cast truncates. A value of
                // 42.7f gives 42, and a missing value gives 0.
                activityServiceIntentAnd = (int) ViewDataBinding.safeUnbox(activityServiceIntent1);
            ActivityServiceIntent = activityServiceIntentAnd;
        }
        // Uses the same mask as the read above, so the widget is set exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            ((ZeroArcProgressBar) this.topSpacer).setProgress(ActivityServiceIntent);
        }
    }
}
