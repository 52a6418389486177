/*
 * Binds a store header row: it shows the view model's searchHint text, wires three buttons to
 * actions, and attaches a content binding through ViewKt.bind. Setters and observed-field
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then swaps the bits to
 * zero under the lock and applies only the parts whose bits were set. Clicks reach onAction
 * through ViewClickListener with a source id, and every action reads mActivity at click time, so
 * each one does nothing until an activity is set.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LiveData;
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;
import com.github.selbetor.zero.music.ui.store.StoreActivity;
import com.github.selbetor.zero.music.ui.store.menu.StoreMenuActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import valbevel.databinding.recycler.ViewKt;
import valbevel.dialog.BaseDialog;

import kotlinx.coroutines.flow.internal.u78f_2;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;
import search.SearchDialog;
import com.github.selbetor.zero.music.ui.store.StoreViewModel;
public class ItemMusicHeaderBindingImpl extends ItemMusicHeaderBinding implements ViewActionCallback {

    public final ZeroMusicButton playCountButton;
    public final ZeroLineLayout playlistHistoryButton;
    public final TextView tvMusicCount;
    public final ZeroMusicButton scanButton;
    /**
     * Each listener carries the source id that onAction switches on: dialogClickListener 1,
     * scanClickListener 2, menuClickListener 3. They are created once and only attached to views
     * in executeBindings.
     */
    public final ViewClickListener menuClickListener;
    public final ViewClickListener dialogClickListener;
    public final ViewClickListener scanClickListener;
    // One bit per binding that still has to be evaluated.
    public long dirtyFlags = -1L;

    public ItemMusicHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five views are mapped from the layout, and the two null tables mean no included layouts
        // or id-only views are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ItemMusicHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Reserves two observed-field slots: slot 0 for the searchHint LiveData and slot 1 for the
        // content binding, matching the cases in onFieldChange.
        super(dataBindingComponent, view, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.playCountButton = (ZeroMusicButton) bindings[1];
        this.playCountButton.setTag(null);
        this.playlistHistoryButton = (ZeroLineLayout) bindings[2];
        this.playlistHistoryButton.setTag(null);
        this.tvMusicCount = (TextView) bindings[3];
        this.tvMusicCount.setTag(null);
        this.scanButton = (ZeroMusicButton) bindings[4];
        this.scanButton.setTag(null);
        setRootTag(view);
        this.menuClickListener = new ViewClickListener(this, 3);
        this.dialogClickListener = new ViewClickListener(this, 1);
        this.scanClickListener = new ViewClickListener(this, 2);
        // Replaces the initial all-ones dirtyFlags with bit 16 alone, which still opens both the
        // text branch and the bind branch of executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the bits together under the lock means a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewDataBinding viewDataBinding = this.mContentBinding;
        StoreActivity storeActivity = this.mActivity;
        StoreViewModel coroutineHolder = this.mHeaderInfo;
        // Bit meanings: 1 searchHint changed, 2 content binding set or changed, 4 activity, 8 view
        // model, 16 full invalidate. Mask 22 (2|4|16) drives ViewKt.bind and mask 25 (1|8|16)
        // drives the text. For example, setActivity alone gives flags 4, so 4&22 rebinds while
        // 4&25 is zero and the text is left as it is.
        long bindFlags = flags & 22;
        long textFlags = flags & 25;
        String text = null;
        if (textFlags != 0) {
            LiveData liveData;
            if (coroutineHolder != null) {
                liveData = coroutineHolder.searchHint;
            } else {
                liveData = null;
            }
            // Registering on every text pass moves the observer to the current view model's
            // LiveData. A null view model registers null, so no hint is observed and the text
            // becomes null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                text = (String) liveData.getValue();
            }
        }
        // Listeners are attached only on a full invalidate, and the pairing goes by source id:
        // playCountButton shows the search dialog, playlistHistoryButton starts the scan screen
        // and scanButton launches the menu screen.
        if ((flags & 16) != 0) {
            this.playCountButton.setOnClickListener(this.dialogClickListener);
            this.playlistHistoryButton.setOnClickListener(this.scanClickListener);
            this.scanButton.setOnClickListener(this.menuClickListener);
        }
        if (bindFlags != 0) {
            ViewKt.bind(this.playlistHistoryButton, storeActivity, viewDataBinding);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.tvMusicCount, text);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged(fieldId);
            case 1:
                // Only fieldId 0 marks the content binding dirty (bit 2); any other property id is
                // ignored and returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 2, 1 and 10 select the content binding, the activity and the view model.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            ViewDataBinding binding = (ViewDataBinding) variable;
            // Registering the binding in slot 1 makes its later changes arrive in onFieldChange
            // case 1, which sets bit 2 again.
            updateRegistration(1, binding);
            this.mContentBinding = binding;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        } else if (1 == variableId) {
            setActivity((StoreActivity) variable);
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((StoreViewModel) variable);
            return true;
        }
    }

    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final void setActivity(StoreActivity storeActivity) {
        this.mActivity = storeActivity;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final void setViewModel(StoreViewModel coroutineHolder) {
        this.mHeaderInfo = coroutineHolder;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onAction(int sourceId, View view) {
        // Id 3 starts the menu activity through the activity's launcher, id 2 starts the scan
        // activity with startActivity, and id 1 shows the search dialog. Any other id does
        // nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && this.mActivity != null) {
                    this.mActivity.launcher.launch(new Intent(this.mActivity, StoreMenuActivity.class));
                    return;
                }
                return;
            }
            Context context = this.mActivity;
            if (context != null) {
                context.startActivity(new Intent(this.mActivity, ScanMusicActivity.class));
            }
        } else {
            StoreActivity storeActivity = this.mActivity;
            if (storeActivity != null) {
                StoreViewModel viewModel = storeActivity.getViewModel();
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // A null searchText becomes the empty string before it seeds the dialog. The
                // dialog also gets the searchHint LiveData and a callback built from the view
                // model.
                String str = (String) viewModel.searchText.get();
                if (str == null) {
                    str = "";
                }
                LiveData state = viewModel.searchHint;
                BaseDialog actionDialog = new SearchDialog(str, state, new u78f_2(8, viewModel));
                FragmentManager supportFragmentManager = storeActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                actionDialog.show(supportFragmentManager);
            }
        }
    }
}
