/*
 * Binding for the lyric fragment layout that takes its three views from the caller and binds no
 * data. setVariable accepts ids 4 and 10 by casting and returning true, and executeBindings only
 * clears the dirty bits. The static table maps the lyric_view, lyric_view2 and tip ids to indices
 * 1 to 3.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;
import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;

import main.MainViewModel;

import ml.sky233.zero.music.R;

public class FragmentActivityMainLyricBindingImpl extends FragmentActivityMainLyricBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings stays false until invalidateAll is called.
     */
    public FragmentActivityMainLyricBindingImpl(DataBindingComponent component, View root, LyricView lyricView,
            LyricView2 lyricView2, TextView textView) {
        super(component, root, lyricView, lyricView2, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is read only by hasPendingBindings, and executeBindings clears it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            LyricFragment fragment = (LyricFragment) variable;
            return true;
        }
        if (10 == variableId) {
            // A value of the wrong type for id 10 makes the cast throw ClassCastException.
            MainViewModel viewModel = (MainViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The table is filled once, when the class loads.
        sViewsWithIds.put(R.id.lyric_view, 1);
        sViewsWithIds.put(R.id.lyric_view2, 2);
        sViewsWithIds.put(R.id.tip, 3);
    }
}
