/*
 * Binds a queue header row by linking a title label to the view model's contentLiveData and
 * passing the activity and another binding to ViewKt.bind for the inner layout. It also routes the
 * two button clicks back into onAction. Setters and observer callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose inputs changed. A clear click confirms and clears the play queue through the
 * activity's view model, and a hide click sets the view model's showing value to false.
 */
package com.github.selbetor.zero.music.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.music.ui.queue.QueueActivity
import com.github.selbetor.zero.widget.ZeroMusicButton
import dialog.ConfirmDialog
import valbevel.databinding.recycler.ViewKt
import valbevel.extension.toast
import ml.sky233.zero.music.R
import com.github.selbetor.zero.music.ui.queue.QueueViewModel

class ItemQueueHeaderBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) :
    ItemQueueHeaderBinding(bindingComponent, root, 2),
    ViewActionCallback {

    @JvmField
    val clearButton: ZeroMusicButton
    @JvmField
    val layout: LinearLayout
    @JvmField
    val titleText: TextView
    @JvmField
    val hideButton: ZeroMusicButton
    @JvmField
    val hideListener: ViewClickListener
    @JvmField
    val clearListener: ViewClickListener
    // Bits: 0x1 title, 0x2 binding, 0x4 activity, 0x8 view model, 0x10 full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Copying and zeroing under the lock means bits set during this pass stay in the field and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val binding = this.binding
        val activity = this.activity
        val headerState = this.viewModel
        // 0x16 covers binding, activity and full rebind, so the inner layout is rebound when
        // either of its inputs changes; a view model change gives 0x8 and 0x16 = 0, which skips
        // it.
        val bindMask = 0x16L and dirtyFlags
        // 0x19 covers title, view model and full rebind, so a new view model gives 0x8 and 0x19 =
        // 8 and the title observer moves to the new model's LiveData.
        val titleMax = 0x19L and dirtyFlags
        var stateTitle: String? = null
        if (titleMax != 0L) {
            val stateTitleVar = headerState?.contentLiveData
            // Slot 0 ties this LiveData to mdex 0 in onFieldChange; with no view model the slot
            // gets null and the label is set to null.
            updateLiveDataRegistration(0, stateTitleVar)
            if (stateTitleVar != null) {
                val liveDataValue = stateTitleVar.value as String?
                stateTitle = liveDataValue
            }
        }
        // Only the full-rebind bit attaches the listeners, so they are set on the first pass after
        // init rather than on every update.
        if (dirtyFlags and 0x10L != 0L) {
            clearButton.setOnClickListener(clearListener)
            hideButton.setOnClickListener(hideListener)
        }
        if (bindMask != 0L) {
            ViewKt.bind(this.layout, activity, binding)
        }
        if (titleMax != 0L) {
            TextViewBindingAdapter.setText(this.titleText, stateTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 lies inside both masks in executeBindings, so every
            // view is refreshed anyway.
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * mdex is the registration slot, where 0 is the title LiveData and 1 is the bound
     * ViewDataBinding; only field id 0 marks the view dirty and returns true.
     */
    override fun onFieldChange(mdex: Int, obj: Any?, mfld: Int): Boolean {
        when (mdex) {
            0 -> return onQueueTitleChanged(mfld)
            1 -> {
                if (mfld != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    fun onQueueTitleChanged(
        mfld: Int
    ): Boolean {
        if (mfld != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x01L
        }
        return true
    }

    override fun setVariable(
        variable: Int,
        variableValue: Any?
    ): Boolean {
        var variableSet = true
        // Ids 2, 1 and 10 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not handled here.
        when (variable) {
            2 -> {
                val binding = variableValue as ViewDataBinding?
                updateRegistration(1, binding)
                this.binding = binding
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(2)
                super.requestRebind()
            }
            1 -> setActivity(variableValue as QueueActivity?)
            10 -> setViewModel(variableValue as QueueViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    fun setActivity(Activity: QueueActivity?) {
        this.activity = Activity
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    fun setViewModel(ViewModel: QueueViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun onAction(
        value: Int,
        v: View?
    ) {
        when (value) {
            1 -> {
                val activity = this.activity ?: return
                // A queue id of "0" is treated as an empty queue, so the play_queue_empty toast is
                // shown and no dialog opens.
                if (activity.viewModel.queueId.value == "0") {
                    R.string.play_queue_empty.toast()
                    return
                }
                ConfirmDialog(
                    activity.getString(R.string.clear_play_queue),
                    activity.getString(R.string.clear_play_queue_confirm),
                    // Confirming clears the queue and closes the dialog (the dialog's binding leaves
                    // closing to this action).
                    { activity.viewModel.clearPlayQueue(); it.dismiss() },
                    {}
                ).show(activity.supportFragmentManager)
            }
            2 -> {
                val headerState = this.viewModel ?: return
                headerState.showing.value = false
            }
        }
    }


    init {
        // Index 0 is the root LinearLayout, which is not kept, and indices 1 to 4 fill the view
        // fields; each !! throws if that view is missing.
        val bindings =
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
        (bindings[0] as LinearLayout?)!!.setTag(null)
        this.clearButton = (bindings[1] as ZeroMusicButton?)!!.also {
            it.setTag(null)
        }
        this.layout = (bindings[2] as LinearLayout?)!!.also {
            it.setTag(null)
        }
        this.titleText = (bindings[3] as TextView?)!!.also {
            it.setTag(null)
        }
        this.hideButton = (bindings[4] as ZeroMusicButton?)!!.also {
            it.setTag(null)
        }
        setRootTag(root)
        // Listeners are built after the views exist, and invalidateAll runs last so the first
        // binding pass attaches them.
        hideListener = ViewClickListener(this, 2)
        clearListener = ViewClickListener(this, 1)
        invalidateAll()
    }
}
