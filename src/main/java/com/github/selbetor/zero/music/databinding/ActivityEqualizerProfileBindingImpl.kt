/*
 * Binds the equalizer profile screen, where one grid list shows the view model's profiles and each
 * row's apply and delete clicks come back to onItemAction. Setting the activity or view model, or
 * a change in the profiles LiveData, sets a bit in dirtyFlags. executeBindings then takes and
 * clears those bits and rebinds only what they cover. Applying a profile decodes its stored band
 * levels and writes them into the view model and the equalizer, while deleting goes through a
 * confirmation dialog.
 */
package com.github.selbetor.zero.music.databinding

import android.support.v4.media.u52a_2
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.u864_2

import com.github.selbetor.zero.music.ui.equalizer.`EqualizerViewModel$BandLevel` as BandLevel
import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity

import valbevel.databinding.recycler.setData
import valbevel.extension.getString
import valbevel.extension.toast
import valbevel.wear.recycler.SmoothGridRecyclerView

import ml.sky233.zero.music.R

import app.model.EqualizerProfile

import dialog.ConfirmDialog
import lambdas.EmptyDialogListener

import app.ui.binding.ItemClickListener as ClickCallback
import app.ui.binding.ItemActionCallback

import kotlinx.serialization.builtins.ListSerializer

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel as EqualizerProfileViewModel

class ActivityEqualizerProfileBindingImpl(
    component: DataBindingComponent?,
    view: View
) : ActivityEqualizerProfileBinding(component, view, 1), ItemActionCallback {

    /**
     * Row click handlers handed to setData: applyListener reports action 1 and deleteListener
     * reports action 2 to onItemAction.
     */
    val applyListener: ClickCallback
    val deleteListener: ClickCallback

    /**
     * Bit 1 marks a profiles change, 2 the activity, 4 the view model and 8 a full rebind; the
     * starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val recyclerView: SmoothGridRecyclerView

    init {
        // Of the two mapped views, slot 0 is the root frame and slot 1 is the grid list.
        val mapBindings = ViewDataBinding.mapBindings(component, view, 2, null, null)
        (mapBindings[0] as FrameLayout).tag = null
        val smoothRV = mapBindings[1] as SmoothGridRecyclerView
        recyclerView = smoothRV
        smoothRV.tag = null
        setRootTag(view)
        deleteListener = ClickCallback(this, 2)
        applyListener = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirty: Long
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val activity = this.mActivity
        val viewModel = this.mViewModel
        var items: List<Any>? = null
        // 0xf: profile list, activity, view model or a full rebind
        if ((dirty and 0xfL) != 0L) {
            val items2 = viewModel?.profiles
            // Re-registers slot 0 on the current view model's profiles, so a new view model moves
            // observation to its LiveData; with no view model the list handed on is null.
            updateLiveDataRegistration(0, items2)
            items = items2?.value
        }
        // Bit 8 comes only from invalidateAll, so the cache size and bottom margin are set on a
        // full rebind, not on each data change.
        if ((dirty and 8L) != 0L) {
            recyclerView.setItemViewCacheSize(20)
            u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView)
        }
        if ((dirty and 0xfL) != 0L) {
            recyclerView.setData(
                items,
                null,
                applyListener,
                deleteListener,
                null, null, null, viewModel, activity, null
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    /**
     * Only slot 0 with field id 0 counts: it sets bit 1 and returns true, and any other change
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) return false
        val liveData = obj as LiveData<*>?
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    /**
     * Id 1 is the activity and id 10 is the view model; each sets its dirty bit and requests a
     * rebind, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            this.mActivity = variable as EqualizerProfileActivity?
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            notifyPropertyChanged(1)
            super.requestRebind()
            return true
        }
        if (10 == variableId) {
            setViewModel(variable as EqualizerProfileViewModel?)
            return true
        }
        return false
    }

    /**
     * Both actions do nothing without an activity or when the item is not an EqualizerProfile.
     */
    override fun onItemAction(actionId: Int, position: Int, item: Any?) {
        if (actionId != 1) {
            if (actionId != 2) return
            val fragmentActivity = this.mActivity ?: return
            if (item !is EqualizerProfile) return
            val nf = item.label
            // The profile label is the dialog message, with the listener built from the activity
            // and item as the first handler and an empty one as the second.
            val confirmDialog = ConfirmDialog(
                getString(R.string.delete_equalizer_profile),
                nf,
                u864_2(1, fragmentActivity, item),
                EmptyDialogListener(0)
            )
            val fm = fragmentActivity.supportFragmentManager
            confirmDialog.show(fm)
            return
        }

        val activity = this.mActivity ?: return
        if (item !is EqualizerProfile) return

        val currentViewModel = activity.viewModel
        val profile = item

        val settings = currentViewModel.setting

        // An unreadable profile applies no band levels
        val levels = runCatching {
            val json = currentViewModel.json
            json.decodeFromString(ListSerializer(BandLevel.`$serializer`.INSTANCE), profile.levelsJson) as List<BandLevel>
        }.getOrDefault(emptyList())
        // If the JSON lists one band index twice, associateBy keeps the last entry.
        val levelMap = levels.associateBy { it.bandIndex }

        settings.equalizerEnabled.value = true
        settings.equalizerPreset.value = false

        // Bands with no saved level keep their current level, and saved entries for bands the
        // equalizer does not offer are ignored.
        for (band in currentViewModel.getEqualizer().availableBands) {
            val bandLevel = levelMap[band.index.toInt()]
            if (bandLevel != null) {
                // Levels are clamped to the device range; for example, with a range of -1500 to
                // 1500, a stored 2000 becomes 1500 before it reaches both the LiveData and the
                // equalizer.
                val level = bandLevel.level.coerceIn(
                    currentViewModel.getEqualizer().bandLevelRange.min.toInt(),
                    currentViewModel.getEqualizer().bandLevelRange.max.toInt()
                )
                currentViewModel.getBandLevel(band).value = level
                currentViewModel.getEqualizer().setLevel(band, level.toShort())
            }
        }

        R.string.equalizer_profile_applied.toast()
    }

    /**
     * Bit 4 falls in the 0xf mask, so the next pass re-registers the profiles of the new view
     * model.
     */
    fun setViewModel(viewModel: EqualizerProfileViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
}
