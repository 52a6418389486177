@file:JvmName("HelpArticles")

package app.onboarding

import app.helper.HelperCounter
import app.helper.viewer.HelperViewerLauncher
import com.github.selbetor.zero.music.oobe.fragment.HelpFragment
import kotlinx.coroutines.flow.first

/**
 * The onboarding help page's cards: card 0 opens the first help article, card 1 the second (the
 * help source's flows), each in the help viewer. On a new device nothing has loaded the articles yet:
 * they are fetched first (as the settings' help page does); with none to be had, nothing opens.
 */
suspend fun openHelpArticle(fragment: HelpFragment, card: Int) {
    val counter = (fragment.viewModelLazy_Shared as Lazy<*>).value as HelperCounter
    if (counter.source.loadHelpItems().isEmpty()) {
        counter.increment()
        if (counter.source.loadHelpItems().isEmpty()) return
    }
    val (title, content) = (if (card == 0) counter.mapped3Flow else counter.mapped2Flow).first()
    HelperViewerLauncher.show(fragment.requireContext(), title, content, null)
}
