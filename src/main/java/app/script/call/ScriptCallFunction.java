/*
 * Shared one-argument function: it casts its argument to Logger2, rejects null, passes the logger
 * to a helper and returns Unit.
 */
package app.script.call;

import app.logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptCallFunction extends uf51.u37f_2 implements Function1 {
  public static final ScriptCallFunction INSTANCE = new ScriptCallFunction();

  @Override
  public final Object invoke(Object p0) {
    Logger2 p02 = (Logger2) p0;
    Intrinsics.checkNotNullParameter(p02, "p0");
    u1065.u52a_2.ࢠ(p02);
    return Unit.INSTANCE;
  }
}
