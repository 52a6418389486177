/*
 * Empty view model with no state or behaviour beyond ViewModel.
 */
package developer;

import androidx.lifecycle.ViewModel;

public final class DeveloperViewModel extends ViewModel {
}
