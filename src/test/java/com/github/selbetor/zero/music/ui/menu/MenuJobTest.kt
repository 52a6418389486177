/*
 * Opens the main menu and lays out its list at a fixed tall size so that every entry gets a row
 * view. It then clicks each row in turn and records which activity that click started. The test
 * compares whole maps of displayed title to started class name. That checks each entry opens its
 * screen and also that no entry is missing or extra.
 */
package com.github.selbetor.zero.music.ui.menu

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.selbetor.zero.music.databinding.ActivityMenuBindingImpl
import com.github.selbetor.zero.music.databinding.ItemMenuBinding
import com.github.selbetor.zero.music.ui.album.AlbumActivity
import com.github.selbetor.zero.music.ui.artist.ArtistActivity
import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity
import com.github.selbetor.zero.music.ui.pc.PlayCountActivity
import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity
import com.github.selbetor.zero.music.ui.queue.QueueActivity
import com.github.selbetor.zero.music.ui.setting.SettingActivity
import com.github.selbetor.zero.music.ui.store.StoreActivity
import com.github.selbetor.zero.music.ui.timer.TimerActivity
import ml.sky233.zero.music.R
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: the main menu (SwitchedFunction 3, MenuItemAction) lists its entries; a tap on each opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class MenuJobTest {
    @Test
    fun eachEntryOpensItsScreen() {
        // Waits for Koin's lazy modules, because the menu's screen depends on objects they
        // provide.
        LibraryFixture.appStarted()
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Runs posted work so the list's rows are bound before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val list = (activity.binding as ActivityMenuBindingImpl).mboundView1
        // A RecyclerView that has never been measured and laid out has no children. Without this,
        // childCount would be 0 and the map below would be empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 4000)

        // Keys are turned into the displayed strings with getString so they can match each row's
        // title text.
        val expected = mapOf(
            R.string.menu_play_queue to QueueActivity::class.java, R.string.menu_music_store to StoreActivity::class.java,
            R.string.menu_album to AlbumActivity::class.java, R.string.menu_artists to ArtistActivity::class.java,
            R.string.menu_play_list to PlaylistActivity::class.java, R.string.equalizer to EqualizerActivity::class.java,
            R.string.menu_sleep to TimerActivity::class.java, R.string.menu_play_count to PlayCountActivity::class.java,
            R.string.menu_setting to SettingActivity::class.java,
        ).mapKeys { activity.getString(it.key) }
        // associate keys by title, so two rows with the same title would collapse into one entry
        // and the comparison would fail.
        val opened = (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            val title = DataBindingUtil.getBinding<ItemMenuBinding>(row)!!.titleView.text.toString()
            // nextStartedActivity consumes the recorded intent, so each row reads only its own
            // start. A row that starts nothing maps to null and fails the comparison.
            row.performClick()
            title to shadowOf(activity).nextStartedActivity?.component?.className
        }
        assertEquals(expected.mapValues { it.value.name }, opened)
    }
}
