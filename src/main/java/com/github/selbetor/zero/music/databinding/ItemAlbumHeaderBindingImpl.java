/*
 * Binds the album list header. The view model's albumData LiveData drives the title text, the
 * activity and a nested binding are handed to ViewKt.bind for the container, and clicks on the
 * edit and menu buttons come back through onAction. dirtyFlags bits are 1 for a new albumData
 * value, 2 for the nested binding being set or changed, 4 for the activity, 8 for the view model
 * and 16 for a full invalidation. executeBindings updates each view only when its mask of these
 * bits is set. Local field 0 is the LiveData and local field 1 is the nested binding, and both
 * report changes through onFieldChange.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import com.github.selbetor.zero.music.ui.album.AlbumActivity;
import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import valbevel.databinding.recycler.ViewKt;
import valbevel.dialog.BaseDialog;

import kotlinx.coroutines.flow.internal.u78f_2;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import search.SearchDialog;

import app.album3.AlbumViewModel;

public class ItemAlbumHeaderBindingImpl extends ItemAlbumHeaderBinding implements ViewActionCallback {
    // Bit mask of bindings that still have to be applied
    public long dirtyFlags;

    /**
     * Listener for the edit button; the id 1 it carries is matched in onAction.
     */
    public final ViewClickListener mCallback2;

    /**
     * Listener for the menu button, dispatched to onAction with id 2.
     */
    public final ViewClickListener mCallback3;

    public final LinearLayout container;

    public final TextView titleText;

    public final ZeroMusicButton editButton;

    public final ZeroMusicButton menuButton;

    public ItemAlbumHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private ItemAlbumHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.editButton = (ZeroMusicButton) bindings[1];
        this.editButton.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.menuButton = (ZeroMusicButton) bindings[4];
        this.menuButton.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll, so they exist when the first
        // executeBindings attaches them under bit 16.
        this.mCallback3 = new ViewClickListener(this, 2);
        this.mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, yet every mask in executeBindings (25, 16 and 22) contains it,
            // so a full invalidation refreshes every view.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            ViewDataBinding binding = (ViewDataBinding) variable;
            // Registering the nested binding as local field 1 routes its change notifications to
            // onFieldChange, which sets bit 2 again; a new binding replaces the earlier
            // registration.
            updateRegistration(1, binding);
            this.binding = binding;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        } else if (1 == variableId) {
            // The activity and view model go through setActivity and setViewModel, which set bits
            // 4 and 8 and notify ids 1 and 10.
            setActivity((AlbumActivity) variable);
            return true;
        } else if (10 == variableId) {
            setViewModel((AlbumViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    public final void setActivity(AlbumActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void setViewModel(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData viewModelAlbumData = (LiveData) object;
                // A new value of the albumData LiveData arrives with fieldId 0 and sets bit 1.
                return onChangeViewModelAlbumData(fieldId);
            case 1:
                ViewDataBinding changedBinding = (ViewDataBinding) object;
                // fieldId 0 is the data-binding id for a change to all properties; only that marks
                // bit 2, and changes to single properties of the nested binding are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelAlbumData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        LiveData viewModelAlbumData;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewDataBinding binding = this.binding;
        AlbumActivity activity = this.activity;
        AlbumViewModel viewModel = this.viewModel;
        String viewModelAlbumDataAndroidTextStringNull = null;
        // Mask 25 is bits 16, 8 and 1, meaning a full invalidation, a new view model or a new
        // albumData value; e.g. setViewModel alone gives 8 & 25 = 8.
        if ((dirtyFlags & 25) != 0) {
            if (viewModel != null) {
                viewModelAlbumData = viewModel.albumData;
            } else {
                viewModelAlbumData = null;
            }
            // Registration runs on each such pass, so a new view model's LiveData replaces the old
            // one, and null removes the observer.
            updateLiveDataRegistration(0, viewModelAlbumData);
            if (viewModelAlbumData != null) {
                // The title reads the LiveData's current value as a String; with no view model or
                // no value it stays null.
                viewModelAlbumDataAndroidTextStringNull = (String) viewModelAlbumData.getValue();
            }
        }
        // The listeners depend only on bit 16, so they are attached on full invalidation and not
        // on each variable change.
        if ((dirtyFlags & 16) != 0) {
            this.editButton.setOnClickListener(this.mCallback2);
            this.menuButton.setOnClickListener(this.mCallback3);
        }
        // Mask 22 is bits 16, 4 and 2, so the container is rebound when the activity or nested
        // binding changes, but not for a view model or title change.
        if ((dirtyFlags & 22) != 0) {
            ViewKt.bind(this.container, activity, binding);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAlbumDataAndroidTextStringNull);
        }
    }

    // sourceId 1: edit button, 2: menu button
    @Override
    public final void onAction(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
                // The edit action builds a SearchDialog from an empty string, the activity view
                // model's editValue and a u78f_2 holding the activity, then shows it on the
                // activity's support fragment manager.
                AlbumActivity activity = this.activity;
                if (activity != null) {
                    BaseDialog dialog = new SearchDialog("", activity.getViewModel().editValue, new u78f_2(2, activity));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    dialog.show(supportFragmentManager);
                    return;
                }
                return;
            case 2:
                // The menu action starts AlbumMenuActivity through the activity's menuLauncher;
                // with no activity bound, both actions do nothing.
                AlbumActivity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.menuLauncher.launch(new Intent(activity2, AlbumMenuActivity.class));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
