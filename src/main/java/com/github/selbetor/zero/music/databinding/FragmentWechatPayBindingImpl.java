/*
 * Binds a ProPayViewModel to the pay screen's button and message text, and turns button taps into
 * manual order-status queries. It observes three LiveData slots: query-enabled, querying and
 * message. Each change sets a dirty bit, and executeBindings reads back only the values whose bits
 * are set. The button is enabled only when query-enabled is true and querying is false. Its label
 * switches between the querying and query texts. A tap reaches onAction through a
 * ViewClickListener and launches a coroutine in the view model scope after setting loadingFlow to
 * true.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;
import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroButton;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.u784;

import ml.sky233.zero.music.R;

import app.order.OrderInfo;
import app.order.OrderStatus;

import app.flow.ProPayViewModel;

import app.util.CursorUtil;

import utils.ViewUtils;

public class FragmentWechatPayBindingImpl extends FragmentWechatPayBinding implements ViewActionCallback {

    /**
     * Maps view ids that have no binding expression to their mapBindings slots, so the QR image
     * lands in slot 3 and the status text in slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags = -1L;
    public final ViewClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.qr_code, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    public FragmentWechatPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root ScrollView, 1 the message text, 2 the pay button,
        // and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentWechatPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SquareImageView) bindings[3]
            , (ZeroButton) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.payButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit. It is included in every mask in
                // executeBindings, so all bindings run, including the click listener and
                // background animation.
                mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            // the fragment is accepted but not bound to any view
            WechatPayFragment fragment = (WechatPayFragment) variable;
        }
        else if (10 == variableId) {
            this.mViewModel = (ProPayViewModel) variable;
            synchronized(this) {
                // Bit 0x10 marks the view model change. It is part of every value mask (0x33,
                // 0x32, 0x34), so all three LiveData sources are re-read and re-registered.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is query-enabled (bit 0x1), slot 1 is querying (0x2) and slot 2 is the message
        // (0x4). Only fieldId 0, the LiveData value itself, counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryEnabled(fieldId);
            case 1 :
                return onChangeViewModelQuerying(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelQueryEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuerying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProPayViewModel viewModel = mViewModel;
        String viewModelMessageGetValue = null;
        LiveData viewModelQuerying = null;
        boolean viewModelQueryEnabledGetValue;
        Boolean viewModelQueryingGetValue;
        String buttonText;

        // 0x37 is the union of full refresh, view model and the three LiveData bits. If none is
        // set, every value stays null or false and no view is touched except by later full-refresh
        // checks.
        if ((dirtyFlags & 0x37L) != 0) {
            // Mask 0x33 includes the querying bit 0x2 as well as 0x1. The enabled state depends on
            // both values, so a querying change alone still re-evaluates it.
            long enabledFlags = dirtyFlags & 0x33L;
            if (enabledFlags != 0) {
                LiveData viewModelQueryEnabled;
                if (viewModel != null) {
                    // read viewModel.queryEnabled
                    viewModelQueryEnabled = viewModel.getStatusLive();
                } else {
                    viewModelQueryEnabled = null;
                }
                updateLiveDataRegistration(0, viewModelQueryEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, which later
                // disables the button.
                viewModelQueryEnabledGetValue = ViewDataBinding.safeUnbox(viewModelQueryEnabled != null ? (Boolean) viewModelQueryEnabled.getValue() : null);
                if (enabledFlags != 0) {
                    if (viewModelQueryEnabledGetValue) {
                            // Bit 0x200 records that querying is allowed, which triggers the
                            // querying lookup further down. Bit 0x100 records the opposite and
                            // leaves the button disabled.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelQueryEnabledGetValue = false;
            }
            long textFlags = dirtyFlags & 0x32L;
            if (textFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.querying
                    viewModelQuerying = viewModel.getQuerying();
                } else {
                    viewModelQuerying = null;
                }
                // Registers slot 1 so later changes to the querying flag come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, viewModelQuerying);
                if (viewModelQuerying != null) {
                    viewModelQueryingGetValue = (Boolean) viewModelQuerying.getValue();
                } else {
                    viewModelQueryingGetValue = null;
                }
                boolean querying = ViewDataBinding.safeUnbox(viewModelQueryingGetValue);
                if (textFlags != 0) {
                    if (querying) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The label comes from the current querying flag. For example, true gives
                // querying_payment_result and false or null gives query_payment_result.
                buttonText = querying ? payButton.getResources().getString(R.string.querying_payment_result)
                        : payButton.getResources().getString(R.string.query_payment_result);
            } else {
                buttonText = null;
                viewModelQuerying = null;
                viewModelQueryingGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelMessage;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getPollCountLive();
                } else {
                    viewModelMessage = null;
                }
                // Slot 2 holds the message source, so its updates set bit 0x4 and refresh only
                // messageText.
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = (String) viewModelMessage.getValue();
                }
            }
        } else {
            viewModelMessageGetValue = null;
            buttonText = null;
            viewModelQueryingGetValue = null;
            viewModelQueryEnabledGetValue = false;
        }
        // the button is enabled only while a query is allowed and none is running
        boolean payButtonEnabled;
        // Runs only when query-enabled was true. It re-reads the querying LiveData from the view
        // model so the enabled state uses its current value.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData viewModelQueryingLive;
            if (viewModel != null) {
                viewModelQueryingLive = viewModel.getQuerying();
            } else {
                viewModelQueryingLive = viewModelQuerying;
            }
            updateLiveDataRegistration(1, viewModelQueryingLive);
            boolean querying = ViewDataBinding.safeUnbox(viewModelQueryingLive != null ? (Boolean) viewModelQueryingLive.getValue() : viewModelQueryingGetValue);
            if ((dirtyFlags & 0x32L) != 0) {
                if (querying) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // With querying allowed, the button is enabled exactly when no query is in progress.
            payButtonEnabled = !querying;
        } else {
            payButtonEnabled = false;
        }
        long buttonFlags = dirtyFlags & 0x33L;
        // Final rule: the button is enabled only if query-enabled is true and querying is false.
        // For example, enabled true with querying true gives false, and enabled false gives false
        // without reading querying.
        if (buttonFlags == 0 || !viewModelQueryEnabledGetValue) {
            payButtonEnabled = false;
        }
        if (buttonFlags != 0) {
            this.payButton.setEnabled(payButtonEnabled);
        }
        // The listener and the background animation do not depend on any data, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.payButton.setOnClickListener(mCallback1);
            ViewUtils.animateButtonBackground(this.payButton, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.payButton, buttonText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
    }

    @Override
    public final void onAction(int sourceId, View callbackArg_0) {
        ProPayViewModel viewModel = mViewModel;
        if (viewModel != null) {
            MutableStateFlow queryingState = viewModel.loadingFlow;
            MutableStateFlow statusState = viewModel.orderStatusFlow;
            OrderInfo order = viewModel.order;
            // Returns without action when the view model, the order or its order id is missing.
            if (order != null) {
                String orderId = order.orderId;
                if (orderId != null) {
                    OrderStatus status = (OrderStatus) statusState.getValue();
                    // a manual query is only allowed while the order is pending or has failed
                    if (status != OrderStatus.PENDING && status != OrderStatus.FAILURE) {
                        return;
                    }
                    // Skips the request while a query is already running, so repeated taps do not
                    // start parallel queries.
                    if (!(Boolean) queryingState.getValue()) {
                        // The order id is logged only after passing through CursorUtil.mask, not
                        // in its raw form.
                        viewModel.logger.info("Manual order query requested orderId={} status={}", CursorUtil.mask(orderId, 6, 4),
                                statusState.getValue());
                        // Sets the loading flag before launching, so a tap arriving before the
                        // coroutine starts is already rejected by the check above.
                        queryingState.setValue(Boolean.TRUE);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u784(viewModel, orderId, null, 1));
                    }
                }
            }
        }
    }
}
