/*
 * Keeps the suspended state of LicenseRepository.requestLicenseDetail. Its fields hold an
 * ApiService and two strings between resumptions, and it re-enters that method with itself once
 * the awaited value arrives.
 */
package app.license;

import network.api.ApiService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final LicenseRepository owner;
    public ApiService mutex;
    public String code;
    public String name;
    public Object result;
    public int label;

    public ProcessContinuation(LicenseRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label | Integer.MIN_VALUE;
        label = i;
        return owner.requestLicenseDetail(this);
    }
}
