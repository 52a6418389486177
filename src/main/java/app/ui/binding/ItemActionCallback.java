/*
 * Callback receiving a bound position, the clicked item's id and the item itself.
 */
package app.ui.binding;

public interface ItemActionCallback {
    void onItemAction(int position, int itemId, Object item);
}
