/*
 * Keeps the suspended state of LicenseRepository.verifyLicense. Each resumption stores the
 * delivered value in result, sets the sign bit of label and calls verifyLicense again with this
 * object.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public final LicenseRepository owner;
    public Object value;
    public Object result;
    public int label;

    public ObserveContinuation(LicenseRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.verifyLicense(this);
    }
}
