/*
 * Binds one artist row. The name and song count come from an Artist item, and a click on the row
 * opens ArtistDetailActivity for that item, with the activity variable as context. setArtist and
 * setVariable record changes as bits and request a rebind. executeBindings clears the bits under
 * the lock and sets only the affected views.
 */
package com.github.selbetor.zero.music.databinding

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.db.artist.Artist
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.music.ui.artist.ArtistActivity
import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity
import com.github.selbetor.zero.widget.ZeroLineLayout

open class ItemArtistBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindResult: Array<Any?>
) : ItemArtistBinding(bindingComponent, root, bindResult[2] as TextView, bindResult[1] as
    TextView), ViewActionCallback {
  val artistLayout: ZeroLineLayout

  val artistClickListener: ViewClickListener

  /**
   * Bits: 0x1 activity set, 0x2 item set, 0x4 full rebind from invalidateAll.
   */
  var dirtyFlags: Long = -1

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

  init {
    countView.setTag(null)
    artistLayout = bindResult[0] as ZeroLineLayout
    artistLayout.setTag(null)
    nameView.setTag(null)
    setRootTag(root)
    artistClickListener = ViewClickListener(this, 1)
    invalidateAll()
  }

  public final override fun executeBindings() {
    val dirtyFlags: Long
    var countViewAndroidStringFirstJoinTwoCount: String? = null
    var nameViewItemName: String? = null
    var countAndroidStringFirst: Int = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val artist = item
    // 0x6 means the item changed or a full rebind is due. A change to the activity alone (0x1)
    // updates no view, because the activity is read only when a click arrives.
    if ((dirtyFlags and 0x6L) != 0L) {
      if (artist != null) {
        nameViewItemName = artist.name
        countAndroidStringFirst = artist.count
      }
      // A null item leaves the name null and the count 0, giving "0 首". A count of 12 gives "12
      // 首".
      countViewAndroidStringFirstJoinTwoCount = countAndroidStringFirst.toString() + " 首"
    }
    if ((dirtyFlags and 0x6L) != 0L) {
      TextViewBindingAdapter.setText(countView, countViewAndroidStringFirstJoinTwoCount)
      TextViewBindingAdapter.setText(nameView, nameViewItemName)
    }
    if ((dirtyFlags and 0x4L) != 0L) {
      artistLayout.setOnClickListener(artistClickListener)
    }
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  final override fun invalidateAll(): Unit {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  public final override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    // Nothing is registered as observable here, so no field change ever marks this binding dirty.
    return false
  }

  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (5 == variableId) {
      activity = variable as ArtistActivity?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      notifyPropertyChanged(5)
      super.requestRebind()
      return true
    }
    else if (7 == variableId) {
      // Id 7 goes through setArtist, so it sets the same bit and sends the same notification as a
      // direct call. Id 5 is the activity.
      setArtist(variable as Artist?)
      return true
    }
    return false
  }

  final override fun onAction(rule: Int, view: View?): Unit {
    val activity: Context? = activity
    val item: Artist? = item
    // Without an activity the click is ignored. The item is put under the key "Artist", so the
    // detail screen must read that same key.
    if (activity != null) {
      val intent: Intent = Intent(activity, ArtistDetailActivity::class.java)
      intent.putExtra("Artist", item as Artist)
      activity.startActivity(intent)
    }
  }

  fun setArtist(item: Artist?): Unit {
    this.item = item
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(7)
    super.requestRebind()
  }
}
