/*
 * Callback receiving a fixed position together with the view that was clicked.
 */
package app.ui.binding;

import android.view.View;

public interface ViewActionCallback {
    void onAction(int position, View view);
}
