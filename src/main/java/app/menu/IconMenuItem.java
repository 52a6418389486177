/*
 * A menu entry that shows a Node2 icon at a position, with click and long-click callbacks.
 * MenuBuilder keys it on position plus icon.
 */
package app.menu;

import app.layout.schema.Node2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IconMenuItem implements MenuItem2 {
    public final int position;
    public final Node2 icon;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * Takes the long-click callback before the click one. The icon must be non-null.
     */
    public IconMenuItem(int i, Node2 node2, Function0 onLongClick, Function0 onClick) {
        Intrinsics.checkNotNullParameter(node2, "icon");
        this.position = i;
        this.icon = node2;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
