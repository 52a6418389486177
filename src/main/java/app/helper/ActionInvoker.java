/*
 * Runs one of several fixed actions on the target object given to the constructor, choosing the
 * action by the kind field each time invoke is called. Kind 0 gives a short vibration suited to
 * the platform level, kind 1 builds the union of two hash sets from an import queue, kind 2 shuts
 * an I/O helper down, kind 3 takes the first element from a queue, and any other kind reads the
 * head without removing it. Anything thrown is rethrown unchanged.
 */
package app.helper;

import android.os.Build;
import android.os.Vibrator;
import android.support.v4.media.session.u785_2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.music.upload.MusicImportQueue;
import app.rules.IoDispatcher;
import app.rules.OrderViewModel;
import core.Unit;
import internal.LoadSlotContinuation;
import internal.Intrinsics;
import collections.StringCollectSuspendLambda;
import builders.CoroutineBuilders;
import functions.ThunkFunction;
import collections.CollectionUtils;
import collections.ClearQueueContinuation;
import haptics.VibratorHelper;
import holder.CoroutineHolder;
import scope.CoroutineScope;

public final class ActionInvoker extends LoadSlotContinuation implements ThunkFunction {
    /**
     * Fixed at construction; target must have the type that this kind's branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;

    public ActionInvoker(int arity, Object target, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, target, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    int sdk = Build.VERSION.SDK_INT;
                    Vibrator vibrator = ((VibratorHelper) this.target).vibrator;
                    // Checks the newest level first: 31 and up, then 29, then 26 each pass an
                    // object from a helper, while older devices use vibrate(long) with 10
                    // milliseconds.
                    if (sdk >= 31) {
                        vibrator.vibrate(u785_2.Ԯ());
                    } else if (sdk >= 29) {
                        vibrator.vibrate(u785_2.ފ());
                    } else if (sdk >= 26) {
                        vibrator.vibrate(org.jaudiotagger.audio.mp3.u37f_2.ؠ());
                    } else {
                        vibrator.vibrate(10L);
                    }
                    return Unit.INSTANCE;
                case 1:
                    MusicImportQueue musicImportQueue = (MusicImportQueue) this.target;
                    Set set = musicImportQueue.pendingMd5s;
                    Intrinsics.checkNotNullExpressionValue(set, "pendingMd5s");
                    Collection collection = musicImportQueue.importedMd5s;
                    Intrinsics.checkNotNullExpressionValue(collection, "importedMd5s");
                    Intrinsics.checkNotNullParameter(set, "<this>");
                    Intrinsics.checkNotNullParameter(collection, "elements");
                    Integer valueOf = Integer.valueOf(collection.size());
                    int intValue = valueOf.intValue();
                    // Pending entries go in first and keep their order, and duplicates collapse,
                    // so pending {a, b} plus imported {b, c} gives {a, b, c}.
                    AbstractCollection union = new LinkedHashSet<>(StringCollectSuspendLambda.mapCapacity(set.size() + intValue));
                    union.addAll(set);
                    CollectionUtils.addAll(union, collection);
                    return union;
                case 2:
                    IoDispatcher ioDispatcher = (IoDispatcher) this.target;
                    CoroutineScope coroutineScope = ioDispatcher.coroutineScope;
                    // An unset scope or connection manager raises an uninitialized-property
                    // exception rather than being skipped.
                    if (coroutineScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    // The scope is checked before stop() runs, and the database is closed only
                    // after stop() has returned.
                    CoroutineBuilders.ensureActive(coroutineScope);
                    ioDispatcher.stop();
                    OrderViewModel orderViewModel = ioDispatcher.connectionManager;
                    if (orderViewModel != null) {
                        orderViewModel.database.close();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                case 3:
                    return (CoroutineHolder) ((ClearQueueContinuation) this.target).removeFirst();
                default:
                    // Kind 4 and every other value, negatives included, land here: returns the
                    // element at head, or null for an empty queue, without removing it.
                    ClearQueueContinuation clearQueueContinuation = (ClearQueueContinuation) this.target;
                    if (clearQueueContinuation.isEmpty()) {
                        return null;
                    }
                    return clearQueueContinuation.elements[clearQueueContinuation.head];
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates with its own type
        // instead of being wrapped.
        throw (T) thrown;
    }
}
