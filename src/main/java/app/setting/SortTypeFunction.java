/*
 * Function object that turns a stored string back into a SortOrder by calling SortOrder.valueOf.
 * StoreSetting passes it as the parser for musicSortType.
 */
package app.setting;

import app.playback4.SortOrder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeFunction extends FunctionReferenceImpl implements Function1 {
    public static final SortTypeFunction valueOfSortType = new SortTypeFunction(1, SortOrder.class, "valueOf", "valueOf(Ljava/lang/String;)Lcom/github/exampledev/zero/music/core/state/MusicSortType;", 0);

    public SortTypeFunction(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws from checkNotNullParameter before SortOrder.valueOf is reached.
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "p0");
        return SortOrder.valueOf(str);
    }
}
