/*
 * Binds an artist's music list into a SmoothGridRecyclerView and turns item taps into playback or
 * a store-detail screen. The list comes from the ArtistViewModelImpl: the current value of
 * musicsLiveData is itself a LiveData of MusicInfo, and that inner LiveData is what observer slot
 * 0 watches. Dirty bits are 0x1 for a list change, 0x2 for a new fragment, 0x4 for a new view
 * model and 0x8 for setup. The list is passed to setData again on any of 0x1, 0x4 or 0x8. Item
 * clicks come back through two ItemClickListener fields into onItemAction, which works on the
 * fragment set as variable 4.
 */
package com.github.selbetor.zero.music.databinding

import android.content.Context
import android.support.v4.media.u52a_2
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.artist.ArtistViewModelImpl
import app.ui.binding.ItemActionCallback
import app.ui.binding.ItemClickListener
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment
import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity
import app.db.artist.Artist
import app.model.MusicInfo
import valbevel.databinding.recycler.setData
import valbevel.wear.recycler.SmoothGridRecyclerView
import app.menu.MenuController
import ml.sky233.zero.music.R

public class FragmentArtistDetailMusicBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>,
) : FragmentArtistDetailMusicBinding(component, view, os[0] as SmoothGridRecyclerView), ItemActionCallback {
    // Bit set of pending binding updates.
    public var dirtyFlags: Long = -1L
    /**
     * Reports to onItemAction with source id 2, which opens store details.
     */
    public val storeItemListener: ItemClickListener
    /**
     * Reports to onItemAction with source id 1, which plays the item.
     */
    public val playItemListener: ItemClickListener

    /**
     * Maps the single tagged view, the recycler in slot 0.
     */
    public constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null)) {}

    init {
        recyclerView.setTag(null)
        setRootTag(view)
        storeItemListener = ItemClickListener(this, 2)
        playItemListener = ItemClickListener(this, 1)
        // Sets only 0x8, so the first pass runs the setup call and sends the first list.
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        var appDbArtistArtistMusicArtistViewModelImpl: MenuController? = null
        var musicsLiveDataValue: List<MusicInfo>? = null
        var musicsLiveDataLiveDataMusicInfo: LiveData<List<MusicInfo>>? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: ArtistViewModelImpl? = this.viewModel
        // Mask 0xd is 0x1|0x4|0x8; a fragment change (0x2) alone does not send the list again.
        if ((dirtyFlags and 0xd.toLong()) != 0L) {
            if (viewModel != null) {
                appDbArtistArtistMusicArtistViewModelImpl = viewModel.combiner
                // The cast to LiveData is non-null, so the outer value must already be set to a
                // LiveData or this pass throws. The combiner is passed to setData as the
                // MenuController.
                @Suppress("UNCHECKED_CAST")
                musicsLiveDataLiveDataMusicInfo = viewModel.musicsLiveData.value as LiveData<List<MusicInfo>>
            }

            // Slot 0 moves to the inner LiveData; with no view model it is unregistered and
            // setData receives a null list.
            updateLiveDataRegistration(0, musicsLiveDataLiveDataMusicInfo)
            if (musicsLiveDataLiveDataMusicInfo != null) {
                musicsLiveDataValue = musicsLiveDataLiveDataMusicInfo.value
            }
        }

        // Runs only on the setup pass, with the recycler and the item_bottom_margin dimension.
        if ((dirtyFlags and 0x8.toLong()) != 0L) {
            u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView)
        }

        if ((dirtyFlags and 0xd.toLong()) != 0L) {
            recyclerView.setData(musicsLiveDataValue, null, playItemListener, storeItemListener, null, appDbArtistArtistMusicArtistViewModelImpl, null, null, null, null)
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
     * Slot 0 is the inner music LiveData; fieldId 0 marks 0x1 so the list is sent again.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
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
     * Id 4 stores the fragment and marks 0x2, id 10 goes through setViewModel, and any other id
     * returns false.
     */
    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var _variableSet: Boolean = true
        if (4 == variableId) {
            this.fragment = variableValue as MusicFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2.toLong()
            }

            notifyPropertyChanged(4)
            super.requestRebind()
        } else if (10 == variableId) {
            setViewModel(variableValue as ArtistViewModelImpl?)
        } else {
            _variableSet = false
        }

        return _variableSet
    }

    /**
     * Source 1 (a tap) plays the song, source 2 (a long press) opens its details; both get the
     * row's MusicInfo.
     */
    public override fun onItemAction(
        sourceId: Int,
        adapterPosition: Int,
        o: Any,
    ) {
        when (sourceId) {
            1 -> {
                val fragment: MusicFragment? = this.fragment
                if (fragment != null) {
                    // The MusicInfo cast, the non-null Artist cast of the stateLiveData value and
                    // playArtist all run inside runCatching, so a failure is logged instead of
                    // reaching the click handler.
                    val result = runCatching {
                        val music = o as MusicInfo
                        fragment.viewModel.player.playArtist(fragment.viewModel.stateLiveData.value as Artist, music)
                    }

                    // The artist name is read only if stateLiveData is initialized and holds an
                    // Artist; otherwise the log gets null for the name.
                    result.exceptionOrNull()?.let { throwable ->
                        fragment.logger.warn("Play artist music failed artist={}", (fragment.viewModel.stateLiveData.takeIf { it.isInitialized() }?.value as? Artist)?.name, throwable)
                    }
                }
            }

            2 -> {
                val fragment: MusicFragment? = this.fragment
                if (fragment != null) {
                    val music = o as MusicInfo
                    // requireContext throws if the fragment is not attached, and this path is not
                    // wrapped in runCatching.
                    val context: Context = fragment.requireContext()
                    ui.dialogs.StoreDetailLauncher.start(StoreDetailActivity.Companion, context, music, null, 14)
                }
            }
        }
    }

    /**
     * Marks 0x4 so the next pass re-reads the combiner and re-registers the inner list LiveData,
     * then notifies id 10.
     */
    public fun setViewModel(viewModel: ArtistViewModelImpl?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4.toLong()
        }

        notifyPropertyChanged(10)
        super.requestRebind()
    }
}
