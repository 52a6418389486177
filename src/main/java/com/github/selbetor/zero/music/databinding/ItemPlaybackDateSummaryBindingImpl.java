/*
 * Fills one per-date playback summary row from a PlaybackDateSummary: a compact date, the listened
 * time and a record count. setVariable stores the summary and marks bit 0x1; executeBindings
 * clears the flags and formats all three texts whenever that bit or the all bit 0x2 is set.
 * Nothing is observed, so a change inside an already bound summary shows only after it is set
 * again or invalidateAll runs.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.lyric.FormatUtils;
import app.db.playback.PlaybackDateSummary;

public class ItemPlaybackDateSummaryBindingImpl extends ItemPlaybackDateSummaryBinding  {

    public final TextView countText;
    public final TextView dateText;
    public final TextView rangeText;

    public ItemPlaybackDateSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root ZeroLineLayout at 0, then the date, range and count views at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPlaybackDateSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.rangeText = (TextView) bindings[2];
        this.rangeText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the all bit, which still passes
                // the 0x3 mask on the first pass.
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
        // Id 7 is the only accepted variable; it is cast to PlaybackDateSummary, so a value of
        // another type throws ClassCastException.
        if (7 == variableId) {
            this.mSummary = (PlaybackDateSummary) variable;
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
        String summaryRecordCountText = null;
        String summaryFormatDateCompactSummaryDateKey = null;
        String formatDuration = null;
        int summaryRecordCount = 0;
        int summaryPlayCount = 0;
        long summaryListenedMs = 0;
        PlaybackDateSummary summary = mSummary;
        long summaryDateKey = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null summary every number stays 0, so the formatters receive a date key
                // and duration of 0 and the count view takes the fixed label.
                if (summary != null) {
                    // read summary.listenedMs
                    summaryListenedMs = summary.listenedMs;
                    // read summary.dateKey
                    summaryDateKey = summary.dateKey;
                    // read summary.recordCount
                    summaryRecordCount = summary.recordCount;
                    // read summary.playCount
                    summaryPlayCount = summary.playCount;
                }
                // read FormatUtils.formatDateCompact(summary.dateKey)
                summaryFormatDateCompactSummaryDateKey = FormatUtils.formatDateCompact(summaryDateKey);
                // without plays the record count is replaced by a fixed label
                summaryRecordCountText = summaryPlayCount > 0 ? String.valueOf(summaryRecordCount) : "\u65e7";
                // read FormatUtils.formatDuration(summary.listenedMs)
                formatDuration = FormatUtils.formatDuration(summaryListenedMs);
                // Only a positive play count is appended, after a separator and with a fixed
                // suffix: for playCount 3 the range reads the formatted duration, the separator,
                // then "3" and the suffix; playCount 0 leaves just the duration.
                if (summaryPlayCount > 0) {
                    formatDuration = formatDuration + " \u00b7 " + (summaryPlayCount + "\u6b21");
                }
        }
        // Same mask as above, so the three texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, summaryFormatDateCompactSummaryDateKey);
            TextViewBindingAdapter.setText(this.rangeText, formatDuration);
            TextViewBindingAdapter.setText(this.countText, summaryRecordCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): all
    flag mapping end*/
}
