/*
 * Shows a dialog's letters in a SmoothGridRecyclerView, applies the dialog's layout manager and
 * spacing decoration, and sends a clicked letter's index back to the dialog. Three dirty bits
 * drive executeBindings: 0x1 when the observed letters LiveData changes, 0x2 when the dialog is
 * set, and 0x4 on full invalidation. The letter list is reloaded for any of them, while spacing
 * and layout manager are reapplied only for 0x2 or 0x4. Row clicks go through mCallback1 into
 * onItemAction, which looks up the dialog at click time.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.ItemActionCallback;
import app.ui.binding.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import dialog.LetterGridDialog;

import app.recycler.grid.GridSpacingDecoration;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import letter.LetterItem;

import ml.sky233.zero.music.R;

import app.ui.RecyclerViewKt;

@SuppressWarnings("unchecked")
public class DialogLetterGridBindingImpl extends DialogLetterGridBinding implements ItemActionCallback {

    @NonNull
    public final SmoothGridRecyclerView mboundView1;
    public final ItemClickListener mCallback1;

    public DialogLetterGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private DialogLetterGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the dialog's letters LiveData, which executeBindings
        // registers.
        super(bindingComponent, root, 1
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the dialog. Bit 0x2 reapplies spacing and layout manager and reloads the letters
        // from the new dialog.
        if (3 == variableId) {
            this.dialog = (LetterGridDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Only local field 0 exists; its changes go to onLetters.
        switch (localFieldId) {
            case 0 :
                return onLetters((LiveData<List<LetterItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a change of the LiveData value. It marks 0x1 and returns true, so a rebind is
     * requested.
     */
    private boolean onLetters(LiveData<List<LetterItem>> Letters, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For example, a new letters value gives flags 0x1. 0x1 & 0x7 re-reads the list, but 0x1 & 0x6
     * is zero, so the decoration and layout manager are neither fetched nor touched and only
     * setData runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LetterGridDialog dialog = this.dialog;
        List<LetterItem> lettersOrNull = null;
        GridLayoutManager layoutManagerOrNull = null;
        GridSpacingDecoration spacingOrNull = null;
        LiveData<List<LetterItem>> dialogLetters = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null dialog, both spacing and layout manager stay null.
                if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
                    spacingOrNull = (GridSpacingDecoration) dialog.spacing.getValue();
                    layoutManagerOrNull = (GridLayoutManager) dialog.layoutManager.getValue();
                }

                if (dialog != null) {
                    dialogLetters = dialog.letters;
                }
                // Re-registering on every pass follows the current dialog's LiveData and drops the
                // old observer when the value is null. LiveData changes arrive only while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, dialogLetters);

                if (dialogLetters != null) {
                    lettersOrNull = dialogLetters.getValue();
                }
        }
        // replaceItemDecoration and setLayoutManagerIfChanged receive null when there is no
        // dialog.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewKt.replaceItemDecoration(this.mboundView1, spacingOrNull);
            RecyclerViewKt.setLayoutManagerIfChanged(this.mboundView1, layoutManagerOrNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Binds the letters with row layout R.layout.item_letter and mCallback1 for clicks.
            RecycleViewBindingAdapterKt.setData(this.mboundView1, lettersOrNull, R.layout.item_letter, mCallback1, null, null, null, null, null, null, null);
        }
    }

    /**
     * Closes the dialog and passes the index of the clicked letter on, unless it is -1.
     */
    @Override
    public final void onItemAction(int index, int id, Object listItem) {
        LetterGridDialog dialog = this.dialog;
        if ((dialog) != (null)) {
            // A null item throws NullPointerException here, before the type check.
            Intrinsics.checkNotNull(listItem, "position");
            // Items that are not a LetterItem are ignored.
            if (listItem instanceof LetterItem) {
                int modelIndex = ((LetterItem) listItem).index;
                if (modelIndex != -1) {
                    // The dialog is dismissed before onSelect receives the index.
                    dialog.dismissImmediately();
                    dialog.onSelect.invoke(modelIndex);
                }
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
