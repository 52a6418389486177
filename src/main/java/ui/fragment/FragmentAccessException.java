/*
 * A fragment state exception used for failures when accessing a fragment.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentAccessException extends FragmentStateException {
    public FragmentAccessException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
