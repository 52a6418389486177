/*
 * Binds the artist header: it shows the view model's title LiveData in a text view, hosts a child
 * binding inside a LinearLayout through ViewKt.bind, and wires two buttons to open a search dialog
 * or a letter grid dialog. It implements ViewActionCallback, so both click listeners route back
 * into onAction, each with its own id. Setters and observer callbacks mark bits in mDirtyFlags:
 * 0x1 title LiveData, 0x2 child binding, 0x4 activity, 0x8 view model, 0x10 full refresh.
 * executeBindings then redoes only the parts those bits reach. The title LiveData and the child
 * binding are watched as local fields 0 and 1, so changes in either also trigger rebinds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.artist.ArtistActivity;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import search.SearchDialog;
import dialog.LetterGridDialog;

import app.flow.SwitchLambda;

import valbevel.databinding.recycler.ViewKt;
import valbevel.dialog.BaseDialog;

import kotlinx.coroutines.flow.internal.u78f_2;

import kotlin.Lazy;
import app.artist.ArtistViewModelImpl;

public class ItemArtistHeaderBindingImpl extends ItemArtistHeaderBinding implements ViewActionCallback {

    /**
     * Listener id 2 opens the letter grid dialog and id 1 opens the search dialog. Both listeners
     * are built once in the constructor and attached only during a full refresh.
     */
    public final ViewClickListener mCallback39;
    public final ViewClickListener mCallback40;
    public final ZeroMusicButton mboundView1;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final ZeroMusicButton mboundView4;
    public long mDirtyFlags = -1L;

    public ItemArtistHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemArtistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved: slot 0 for the title LiveData and slot 1 for
        // the child binding.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ZeroMusicButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ZeroMusicButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback39 = new ViewClickListener(this, 2);
        mCallback40 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Registering the child in slot 1 makes its own change notices come back through
            // onFieldChange; passing a new child replaces the observer held in that slot.
            ViewDataBinding ChildBinding = (ViewDataBinding) variable;
            updateRegistration(1, ChildBinding);
            this.mChildBinding = ChildBinding;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (1 == variableId) {
            setActivity((ArtistActivity) variable);
        } else if (10 == variableId) {
            setViewModel((ArtistViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setActivity(ArtistActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void setViewModel(ArtistViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 forwards to onLiveDataChanged. Slot 1 marks the child bit 0x2 only for field id
        // 0, the id a binding uses for a whole-object change.
        switch (localFieldId) {
        case 0: {
            LiveData<?> viewModelTitleLiveData = (LiveData<?>) object;
            return onLiveDataChanged(fieldId);
        }
        case 1: {
            ViewDataBinding childBinding = (ViewDataBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    /**
     * Only field id 0 marks the title bit 0x1 and returns true; any other id returns false and
     * leaves the flags alone.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding childBinding = mChildBinding;
        ArtistActivity activity = mActivity;
        LiveData<?> viewModelTitleLiveData = null;
        ArtistViewModelImpl viewModel = mViewModel;
        java.lang.String viewModelTitleLiveDataGetValue = null;

        // 0x16 is full refresh, activity or child binding, the inputs that ViewKt.bind uses. 0x19
        // is full refresh, view model or the LiveData itself. Example: a new title value sets only
        // 0x1, so the text view is rewritten and the child is not rebound.
        long dirtyFlagsAndTokenChildBinding = dirtyFlags & 0x16L;
        long dirtyFlagsAndTokenTitleLiveData = dirtyFlags & 0x19L;
        if (dirtyFlagsAndTokenTitleLiveData != 0) {


            if (viewModel != null) {
                // read viewModel.titleLiveData
                viewModelTitleLiveData = viewModel.titleLiveData;
            }
            // Re-registering on each pass moves the observer to the view model's current LiveData,
            // or drops it when there is none, so later value changes keep reaching onFieldChange.
            updateLiveDataRegistration(0, viewModelTitleLiveData);


            // Without a view model or a LiveData, the title text is set to null.
            if (viewModelTitleLiveData != null) {
                // read viewModel.titleLiveData.getValue()
                viewModelTitleLiveDataGetValue = (java.lang.String) viewModelTitleLiveData.getValue();
            }
        }
        // Listeners are attached only when the full-refresh bit is set, which the constructor's
        // invalidateAll ensures on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback39);
        }
        if (dirtyFlagsAndTokenChildBinding != 0) {
            ViewKt.bind(this.mboundView2, activity, childBinding);
        }
        if (dirtyFlagsAndTokenTitleLiveData != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleLiveDataGetValue);
        }
    }

    @Override
    public final void onAction(int listener, View view) {
        // A click does nothing while no activity is set. Otherwise the activity's lazily created
        // view model supplies the items, and the dialog is shown on the activity's support
        // fragment manager.
        switch (listener) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ArtistActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The search dialog gets the view model's searchItems and a u78f_2 callback
                    // built with the activity.
                    BaseDialog dialog = new SearchDialog("",
                            ((ArtistViewModelImpl) ((Lazy) activity.viewModelLazy).getValue()).searchItems,
                            new u78f_2(1, activity));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    dialog.show(supportFragmentManager);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity
                ArtistActivity activity1 = mActivity;

                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {
                    // The letter grid gets the view model's letterItems and a SwitchLambda built
                    // with the activity.
                    BaseDialog dialog = new LetterGridDialog(
                            ((ArtistViewModelImpl) ((Lazy) activity1.viewModelLazy).getValue()).letterItems,
                            new SwitchLambda(3, activity1));
                    FragmentManager supportFragmentManager = activity1.getSupportFragmentManager();
                    dialog.show(supportFragmentManager);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): childBinding
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
