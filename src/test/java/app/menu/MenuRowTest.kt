/*
 * Inflates item_menu_info, binds a TextMenuItem to it through ItemMenuInfoBindingImpl, then clicks
 * and long-clicks the root and records which lambda ran. The row's second child is the summary
 * TextView, whose visibility and text the test reads.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.selbetor.zero.music.databinding.ItemMenuInfoBindingImpl
import ml.sky233.zero.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A menu's text row (the store menu's and a song's details' entries): what a tap and a long press run. */
@RunWith(RobolectricTestRunner::class)
class MenuRowTest {
    /**
     * Holds action names in the order they ran. All bindings in a test append to the same list.
     */
    private val ran = mutableListOf<String>()
    private fun action(name: String): () -> Unit = { ran += name }

    private fun bind(item: TextMenuItem): ItemMenuInfoBindingImpl {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.item_menu_info, null, false)
        return ItemMenuInfoBindingImpl(null, view).apply {
            // The item is set under the binding id 7. executePendingBindings applies it at once,
            // so the views are ready for clicks and reads.
            setVariable(7, item)
            executePendingBindings()
        }
    }

    @Test
    fun tapRunsTheActionLongPressTheSecondAndAnEmptySummaryIsHidden() {
        // As MenuBuilder.addTextItem builds it: (title, summary, long-press action, tap action).
        val row = bind(TextMenuItem(R.string.add_to_playlist, "", action("long"), action("tap")))
        row.root.performClick()
        assertEquals(listOf("tap"), ran)
        row.root.performLongClick()
        assertEquals(listOf("tap", "long"), ran)
        // An empty summary hides the second child with GONE.
        assertEquals(View.GONE, ((row.root as android.view.ViewGroup).getChildAt(1) as TextView).visibility)
        val shown = bind(TextMenuItem(R.string.detail_file, "/music/a.mp3", action("long"), action("tap")))
        val second = (shown.root as android.view.ViewGroup).getChildAt(1) as TextView
        // A non-empty summary is shown, holding exactly the given text.
        assertEquals(View.VISIBLE, second.visibility)
        assertEquals("/music/a.mp3", second.text.toString())
    }
}
