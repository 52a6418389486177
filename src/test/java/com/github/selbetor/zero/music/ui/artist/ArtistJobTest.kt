/*
 * Checks the artist list and detail screens against the fixture library. After a blocking scan,
 * the list activity is built and its artist rows are read through their bindings. A letter pick is
 * driven, and its effect is read from the view model's state. A tap on one artist's row records an
 * intent, and the detail activity is built from it. That activity's song and album pages are
 * looked up among its fragments and polled until they fill.
 */
package com.github.selbetor.zero.music.ui.artist

import com.github.selbetor.zero.music.databinding.ActivityArtistBindingImpl
import com.github.selbetor.zero.music.databinding.FragmentArtistDetailAlbumBindingImpl
import com.github.selbetor.zero.music.databinding.ItemAlbumListBinding
import com.github.selbetor.zero.music.databinding.ItemArtistBinding
import com.github.selbetor.zero.music.databinding.ItemMusicBinding
import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity
import com.github.selbetor.zero.music.ui.artist.detail.fragment.AlbumFragment
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: the artist list lists the library's artists; one opens with its songs and its albums. */
@RunWith(RobolectricTestRunner::class)
class ArtistJobTest {
    @Test
    fun anArtistOpensWithItsSongsAndAlbums() {
        // Nothing plays in this test, so unlike the album test no music service is started.
        LibraryFixture.scanSongs(RuntimeEnvironment.getApplication())
        val list = Robolectric.buildActivity(ArtistActivity::class.java).setup().get()
        // The binding is cast to its generated implementation to reach the grid view. Each call
        // re-lays out the list and maps artist names to rows.
        fun artists() = LibraryFixture.rows((list.binding as ActivityArtistBindingImpl).artistGrid).mapNotNull { (binding, row) ->
            (binding as? ItemArtistBinding)?.item?.name?.let { it to row }
        }.toMap()
        LibraryFixture.waitUntil("the list shows both artists") { artists().keys == setOf("Ann", "Bob") }

        // The header's letter grid hands the picked letter's row to the list, which scrolls there.
        app.flow.SwitchLambda(3, list).invoke(1)
        // The 1 passed to invoke must come back as the view model's ui state.
        assertEquals(1, (list.viewModel as app.artist.ArtistViewModelImpl).uiState.value)

        LibraryFixture.tap(artists().getValue("Ann"))
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ArtistDetailActivity::class.java.name, opened.component!!.className)
        val artist = Robolectric.buildActivity(ArtistDetailActivity::class.java, opened).setup().get()
        // Returns null until the pager has created that page. A null fails the set comparison, so
        // the polls below simply keep waiting.
        fun <T> page(type: Class<T>) = artist.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        // Only Ann's two songs may appear; Bob's Night must be left out.
        LibraryFixture.waitUntil("the song page lists Ann's songs") {
            page(MusicFragment::class.java)?.let { f ->
                LibraryFixture.rows(f.binding.recyclerView).mapNotNull { (it.first as? ItemMusicBinding)?.mmusicInfo?.title }.toSet()
            } == setOf("Morning", "Noon")
        }
        // The album page's root view is itself the list, hence the cast to reach it.
        LibraryFixture.waitUntil("the album page lists Ann's album") {
            page(AlbumFragment::class.java)?.let { f ->
                LibraryFixture.rows((f.binding as FragmentArtistDetailAlbumBindingImpl).mboundView0)
                    .mapNotNull { (b, _) -> (b as? ItemAlbumListBinding)?.album?.name }.toSet()
            } == setOf("Dawn")
        }
    }
}
