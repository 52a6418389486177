/*
 * Fills a playback record row from a MusicItem: title, album, the time the play started and the
 * track duration. setVariable stores the item and sets bit 0x1. executeBindings clears the flags
 * and rewrites all four texts whenever that bit or the all bit 0x2 is set. Nothing is observed, so
 * edits to a bound item need another setVariable or invalidateAll to show.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.lyric.FormatUtils;
import app.db.playback.MusicItem;

public class ItemPlaybackRecordDetailBindingImpl extends ItemPlaybackRecordDetailBinding  {

    public final TextView dateText;
    public final TextView durationText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemPlaybackRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the ZeroLineLayout root at 0, then the title, subtitle, date and duration
        // views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemPlaybackRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.durationText = (TextView) bindings[4];
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the all bit is set, which still passes the 0x3 mask on the first pass.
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
        // Id 7 is cast to MusicItem; other ids return false.
        if (7 == variableId) {
            this.mItem = (MusicItem) variable;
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
        // Copy-and-clear under the lock keeps changes made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        MusicItem item = mItem;
        String formatHourMinuteItemLatestStartedAt = null;
        String itemAlbum = null;
        String formatDuration = null;
        long itemDurationMs = 0;
        long itemLatestStartedAt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item the title and album stay null and both formatters receive 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.durationMs
                    itemDurationMs = item.durationMs;
                    // read item.startedAt
                    itemLatestStartedAt = item.startedAt;
                    // read item.album
                    itemAlbum = item.album;
                }
                // read FormatUtils.formatDuration(item.durationMs)
                formatDuration = FormatUtils.formatDuration(itemDurationMs);
                // read FormatUtils.formatHourMinute(item.latestStartedAt)
                formatHourMinuteItemLatestStartedAt = FormatUtils.formatHourMinute(itemLatestStartedAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // The album goes into subtitleText, and the start time, formatted by formatHourMinute,
            // into dateText.
            TextViewBindingAdapter.setText(this.subtitleText, itemAlbum);
            TextViewBindingAdapter.setText(this.dateText, formatHourMinuteItemLatestStartedAt);
            TextViewBindingAdapter.setText(this.durationText, formatDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all
    flag mapping end*/
}
