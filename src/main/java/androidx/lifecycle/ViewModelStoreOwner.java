/*
 * Gives access to the ViewModelStore that an implementing object holds.
 */
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
