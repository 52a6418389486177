package restore;

import app.license.LicenseRepository;

import builders.CoroutineBuilders;
import builders.DispatcherRegistry;

import coroutines.ContinuationBase;

import dispatchers.IoDispatchers;
import dispatchers.MainDispatchers;

public final class PurchaseRestorer {
    public final LicenseRepository state;

    public PurchaseRestorer(LicenseRepository state) {
        this.state = state;
    }

    /**
     * The work runs on the IO dispatcher, and its result reaches the caller through continuation.
     */
    public final Object restore(ContinuationBase continuation) {
        MainDispatchers dispatcher = DispatcherRegistry.main;
        return CoroutineBuilders.withContext(
                IoDispatchers.io,
                new androidx.lifecycle.SwitchedCoroutine(this, null, 7),
                continuation
        );
    }
}
