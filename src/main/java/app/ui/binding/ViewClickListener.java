/*
 * Forwards a view click to a ViewActionCallback together with the position captured at
 * construction. This lets one handler tell rows or slots apart.
 */
package app.ui.binding;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ViewActionCallback handler;
    public final int position;

    public ViewClickListener(ViewActionCallback handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        handler.onAction(position, view);
    }
}
