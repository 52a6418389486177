/*
 * Binds the save-equalizer-profile dialog: the label field shows the title ObservableField of the
 * SaveProfileDialog, and taps on the save button and title bar become save or dismiss actions.
 * Dirty bits are 0x1 for a title change, 0x2 for a new dialog and 0x8 for setup. executeBindings
 * copies and clears them under lock and only touches views whose mask matches. textWatcher and
 * both click listeners are attached to the views once, on the setup pass. onAction reads the
 * current title to start the save on the dialog's EqualizerViewModel.
 */
package com.github.selbetor.zero.music.databinding

import android.support.v4.media.u52c_2
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.u58f_2
import androidx.lifecycle.viewModelScope
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.widget.ZeroButton
import com.github.selbetor.zero.widget.ZeroTitleBar
import kotlinx.coroutines.CoroutineScope
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel
import valbevel.extension.toast
import kotlinx.coroutines.flow.u79c_2
import ml.sky233.zero.music.R
import ui.equalizer.SaveProfileDialog
import kotlinx.coroutines.launch

public class DialogSaveEqualizerProfileBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>,
) : DialogSaveEqualizerProfileBinding(component, view, 1), ViewActionCallback {
    public val textWatcher: u52c_2
    // Bit set of pending binding updates.
    public var dirtyFlags: Long = -1L
    public val labelInput: EditText
    public val saveButton: ZeroButton
    public val titleBar: ZeroTitleBar
    public val clickListener: ViewClickListener
    public val titleClickListener: ViewClickListener

    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    init {
        textWatcher = u52c_2(13, this)
        (os[0] as FrameLayout).setTag(null)
        labelInput = os[1] as EditText
        labelInput.setTag(null)
        saveButton = os[2] as ZeroButton
        saveButton.setTag(null)
        titleBar = os[3] as ZeroTitleBar
        titleBar.setTag(null)
        setRootTag(view)
        clickListener = ViewClickListener(this, 1)
        titleClickListener = ViewClickListener(this, 2)
        // Sets only 0x8, so the first pass both fills the field and installs the watcher and
        // listeners.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        var titleGet: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: SaveProfileDialog? = this.viewModel
        // Mask 0xb is 0x1|0x2|0x8, meaning a title change, a new dialog or setup. Observer slot 0
        // moves to the current dialog's title; with no dialog, null unregisters it and the field
        // gets null text.
        if ((dirtyFlags and 0xb.toLong()) != 0L) {
            val title: ObservableField<String>? = viewModel?.title

            updateRegistration(0, title)
            titleGet = title?.get()
        }

        if ((dirtyFlags and 0xb.toLong()) != 0L) {
            TextViewBindingAdapter.setText(labelInput, titleGet)
        }

        // Setup pass only: the watcher and both click listeners are installed once.
        if ((dirtyFlags and 0x8.toLong()) != 0L) {
            TextViewBindingAdapter.setTextWatcher(labelInput, null, null, null, textWatcher)
            saveButton.setOnClickListener(clickListener)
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
     * Slot 0 is the title field. fieldId 0 marks 0x1 and schedules a rebind, and other field ids
     * are ignored.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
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
     * Id 3 stores the dialog and marks 0x2. Id 10 only has its type checked by the cast; the value
     * is not kept, yet the method still reports true. Any other id returns false.
     */
    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var _variableSet: Boolean = true
        if (3 == variableId) {
            this.viewModel = variableValue as SaveProfileDialog?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2.toLong()
            }

            notifyPropertyChanged(3)
            super.requestRebind()
        } else if (10 == variableId) {
            variableValue as EqualizerViewModel?
        } else {
            _variableSet = false
        }

        return _variableSet
    }

    /**
     * Source 1 is the save button and source 2 is the title bar; both do nothing while no dialog
     * is bound.
     */
    public override fun onAction(sourceId: Int, resource: View) {
        var viewModel: SaveProfileDialog? = null
        when (sourceId) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // A null title counts as empty, and a blank title shows a toast and saves
                    // nothing. The title is passed on untrimmed, since only isBlank is checked.
                    val title: String = viewModel.title.get() ?: ""
                    if (title.isBlank()) {
                        R.string.equalizer_profile_label_empty.toast()
                        return
                    }

                    val equalizerViewModel: EqualizerViewModel = viewModel.viewModel
                    val onSaved = u58f_2(13, viewModel)
                    // The block is built from the equalizer view model, the title and onSaved
                    // (built around the dialog), and runs in that view model's viewModelScope.
                    equalizerViewModel.viewModelScope.launch(block = u79c_2(equalizerViewModel, title, onSaved, null, 12) as suspend CoroutineScope.() -> Unit)
                }
            }

            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // There is no busy check here; a title-bar tap always dismisses.
                    viewModel.dismiss()
                }
            }
        }
    }
}
