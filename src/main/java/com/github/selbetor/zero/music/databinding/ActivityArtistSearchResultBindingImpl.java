/*
 * Binds the artist search results: the view model's results LiveData fills the grid through
 * setData, and its keyword string becomes the title. The binding is also the item callback. A grid
 * click reaches onItemAction through the listener made in the constructor, which opens
 * ArtistDetailActivity for the clicked Artist. Bits in mDirtyFlags mark a results change, a new
 * activity, a new view model and a full rebind, and executeBindings consumes them.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity;
import com.github.selbetor.zero.music.ui.artist.result.ArtistSearchResultActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.db.artist.Artist;

import app.artistsearch.ArtistSearchViewModel;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

public class ActivityArtistSearchResultBindingImpl extends ActivityArtistSearchResultBinding implements ItemActionCallback {

    /**
     * This is built with this binding and callback id 1, then handed to setData as the grid's item
     * click listener.
     */
    public final ItemClickListener mboundView2;

    // fields
    public final SmoothGridRecyclerView artistGrid;
    public final ZeroTitleBar titleBar;
    /**
     * Bits: 0x1 is a results change, 0x2 the activity set, 0x4 the view model set, and 0x8 a full
     * rebind.
     */
    public long mDirtyFlags;

    public ActivityArtistSearchResultBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // There is one observed field (slot 0, for results) but three mapped views: the root, the
        // grid and the title bar.
        super(dataBindingComponent, root, 1);

        final Object[] bindings = mapBindings(dataBindingComponent, root, 3, null, null);

        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);

        this.artistGrid = ((SmoothGridRecyclerView) bindings[1]);
        this.artistGrid.setTag(null);

        this.titleBar = ((ZeroTitleBar) bindings[2]);
        this.titleBar.setTag(null);

        setRootTag(root);

        // This is created before invalidateAll, so the first executeBindings already has the
        // listener to pass.
        mboundView2 = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            // Only slot 0 exists. A value change there sets bit 0x1, which reruns setData but not
            // the title (mask 0xc).
            return onChangeViewModelResults(object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeViewModelResults(Object raw, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mActivity = (ArtistSearchResultActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        else if (10 == variableId) {
            setViewModel((ArtistSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(ArtistSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistSearchResultActivity Activity = mActivity;
        ArtistSearchViewModel ViewModel = mViewModel;
        String viewModelKeyword = null;
        List viewModelResultsGetValue = null;
        LiveData viewModelResults = null;

        // Mask 0xf matches every bit, so any change re-reads and re-registers results. An
        // activity-only change (0x2) also reruns setData, because the activity is passed to it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.results
                    viewModelResults = ViewModel.results;
                }
            updateLiveDataRegistration(0, viewModelResults);

            if (viewModelResults != null) {
                    // read viewModel.results.getValue()
                    viewModelResultsGetValue = (List) viewModelResults.getValue();
                }
            // keyword is a plain field, not observed, so it is picked up only when the view model
            // is set or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = ViewModel.keyword;
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // This runs only on the full rebind bit 0x8.
                android.support.v4.media.u52a_2.އ(this.artistGrid, R.dimen.item_bottom_margin, this.artistGrid);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                RecycleViewBindingAdapterKt.setData(this.artistGrid, viewModelResultsGetValue, null, this.mboundView2, null, null, null, null, ViewModel, Activity, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.titleBar.setTitle(viewModelKeyword);
        }
    }

    @Override
    public final void onItemAction(int callbackId, int intId, Object raw) {
        // The bound activity serves as the context, and when it is unset the click is ignored.
        // callbackId is not checked, so every item click opens the detail page. raw must be an
        // Artist, otherwise the cast throws, and it goes into the Intent under the key "Artist".
        Context context = mActivity;
        if (context != null) {
            // open the detail page of the clicked artist
            Intent intent = new Intent(context, ArtistDetailActivity.class);
            intent.putExtra("Artist", (Artist) raw);
            context.startActivity(intent);
        }
    }
}
