/*
 * Binds the artist detail title. When the view model is set or everything is invalidated,
 * executeBindings reads the Artist currently held by stateLiveData and shows its name in the title
 * bar. The views come from the constructor, no LiveData is registered, and the activity variable
 * is accepted but dropped.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import ml.sky233.zero.music.R;

import app.db.artist.Artist;

import app.artist.ArtistViewModelImpl;

public class ActivityArtistDetailBindingImpl extends ActivityArtistDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    // fields
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // This maps the view_pager id to binding index 2.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public ActivityArtistDetailBindingImpl(DataBindingComponent dataBindingComponent, View root,
            ZeroTitleBar titleBar, ViewPager viewPager) {
        // mDirtyFlags stays 0 here, so nothing is pending until setVariable or invalidateAll sets
        // a bit.
        super(dataBindingComponent, root, titleBar, viewPager);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing observed, so this reports no change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind and bit 0x2 the view model, and both sit in mask 0x6.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the activity variable is not used by this layout
            ArtistDetailActivity Activity = (ArtistDetailActivity) variable;
        }

        else if (10 == variableId) {
            this.mViewModel = (ArtistViewModelImpl) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistViewModelImpl ViewModel = mViewModel;
        String stringValueOfViewModelStateLiveDataGetValueName = null;
        Artist vmStateLiveDataGetValue = null;

        // stateLiveData is read but not registered, so a new Artist posted there shows only after
        // the view model is set again or invalidateAll runs. A null view model or a null Artist
        // sets the title to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.stateLiveData.getValue()
                    vmStateLiveDataGetValue = (Artist) ViewModel.stateLiveData.getValue();
                }
            if (vmStateLiveDataGetValue != null) {
                    // read viewModel.stateLiveData.getValue().name
                    stringValueOfViewModelStateLiveDataGetValueName = vmStateLiveDataGetValue.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.titleBar.setTitle(stringValueOfViewModelStateLiveDataGetValueName);
        }
    }
}
