/*
 * The root unchecked exception for fragment errors, carrying the fragment involved.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;
    public FragmentException(Fragment fragment, String message) {
        super(message);
        // The message reaches RuntimeException first, and then a null fragment is rejected.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
