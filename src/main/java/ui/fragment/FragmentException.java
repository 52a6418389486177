package ui.fragment;

import androidx.fragment.app.Fragment;

import uf51.u780_2;

/**
 * Unchecked, and it keeps the fragment it was thrown for.
 */
public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;
    public FragmentException(Fragment fragment, String message) {
        super(message);
        u780_2.ԫ(fragment, "fragment");
        this.fragment = fragment;
    }
}
