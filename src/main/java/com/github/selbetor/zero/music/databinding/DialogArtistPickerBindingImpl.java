/*
 * Feeds the dialog's artist list into a SmoothGridRecyclerView and routes item clicks back to the
 * dialog. Setting the dialog variable marks bit 0x1, and a full invalidation marks 0x2.
 * executeBindings reloads the list when either bit is set, but makes the recycler call that uses
 * R.dimen.item_bottom_margin only for 0x2. Row clicks go through mCallback1 to onItemAction, which
 * looks up the dialog at click time.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.artist.Artist;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import ui.dialogs.ArtistPickerDialog;

@SuppressWarnings("unchecked")
public class DialogArtistPickerBindingImpl extends DialogArtistPickerBinding implements ItemActionCallback {

    @NonNull
    public final SmoothGridRecyclerView mboundView1;
    /**
     * Passed to the list through setData so row clicks reach onItemAction on this binding. It is
     * created once in the constructor and reused on every rebind.
     */
    public final ItemClickListener mCallback1;

    public DialogArtistPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private DialogArtistPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: dialog.artists is read as a plain list, so a change to it shows only
        // after the dialog is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SmoothGridRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the dialog. Marking only 0x1 reloads the list without repeating the recycler
        // call.
        if (3 == variableId) {
            this.dialog = (ArtistPickerDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, after setVariable alone the flags are 0x1. 0x1 & 0x3 reloads the list, and 0x1
     * & 0x2 is zero, so the margin call is skipped. With no dialog, setData receives a null list.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistPickerDialog dialog = this.dialog;
        List<Artist> dialogArtists = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    dialogArtists = dialog.artists;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, such as the one the constructor triggers.
            u52a_2.އ(this.mboundView1, R.dimen.item_bottom_margin, this.mboundView1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the list together with the row layout and mCallback1.
            RecycleViewBindingAdapterKt.setData(this.mboundView1, dialogArtists, R.layout.item_artist_picker, mCallback1, null, null, null, null, null, null, null);
        }
    }

    /**
     * Closes the dialog and passes the clicked artist on.
     */
    @Override
    public final void onItemAction(int index, int id, Object listItem) {
        // The dialog is read at click time, so a click after the dialog variable is cleared does
        // nothing.
        ArtistPickerDialog dialog = this.dialog;
        if (dialog != null) {
            Artist listItemArtist = null;
            // A null item or an item of any other type is ignored.
            if (listItem instanceof Artist) {
                listItemArtist = (Artist) listItem;
            }
            if (listItemArtist != null) {
                // The dialog is dismissed before the callback runs.
                dialog.dismissImmediately();
                dialog.callback.invoke(listItemArtist);
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
