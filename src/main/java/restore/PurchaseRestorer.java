/*
 * Lets a suspending caller run LicenseRepository.refreshLicense on the IO dispatcher; the caller
 * resumes with whatever refreshLicense produces.
 */
package restore;

import app.license.LicenseRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public final class PurchaseRestorer {
    public final LicenseRepository state;

    public PurchaseRestorer(LicenseRepository state) {
        this.state = state;
    }

    public final Object restore(Continuation continuation) {
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // withContext suspends the caller and runs the lambda on Dispatchers.IO, passing the
        // lambda's own completion as refreshLicense's continuation. It returns either the result
        // or the coroutine suspension marker.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, completion) -> state.refreshLicense((Continuation) completion),
                continuation
        );
    }
}
