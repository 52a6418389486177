package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.ui.pc.PlayCountActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import ml.sky233.zero.music.R;

import app.playback2.PlayCountViewModel;

/**
 * Binding for the play count layout, which binds no expressions. It accepts the activity and view
 * model ids without storing either one, so executeBindings only clears the pending bits that
 * invalidateAll (0x4) sets.
 */
public class ActivityPlayCountBindingImpl extends ActivityPlayCountBinding  {

    /**
     * Pairs the pager and title ids with slot indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public long mDirtyFlags;
    public ActivityPlayCountBindingImpl(DataBindingComponent bindingComponent, View root, ZeroTitleBar titleBar, ViewPager viewPager) {
        super(bindingComponent, root, titleBar, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // both variables are accepted but not bound by this layout
        if (1 == variableId) {
            PlayCountActivity activity = (PlayCountActivity) variable;
        }
        else if (10 == variableId) {
            PlayCountViewModel viewModel = (PlayCountViewModel) variable;
        }
        else {
            // Ids other than 1 and 10 return false. A wrong type for an accepted id throws at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the bits ends the pass.
            mDirtyFlags = 0;
        }
    }
}
