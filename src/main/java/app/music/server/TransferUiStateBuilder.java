/*
 * Suspend lambda used as the five-argument transform for FlowKt.combine. It turns the latest ip,
 * hosts, port, enabled and starting values into a TransferUiState. Each invoke copies the values
 * into a new instance and runs invokeSuspend at once, so separate emissions never share these
 * fields.
 */
package app.music.server;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransferUiStateBuilder extends SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean enabled;
    public List hosts;

    public boolean starting;
    public String ip;

    public int port;

    /**
     * Completion may be null, as for the prototype instance TransferUiUpdater hands to combine.
     */
    public TransferUiStateBuilder(kotlin.coroutines.Continuation completion) {
        super(6, completion);
    }

    /** combine's transform: a fresh instance holding the five latest values, run at once. */
    @Override
    public final Object invoke(Object ip, Object hosts, Object port, Object enabled, Object starting, Object completion) {
        TransferUiStateBuilder builder = new TransferUiStateBuilder((kotlin.coroutines.Continuation) completion);
        builder.ip = (String) ip;
        builder.hosts = (List) hosts;
        // Port arrives boxed as a Number; a value of another type throws ClassCastException.
        builder.port = ((Number) port).intValue();
        builder.enabled = ((Boolean) enabled).booleanValue();
        builder.starting = ((Boolean) starting).booleanValue();
        return builder.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String ip = this.ip;
        List<String> hosts = this.hosts;
        int i = this.port;
        boolean enabled = this.enabled;
        boolean starting = this.starting;
        // Rethrows if a failed result is passed in; the Unit from invoke passes through.
        ResultKt.throwOnFailure(object);
        return new TransferUiState(ip, hosts, i, enabled, starting);
    }
}
