/*
 * A menu entry whose content comes from a LiveData, so it can change after the item is built. It
 * also carries click and long-click callbacks.
 */
package app.menu;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContentMenuItem implements MenuItem2 {
    public final LiveData content;
    public final int position;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * Takes the long-click callback before the click one, the reverse of the field order. The
     * content must be non-null.
     */
    public ContentMenuItem(int i, LiveData liveData, Function0 onLongClick, Function0 onClick) {
        Intrinsics.checkNotNullParameter(liveData, "content");
        this.position = i;
        this.content = liveData;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
