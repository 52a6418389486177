/*
 * Flow collector that shows each emitted integer as a toast. It switches to the main dispatcher
 * for the call and suspends the emitter until the call returns.
 */
package app.purchase;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import valbevel.extension.TextKt;

public final class ViewEventCollector implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Reading the field makes sure the dispatchers are initialised.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Each event is a string resource, shown as a toast.
        Function2 block = (scope, completion) -> {
            TextKt.toast(((Number) obj).intValue());
            return Unit.INSTANCE;
        };
        // withContext suspends the emitter while the toast runs on the main thread, so events are
        // shown one at a time, in order.
        Object withContext = BuildersKt.withContext(Dispatchers.getMain(), block, continuation);
        // A suspended result is passed up so the caller resumes later; otherwise emit completes
        // with Unit.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
