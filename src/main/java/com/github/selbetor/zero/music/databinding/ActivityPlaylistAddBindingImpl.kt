/*
 * Binds the playlist-add screen, keeping two text fields, a folder switch, a folder card and an
 * add button in step with a PlaylistViewModel and an activity. Setters and observable callbacks
 * only OR bits into dirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. User input returns through
 * the switch and click listeners into onValueChanged and onAction, which write to the activity's
 * view model or start work. Both callbacks do nothing while no activity is set, so the activity
 * must be bound before clicks have any effect.
 */
package com.github.selbetor.zero.music.databinding

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import app.ui.binding.BooleanCallback
import app.ui.binding.CheckedChangeListener
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import bindingwatcher.TextAttrChangedListener
import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity
import com.github.selbetor.zero.widget.ZeroButton
import com.github.selbetor.zero.widget.ZeroCard
import com.github.selbetor.zero.widget.ZeroSwitchItem
import kotlinx.coroutines.launch
import app.filepicker.FilePickerConfig
import app.filepicker.SelectionMode
import valbevel.extension.toast
import mapping.CountMapper
import ml.sky233.zero.music.R
import app.dispatch.CreatePlaylistCoroutine
import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel

/**
 * Passes 5 to the base as the number of observable slots, matching the registration ids 0 to 4
 * used in executeBindings.
 */
class ActivityPlaylistAddBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPlaylistAddBinding(bindingComponent, root, 5),
    BooleanCallback,
    ViewActionCallback {

    /**
     * mapBindings gathers the layout's 6 tagged views into the array the primary constructor
     * unpacks, with index 0 the root FrameLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)
    )

    /**
     * Bit map of pending work: 0x1 alternate-name field, 0x2 path field, 0x4 adding state, 0x8
     * switch field, 0x10 name field, 0x20 activity, 0x40 view model, 0x80 full invalidation. It
     * starts at -1, but init replaces it with 0x80 through invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val mAlternateName: EditText = bindings[1] as EditText
    val mPath: EditText = bindings[2] as EditText
    val switchItem: ZeroSwitchItem = bindings[3] as ZeroSwitchItem
    val folderCard: ZeroCard = bindings[4] as ZeroCard
    val addButton: ZeroButton = bindings[5] as ZeroButton
    val mSwitchListener = CheckedChangeListener(this)
    /**
     * The ids 3 and 2 given here are the values onAction branches on: 3 for the add button, 2 for
     * the folder card.
     */
    val mAddClickListener = ViewClickListener(this, 3)
    val mFolderClickListener = ViewClickListener(this, 2)
    val nameWatcher = TextAttrChangedListener(this, 0)
    val pathWatcher = TextAttrChangedListener(this, 1)

    /**
     * Clears the tags mapBindings used to locate the views, then tags the root with this binding
     * and schedules the first full bind.
     */
    init {
        (bindings[0] as FrameLayout).tag = null
        mAlternateName.tag = null
        mPath.tag = null
        switchItem.tag = null
        folderCard.tag = null
        addButton.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigning exactly 0x80 is enough because every mask in executeBindings includes 0x80, so the
     * next pass rereads every field and reattaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
     * marks its own bit. Only fieldId 0 counts; any other id returns false and causes no rebind.
     * Slot 4, the name field, maps to 0x10.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onNameChanged(fieldId)
            1 -> onPathChanged(fieldId)
            2 -> onAddingChanged(fieldId)
            3 -> onSwitchChanged(fieldId)
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Variable 1 is the activity and 10 the view model; any other id returns false. Setting the
     * activity marks only 0x20, which none of the masks in executeBindings test. The activity is
     * therefore used only by the click and switch callbacks.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> {
                activity = variable as PlaylistAddActivity?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                notifyPropertyChanged(1)
                super.requestRebind()
            }

            10 -> {
                setViewModel(variable as PlaylistViewModel?)
            }

            else -> return false
        }
        return true
    }

    fun onNameChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onPathChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onAddingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onSwitchChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Marks 0x40, which is in every field mask, so a new view model rereads all five fields and
     * moves each registration to the new model's observables.
     */
    fun setViewModel(model: PlaylistViewModel?) {
        viewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Taking and clearing the flags in one locked step means a change arriving during the pass
     * sets fresh bits and gets its own rebind instead of being lost.
     */
    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }

        val vm = viewModel
        var nameText: String? = null
        var pathText: String? = null
        var addLabel: String? = null
        var adding = false
        var isSwitchOn = false
        var visibilityTrue = 0
        var visibilityFalse = 0
        var name: String? = null

        // 0xDF is every bit except the activity bit 0x20, so a pass triggered only by setting the
        // activity skips all view-model reads.
        if ((dirty and 0xDFL) != 0L) {
            if ((dirty and 0xC1L) != 0L) {
                val nameField = vm?.altNameField
                updateRegistration(0, nameField)
                nameText = nameField?.get()
            }
            if ((dirty and 0xC2L) != 0L) {
                val pathField = vm?.pathField
                updateRegistration(1, pathField)
                pathText = pathField?.get()
            }
            if ((dirty and 0xC4L) != 0L) {
                val addingField = vm?.adding
                updateLiveDataRegistration(2, addingField)
                // safeUnbox turns a null LiveData or null value into false. Example: with no view
                // model, adding is false, so the label is the add string and the inverted flag
                // enables the button.
                adding = ViewDataBinding.safeUnbox(addingField?.value)
                if (adding) {
                    dirty = dirty or 0x800L
                    addLabel = addButton.resources.getString(R.string.adding)
                } else {
                    dirty = dirty or 0x400L
                    addLabel = addButton.resources.getString(R.string.add)
                }
                // The button stays enabled only while nothing is being added
                adding = !adding
            }
            if ((dirty and 0xC8L) != 0L) {
                val switchField = vm?.switchField
                updateRegistration(3, switchField)
                isSwitchOn = switchField?.get() ?: false
                // Example: with the switch on, mPath becomes GONE and the folder card VISIBLE;
                // with it off, the reverse. Exactly one of the two is shown.
                if (isSwitchOn) {
                    dirty = dirty or 0x2200L
                    visibilityTrue = View.GONE
                    visibilityFalse = View.VISIBLE
                } else {
                    dirty = dirty or 0x1100L
                    visibilityTrue = View.VISIBLE
                    visibilityFalse = View.GONE
                }
            }
            if ((dirty and 0xD0L) != 0L) {
                val nameField = vm?.nameField
                updateRegistration(4, nameField)
                name = nameField?.get()
            }
        }

        if ((dirty and 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(mAlternateName, name)
        }
        // Watchers and listeners are attached only on full invalidation, so ordinary field changes
        // do not reattach them.
        if ((dirty and 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(mAlternateName, null, null, null, nameWatcher)
            TextViewBindingAdapter.setTextWatcher(mPath, null, null, null, pathWatcher)
            switchItem.updateBarColors()
            switchItem.setOnCheckedChangeListener(mSwitchListener)
            folderCard.setOnClickListener(mFolderClickListener)
            addButton.setOnClickListener(mAddClickListener)
        }
        if ((dirty and 0xC1L) != 0L) {
            TextViewBindingAdapter.setText(mPath, nameText)
        }
        if ((dirty and 0xC8L) != 0L) {
            mPath.setVisibility(visibilityTrue)
            switchItem.setChecked(isSwitchOn)
            folderCard.setVisibility(visibilityFalse)
        }
        if ((dirty and 0xC2L) != 0L) {
            folderCard.setSubTitle(pathText)
        }
        // adding was inverted above, so the button is disabled while vm.adding is true and then
        // shows the adding string.
        if ((dirty and 0xC4L) != 0L) {
            addButton.setEnabled(adding)
            TextViewBindingAdapter.setText(addButton, addLabel)
        }
    }

    /**
     * Writes the switch state into switchField only when it differs, so a value the binding itself
     * pushed through setChecked is not written back. Does nothing until an activity is set.
     */
    override fun onValueChanged(checked: Boolean) {
        activity?.let { addActivity ->
            val field = addActivity.viewModel.switchField
            if (checked != field.get()) {
                field.set(checked)
            }
        }
    }

    override fun onAction(id: Int, view: View?) {
        when (id) {
            2 -> {
                // Opens the file picker in folder mode through the activity's resultLauncher, so
                // the picked result is delivered to that launcher's callback.
                activity?.let { addActivity ->
                    val launcher = addActivity.resultLauncher
                    val intent = Intent(addActivity, FileActivity::class.java)
                    intent.putExtra("file_picker_config", FilePickerConfig(SelectionMode.FOLDER))
                    launcher.launch(intent)
                }
                return
            }

            3 -> {
                activity?.let { addActivity ->
                    val pl = addActivity.viewModel.nameField.get() ?: return
                    val altName = addActivity.viewModel.altNameField.get() ?: return
                    val path = addActivity.viewModel.pathField.get() ?: return
                    val isFolder = addActivity.viewModel.switchField.get()
                    if (pl.isBlank()) {
                        R.string.playlist_cannot_be_null.toast()
                    } else {
                        // Passes for any non-folder playlist, but for a folder only when the path
                        // has text. Example: isFolder true with a blank path shows the empty-path
                        // toast, while isFolder false with the same blank path still creates the
                        // playlist.
                        if (!isFolder || !path.isBlank()) {
                            val vm = addActivity.viewModel
                            val listener = CountMapper(4, addActivity)
                            val state = vm.adding
                            // Only one add runs at a time
                            if (state.value != true) {
                                // Launched in the view model's scope, so the work outlives a
                                // recreated activity and is cancelled only when the view model is
                                // cleared.
                                vm.viewModelScope.launch(
                                    block = CreatePlaylistCoroutine(
                                        vm,
                                        listener,
                                        isFolder,
                                        pl,
                                        path,
                                        altName,
                                        null
                                    )
                                )
                            }
                        } else {
                            R.string.playlist_folder_path_empty.toast()
                        }
                    }
                }
                return
            }
        }
    }
}
