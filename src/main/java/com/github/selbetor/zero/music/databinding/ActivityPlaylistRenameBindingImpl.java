/*
 * Binds the playlist rename screen: the edit text shows the playlist title as its hint and the
 * view model's query field as its text, and edits flow back into that field. The button's click
 * reaches onAction, which starts a coroutine in the activity's lifecycle scope. Setters and
 * observable changes only set bits in mDirtyFlags; executeBindings takes and clears them under the
 * lock and updates only the affected views.
 */
package com.github.selbetor.zero.music.databinding;




import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.support.v4.media.u52c_2;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import playlist.Playlist;
import app.playlist.viewmodel.PlaylistViewModel;

import com.github.selbetor.zero.music.ui.playlist.rename.PlaylistRenameActivity;
import com.github.selbetor.zero.widget.ZeroButton;

public class ActivityPlaylistRenameBindingImpl extends ActivityPlaylistRenameBinding implements ViewActionCallback {

    public long mDirtyFlags = -1L;
    public final ZeroButton mboundView2;
    public final EditText nameEditText;
    /**
     * Its id 1 comes back as sourceId in onAction.
     */
    public final ViewClickListener mCallback1;
    // writes the edited text back into viewModel.queryField
    public final u52c_2 nameEditTextViewmodelQueryField = new u52c_2(12, this);

    public ActivityPlaylistRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityPlaylistRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: slot 0 is viewModel.queryField, registered in executeBindings.
        super(bindingComponent, root, 1
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameEditText = (EditText) bindings[1];
        this.nameEditText.setTag(null);
        this.mboundView2 = (ZeroButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only the full-refresh bit 0x8 installs the text watcher and the click listener,
                // so they are attached once rather than on every change.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            this.activity = (PlaylistRenameActivity) variable;
            synchronized(this) {
                // No mask in executeBindings tests bit 0x2, so a new activity redraws nothing;
                // onAction reads the field itself at click time.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PlaylistViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryField(ObservableField viewModelQueryField, int fieldId) {
        // Field id 0 means the field as a whole changed; returning true tells the data-binding
        // base class that a rebind is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistViewModel viewModel = this.viewModel;
        String viewModelPlaylistTitle = null;
        String viewModelQueryFieldGet = null;
        // Mask 0xd covers the query field, the view model, or a full refresh. Example: typing
        // updates queryField, which sets 0x1; 0x1 & 0xd is nonzero, so the text is read again, but
        // 0x1 & 0xc is 0, so the hint is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField viewModelQueryField = null;
            if (viewModel != null) {
                // read viewModel.queryField
                viewModelQueryField = viewModel.queryField;
            }

            // Re-registering on each pass points the observer at the field the current view model
            // holds, and drops it when that is null.
            updateRegistration(0, viewModelQueryField);

            if (viewModelQueryField != null) {
                // read viewModel.queryField.get()
                viewModelQueryFieldGet = (String) viewModelQueryField.get();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                Playlist viewModelPlaylist = null;
                if (viewModel != null) {
                    // read viewModel.playlist
                    viewModelPlaylist = viewModel.playlist;
                }
                if (viewModelPlaylist != null) {
                    // read viewModel.playlist.title
                    viewModelPlaylistTitle = viewModelPlaylist.title;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The current title is shown as the hint while the field holds the new name.
            this.nameEditText.setHint(viewModelPlaylistTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelQueryFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameEditTextViewmodelQueryField);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        PlaylistRenameActivity activity = ActivityPlaylistRenameBindingImpl.this.activity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // run the click action as a coroutine
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u528_2(activity, null, 16));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.queryField
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
