/*
 * Forwards a coroutine cancellation to a KneeSuspendInvoker. The handler is built with an invoker,
 * a long token and a branch number, and each call to invoke sends that token through
 * sendCancellationSafe once. Its Function1<Throwable, Unit> shape matches what kotlinx.coroutines
 * accepts for completion and cancellation callbacks.
 */
package app.flow2;

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancellation callback: every branch forwards the cancellation to the invoker. */
public final class CancellationSafeHandler implements Function1<Throwable, Unit> {

    /**
     * Set from the constructor's last argument i; it only picks a switch case.
     */
    public final int branch;
    public final KneeSuspendInvoker invoker;
    /**
     * Identifier passed unchanged to sendCancellationSafe on every call.
     */
    public final long token;

    /**
     * Stores all three values as final fields without checking them, so a null invoker fails only
     * later, with a NullPointerException when invoke runs.
     */
    public CancellationSafeHandler(KneeSuspendInvoker invoker, long token, int i) {
        this.branch = i;
        this.invoker = invoker;
        this.token = token;
    }

    /**
     * The bridge casts param to Throwable. Null passes the cast, but any other non-Throwable
     * argument throws ClassCastException, and then the cancellation is never sent. Otherwise the
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Throwable param) {
        // Cases 0 through 16 and the default, which catches any other value such as -1 or 17, each
        // make the same single call and return Unit.INSTANCE, so branch never changes the outcome.
        // param is not read, so a null cause and a real one are handled alike. If
        // sendCancellationSafe throws, nothing here catches it and invoke returns no value.
        switch (branch) {
            case 0: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 1: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 2: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 3: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 4: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 5: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 6: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 7: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 8: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 9: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 10: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 11: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 12: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 13: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 14: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 15: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            case 16: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
            default: {
                invoker.sendCancellationSafe(token);
                return Unit.INSTANCE;
            }
        }
    }
}
