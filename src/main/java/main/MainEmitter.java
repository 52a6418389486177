/*
 * Collects a flow's values for the main activity and routes each one, by index, to a MainCoroutine
 * body that applies it on the main thread. Index 0 maps to label 2, 1 to 3, 2 to 4, 3 to 5, and
 * any other index to 6. The index chosen at construction therefore fixes how every emitted value
 * is read.
 */
package main;

import com.github.selbetor.zero.music.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.Dispatchers;


// Hands each emitted value to a MainCoroutine on the main dispatcher.
public final class MainEmitter implements FlowCollector<Object> {
    /**
     * Selects the MainCoroutine label. It must suit the values the collected flow emits, because
     * the body casts each value to a Uri, a String or a Number.
     */
    public final int index;
    public final MainActivity activity;

    public MainEmitter(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                MainCoroutine function = new MainCoroutine(value, null, activity, 2);
                // Switches to the immediate main dispatcher, which runs the body without
                // redispatch when already on the main thread. The collector waits for the body
                // before it takes the next value.
                Object result2 = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), function, continuation);
                // The suspension marker is passed up unchanged so the caller suspends. Any other
                // result means the body has finished, and Unit is returned.
                if (result2 == coroutineSingletons) {
                    return result2;
                }
                return unit;
            case 1:
                MainCoroutine function2 = new MainCoroutine(value, null, activity, 3);
                Object result3 = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), function2, continuation);
                if (result3 == coroutineSingletons) {
                    return result3;
                }
                return unit;
            case 2:
                MainCoroutine function3 = new MainCoroutine(value, null, activity, 4);
                Object result4 = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), function3, continuation);
                if (result4 == coroutineSingletons) {
                    return result4;
                }
                return unit;
            case 3:
                MainCoroutine function4 = new MainCoroutine(value, null, activity, 5);
                Object result5 = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), function4, continuation);
                if (result5 == coroutineSingletons) {
                    return result5;
                }
                return unit;
            default:
                MainCoroutine function5 = new MainCoroutine(value, null, activity, 6);
                Object result6 = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), function5, continuation);
                if (result6 == coroutineSingletons) {
                    return result6;
                }
                return unit;
        }
    }
}
