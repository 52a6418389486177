/*
 * Binds the batch screen: a LiveData held inside the view model's itemsLiveData supplies the list
 * shown in batchList, and the delete button is wired to this binding through a click listener.
 * Setting a variable, or a change to the registered list, ORs a bit into mDirtyFlags and asks for
 * a rebind, and executeBindings consumes the bits. A delete click either shows a confirmation
 * dialog or launches a coroutine in the activity's lifecycle scope, depending on an activity
 * setting and the view model's count.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u528_2;

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.dialog.BaseDialog;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import dialog.ConfirmDialog;
import action.CountMapper;
import lambdas.EmptyDialogListener;
import kotlinx.coroutines.BuildersKt;
import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.Lazy;

import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel;
public class ActivityBatchBindingImpl extends ActivityBatchBinding implements ViewActionCallback {

    // fields
    public final ZeroMusicButton deleteButton;
    /**
     * This has callback id 1, points back to onAction, and is attached to the delete button on the
     * full rebind pass.
     */
    public final ViewClickListener mboundView2;
    /**
     * Bits: 0x1 is a list change, 0x2 the activity set, 0x4 the view model set, and 0x8 a full
     * rebind.
     */
    public long mDirtyFlags;

    public ActivityBatchBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // The views must be mapped before super can receive the list view, and Java allows no
        // statement before a constructor call, so the mapping happens in the argument to
        // this(...).
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private ActivityBatchBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the batch list and slot 2 the delete button.
        super(dataBindingComponent, root, (SmoothGridRecyclerView) bindings[1]);

        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);

        this.deleteButton = ((ZeroMusicButton) bindings[2]);
        this.deleteButton.setTag(null);
        this.batchList.setTag(null);

        setRootTag(root);

        mboundView2 = new ViewClickListener(this, 1);

        // This replaces the -1 with 0x8, so the first pass binds the click listener and the margin
        // as well as the list.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeViewModelItemsLiveData(object, fieldId);
        }
        }
        return false;
    }

    /**
     * Slot 0 is the inner LiveData registered in executeBindings, and a value change there sets
     * bit 0x1.
     */
    private boolean onChangeViewModelItemsLiveData(Object raw, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mActivity = (BatchActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        else if (10 == variableId) {
            setViewModel((BatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(BatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatchActivity Activity = mActivity;
        BatchViewModel ViewModel = mViewModel;
        List viewModelItemsLiveDataGetValue = null;
        LiveData viewModelItemsLiveData = null;

        // Mask 0xf matches any bit, so every pass re-reads and re-registers the inner LiveData.
        if ((dirtyFlags & 0xfL) != 0) {

                // itemsLiveData is unwrapped once. Its current value is itself a LiveData, and
                // that inner one is registered at slot 0 and read for the list. A different inner
                // LiveData put into itemsLiveData is picked up only on a pass triggered by some
                // other bit.
                if (ViewModel != null) {
                    // read viewModel.itemsLiveData
                    viewModelItemsLiveData = (LiveData) ViewModel.itemsLiveData.getValue();
                }
            updateLiveDataRegistration(0, viewModelItemsLiveData);

            if (viewModelItemsLiveData != null) {
                    // read viewModel.itemsLiveData.getValue()
                    viewModelItemsLiveDataGetValue = (List) viewModelItemsLiveData.getValue();
                }
        }
        // Only the full rebind sets the click listener and the margin, so these run after
        // invalidateAll and not on list changes.
        if ((dirtyFlags & 0x8L) != 0) {

                this.deleteButton.setOnClickListener(this.mboundView2);
                android.support.v4.media.u52a_2.އ(this.batchList, R.dimen.item_bottom_margin, this.batchList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                RecycleViewBindingAdapterKt.setData(this.batchList, viewModelItemsLiveDataGetValue, null, null, null, null, Activity, null, ViewModel, Activity, null);
        }
    }

    @Override
    public final void onAction(int callbackId, View view) {
        // This uses the bound activity rather than mViewModel, so the count comes from the
        // activity's own lazily created view model. With no activity bound, the click does
        // nothing.
        BatchActivity Activity = mActivity;
        if (Activity != null) {
            // ask for confirmation before deleting more than one item
            if ((Boolean) Activity.lazyProvider.getValue()
                    && ((BatchViewModel) ((Lazy) Activity.viewModelLazy).getValue()).count > 1) {
                // The dialog opens only when the lazy setting unboxes to true and the count is
                // above 1. The Boolean cast and unboxing need a non-null value. The dialog
                // receives the two escaped strings, a CountMapper built from 3 and the activity,
                // and an EmptyDialogListener, and is shown on the activity's fragment manager. The
                // return then skips the direct launch.
                BaseDialog dialog = new ConfirmDialog("\u786e\u5b9a\u8981\u5220\u9664?",
                        "\u5728\u5220\u9664\u7684\u540c\u65f6\u8fd8\u4f1a\u5c06\u5bf9\u5e94\u97f3\u4e50\u52a0\u5165\u9ed1\u540d\u5355, \u5e76\u4e0d\u4f1a\u5c06\u97f3\u4e50\u6587\u4ef6\u4ece\u8bbe\u5907\u4e2d\u5220\u9664",
                        new CountMapper(3, Activity), new EmptyDialogListener(0));
                FragmentManager supportFragmentManager = Activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager);
                return;
            }
            // This is reached when the setting is false or the count is 0 or 1; for example, a
            // count of 1 comes straight here. The coroutine is tied to the activity's lifecycle
            // scope, so it is cancelled when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(Activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new u528_2(Activity, null, 23));
        }
    }
}
