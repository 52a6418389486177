/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.menu;

import androidx.lifecycle.ViewModel;

public final class MenuModel extends ViewModel {
}
