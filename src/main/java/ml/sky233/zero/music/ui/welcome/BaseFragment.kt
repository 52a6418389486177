/*
 * Base fragment that overrides the default view-model creation extras and exposes its host
 * activity.
 */
package ml.sky233.zero.music.ui.welcome

import androidx.fragment.app.Fragment
import ml.sky233.zero.music.ui.WelcomeActivity
import s0.a_2
import s0.b_2

open class BaseFragment : Fragment() {

  override val defaultViewModelCreationExtras: b_2
    get() = a_2.b

  /**
   * Throws if the fragment is detached or hosted by another activity.
   */
  val welcomeActivity: WelcomeActivity
    get() = context as WelcomeActivity
}
