/*
 * A menu entry with fixed text at a position, plus click and long-click callbacks. Position and
 * text together form its key.
 */
package app.menu;

import kotlin.jvm.functions.Function0;

public final class TextMenuItem implements MenuItem2 {
    public final int position;
    public final String text;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * Takes the long-click callback before the click one.
     */
    public TextMenuItem(int i, String str, Function0 onLongClick, Function0 onClick) {
        this.position = i;
        this.text = str;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
