/*
 * Binds a purchase-history screen: five cards show string values from the view model's LiveData as
 * subtitles, a refresh card takes its title and enabled state from the view model's ready flag,
 * and taps on the sixth card and on the refresh card come back through onAction. The mDirtyFlags
 * bit set links the parts: LiveData change callbacks, setVariable and invalidateAll set bits under
 * the instance lock, and executeBindings takes a snapshot, clears it and updates only the views
 * whose bits are set. Bits 0 to 5 are the six LiveData registrations, 6 the activity, 7 the view
 * model and 8 a full invalidate.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity;
import com.github.selbetor.zero.widget.ZeroCard;

import kotlin.Lazy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import image.QrImage;

import valbevel.dialog.BaseDialog;
import valbevel.extension.TextKt;

import ml.sky233.zero.music.R;

import app.purchase.EmitResultLambda;
import purchase.LicenseInfoDialog;
import app.purchase.PurchaseHistoryViewModel;
import app.purchase.SuspendCallLambda;

import kotlin.jvm.internal.Intrinsics;

public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding implements ViewActionCallback {

    /**
     * Sends clicks on the sixth card to onAction with action 1, which opens the license detail
     * dialog; refreshClickListener uses action 2 for the refresh request.
     */
    public final ViewClickListener itemClickListener;
    public final ViewClickListener refreshClickListener;

    public final ZeroCard itemCard1;
    public final ZeroCard itemCard2;
    public final ZeroCard itemCard3;
    public final ZeroCard itemCard4;
    public final ZeroCard itemCard5;
    public final ZeroCard itemCard6;
    public final ZeroCard refreshCard;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-invalidate bit alone before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent,
            View root
        ) {
        // Maps eight views out of the layout: the root FrameLayout at index 0, the six item cards
        // at 1 to 6 and the refresh card at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null
        ));
    }

    private ActivityPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] packedBindings) {
        // Six local fields, one for each LiveData registered in executeBindings with ids 0 to 5;
        // onFieldChange switches on the same ids.
        super(bindingComponent, root, 6
        );
        FrameLayout frameLayout0 = (FrameLayout) packedBindings[0];
        frameLayout0.setTag(null);
        itemCard1 = (ZeroCard) packedBindings[1];
        itemCard1.setTag(null);
        itemCard2 = (ZeroCard) packedBindings[2];
        itemCard2.setTag(null);
        itemCard3 = (ZeroCard) packedBindings[3];
        itemCard3.setTag(null);
        itemCard4 = (ZeroCard) packedBindings[4];
        itemCard4.setTag(null);
        itemCard5 = (ZeroCard) packedBindings[5];
        itemCard5.setTag(null);
        itemCard6 = (ZeroCard) packedBindings[6];
        itemCard6.setTag(null);
        refreshCard = (ZeroCard) packedBindings[7];
        refreshCard.setTag(null);
        setRootTag(root
        );
        // The listener ids must match the case labels in onAction.
        itemClickListener = new ViewClickListener(this, 1);
        refreshClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseHistoryViewModel viewModel = mViewModel;
        String historySubtitle = null;
        String loadingSubtitle = null;
        String errorSubtitle = null;
        String activationSubtitle = null;
        String pendingSubtitle = null;
        String refreshTitle = null;
        boolean refreshEnabled = false;

        // 0x1bf covers the six LiveData bits, the view model bit and the full-invalidate bit; the
        // activity bit 0x40 is absent because the activity is only read when a card is tapped.
        // Each inner mask pairs one LiveData bit with 0x180, so a new view model or a full
        // invalidate re-reads every value.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData historyState = viewModel != null ? viewModel.historyState : null;
                // Registering the current view model's LiveData under id 0 makes later value
                // changes come back as onFieldChange with local id 0; with no view model, null is
                // registered and the subtitle becomes null.
                updateLiveDataRegistration(0, historyState);
                historySubtitle = historyState != null ? (String) historyState.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData loadingState = viewModel != null ? viewModel.loadingState : null;
                updateLiveDataRegistration(1, loadingState);
                loadingSubtitle = loadingState != null ? (String) loadingState.getValue() : null;
            }
            long refreshDirty = dirtyFlags & 0x184L;
            if (refreshDirty != 0) {
                LiveData refreshingState = viewModel != null ? viewModel.ready : null;
                updateLiveDataRegistration(2, refreshingState);
                // safeUnbox turns a missing value into false, so before the flag is first set the
                // card reads refresh_license and is enabled; true gives refreshing_license and a
                // disabled card, which blocks further taps while a refresh runs.
                boolean refreshing = ViewDataBinding.safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
                // bits 9 and 10 record which title branch was taken
                if (refreshDirty != 0) {
                    if (refreshing) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                refreshTitle = refreshCard.getResources().getString(refreshing ? R.string.refreshing_license : R.string.refresh_license);
                refreshEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!refreshing));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData errorState = viewModel != null ? viewModel.errorState : null;
                updateLiveDataRegistration(3, errorState);
                errorSubtitle = errorState != null ? (String) errorState.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData activationUrl = viewModel != null ? viewModel.activationUrl : null;
                updateLiveDataRegistration(4, activationUrl);
                activationSubtitle = activationUrl != null ? (String) activationUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData pendingState = viewModel != null ? viewModel.pendingState : null;
                updateLiveDataRegistration(5, pendingState);
                pendingSubtitle = pendingState != null ? (String) pendingState.getValue() : null;
            }
        }
        // Subtitles map to cards as follows: card 1 historyState, card 2 activationUrl, card 3
        // pendingState, card 4 errorState, card 5 loadingState; card 6 has no subtitle binding.
        if ((dirtyFlags & 0x181L) != 0) {
            itemCard1.setSubTitle(historySubtitle);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            itemCard2.setSubTitle(activationSubtitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            itemCard3.setSubTitle(pendingSubtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            itemCard4.setSubTitle(errorSubtitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            itemCard5.setSubTitle(loadingSubtitle);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers;
        // variable changes need no reattach because the listeners call back into this binding,
        // which reads mActivity and mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.itemCard6.setOnClickListener(this.itemClickListener);
            this.refreshCard.setOnClickListener(this.refreshClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.refreshCard.setEnabled(refreshEnabled);
            this.refreshCard.setTitle(refreshTitle);
        }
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
                // Assigns rather than ORs, so pending bits are replaced by 0x100; every mask in
                // executeBindings includes 0x100, so this bit alone redoes the whole pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration and fieldId 0 means the
        // observed value changed; setting the matching bit and returning true makes the base class
        // schedule a rebind, while any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail0(fieldId);
            case 1 :
                return onChangeDetail1(fieldId);
            case 2 :
                return onChangeDetail2(fieldId);
            case 3 :
                return onChangeDetail3(fieldId);
            case 4 :
                return onChangeDetail4(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeDetail0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the activity and 10 the view model; any other id returns false. The
        // activity bit 0x40 is set, but no view update in executeBindings tests it.
        if (1 == variableId) {
            this.mActivity = (PurchaseHistoryActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((PurchaseHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(PurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every LiveData and register the new view
            // model's instances in place of the old ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onAction(
        int actionType,
        View noName_1
    ) {
        switch(actionType) {
            case 1: {
                PurchaseHistoryActivity activity = mActivity;
                if (activity != null) {
                    // Takes the view model from the activity's lazy holder, not from mViewModel,
                    // and reads uiState as the QR code content and three other LiveData values as
                    // order id, activation method and remaining migrations.
                    PurchaseHistoryViewModel model = (PurchaseHistoryViewModel) ((Lazy) activity.viewModelLazy).getValue();
                    String content = (String) model.uiState.getValue();
                    String orderId = (String) model.historyState.getValue();
                    // A null or empty value is replaced by the placeholder text.
                    if (orderId == null || orderId.length() == 0) {
                        orderId = TextKt.getString(R.string.license_detail_placeholder);
                    }
                    String activationMethod = (String) model.pendingState.getValue();
                    if (activationMethod == null || activationMethod.length() == 0) {
                        activationMethod = TextKt.getString(R.string.license_detail_placeholder);
                    }
                    String remainingMigrations = (String) model.loadingState.getValue();
                    if (remainingMigrations == null || remainingMigrations.length() == 0) {
                        remainingMigrations = TextKt.getString(R.string.license_detail_placeholder);
                    }
                    QrImage qrImage = new QrImage(activity, content);
                    String title = activity.getString(R.string.license_qr_code_title);
                    String placeholder = activity.getString(R.string.license_detail_placeholder);
                    List lines = CollectionsKt.createListBuilder();
                    // The order id line is always added, even when it holds only the placeholder.
                    lines.add(activity.getString(R.string.license_info_order_id, orderId));
                    // lines still showing the placeholder are left out
                    if (!activationMethod.equals(placeholder)) {
                        lines.add(activity.getString(R.string.license_info_activation_method, activationMethod));
                    }
                    if (!remainingMigrations.equals(placeholder)) {
                        lines.add(activity.getString(R.string.license_info_remaining_migrations, remainingMigrations));
                    }
                    // Joined with newlines, no prefix or postfix, and limit -1 so no line is cut:
                    // with all three values present the message has three lines, with only an
                    // order id it has one. A real value that equals the placeholder text is
                    // dropped too.
                    String message = CollectionsKt.joinToString(CollectionsKt.build(lines), "\n", "", "", -1, "...", null);
                    BaseDialog dialog = new LicenseInfoDialog(title, message, qrImage);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    dialog.show(supportFragmentManager);
                }
                break;
            }
            case 2: {
                PurchaseHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData refreshing = viewModel.ready;
                    Object current = refreshing.getValue();
                    Boolean refreshingValue = Boolean.TRUE;
                    // ignore taps while a refresh is already running
                    if (!Intrinsics.areEqual(current, refreshingValue)) {
                        // Setting the flag before launching means a second tap arriving before the
                        // coroutine runs already sees TRUE, and the next binding pass disables the
                        // refresh card.
                        refreshing.setValue(refreshingValue);
                        Integer successMessage = R.string.license_refreshed;
                        SuspendCallLambda refreshCall = new SuspendCallLambda(viewModel, null, 1);
                        // Runs in the view model's scope, so the work is cancelled with the view
                        // model; EmitResultLambda receives the refresh call, the success message
                        // id, the log text and the failure message id.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new EmitResultLambda(refreshCall, successMessage, viewModel, "Refresh license failed",
                                        R.string.license_refresh_failed, null));
                        return;
                    }
                }
                break;
            }
        }
    }
}
