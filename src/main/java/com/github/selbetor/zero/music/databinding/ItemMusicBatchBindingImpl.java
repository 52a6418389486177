/*
 * Binds one selectable row of the batch screen: the two texts come from a MusicInfo, and the check
 * box mirrors that item's entry in the selection map of the activity's lazily created
 * BatchViewModel. Setters OR bits into mDirtyFlags and request a rebind, and executeBindings
 * copies and clears them, then updates only the matching views. A tap on the root layout reaches
 * onAction. It flips the item's entry, moves the selected count by one and asks the list's adapter
 * to refresh this row by its stored position, so the check box changes when that row is bound
 * again.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;
import com.github.selbetor.zero.widget.ZeroCheckBox;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel;
import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import app.model.MusicInfo;

public class ItemMusicBatchBindingImpl extends ItemMusicBatchBinding implements ViewActionCallback {

    // dirty bits: 0x1 activity, 0x2 music info, 0x4 position, 0x8 listeners
    public long mDirtyFlags = -1L;
    public final ZeroLineLayout rootLayout;
    public final ZeroCheckBox checkBox;
    public final ViewClickListener clickListener;

    public ItemMusicBatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 and 2 go to the superclass, and 3 is the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMusicBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.rootLayout = (ZeroLineLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (ZeroCheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xb and 0xa, so the first pass also fills the texts and
                // the check box.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setPosition(int position) {
        this.mposition = position;
        synchronized(this) {
            // No mask in executeBindings tests this bit; the position is stored only so onAction
            // can pass it to the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            this.mactivity = (BatchActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (7 == variableId) {
            setmusicInfo((MusicInfo) variable);
        }
        else if (9 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatchActivity activity = mactivity;
        String musicInfoArtistMusicInfoTitle = null;
        boolean batchStoreGetCheckedMusicInfoBoolValueActivityJavaLangObjectNullActivityBatchStoreGetBatchStoreGetCheckedMusicInfoBoolean = false;
        MusicInfo musicInfo = mmusicInfo;
        String musicInfoTitleMusicInfoArtist = null;

        // Mask 0xb covers the activity, the music info or the initial pass. With no activity, or
        // no entry for the item in the selection map, the check box stays unchecked.
        if ((dirtyFlags & 0xbL) != 0) {
            BatchViewModel batchStore = null;
            if (activity != null) {
                // read activity.batchStore
                batchStore = (BatchViewModel) ((Lazy<?>) activity.viewModelLazy).getValue();
            }
            // The map lookup is keyed by the bound MusicInfo, which is why a new item also re-runs
            // this branch.
            if (batchStore != null) {
                Boolean checked = (Boolean) batchStore.selection.get(musicInfo);
                if (checked != null) {
                    batchStoreGetCheckedMusicInfoBoolValueActivityJavaLangObjectNullActivityBatchStoreGetBatchStoreGetCheckedMusicInfoBoolean = checked;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if (musicInfo != null) {
                // read musicInfo.title
                musicInfoTitleMusicInfoArtist = musicInfo.title;
                // read musicInfo.artist
                musicInfoArtistMusicInfoTitle = musicInfo.artist;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // titleText receives the artist and subtitleText the title.
            TextViewBindingAdapter.setText(this.titleText, musicInfoArtistMusicInfoTitle);
            TextViewBindingAdapter.setText(this.subtitleText, musicInfoTitleMusicInfoArtist);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on the initial pass, since the listener never changes.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkBox.setChecked(batchStoreGetCheckedMusicInfoBoolValueActivityJavaLangObjectNullActivityBatchStoreGetBatchStoreGetCheckedMusicInfoBoolean);
        }
    }

    // toggles the checked state of the item and refreshes its row
    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        BatchActivity activity = mactivity;
        MusicInfo musicInfo = mmusicInfo;
        int position = mposition;

        if (activity != null) {
            BatchViewModel batchStore = (BatchViewModel) ((Lazy<?>) activity.viewModelLazy).getValue();
            Map checkedMap = batchStore.selection;
            Boolean checked = (Boolean) checkedMap.get(musicInfo);
            // A missing entry counts as unchecked. Example: with count 2 and no entry for this
            // item, the entry becomes TRUE and count becomes 3; a second tap stores FALSE and
            // count returns to 2.
            if (checked != null ? checked.booleanValue() : false) {
                checkedMap.put(musicInfo, Boolean.FALSE);
                batchStore.count--;
            }
            else {
                checkedMap.put(musicInfo, Boolean.TRUE);
                batchStore.count++;
            }
            RecyclerView recycler = activity.getBinding().batchList;
            // -1 is RecyclerView's no-position value, so a row without a position skips the
            // refresh while the selection change still stands.
            if (position != -1) {
                RecyclerView.Adapter adapter = recycler.getAdapter();
                if (adapter != null) {
                    // The non-null payload lets the adapter treat this as a partial change of the
                    // row.
                    adapter.notifyItemChanged(position, Unit.INSTANCE);
                }
            }
        }
    }

    public final void setmusicInfo(MusicInfo musicInfo) {
        this.mmusicInfo = musicInfo;
        synchronized(this) {
            // This bit re-runs both the text branch and the check-box branch, since the selection
            // lookup depends on the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
