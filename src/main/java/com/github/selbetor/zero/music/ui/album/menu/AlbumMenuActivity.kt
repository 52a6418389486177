package com.github.selbetor.zero.music.ui.album.menu

import app.album2.AlbumMenuBindingInflater
import app.album2.AlbumMenuProvider
import app.album3.AlbumViewModel
import app.flow.ViewModelLazyInit
import app.provider.ProviderLambda
import com.github.selbetor.zero.music.databinding.ActivityAlbumMenuBinding
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import valbevel.activity.KoinViewActivityX

/**
 * The album grid's menu: the display mode (grid or list; a tap switches it) and the letter grid,
 * whose pick closes this screen with the grid position of the first album under the letter.
 */
class AlbumMenuActivity : KoinViewActivityX<ActivityAlbumMenuBinding>(AlbumMenuBindingInflater.INSTANCE as (LayoutInflater) -> ViewBinding) {
    /** Created on the first read and then cached; NONE takes no lock, so read it on the main thread. */
    @JvmField
    val viewModelDelegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInit(15, this))

    /** The menu's rows, built on the first read. */
    @JvmField
    val adapterLazy: Lazy<Any?> = lazy(ProviderLambda(AlbumMenuProvider(this, 0), 1))

    override val viewModel: AlbumViewModel
        get() = viewModelDelegate.value as AlbumViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
