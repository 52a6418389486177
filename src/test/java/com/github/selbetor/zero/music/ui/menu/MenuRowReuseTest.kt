package com.github.selbetor.zero.music.ui.menu

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.selbetor.zero.music.databinding.ActivityMenuBindingImpl
import com.github.selbetor.zero.music.databinding.ItemMenuBinding
import com.github.selbetor.zero.music.ui.common.LibraryFixture
import com.github.selbetor.zero.music.ui.pc.PlayCountActivity
import com.github.selbetor.zero.music.ui.setting.SettingActivity
import com.github.selbetor.zero.music.ui.timer.TimerActivity
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the round screen (466 px) the menu's rows are reused as the list scrolls: a row that the
 * binding made clickable once, and that the list binds to another entry, still opens that entry's screen.
 */
@RunWith(RobolectricTestRunner::class)
class MenuRowReuseTest {
    @Test
    fun aReusedRowOpensTheScreenOfItsNewEntry() {
        LibraryFixture.appStarted()
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (activity.binding as ActivityMenuBindingImpl).mboundView1
        val screen = View.MeasureSpec.makeMeasureSpec(466, View.MeasureSpec.EXACTLY)
        list.measure(screen, screen)
        list.layout(0, 0, 466, 466)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun title(row: View) = DataBindingUtil.getBinding<ItemMenuBinding>(row)!!.titleView.text.toString()
        val first = rows().associateWith { title(it) }

        list.scrollBy(0, 10_000)
        val last = rows().associateWith { title(it) }
        assertTrue(last.any { (row, title) -> first[row] != null && first[row] != title })
        val opened = last.values.zip(last.keys.map { row ->
            row.performClick()
            shadowOf(activity).nextStartedActivity?.component?.className
        }).toMap()
        assertEquals(TimerActivity::class.java.name, opened[activity.getString(R.string.menu_sleep)])
        assertEquals(PlayCountActivity::class.java.name, opened[activity.getString(R.string.menu_play_count)])
        assertEquals(SettingActivity::class.java.name, opened[activity.getString(R.string.menu_setting)])
    }
}
