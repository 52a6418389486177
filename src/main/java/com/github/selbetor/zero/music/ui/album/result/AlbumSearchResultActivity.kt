package com.github.selbetor.zero.music.ui.album.result

import app.albumsearch.AlbumSearchResultInflater
import app.albumsearch.AlbumSearchResultViewModel
import app.flow.ViewModelLazyInit
import com.github.selbetor.zero.music.databinding.ActivityAlbumSearchResultBinding
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import valbevel.activity.KoinViewActivityX

/**
 * The albums found for a keyword (the "keyword" extra, shown as the title): those whose name or
 * artist holds it. A tap opens the album.
 */
class AlbumSearchResultActivity : KoinViewActivityX<ActivityAlbumSearchResultBinding>(AlbumSearchResultInflater.inflater as (LayoutInflater) -> ViewBinding) {
    /** Created on the first read and then cached; NONE takes no lock, so read it on the main thread. */
    @JvmField
    val viewModelDelegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInit(16, this))

    override val viewModel: AlbumSearchResultViewModel
        get() = viewModelDelegate.value as AlbumSearchResultViewModel
}
