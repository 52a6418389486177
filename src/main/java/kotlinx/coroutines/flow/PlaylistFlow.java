package kotlinx.coroutines.flow;

import app.playback4.SortOrder;

import kotlin.coroutines.Continuation;

import valbevel.ValbeVel;

/**
 * R8-merged collectors of `map` steps; kind picks the body. Kind 3 (the store menu's "sorting
 * method" entry): the store's sort order -> the name it is shown by.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlaylistFlow implements FlowCollector<Object> {
    private final FlowCollector downstream;
    private final int kind;

    public PlaylistFlow(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 3: return emit3(value, completion);
            default: throw new IllegalStateException("PlaylistFlow kind " + kind);
        }
    }

    private Object emit3(Object value, Continuation completion) {
        return downstream.emit(ValbeVel.INSTANCE.getContext().getString(((SortOrder) value).titleRes), completion);
    }
}
