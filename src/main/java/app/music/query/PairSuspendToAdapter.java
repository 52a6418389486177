/*
 * Function reference object for PairKt.suspendTo with three parameters, shared through INSTANCE.
 */
package app.music.query;

import valbevel.coroutine.PairKt;

import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairSuspendToAdapter extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
  public static final PairSuspendToAdapter INSTANCE = new PairSuspendToAdapter(3, PairKt.class, "suspendTo",
      "suspendTo(Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

  public PairSuspendToAdapter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // The third argument is ignored; the call returns a new Pair of the first two without
    // suspending.
    return new Pair(p0, p1);
  }
}
