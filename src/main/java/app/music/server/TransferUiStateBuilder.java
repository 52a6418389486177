package app.music.server;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Suspend lambda of arity six (five values plus continuation) used by combine. The fields are
 * filled before invokeSuspend runs.
 */
public final class TransferUiStateBuilder extends SuspendLambda implements ue44.u52a_2 {
    public boolean enabled;
    public List hosts;

    public boolean starting;
    public String ip;

    public int port;

    public TransferUiStateBuilder(kotlinx.coroutines.flow.u796_2 completion) {
        super(6, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Fields are copied before throwOnFailure. Each call returns a new TransferUiState.
        String ip = this.ip;
        List<String> hosts = this.hosts;
        int i = this.port;
        boolean enabled = this.enabled;
        boolean starting = this.starting;
        ResultKt.throwOnFailure(object);
        return new TransferUiState(ip, hosts, i, enabled, starting);
    }
}
