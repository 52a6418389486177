/*
 * Checks that the thanks view model turns index entries into typed rows. The expected order is
 * text, then a label, then a person whose contribution gains a quote prefix, with a spacer at
 * position four and nine rows in all.
 */
package com.github.selbetor.zero.music.ui.setting.thanks

import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import valbevel.KndroidConfig
import valbevel.databinding.recycler.Item

/** The thanks list as its view model builds it from assets/thanks/index.json: one row per entry, by type. */
@RunWith(RobolectricTestRunner::class)
class ThanksListTest {
    @Test
    fun eachEntryBecomesARowOfItsType() {
        // The view model reads its index through this configured context, so the context must be
        // set before the view model is built.
        KndroidConfig.INSTANCE.context = RuntimeEnvironment.getApplication()
        val rows = mutableListOf<Any>()
        // Every emission is appended, so a second emission would add rows and break the count of
        // nine.
        ThanksViewModel().thanks.observeForever { rows.addAll(it) }
        // Runs the work posted to the main looper so the list is delivered before the asserts.
        ShadowLooper.idleMainLooper()

        val layouts = rows.map { (it as Item).layout }
        assertEquals(R.layout.item_thanks_text, layouts.first())
        assertEquals(R.layout.item_recycler_space, layouts[4])
        val label = rows[1] as Item.Data<*>
        assertEquals(R.layout.item_thanks_label, label.layout)
        assertEquals("测试", label.data)
        val person = (rows[2] as Item.Data<*>).data as ThanksViewModel.ThanksItem
        assertEquals("圆屏小组", person.name)
        // A person's contribution is shown as a quote.
        assertEquals("> 在各种圆形表盘上试用每个版本", person.contribution)
        assertEquals(9, rows.size)
    }
}
