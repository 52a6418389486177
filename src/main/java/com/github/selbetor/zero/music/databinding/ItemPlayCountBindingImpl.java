/*
 * Binds a play count row: the title, artist and play count from a MusicInfo go into three text
 * views. Bit 1 is set when the model is set and bit 2 on a full invalidate. executeBindings clears
 * the bits under the lock and rewrites all three texts when either bit is set. Nothing is
 * observed, so the row refreshes only when the model is set again.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.model.MusicInfo;

public class ItemPlayCountBindingImpl extends ItemPlayCountBinding {

    // One bit per binding that still has to be evaluated.
    public long dirtyFlags = -1L;
    public final TextView tvPlayCount;

    public ItemPlayCountBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemPlayCountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] becomes tvArtist and bindings[1] becomes tvTitle, following the base
        // constructor's parameter order.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.tvArtist.setTag(null);
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.tvPlayCount = (TextView) bindings[3];
        this.tvPlayCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MusicInfo musicInfo = this.mModel;
        long textFlags = flags & 3;
        String title = null;
        String artist = null;
        String playCount = null;
        if (textFlags != 0) {
            int count;
            // A null model gives a null title and artist but a count of 0, so the play count text
            // shows "0". A model with playCount 12 shows "12".
            if (musicInfo != null) {
                title = musicInfo.title;
                artist = musicInfo.artist;
                count = musicInfo.playCount;
            } else {
                count = 0;
            }
            playCount = String.valueOf(count);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.tvArtist, artist);
            TextViewBindingAdapter.setText(this.tvPlayCount, playCount);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (7 != variableId) {
            return false;
        }
        this.mModel = (MusicInfo) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }
}
