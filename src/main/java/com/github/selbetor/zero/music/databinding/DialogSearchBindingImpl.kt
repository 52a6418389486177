/*
 * Binds the search dialog: the keyword field shows SearchDialog.keyword, and its hint follows
 * SearchDialog.hintLive. The search button and title bar route taps through onAction. Dirty bits
 * are 0x1 for the keyword, 0x2 for the hint, 0x4 for a new dialog and 0x8 for setup. The separate
 * masks let a hint update leave typed text alone, and a keyword update leave the hint alone.
 * Observer slot 0 watches the keyword field and slot 1 the hint LiveData, and both are re-pointed
 * whenever a new dialog is bound. A valid search hands the trimmed keyword to the dialog's
 * onSearch and then closes the dialog.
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
import androidx.lifecycle.LiveData
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.widget.ZeroButton
import com.github.selbetor.zero.widget.ZeroTitleBar
import valbevel.extension.toast
import ml.sky233.zero.music.R
import search.SearchDialog

public class DialogSearchBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>,
) : DialogSearchBinding(component, view, 2), ViewActionCallback {
    public val textWatcher: u52c_2
    // Bit set of pending binding updates.
    public var dirtyFlags: Long = -1L
    public val keywordInput: EditText
    public val searchButton: ZeroButton
    public val titleBar: ZeroTitleBar
    public val clickListener: ViewClickListener
    public val titleClickListener: ViewClickListener

    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    init {
        textWatcher = u52c_2(14, this)
        (os[0] as FrameLayout).setTag(null)
        keywordInput = os[1] as EditText
        keywordInput.setTag(null)
        searchButton = os[2] as ZeroButton
        searchButton.setTag(null)
        titleBar = os[3] as ZeroTitleBar
        titleBar.setTag(null)
        setRootTag(view)
        clickListener = ViewClickListener(this, 1)
        titleClickListener = ViewClickListener(this, 2)
        // Sets only 0x8, so the first pass fills both the keyword and the hint and attaches the
        // watcher and listeners.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        var keywordGet: String? = null
        var hintLiveValue: String? = null
        var hintLive: LiveData<*>? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: SearchDialog? = this.viewModel
        // 0xf matches any bit, and each inner block narrows it. For example, if only the hint
        // changed (0x2), then 0x2 & 0xd = 0, so the keyword is neither re-read nor written back
        // and the user's text survives, while 0x2 & 0xe = 0x2 refreshes the hint.
        if ((dirtyFlags and 0xf.toLong()) != 0L) {
            if ((dirtyFlags and 0xd.toLong()) != 0L) {
                val keyword: ObservableField<String>? = viewModel?.keyword

                updateRegistration(0, keyword)
                keywordGet = keyword?.get() as String?
            }

            if ((dirtyFlags and 0xe.toLong()) != 0L) {
                if (viewModel != null) {
                    hintLive = viewModel.hintLive
                }

                // Slot 1 follows the current dialog's hintLive; with no dialog it is unregistered
                // and the hint is set to null.
                updateLiveDataRegistration(1, hintLive)
                if (hintLive != null) {
                    hintLiveValue = hintLive.value as String?
                }
            }

        }

        if ((dirtyFlags and 0xe.toLong()) != 0L) {
            keywordInput.hint = hintLiveValue
        }

        if ((dirtyFlags and 0xd.toLong()) != 0L) {
            TextViewBindingAdapter.setText(keywordInput, keywordGet)
        }

        // Setup pass only: the watcher and both listeners are attached once.
        if ((dirtyFlags and 0x8.toLong()) != 0L) {
            TextViewBindingAdapter.setTextWatcher(keywordInput, null, null, null, textWatcher)
            searchButton.setOnClickListener(clickListener)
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
     * Slot 0 hands off to onKeywordChanged, and slot 1 marks 0x2 when the hint gets a new value.
     * Returning true schedules a rebind.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
                return onKeywordChanged(fieldId)
            }

            1 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2.toLong()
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
     * Marks 0x1 only for fieldId 0; other ids return false, so no rebind is scheduled.
     */
    public fun onKeywordChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1.toLong()
            }

            return true
        }

        return false
    }

    /**
     * Only id 3 is accepted. It stores the dialog and marks 0x4, which re-runs both the keyword
     * and hint blocks; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var _variableSet: Boolean = true
        if (3 == variableId) {
            this.viewModel = variableValue as SearchDialog?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4.toLong()
            }

            notifyPropertyChanged(3)
            super.requestRebind()
        } else {
            _variableSet = false
        }

        return _variableSet
    }

    public override fun onAction(sourceId: Int, resource: View) {
        var viewModel: SearchDialog? = null
        when (sourceId) {
            1 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    // A null keyword becomes empty. Because of the trim, a field holding only
                    // spaces is rejected with a toast.
                    val keyword: String = ((viewModel.keyword.get() as String?) ?: "").trim()
                    if (keyword.isBlank()) {
                        R.string.search_keyword_cannot_be_null.toast()
                        return
                    }

                    // The callback gets the dialog and the trimmed keyword before the dialog is
                    // closed. This path closes with dismissImmediately, while the title-bar path
                    // uses dismiss.
                    viewModel.onSearch.invoke(viewModel, keyword)
                    viewModel.dismissImmediately()
                }
            }

            2 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.dismiss()
                }
            }
        }
    }
}
