/*
 * Pairs a MusicInfo with a List into a kotlin Pair through a three-argument function reference.
 * The third argument, a Continuation, is cast but not passed on, so the Pair comes back directly
 * without suspending.
 */
package app.albumdetail;

import java.util.List;

import app.model.MusicInfo;

import kotlin.Pair;
import valbevel.coroutine.PairKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
public final class AlbumDetailPairFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * The shared instance reports arity 3 with PairKt's suspendTo as owner, name and signature.
     */
    public static final AlbumDetailPairFactory INSTANCE = new AlbumDetailPairFactory(3, PairKt.class, "suspendTo", "suspendTo(Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public AlbumDetailPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        MusicInfo musicInfo = (MusicInfo) p0;
        List list = (List) p1;
        Continuation continuation = (Continuation) p2;
        // MusicInfo goes first and the list second; a wrong argument type throws
        // ClassCastException before any Pair is built.
        return new Pair(musicInfo, list);
    }
}
