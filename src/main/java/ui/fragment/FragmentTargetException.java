/*
 * A fragment state exception for failures involving a fragment's target.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentTargetException extends FragmentStateException {
    public FragmentTargetException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
