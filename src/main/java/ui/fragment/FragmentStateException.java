/*
 * A base class for fragment exceptions that concern fragment state.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateException extends FragmentException {
    public FragmentStateException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
