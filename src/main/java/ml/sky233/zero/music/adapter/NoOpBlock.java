/*
 * Supplies one shared Function0 that does nothing and returns Unit, used by LrcSizeAdapter's
 * default-argument constructor when no callback is given.
 */
package ml.sky233.zero.music.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpBlock extends Lambda implements Function0<Unit> {
    public static final NoOpBlock INSTANCE = new NoOpBlock();

    public final void invokeEmpty() {
    }

    public NoOpBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.invokeEmpty();
        return Unit.INSTANCE;
    }
}
