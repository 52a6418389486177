/*
 * Binds the total header of a play-count list: two strings from the view model's LiveData go into
 * text views, and the fragment plus a nested binding are handed to ViewKt.bind on the root layout.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. LiveData
 * slots 0 and 1 and the nested binding at slot 2 report changes through onFieldChange, which maps
 * each slot to its bit. A duration string of exactly "0" hides the title and countLabel views.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment;
import com.github.selbetor.zero.music.widget.NoPaddingTextView;

import valbevel.databinding.recycler.ViewKt;

import util.ViewBindingUtils;
import app.playback2.PlayCountViewModel;

public class ItemPlayCountHeaderTotalBindingImpl extends ItemPlayCountHeaderTotalBinding  {

    public final LinearLayout rootLayout;
    public final NoPaddingTextView title;
    public final NoPaddingTextView countLabel;
    public final NoPaddingTextView titleText;

    public ItemPlayCountHeaderTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's tagged views into a four-slot array; the private
        // constructor reads slots 0 to 3 from it, so those indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPlayCountHeaderTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved: 0 for totalCountLive, 1 for totalDurationLive
        // and 2 for the nested binding, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (NoPaddingTextView) bindings[1];
        this.title.setTag(null);
        this.countLabel = (NoPaddingTextView) bindings[2];
        this.countLabel.setTag(null);
        this.titleText = (NoPaddingTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll schedules the first full bind, so the views are filled even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the all bit, and every mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x2c) includes it, so one pass refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 2 and 10 are the fragment, the nested binding and the view model; any other id
        // returns false so the caller knows the variable does not belong here.
        if (4 == variableId) {
            // The fragment is stored directly, and bit 0x8 later makes executeBindings call
            // ViewKt.bind on the root layout again.
            this.mFragment = (TotalFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setBinding((ViewDataBinding) variable);
        }
        else if (10 == variableId) {
            setViewModel((PlayCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setBinding(ViewDataBinding Binding) {
        // Registering the nested binding at slot 2 makes its changes arrive as onFieldChange(2,
        // ...), which sets bit 0x4 and re-runs ViewKt.bind.
        updateRegistration(2, Binding);
        this.mChildBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public final void setViewModel(PlayCountViewModel ViewModel) {
        // Only bit 0x10 is set here, but masks 0x31 and 0x32 include it, so executeBindings reads
        // both LiveData fields of the new model and moves their registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data binding runtime a rebind is needed; false leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCountLive(fieldId);
            case 1 :
                return onChangeViewModelTotalDurationLive(fieldId);
            case 2 :
                // Field id 0 stands for a change of all properties; any other property id of the
                // nested binding falls out of the switch and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    public final boolean onChangeViewModelTotalCountLive(int fieldId) {
        // LiveData changes are reported with field id 0, so a new count value sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalDurationLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTotalCountLiveGetValue = null;
        TotalFragment title = mFragment;
        PlayCountViewModel viewModel = mViewModel;
        ViewDataBinding binding = mChildBinding;
        LiveData<?> viewModelTotalCountLive = null;
        boolean viewModelTotalDurationLiveGetValueEqualsZero = false;
        boolean durationVisible = false;
        String viewModelTotalDurationLiveGetValue = null;
        LiveData<?> viewModelTotalDurationLive = null;

        // 0x33 covers the two LiveData bits, the view model bit and the all bit; a new view model
        // (0x10) passes it and both inner blocks run, while a fragment-only change (0x8) skips all
        // reads.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalCountLive
                            viewModelTotalCountLive = viewModel.totalCountLive;
                        }
                        // Registers slot 0 against the current LiveData, which is null when there
                        // is no view model.
                        updateLiveDataRegistration(0, viewModelTotalCountLive);


                // The value is cast to String, so the LiveData must hold a String or null; a null
                // value leaves the text null.
                if (viewModelTotalCountLive != null) {
                    // read viewModel.totalCountLive.value
                    viewModelTotalCountLiveGetValue = (String) viewModelTotalCountLive.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalDurationLive
                            viewModelTotalDurationLive = viewModel.totalDurationLive;
                        }
                        updateLiveDataRegistration(1, viewModelTotalDurationLive);


                // A null duration does not equal "0", so the views stay visible; for "0"
                // durationVisible becomes false and both title and countLabel are hidden, for any
                // other string, say "12", they are shown.
                if (viewModelTotalDurationLive != null) {
                    // read viewModel.totalDurationLive.value
                    viewModelTotalDurationLiveGetValue = (String) viewModelTotalDurationLive.getValue();
                }


                // read viewModel.totalDurationLive.value.equals("0")
                viewModelTotalDurationLiveGetValueEqualsZero = ((viewModelTotalDurationLiveGetValue) != null) ? viewModelTotalDurationLiveGetValue.equals("0") : false;
                // read !viewModel.totalDurationLive.value.equals("0")
                durationVisible = !viewModelTotalDurationLiveGetValueEqualsZero;
            }
        }
        // Mask 0x2c is the fragment, nested-binding and all bits; the local named title holds the
        // fragment. A view-model change alone does not reach this call.
        if ((dirtyFlags & 0x2cL) != 0) {

                ViewKt.bind(this.rootLayout, title, binding);
        }
        // The title view shows the duration text, and both its visibility and countLabel's follow
        // the "0" check above.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTotalDurationLiveGetValue);
            ViewBindingUtils.setVisible(this.title, durationVisible);
            ViewBindingUtils.setVisible(this.countLabel, durationVisible);
        }
        // titleText gets the count string whenever the count LiveData, the view model or the all
        // bit changed.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTotalCountLiveGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCountLive
        flag 1 (0x2L): viewModel.totalDurationLive
        flag 2 (0x4L): binding
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
