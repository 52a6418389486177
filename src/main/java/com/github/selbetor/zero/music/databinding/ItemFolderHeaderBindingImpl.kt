/*
 * Binds the header of a folder picker. It shows the current path from a view model's pathFlow and
 * enables the select row only in FolderMode. It handles two clicks: one moves up a folder and the
 * other chooses the current folder. Bits in dirtyFlags record which input changed. setVariable and
 * the setters set them, and onFieldChange sets them for the two observed slots, the path LiveData
 * and contentBinding. executeBindings clears the bits under the lock and updates only the matching
 * views. The header reads both its own viewModel variable and the view model owned by activity,
 * each for a different purpose.
 */
package com.github.selbetor.zero.music.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import bindingutil.ViewBindingUtils
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity
import com.github.selbetor.zero.widget.ZeroLineLayout
import app.filepicker.FilePickerViewModel
import filepicker.FolderMode
import java.io.File
import valbevel.databinding.recycler.bind
import valbevel.extension.finish
import valbevel.extension.toast
import ml.sky233.zero.music.R

open class ItemFolderHeaderBindingImpl private constructor (
   bindingComponent: DataBindingComponent?,
   root: View,
   bindResult: Array<Any?>) :
   ItemFolderHeaderBinding(bindingComponent, root, 2), ViewActionCallback  {
  val folderHeaderLayout: LinearLayout
  val parentFolderLayout: ZeroLineLayout
  val folderPathText: TextView
  val selectFolderLayout: ZeroLineLayout
  val selectClickListener: ViewClickListener
  val parentClickListener: ViewClickListener
  /**
   * Bits: 0x1 path LiveData emitted, 0x2 contentBinding set or changed, 0x4 activity set, 0x8
   * viewModel set, 0x10 full rebind.
   */
  var dirtyFlags: Long = -1

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

  init {
    folderHeaderLayout = bindResult[0] as LinearLayout
    folderHeaderLayout.setTag(null)
    parentFolderLayout = bindResult[1] as ZeroLineLayout
    parentFolderLayout.setTag(null)
    folderPathText = bindResult[2] as TextView
    folderPathText.setTag(null)
    selectFolderLayout = bindResult[3] as ZeroLineLayout
    selectFolderLayout.setTag(null)
    setRootTag(root)
    // In onAction, rule 2 chooses the folder and rule 1 moves to the parent.
    selectClickListener = ViewClickListener(this, 2)
    parentClickListener = ViewClickListener(this, 1)
    invalidateAll()
  }

  public final override fun executeBindings() {
    val dirtyFlags: Long
    var folderPathTextLiveDataString: String? = null
    var vmPathFlowLiveDataEnableSelect: Boolean = false
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val contentBinding = contentBinding
    val activity = activity
    val viewModel = viewModel
    // 0x16 covers a full rebind, the activity or contentBinding. 0x14 leaves out contentBinding
    // because the enable flag depends only on the activity. That flag comes from
    // activity.viewModel, not from the viewModel variable.
    if ((dirtyFlags and 0x16L) != 0L) {
      if ((dirtyFlags and 0x14L) != 0L) {
        if (activity != null) {
          vmPathFlowLiveDataEnableSelect = activity.viewModel.config.selectionMode is FolderMode
        }
      }
    }
    // 0x19 covers a full rebind, the viewModel or a path emission. Example: a path emission alone
    // (0x1) skips the inner block, so no new LiveData is made and only the text is reread.
    if ((dirtyFlags and 0x19L) != 0L) {
      // asLiveData builds a new LiveData, so it is made only when the view model changes.
      // Registering it in slot 0 replaces the previous observer.
      if ((dirtyFlags and 0x18L) != 0L) {
        val vmPathFlowLiveData: LiveData<String>? =
        if (viewModel != null) {viewModel.pathFlow.asLiveData()} else {null}
        updateLiveDataRegistration(0, vmPathFlowLiveData)
      }
      // The text is taken straight from the flow's value, so it is current even before the
      // LiveData delivers anything.
      folderPathTextLiveDataString = viewModel?.pathFlow?.value
    }
    if ((dirtyFlags and 0x16L) != 0L) {
      // Reruns when the activity or contentBinding changes; either may be null here.
      folderHeaderLayout.bind(activity, contentBinding)
    }
    if ((dirtyFlags and 0x10L) != 0L) {
      parentFolderLayout.setOnClickListener(parentClickListener)
      selectFolderLayout.setOnClickListener(selectClickListener)
    }
    if ((dirtyFlags and 0x19L) != 0L) {
      TextViewBindingAdapter.setText(folderPathText, folderPathTextLiveDataString)
    }
    if ((dirtyFlags and 0x14L) != 0L) {
      ViewBindingUtils.setEnabledState(selectFolderLayout, vmPathFlowLiveDataEnableSelect)
    }
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  final override fun invalidateAll(): Unit {
    synchronized(this) {
      dirtyFlags = 0x10L
    }
    requestRebind()
  }

  public final override fun onFieldChange(
      localFieldId: Int,
      `object`: Any?,
      fieldId: Int
  ): Boolean {
    when (localFieldId) {
      // Slot 0 is the path LiveData and slot 1 is contentBinding. Only fieldId 0 sets a bit; any
      // other id returns false.
      0 -> return onChangeViewModelPathFlowLiveData(fieldId)
      1 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
          }
          return true
        }
      }
    }
    return false
  }

  fun onChangeViewModelPathFlowLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    // contentBinding is registered in slot 1, so its own property changes arrive as
    // onFieldChange(1, …, 0) and set 0x2.
    if (2 == variableId) {
      val contentBinding = variable as ViewDataBinding?
      updateRegistration(1, contentBinding)
      this.contentBinding = contentBinding
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      notifyPropertyChanged(2)
      super.requestRebind()
    } else if (1 == variableId) {
      setActivity(variable as FileActivity?)
    } else if (10 == variableId) {
      setViewModel(variable as FilePickerViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  fun setActivity(activity: FileActivity?) {
    this.activity = activity
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(1)
    super.requestRebind()
  }

  fun setViewModel(viewModel: FilePickerViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  final override fun onAction(rule: Int, view: View?): Unit {
    when(rule) {
      1 -> {
        val viewModel = viewModel
        if (viewModel != null) {
          val path = viewModel.pathFlow
          // Example: path /storage/music/a with root /storage/music gives the parent
          // /storage/music, which starts with the root, so the path moves up. At /storage/music
          // the parent /storage lies outside, and nothing changes. Path.startsWith compares whole
          // name parts, so /storage/music2 does not count as inside /storage/music.
          val parentFolder = File(path.value).parent
          if (parentFolder != null) {
            val rootPath = viewModel.rootPath
            // Only go up while the parent stays inside the root folder
            val normalizedParent = File(parentFolder).toPath().normalize()
            val normalizedRoot = File(rootPath).toPath().normalize()
            if (normalizedParent.startsWith(normalizedRoot)) {
              // The parent string is stored as it is, not normalized. The text picks it up through
              // the slot-0 LiveData or the next pass that rereads the flow.
              path.value = parentFolder
            }
          }
        }
      }
      2 -> {
        val activity = activity
        if (activity != null) {
          val viewModel = activity.viewModel
          // The flow's current value (a fresh asLiveData() holds none until it is observed).
          val path = viewModel.pathFlow.value
          if (path != null) {
            // The paths are compared as plain strings. Choosing the root itself shows a toast; any
            // other path finishes the activity with it.
            if (path == viewModel.rootPath) {
              toast(R.string.the_folder_cannot_be_choose)
            } else activity.finish(path)
          }
        }
      }
    }
  }
}
