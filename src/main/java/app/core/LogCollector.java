/*
 * Flow collector kept as one shared instance. For each emitted string, it switches to the main
 * dispatcher and runs ProToastJob.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class LogCollector implements FlowCollector {
  public static final LogCollector INSTANCE;

  static {
    LogCollector collector = new LogCollector();
    INSTANCE = collector;
  }

  @Override
  public Object emit(Object obj, Continuation continuation) {
    String message = (String) obj;
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    // getImmediate() runs the block in place when already on the main thread; otherwise it
    // dispatches there, and emit may suspend.
    Object result = BuildersKt.withContext(
        dispatcher.getImmediate(),
        (scope, cont) -> {
          ProToastJob.INSTANCE.run();
          return Unit.INSTANCE;
        },
        continuation
    );
    Object runner = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If withContext suspended, the suspension marker is passed back so the caller resumes later;
    // otherwise emit completes with Unit.
    return result == runner ? result : Unit.INSTANCE;
  }
}
