/*
 * Shows one queued track as title and artist text, colouring the title blue when the track equals
 * the view model's currentTarget and white otherwise. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, then updates only what those
 * bits affect.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ml.sky233.zero.music.R;

import app.playlist.MusicViewModel;

import app.model.MusicInfo;

public class ItemQueueBindingImpl extends ItemQueueBinding {

    /**
     * Starts with no dirty bits, so the views stay unbound until a variable is set or
     * invalidateAll is called.
     */
    public ItemQueueBindingImpl(DataBindingComponent bindingComponent, View root, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, subtitleText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks everything stale, 0x1 is the view model and 0x2 is the track,
                // which gives mask 0xb for any change and 0xa for track changes.
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            this.mQueueState = (MusicViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setQueueItem((MusicInfo) variable);
        }
        else if (9 == variableId) {
            // the index is accepted but not bound by this layout
            ((Integer) variable).intValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setQueueItem(MusicInfo QueueItem) {
        this.mQueueItem = QueueItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps any bits that a setter raises during the
        // rebind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicViewModel queueState = mQueueState;
        MusicInfo queueItem = mQueueItem;
        int titleViewColor = 0;
        String queueItemTitle = null;
        String queueItemArtist = null;

        // The colour depends on both the view model and the track, so it is recomputed under 0xb.
        // For example, a view model change alone (0x1) recolours the title but leaves the texts
        // untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            MusicInfo currentMusic = null;
            if (queueState != null) {
                currentMusic = queueState.currentTarget;
            }
            boolean queueIndexEquals = false;
            // With no view model or no currentTarget, the row counts as not playing and gets
            // white.
            if (currentMusic != null) {
                queueIndexEquals = currentMusic.equals(queueItem);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(queueIndexEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the playing item is highlighted
            titleViewColor = ViewDataBinding.getColorFromResource(this.titleText, queueIndexEquals ? R.color.blue : R.color.white);

            // Texts are only read for a track change or a full change; a null track leaves both
            // texts null.
            if ((dirtyFlags & 0xaL) != 0 && queueItem != null) {
                queueItemTitle = queueItem.title;
                queueItemArtist = queueItem.artist;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, queueItemArtist);
            TextViewBindingAdapter.setText(this.titleText, queueItemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.titleText.setTextColor(titleViewColor);
        }
    }
    public long mDirtyFlags;
}
