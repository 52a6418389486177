/*
 * Wraps one of four function types behind FunctionAdapter and FunctionHolder, and kind fixes how
 * the delegate is cast. Kind 0 is SwitchedFunction, 1 is DispatchFunction, 2 is
 * EmptyDialogListener, and any other value is SwitchLambda. invoke, equals, hashCode and
 * getFunctionDelegate all switch on the same kind. Two wrappers around equal delegates therefore
 * compare equal and hash alike.
 */
package androidx.lifecycle;

import dialog.EmptyDialogListener;
import app.flow.SwitchLambda;
import functions.Function1;
import internal.FunctionHolder;
import valbevel.activity.DispatchFunction;
import lang.FunctionDelegate;

public final class ObserverWrapper implements FunctionAdapter, FunctionHolder {
    /**
     * kind must match the delegate's runtime class. If it doesn't, every method throws
     * ClassCastException on its first call, not in the constructor.
     */
    public final int kind;
    public final Function1 delegate;

    public ObserverWrapper(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equality looks only at delegates: the other object's kind is never compared.
                // This wrapper's delegate is asked whether it equals the other holder's delegate.
                return (obj instanceof FunctionAdapter) && (obj instanceof FunctionHolder) && ((SwitchedFunction) this.delegate).equals(((FunctionHolder) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof FunctionAdapter) && (obj instanceof FunctionHolder) && ((DispatchFunction) this.delegate).equals(((FunctionHolder) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof FunctionAdapter) && (obj instanceof FunctionHolder) && ((EmptyDialogListener) this.delegate).equals(((FunctionHolder) obj).getFunctionDelegate());
            default:
                return (obj instanceof FunctionAdapter) && (obj instanceof FunctionHolder) && ((SwitchLambda) this.delegate).equals(((FunctionHolder) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The delegate's own hash is returned, which keeps hashCode consistent with equals
                // comparing delegates.
                return ((SwitchedFunction) this.delegate).hashCode();
            case 1:
                return ((DispatchFunction) this.delegate).hashCode();
            case 2:
                return ((EmptyDialogListener) this.delegate).hashCode();
            default:
                return ((SwitchLambda) this.delegate).hashCode();
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (SwitchedFunction) this.delegate;
            case 1:
                return (DispatchFunction) this.delegate;
            case 2:
                return (EmptyDialogListener) this.delegate;
            default:
                return (SwitchLambda) this.delegate;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // invoke calls the delegate and drops whatever it returns. The interface method returns
        // void.
        switch (this.kind) {
            case 0:
                ((SwitchedFunction) this.delegate).invoke(obj);
                return;
            case 1:
                ((DispatchFunction) this.delegate).invoke(obj);
                return;
            case 2:
                ((EmptyDialogListener) this.delegate).invoke(obj);
                return;
            default:
                ((SwitchLambda) this.delegate).invoke(obj);
                return;
        }
    }
}
