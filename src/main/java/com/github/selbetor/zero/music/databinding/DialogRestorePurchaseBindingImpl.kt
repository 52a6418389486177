/*
 * Binds the restore-purchase dialog layout to a ProPayViewModel's loading state, and turns
 * restore-button and title-bar taps into restore or dismiss actions. Observers and variable
 * setters OR bits into dirtyFlags under the object's lock. executeBindings copies and clears those
 * bits, then updates only the views whose mask bits are set. While loadingLive holds true, both
 * edit fields and the button are disabled and the button shows the restoring text. Taps arrive
 * through the two ViewClickListener fields, which call onAction with source id 1 or 2, and
 * onAction works on the dialog held in viewState.
 */
package com.github.selbetor.zero.music.databinding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.widget.ZeroButton
import com.github.selbetor.zero.widget.ZeroTitleBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import valbevel.extension.toast
import kotlinx.coroutines.flow.internal.u784
import ml.sky233.zero.music.R
import app.flow.ProPayViewModel
import app.flow.SwitchLambda
import app.ui.pro2.RestorePurchaseDialog
import utils.ViewUtils

/**
 * Dirty bits: 0x1 means loadingLive has a new value, 0x2 means viewState was set, 0x4 means the
 * view model was set and 0x8 means full setup from invalidateAll. The os slots are 0 for the root
 * FrameLayout, 1 and 2 for the two EditText views handed to the superclass, 3 for the restore
 * button and 4 for the title bar.
 */
public class DialogRestorePurchaseBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>,
) : DialogRestorePurchaseBinding(component, view, os[2] as EditText, os[1] as EditText),
    ViewActionCallback {
    // Bit set of pending binding updates.
    public var dirtyFlags: Long = -1L
    public val restoreButton: ZeroButton
    public val titleBar: ZeroTitleBar
    /**
     * Forwards restore-button clicks to onAction with source id 1.
     */
    public val restoreClickListener: ViewClickListener
    /**
     * Forwards title-bar clicks to onAction with source id 2.
     */
    public val titleClickListener: ViewClickListener

    /**
     * Collects the five tagged views of the inflated layout into the os array in slot order for
     * the private constructor.
     */
    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null))

    init {
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        keyEdit.setTag(null)
        nameEdit.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        restoreButton = os[3] as ZeroButton
        restoreButton.setTag(null)
        titleBar = os[4] as ZeroTitleBar
        titleBar.setTag(null)
        setRootTag(view)
        restoreClickListener = ViewClickListener(this, 1)
        titleClickListener = ViewClickListener(this, 2)
        // Replaces the initial -1 with only the setup bit 0x8 and schedules the first
        // executeBindings, so the first pass both draws the data and attaches the listeners.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        var dialogViewModelLoadingLiveValue: Boolean? = null
        var loadingLiveBoolean: Boolean = false
        var dialogViewModelLoadingLiveValueBoolean: Boolean? = null
        var loadingLiveValueBoolean: Boolean? = null
        var restoreButtonResourcesGetStringRBmlvesta: String? = null
        var dialogViewModelLoadingLive: LiveData<*>? = null
        // Copying and clearing under the same lock the setters use means a change arriving during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val dialogViewModel: ProPayViewModel? = dialogState
        // Mask 0xd is 0x1|0x4|0x8, meaning a new loading value, a new view model or setup; a
        // viewState change (0x2) alone skips this block.
        if ((dirtyFlags and 0xd.toLong()) != 0L) {
            if (dialogViewModel != null) {
                dialogViewModelLoadingLive = dialogViewModel.loadingLive
            }

            // Moves observer slot 0 to the current view model's loadingLive; with no view model,
            // null is passed and the earlier observer is dropped.
            updateLiveDataRegistration(0, dialogViewModelLoadingLive)
            if (dialogViewModelLoadingLive != null) {
                dialogViewModelLoadingLiveValue = dialogViewModelLoadingLive.value as Boolean?
            }
            // A null value, or a missing view model, unboxes to false, so the fields stay enabled
            // and the idle label is shown.
            dialogViewModelLoadingLiveValueBoolean = safeUnbox(dialogViewModelLoadingLiveValue)
            if ((dirtyFlags and 0xd.toLong()) != 0L) {
                if (dialogViewModelLoadingLiveValueBoolean as Boolean) {
                    dirtyFlags = dirtyFlags or 32.toLong()
                } else {
                    dirtyFlags = dirtyFlags or 16.toLong()
                }
            }

            // The enabled state is the inverse of loading: a loading value of true gives false for
            // both edit fields and the button.
            if (dialogViewModelLoadingLiveValueBoolean as Boolean) {
                loadingLiveBoolean = false
            } else {
                loadingLiveBoolean = true
            }
            loadingLiveValueBoolean = loadingLiveBoolean
            val restoreButtonTextId: Int
            // For example, a loading value of true picks restoring_purchase, and false or null
            // picks restore_purchase.
            if (dialogViewModelLoadingLiveValueBoolean as Boolean) {
                restoreButtonTextId = R.string.restoring_purchase
            } else {
                restoreButtonTextId = R.string.restore_purchase
            }
            restoreButtonResourcesGetStringRBmlvesta = restoreButton.getResources().getString(restoreButtonTextId)
            loadingLiveValueBoolean = safeUnbox(loadingLiveValueBoolean)
        }

        if ((dirtyFlags and 0xd.toLong()) != 0L) {
            keyEdit.setEnabled(loadingLiveValueBoolean as Boolean)
            nameEdit.setEnabled(loadingLiveValueBoolean as Boolean)
            restoreButton.setEnabled(loadingLiveValueBoolean as Boolean)
            TextViewBindingAdapter.setText(restoreButton, restoreButtonResourcesGetStringRBmlvesta)
        }

        // This work happens only on the setup pass: the click listeners and the button background
        // animation are attached once, not on every data change.
        if ((dirtyFlags and 0x8.toLong()) != 0L) {
            restoreButton.setOnClickListener(restoreClickListener)
            ViewUtils.animateButtonBackground(restoreButton, true)
            titleBar.setTitleOnClick(titleClickListener)
        }

    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8.toLong()
        }

        requestRebind()
    }

    /**
     * Only slot 0 (loadingLive) is observed. fieldId 0 marks bit 0x1, and returning true has the
     * framework schedule a rebind.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1.toLong()
                    }

                    return true
                }

                return false
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Id 3 stores the dialog in viewState and marks 0x2, a bit no mask in executeBindings reads,
     * so the dialog is used only by onAction. Id 10 goes through setViewModel, and any other id
     * returns false.
     */
    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var _variableSet: Boolean = true
        if (3 == variableId) {
            this.viewState = variableValue as RestorePurchaseDialog?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2.toLong()
            }

            notifyPropertyChanged(3)
            super.requestRebind()
        } else if (10 == variableId) {
            setViewModel(variableValue as ProPayViewModel?)
        } else {
            _variableSet = false
        }

        return _variableSet
    }

    /**
     * Source 1 starts a restore and source 2 closes the dialog. Neither does anything while
     * viewState is null or loadingLive holds true.
     */
    public override fun onAction(sourceId: Int, resource: View) {
        var viewState: RestorePurchaseDialog? = null
        when (sourceId) {
            1 -> {
                viewState = this.viewState
                if (viewState != null) {
                    val vm: ProPayViewModel = viewState.viewModel
                    if (vm.loadingLive.value != true) {
                        // nameEdit is read as the order id and checked first. Trimmed empty input
                        // shows a toast and returns before keyEdit is read.
                        val orderId: String? = viewState.binding.nameEdit.getText()?.toString()?.trim()
                        if (orderId.isNullOrEmpty()) {
                            R.string.enter_order_id.toast()
                            return
                        }

                        val deviceId: String? = viewState.binding.keyEdit.getText()?.toString()?.trim()
                        if (deviceId.isNullOrEmpty()) {
                            R.string.enter_old_device_id.toast()
                            return
                        }

                        val onRestored = SwitchLambda(14, viewState)
                        // Restore is started only while no other restore is running.
                        if (vm.loadingLive.value != true) {
                            // u784 is built from the view model, both trimmed ids and onRestored,
                            // cast to a coroutine block and launched in viewModelScope, so it is
                            // cancelled when that view model is cleared.
                            @Suppress("UNCHECKED_CAST")
                            vm.viewModelScope.launch(block = u784(vm, orderId, deviceId, onRestored, null, 2) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
            }

            2 -> {
                viewState = this.viewState
                if (viewState != null) {
                    // While a restore is loading, a title-bar tap is ignored and the dialog stays
                    // open.
                    if (viewState.viewModel.loadingLive.value != true) {
                        viewState.dismiss()
                        return
                    }
                }
            }
        }
    }

    /**
     * Stores the model in dialogState and marks 0x4, so the next pass re-reads its loadingLive and
     * re-registers slot 0; it then notifies id 10.
     */
    public fun setViewModel(viewModel: ProPayViewModel?) {
        this.dialogState = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4.toLong()
        }

        notifyPropertyChanged(10)
        super.requestRebind()
    }
}
