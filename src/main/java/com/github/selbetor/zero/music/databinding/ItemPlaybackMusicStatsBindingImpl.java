/*
 * Fills a per-track statistics row from PlaybackMusicStats: title, artist and the play count with
 * a fixed suffix. The base class holds dateText and nameText, while playCountText lives here.
 * executeBindings rewrites all three whenever the stats bit 0x1 or the all bit 0x2 is set.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.widget.ZeroLineLayout;


import app.db.playback.PlaybackMusicStats;

public class ItemPlaybackMusicStatsBindingImpl extends ItemPlaybackMusicStatsBinding  {

    public final TextView playCountText;

    public ItemPlaybackMusicStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the ZeroLineLayout root at 0, nameText at 1, dateText at 2 and playCountText
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPlaybackMusicStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes into the base as dateText and slot 1 as nameText, following the order of the
        // base constructor's parameters.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]
            );
        this.dateText.setTag(null);
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.playCountText = (TextView) bindings[3];
        this.playCountText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The all bit alone starts the first bind through the 0x3 mask.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only accepted variable; any other id returns false.
        if (7 == variableId) {
            this.mStats = (PlaybackMusicStats) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statsArtist = null;
        PlaybackMusicStats stats = mStats;
        String statsTitle = null;
        int statsPlayCount = 0;
        String linePlayCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null stats leaves title and artist null and playCount 0, so the count line
                // shows "0" with the suffix; for playCount 12 it shows "12" with the suffix.
                if (stats != null) {
                    // read stats.title
                    statsTitle = stats.title;
                    // read stats.artist
                    statsArtist = stats.artist;
                    // read stats.playCount
                    statsPlayCount = stats.playCount;
                }
                // read (stats.playCount) + "次"
                linePlayCount = statsPlayCount + "\u6b21";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The artist string is written into dateText and the title into nameText.
            TextViewBindingAdapter.setText(this.dateText, statsArtist);
            TextViewBindingAdapter.setText(this.playCountText, linePlayCount);
            TextViewBindingAdapter.setText(this.nameText, statsTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): all
    flag mapping end*/
}
