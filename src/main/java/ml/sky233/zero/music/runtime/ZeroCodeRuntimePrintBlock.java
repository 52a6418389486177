/*
 * Default printer for script print statements: the shared INSTANCE writes each value to standard
 * output and returns Unit.
 */
package ml.sky233.zero.music.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZeroCodeRuntimePrintBlock extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ZeroCodeRuntimePrintBlock INSTANCE = new ZeroCodeRuntimePrintBlock();

    public ZeroCodeRuntimePrintBlock() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        printValue(obj);
        return Unit.INSTANCE;
    }

    public final void printValue(Object all) {
        // A null value fails this check with an exception instead of printing.
        Intrinsics.checkNotNullParameter(all, "it");
        System.out.println(all);
    }
}
