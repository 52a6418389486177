/*
 * Abstract binding base for the purchase history screen. It holds the activity and view model
 * variables and passes its constructor arguments straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.purchase.PurchaseHistoryViewModel;

import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public PurchaseHistoryActivity mActivity;
    public PurchaseHistoryViewModel mViewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The int is the number of observable slots the subclass registers.
     */
    public ActivityPurchaseHistoryBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
