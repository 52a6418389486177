/*
 * Declares an empty ViewModel subclass that adds no state or behaviour.
 */
package oobe;

import androidx.lifecycle.ViewModel;

public final class OOBEViewModel extends ViewModel {
}
