/*
 * Binds the pro header and its two included content bindings. It observes viewModel.purchaseState
 * and uses it to pick which of the two content layouts is visible and whether the pay button reads
 * manage or purchase. It also passes the activity and nested binding to ViewKt.bind and attaches
 * the pay and protocol listeners. The included bindings are contained: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed down to them. A pay
 * click reads PurchaseState.restoringState when the click arrives, not the observed state.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity;
import com.github.selbetor.zero.music.ui.pro.pay.PayActivity;
import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity;
import com.github.selbetor.zero.widget.ZeroCard;

import valbevel.databinding.recycler.ViewKt;

import ml.sky233.zero.music.R;

import app.license.PurchaseState;

import util.ViewBindingUtils;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import app.ui.pro2.ProFeaturesViewModel;

public class ItemProHeaderBindingImpl extends ItemProHeaderBinding implements ViewActionCallback {

    /**
     * Include table for the 5 mapped views; the static block below fills entry 0 with both
     * included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Bits: 0x1 purchaseState emission, 0x2 nested binding, 0x4 activity, 0x8 viewModel, 0x10 full
     * invalidation.
     */
    public long dirtyFlags = -1L;
    public final ItemProHeaderContentFreeBinding includedLayout0;
    public final LinearLayout rootLayout;
    public final ItemProHeaderContentActiveBinding includedLayout1;
    public final ZeroCard btnPay;
    public final TextView protocolText;
    public final ViewClickListener protocolListener;
    public final ViewClickListener payListener;

    static {
        String[] layouts = {"item_pro_header_content_free", "item_pro_header_content_active"};
        // Binding-array slots for the two includes; they match the bindings[3] and bindings[4]
        // casts in the constructor.
        int[] indexes = {3, 4};
        int[] layoutIds = {R.layout.item_pro_header_content_free, R.layout.item_pro_header_content_active};
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
    }

    public ItemProHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ItemProHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the purchaseState LiveData and slot 1 is the nested
        // binding.
        super(bindingComponent, root, 2);
        this.includedLayout0 = (ItemProHeaderContentFreeBinding) bindings[3];
        // Registering the child lets it find this parent, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedLayout0);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.includedLayout1 = (ItemProHeaderContentActiveBinding) bindings[4];
        setContainedBinding(this.includedLayout1);
        this.btnPay = (ZeroCard) bindings[1];
        btnPay.setTag(null);
        this.protocolText = (TextView) bindings[2];
        protocolText.setTag(null);
        setRootTag(root);
        this.protocolListener = new ViewClickListener(this, 2);
        this.payListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewDataBinding content = this.binding;
        ProFeaturesActivity activity = this.activity;
        ProFeaturesViewModel viewModel = this.viewModel;
        // 0x19 is 0x1 | 0x8 | 0x10, so the state is read again after an emission, a new viewModel
        // or a full invalidation.
        long proActiveFlags = dirtyFlags & 0x19L;
        boolean freeVisible = false;
        Boolean proActive = null;
        String btnPayTitle;
        if (proActiveFlags != 0L) {
            LiveData proActiveData;
            if (viewModel != null) {
                proActiveData = viewModel.purchaseState;
            } else {
                proActiveData = null;
            }
            // Slot 0 follows whichever LiveData the current viewModel exposes, so its emissions
            // come back as local field 0.
            updateLiveDataRegistration(0, proActiveData);
            if (proActiveData != null) {
                proActive = (Boolean) proActiveData.getValue();
            }
            // safeUnbox maps null to false. With no viewModel or no emitted value the header shows
            // the free content and the purchase title.
            boolean isProActive = ViewDataBinding.safeUnbox(proActive);
            if (proActiveFlags != 0L) {
                dirtyFlags |= isProActive ? 64L : 32L;
            }
            // The title string is loaded through btnPay's resources: pro_manage when active,
            // otherwise pro_go_purchase.
            btnPayTitle = this.btnPay.getResources().getString(isProActive ? R.string.pro_manage : R.string.pro_go_purchase);
            freeVisible = !isProActive;
        } else {
            btnPayTitle = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingUtils.setVisible(this.includedLayout0.getRoot(), freeVisible);
            // The free layout gets the negated flag; the active layout gets the Boolean as read,
            // which is null when no state is available.
            ViewBindingUtils.setVisible(this.includedLayout1.getRoot(), proActive);
            this.btnPay.setTitle(btnPayTitle);
        }
        // 0x16 is 0x2 | 0x4 | 0x10, so ViewKt.bind reruns when the nested binding or the activity
        // changes.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewKt.bind(this.rootLayout, activity, content);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnPay.setOnClickListener(this.payListener);
            this.protocolText.setOnClickListener(this.protocolListener);
        }
        // The included bindings are run after this binding's own views on every pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout0);
        ViewDataBinding.executeBindingsOn(this.includedLayout1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so the parent still schedules a pass
        // for it.
        if (includedLayout0.hasPendingBindings()) {
            return true;
            }
        if (includedLayout1.hasPendingBindings()) {
            return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because it falls inside the 0x19, 0x16 and 0x10
                // masks; the children are then invalidated too.
                dirtyFlags = 0x10L;
        }
        includedLayout0.invalidateAll();
        includedLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 10 map to the nested binding, the activity and the viewModel; any other id
        // returns false.
        if (2 == variableId) {
            ViewDataBinding content = (ViewDataBinding) variable;
            // Watching the nested binding in slot 1 lets its whole-object change notices set bit
            // 0x2.
            updateRegistration(1, content);
            this.binding = content;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (1 == variableId) {
            setActivity((ProFeaturesActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((ProFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which falls in the 0x16 mask, so ViewKt.bind reruns with the new activity.
     */
    public final void setActivity(ProFeaturesActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which falls in the 0x19 mask, so purchaseState is re-registered from the new
     * view model.
     */
    public final void setViewModel(ProFeaturesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices (fieldId 0) mark bits: slot 0 sets 0x1 through
        // onChangeProActive and slot 1 sets 0x2.
        switch (localFieldId) {
            case 0 : {
                LiveData proActiveData = (LiveData) object;
                return onChangeProActive(fieldId);
            }
            case 1 : {
                ViewDataBinding content = (ViewDataBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeProActive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout0.setLifecycleOwner(lifecycleOwner);
        includedLayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                Context context = activity;
                if (context != null) {
                    // Already purchased: show the purchase history instead of the payment screen
                    if ((Boolean) PurchaseState.restoringState.getValue()) {
                        context.startActivity(new Intent(context, PurchaseHistoryActivity.class));
                    }
                    else {
                        context.startActivity(new Intent(context, PayActivity.class));
                    }
                }
                break;
            }
            case 2: {
                Context context = activity;
                if (context != null) {
                    context.startActivity(new Intent(context, PaymentProtocolActivity.class));
                }
                break;
            }
        }
    }
}
