/*
 * A fragment exception for a fragment that is not attached.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentNotAttachedException extends FragmentException {
    public FragmentNotAttachedException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
