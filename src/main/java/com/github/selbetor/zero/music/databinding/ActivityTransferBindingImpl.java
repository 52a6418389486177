/*
 * Binds the transfer screen: a card click opens TransferBurnInActivity through this class's
 * onAction, and the switch item is handed the view model's enable-transfer setting field. No
 * observable is tracked, so onFieldChange always returns false and updates come only from
 * setVariable, setViewModel or invalidateAll. Bit 0x1 (activity) is tested by no mask in
 * executeBindings; onAction reads the activity field when the card is clicked instead.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.selbetor.zero.music.ui.transfer.TransferActivity;
import com.github.selbetor.zero.music.ui.transfer.TransferBurnInActivity;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import valbevel.setting.SettingField;

import ml.sky233.zero.music.R;

import app.music.server.TransferViewModel;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

public class ActivityTransferBindingImpl extends ActivityTransferBinding implements ViewActionCallback  {

    /**
     * Maps four views that carry no binding expressions to indexes 3 to 6, so mapBindings can
     * place them in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_transfer_status, 3);
        sViewsWithIds.put(R.id.tv_server_ip, 4);
        sViewsWithIds.put(R.id.tv_server_port, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
    }
    public final ViewClickListener mViewModelTransferBurnInListener;

    public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 switch item, 2 card, then the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZeroCard) bindings[2]
            , (ImageView) bindings[6]
            , (ZeroSwitchItem) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Only the views with binding expressions had tags to clear: the card, the root and the
        // switch item.
        this.card.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        // Given this binding as its ViewActionCallback, with id 1.
        mViewModelTransferBurnInListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the click listener and, being part of 0x6, also reads the
                // setting field.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variateSet = true;
        if (1 == variableId) {
            this.activity = (TransferActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setViewModel((TransferViewModel) variable);
        }
        else {
            variateSet = false;
        }
            return variateSet;
    }

    public final void setViewModel(@Nullable TransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
        SettingField viewModelSetting = null;
        TransferViewModel viewModel = this.viewModel;

        // 0x6 matches a new view model or a full invalidate; with no view model the setting field
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setting
                    viewModelSetting = viewModel.getEnableTransfer();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full invalidate, since the listener object is final.
            this.card.setOnClickListener(mViewModelTransferBurnInListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs whenever 0x6 matches, passing null when there is no view model.
            com.bumptech.glide.u52a_2.ޓ(this.switchItem, viewModelSetting);
        }
    }
    // opens the burn-in screen when the card is clicked
    @Override
    public final void onAction(int id, View view) {
        // The id and view arguments are ignored; with no activity set, the click does nothing.
        Context context = this.activity;
        if (context != null) {
            context.startActivity(new Intent(context, TransferBurnInActivity.class));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
