/*
 * Binds the activity's progress LiveData to the top spacer's progress. Setting the activity marks
 * bit 0x2. executeBindings then reads the LiveData from the activity's lazy delegate, registers it
 * in slot 0, converts its Float value to an int and sets it on topSpacer. Each later change of
 * that LiveData comes back through onFieldChange as bit 0x1 and repeats the read.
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
import com.github.selbetor.zero.music.widget.ZeroVerticalProgressBar;
import com.github.selbetor.zero.music.widget.background.BlurImageView;
import com.github.selbetor.zero.music.widget.background.FlowingView;

import ml.sky233.zero.music.R;

import main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps view ids to binding slots 2 through 6 for the blur, flowing, black background, view
     * pager and volume frame views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 progress LiveData changed, 0x2 activity set, 0x8 full rebind. The field starts at
     * 0, so nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.blur_view, 2);
        sViewsWithIds.put(R.id.flowing_view, 3);
        sViewsWithIds.put(R.id.black_background, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.volume_frame, 6);
    }


    public ActivityMainBindingImpl(final DataBindingComponent component, final View view, final View topSpacer, final View bottomSpacer,
            final BlurImageView blurView, final FlowingView flowingView, final FrameLayout topFrame, final ViewPager viewPager, final FrameLayout volumeFrame) {
        // All views are passed in ready-made; no tags are cleared and no rebind is requested here.
        super(component, view, topSpacer, bottomSpacer, blurView, flowingView, topFrame, viewPager, volumeFrame);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 triggers the progress read, since the mask 0xb includes 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeServiceIntentServiceService((LiveData) object, fieldId);
            default -> false;
        };
    }

    /**
     * Only fieldId 0, a whole-value change, marks the progress dirty; other ids return false.
     */
    private boolean onChangeServiceIntentServiceService(final LiveData localizedData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the setters' lock, so a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final MainActivity localActivity = this.activity;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8; 0x4 is never set by this class.
        final long dirtyFlagsActivityServiceIntent = (dirtyFlags & 0xbL);

        int observerServiceIntentData = 0;
        LiveData<?> serviceIntent = null;

        if (dirtyFlagsActivityServiceIntent != 0L) {
            if (localActivity != null) {
                serviceIntent = (LiveData<?>) localActivity.serviceIntentLazy$delegate.getValue();
            }

            // With no activity this registers null, which drops observation of any earlier
            // LiveData.
            updateLiveDataRegistration(0, serviceIntent);

            if (serviceIntent != null) {
                // safeUnbox turns a null Float into 0, and the int cast truncates, so 42.7f
                // becomes progress 42.
                final int observerServiceIntentDataActivityServiceIntentProgress = (int) ViewDataBinding.safeUnbox((Float) serviceIntent.getValue());
                observerServiceIntentData = observerServiceIntentDataActivityServiceIntentProgress;
            }
        }
        if (dirtyFlagsActivityServiceIntent != 0L) {
            final ZeroVerticalProgressBar topSpacer = (ZeroVerticalProgressBar) this.topSpacer;

            // When no LiveData is available the progress is set to 0.
            topSpacer.setProgress(observerServiceIntentData);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            // Id 1 carries the activity. Id 10 is accepted but ignored, and other ids return
            // false.
            this.activity = (MainActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (10 == variableId) {
            // the view model variable is accepted but not bound by this layout
            final MainViewModel viewModel = (MainViewModel) variable;
            return true;
        } else {
            return false;
        }
    }


}
