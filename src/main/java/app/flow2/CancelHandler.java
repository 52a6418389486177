/*
 * Sends a cancellation to a KneeSuspendInvoker for one call, identified by token, when invoke
 * receives a Throwable. The constructor takes invoker, token and caseIndex and keeps them in final
 * fields, so one handler always targets the same token. The switch on caseIndex has 30 branches,
 * cases 0 to 28 plus default, and each runs the same three steps, so the index never changes the
 * outcome.
 */
package app.flow2;

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker;

/**
 * Implements u6c3.u781_2 through the single invoke(Object) override; the handler has no mutable
 * state, so one instance may be invoked repeatedly.
 */
public final class CancelHandler implements u6c3.u781_2 {
    /**
     * Only read by the switch in invoke; any int is accepted, since values outside 0 to 28 fall to
     * default.
     */
    public final int caseIndex;
    public final KneeSuspendInvoker invoker;
    /**
     * Passed unchanged to sendCancellationSafe on every invoke, so invoking the handler twice
     * calls it with the same token twice.
     */
    public final long token;

    /**
     * Arguments arrive as invoker, token, caseIndex but are stored with caseIndex first; the order
     * of assignment has no effect since nothing is read here.
     */
    public CancelHandler(KneeSuspendInvoker invoker, long token, int caseIndex) {
        this.caseIndex = caseIndex;
        this.invoker = invoker;
        this.token = token;
    }

    // Every variant forwards the cancellation of its call to the invoker.
    @Override
    public final Object invoke(Object e) {
        // Example: caseIndex 3 takes case 3 and caseIndex 99 takes default, yet both cast e, call
        // sendCancellationSafe(token) and return ue44.u78c_2.Ϳ.
        switch(this.caseIndex) {
            case 0:
                // The cast comes before the call: a non-Throwable argument throws
                // ClassCastException and no cancellation is requested, while null passes the cast.
                Throwable finalE = (Throwable)e;
                // Each branch calls sendCancellationSafe with the stored token, never with
                // anything derived from e.
                this.invoker.sendCancellationSafe(this.token);
                // The same constant comes back from every branch, whatever e or caseIndex was.
                return ue44.u78c_2.Ϳ;
            case 1:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 2:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 3:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 4:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 5:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 6:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 7:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 8:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 9:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 10:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 11:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 12:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 13:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 14:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 15:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 16:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 17:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 18:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 19:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 20:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 21:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 22:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 23:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 24:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 25:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 26:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 27:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            case 28:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
            // Reached for negative indexes and anything above 28; behaves exactly like the
            // numbered cases.
            default:
                finalE = (Throwable)e;
                this.invoker.sendCancellationSafe(this.token);
                return ue44.u78c_2.Ϳ;
        }
    }
}
