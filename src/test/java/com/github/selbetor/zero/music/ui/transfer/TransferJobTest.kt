/*
 * Walks from the settings hub to the transfer screen and checks that switching transfer on is
 * refused. The hub's row is found by its string resource in the adapter's data, scrolled into view
 * and clicked; the started intent then builds the transfer screen. The screen's state arrives
 * asynchronously, so the card visibility and the toast are polled with the looper idled between
 * checks. Afterwards the setting, the switch and the view model's starting flag all read off.
 */
package com.github.selbetor.zero.music.ui.transfer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.IconMenuItem
import app.music.server.TransferViewModel
import app.setting.TransferSetting
import com.github.selbetor.zero.music.databinding.ActivityTransferBinding
import com.github.selbetor.zero.music.ui.setting.SettingActivity
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.waitAllStartJobs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valbevel.databinding.recycler.Item

/**
 * Job 24 for a user who is not Pro: the settings hub's file-transfer row opens the transfer screen, and
 * turning the transfer on is refused with the Pro toast (the setting stays off, so no server starts).
 */
@RunWith(RobolectricTestRunner::class)
class TransferJobTest {
    @Before
    fun startJobsDone() = GlobalContext.get().waitAllStartJobs()

    /**
     * Runs whatever is queued on the main looper, such as posted UI updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Yields the view itself and then every descendant depth first, so the hub's RecyclerView can
     * be found without an id.
     */
    private fun View.views(): Sequence<View> = sequence {
        yield(this@views)
        if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
    }

    @Test
    fun theHubRowOpensTheScreenAndEnablingIsRefusedWithoutPro() {
        val hub = Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle() }
        // Every adapter entry is cast to Item.Data, so any other kind of entry would throw here.
        val rows = (hub.adapter.value as List<*>).map { (it as Item.Data<*>).data }
        // The row is picked by the string resource held in the menu item's position field, not by
        // a fixed index.
        val row = rows.indexOfFirst { (it as? IconMenuItem)?.position == R.string.file_transfer }
        val list = hub.window.decorView.views().filterIsInstance<RecyclerView>().first()
        // A view holder exists only once the row is bound, so the list scrolls there and the
        // looper runs before the click.
        list.scrollToPosition(row)
        idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(TransferActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get().also { idle() }
        val binding = screen.binding as ActivityTransferBinding
        // Off: no status, address or QR code, and no burn-in card (once the screen's state has come in).
        val shown = System.currentTimeMillis() + 10_000
        // The card may still be shown before the screen's state comes in, so the test waits for
        // GONE rather than checking once.
        while (binding.card.visibility != View.GONE && System.currentTimeMillis() < shown) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(View.GONE, binding.card.visibility)
        assertEquals(View.GONE, binding.qrCodeView.visibility)

        binding.switchItem.toggle()
        val end = System.currentTimeMillis() + 10_000
        // The refusal arrives as a toast; the loop waits for that exact text or ten seconds.
        while (ShadowToast.getTextOfLatestToast() != "此功能需要开通 Pro 才能使用" && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        // A last idle lets anything posted after the toast, such as the switch resetting, run
        // before the state checks.
        idle()
        assertEquals("此功能需要开通 Pro 才能使用", ShadowToast.getTextOfLatestToast())
        assertEquals(false, GlobalContext.get().get<TransferSetting>().enableTransfer.value)
        assertFalse(binding.switchItem.isChecked)
        assertEquals(false, ((screen.viewModel as Lazy<*>).value as TransferViewModel).starting.value)
        assertEquals(View.GONE, binding.card.visibility)
    }
}
