package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import u631.u792_2;
import u631.u79d_2;

import uf6b.u784;

/**
 * Stateless singleton, so use INSTANCE instead of creating new ones.
 */
public final class LogCollector implements FlowCollector {
  public static final LogCollector INSTANCE;

  static {
    LogCollector collector = new LogCollector();
    INSTANCE = collector;
  }

  @Override
  public Object emit(Object obj, Continuation continuation) {
    String message = (String) obj;
    u167.u560_2 dispatcher = u79d_2.Ϳ;
    // The message is not used. Each emission hands a new ProToastJob to this call.
    Object result = u792_2.ދ(
        u784.Ϳ,
        new ProToastJob(2, null),
        continuation
    );
    Object runner = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Passing the suspension marker through lets the caller suspend. Otherwise the emission
    // completes with Unit.
    return result == runner ? result : Unit.INSTANCE;
  }
}
