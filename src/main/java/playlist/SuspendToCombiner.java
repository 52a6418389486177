/*
 * A combine transform that turns the latest music info and song list into a Pair, exposed as the
 * single INSTANCE function reference to PairKt.suspendTo.
 */
package playlist;

import java.util.List;

import valbevel.coroutine.PairKt;

import app.model.MusicInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class SuspendToCombiner extends FunctionReferenceImpl implements Function3 {
    public static final SuspendToCombiner INSTANCE;
    static {
        INSTANCE = new SuspendToCombiner(3, PairKt.class, "suspendTo", "suspendTo(Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
    }
    @Override
    public final Object invoke(Object info, Object songs, Object cont) {
        final MusicInfo musicInfo = (MusicInfo) info;
        final List list = (List) songs;
        // The continuation is never used: pairing does not suspend, so the Pair is returned
        // directly as the result.
        Continuation continuation = (Continuation) cont;
        return new Pair(musicInfo, list);
    }
    public SuspendToCombiner(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
