package app.purchase;

import kotlinx.coroutines.flow.FlowCollector;

import dispatch.MainDispatchers;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import events.ViewEventLambda;

import lang.Unit;

import intrinsics.CoroutineSingletons;

import platform.MainDispatcherHolder;

import coroutine.context.Continuation;

public final class ViewEventCollector implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Reading the field makes sure the dispatchers are initialised.
        MainDispatchers defaultDispatcher = Dispatchers.Default;
        ViewEventLambda block = new ViewEventLambda(obj, null, 4);
        Object withContext = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, block, continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
