/*
 * Keeps the suspended state of LicenseRepository.refreshLicense. Resuming stores the delivered
 * value, marks label and calls refreshLicense again with this object as its continuation.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public final LicenseRepository owner;

    public Object result;
    public int label;

    public ConnectContinuation(LicenseRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.refreshLicense(this);
    }
}
