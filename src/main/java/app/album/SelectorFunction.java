/*
 * Extracts one field from a MusicInfo. Kind 0, shared as TITLE_INITIAL, returns titleInitial; any
 * other kind, shared as TITLE, returns title. Both kinds throw on a null argument before reading
 * the field.
 */
package app.album;

import app.model.MusicInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorFunction implements Function1 {
    public static final SelectorFunction TITLE_INITIAL = new SelectorFunction(0);
    public static final SelectorFunction TITLE = new SelectorFunction(1);
    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MusicInfo it = (MusicInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.titleInitial;
            }
            default: {
                MusicInfo it = (MusicInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.title;
            }
        }
    }
}
