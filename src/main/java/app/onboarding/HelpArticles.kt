@file:JvmName("HelpArticles")

package app.onboarding

import app.helper.HelperCounter
import app.helper.viewer.HelperViewerLauncher
import com.github.selbetor.zero.music.oobe.fragment.HelpFragment
import kotlinx.coroutines.flow.first

/**
 * The onboarding help page's cards: card 0 opens the first help article, card 1 the second (the
 * help source's flows), each in the help viewer.
 */
suspend fun openHelpArticle(fragment: HelpFragment, card: Int) {
    val counter = (fragment.viewModelLazy_Shared as Lazy<*>).value as HelperCounter
    val (title, content) = (if (card == 0) counter.mapped3Flow else counter.mapped2Flow).first()
    HelperViewerLauncher.show(fragment.requireContext(), title, content, null)
}
