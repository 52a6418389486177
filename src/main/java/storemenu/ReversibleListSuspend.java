/*
 * Suspend transform that takes a list, a Boolean and a continuation and returns the list reversed
 * when the Boolean is true, or as given otherwise; the view model uses it to apply the descend
 * setting. Both kind values run the same steps.
 */
package storemenu;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ReversibleListSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public List list;
    public boolean reverse;

    /**
     * i is the arity handed to SuspendLambda, and i2 becomes kind.
     */
    public ReversibleListSuspend(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                List list = this.list;
                boolean z = this.reverse;
                // Rethrows if obj carries a failure, before any list is returned.
                ResultKt.throwOnFailure(obj);
                if (z) {
                    // For example, [A, B, C] with reverse true yields [C, B, A]; with reverse
                    // false the same list object comes back.
                    list = CollectionsKt.reversed(list);
                }
                return list;
            default:
                List list2 = this.list;
                boolean z2 = this.reverse;
                ResultKt.throwOnFailure(obj);
                if (z2) {
                    list2 = CollectionsKt.reversed(list2);
                }
                return list2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // A fresh instance for each call keeps list and reverse from being shared between
                // calls; obj must be a List and obj2 a Boolean, or the casts throw.
                ReversibleListSuspend reversibleListSuspend = new ReversibleListSuspend(3, (Continuation) obj3, 0);
                reversibleListSuspend.list = (List) obj;
                reversibleListSuspend.reverse = ((Boolean) obj2).booleanValue();
                return reversibleListSuspend.invokeSuspend(Unit.INSTANCE);
            default:
                ReversibleListSuspend reversibleListSuspend2 = new ReversibleListSuspend(3, (Continuation) obj3, 1);
                reversibleListSuspend2.list = (List) obj;
                reversibleListSuspend2.reverse = ((Boolean) obj2).booleanValue();
                return reversibleListSuspend2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
