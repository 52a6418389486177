/*
 * Builds the binding by letting mapBindings walk the inflated tree into a 17-slot array, then
 * casting slots into the parent's view fields. Slot 0 is the root FrameLayout and slots 1 to 16
 * are filled for the ids listed in sViewsWithIds. With no variables or observed fields, the flag
 * methods only track whether a rebind is pending: invalidateAll sets a bit and schedules a rebind,
 * and executeBindings just clears it.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityUpdateBindingImpl extends ActivityUpdateBinding  {

    /**
     * Maps each view resource id to its slot in the bindings array, and the numbers must match the
     * indexes the private constructor reads. For example, R.id.tv_current_version goes to slot 1,
     * which the constructor casts to TextView and passes as tvCurrentVersion.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_current_version, 1);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_status, 2);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_error, 3);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.card_update_info, 4);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_latest_version, 5);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_force_update, 6);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_description, 7);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.progress_container, 8);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.download_progress, 9);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_progress, 10);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.btn_download, 11);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_download_action, 12);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.btn_install, 13);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.btn_retry, 14);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.tv_retry_action, 15);
        sViewsWithIds.put(ml.sky233.zero.music.R.id.title, 16);
    }

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root in slot 0 plus the sixteen mapped ids. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[11]
            , (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[13]
            , (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[14]
            , (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first and then set to this binding, so the binding can be
        // found again from the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as the binding exists.
        invalidateAll();
    }

    /**
     * Sets the single flag bit this layout uses and asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags. The read takes the same lock
     * as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so running the bindings only resets the flags, which makes
     * hasPendingBindings return false again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1. Each
     * method shown here reads or writes it under this instance's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
