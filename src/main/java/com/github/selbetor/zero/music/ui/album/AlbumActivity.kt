package com.github.selbetor.zero.music.ui.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.u52c_2
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album3.AlbumBindingInflater
import app.album3.AlbumSpanSizeLookup
import app.album3.AlbumViewModel
import app.album3.AlbumViewModelProvider
import app.recycler.grid.GridSpacingDecoration
import app.setting.InterfaceSetting
import com.github.selbetor.zero.music.databinding.ActivityAlbumBinding
import androidx.lifecycle.map
import valbevel.ValbeVel
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import valbevel.activity.KoinViewActivityX

/**
 * The album grid: a head row (search, the album count, the menu), then every album, as a two-column
 * grid of covers or, with the grid setting off, a list. A tap opens the album; a letter picked in the
 * album menu moves the grid to the first album under it.
 */
class AlbumActivity : KoinViewActivityX<ActivityAlbumBinding>(AlbumBindingInflater.inflater as (LayoutInflater) -> ViewBinding) {
    /** Created on the first read and then cached; NONE takes no lock, so read it on the main thread. */
    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, AlbumViewModelProvider(this, 1))

    @JvmField
    val settingLazy: Lazy<Any?> = lazy(AlbumViewModelProvider(this, 0))

    override val viewModel: AlbumViewModel
        get() = viewModelLazy.value as AlbumViewModel

    /** The grid's layout: two columns for the grid setting, one for the list; full-width rows span both. It has a
     * value from the start (the setting's LiveData has one), as the binding reads it on its first pass. */
    @JvmField
    val layoutManagerState: LiveData<LinearLayoutManager> =
        ((settingLazy.value as InterfaceSetting).albumGridList.liveData as LiveData<Any?>).map { grid ->
            GridLayoutManager(this, if (grid as Boolean) GRID_COLUMNS else 1).also {
                it.spanSizeLookup = AlbumSpanSizeLookup(this, it)
            } as LinearLayoutManager
        }

    /** 6 dp between the cells, both ways. */
    @JvmField
    val decorationState: LiveData<RecyclerView.ItemDecoration> = MutableLiveData(
        (ValbeVel.INSTANCE.context.resources.displayMetrics.density * SPACING_DP + 0.5f).toInt().let {
            GridSpacingDecoration(it, it)
        }
    )

    /** Opens the album menu; a letter picked there comes back as the grid position to show. */
    @JvmField
    val menuLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(PickedPosition(), u52c_2(11, this) as ActivityResultCallback<Int?>)

    /** The album menu's answer: the position it closed with, or null when it was left with back. */
    class PickedPosition : ActivityResultContract<Intent, Int?>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): Int? =
            if (resultCode == Activity.RESULT_OK && intent?.hasExtra(RESULT_KEY) == true) intent.getIntExtra(RESULT_KEY, 0) else null
    }

    companion object {
        const val GRID_COLUMNS = 2
        const val SPACING_DP = 6
        /** The extra a screen started for a result hands its value back under. */
        const val RESULT_KEY = "result"
    }
}
