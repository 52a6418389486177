/*
 * Keeps the suspended state of LicenseRepository.restorePurchase, with fields first to fifth and
 * arg available to hold values between resumptions.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public final LicenseRepository owner;
    public String first;
    public Object arg;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public Object result;
    public int label;

    public RestoreContinuation(LicenseRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label | Integer.MIN_VALUE;
        label = i;
        // On resumption both leading arguments are passed as null, and this object is the
        // continuation.
        return owner.restorePurchase(null, null, this);
    }
}
