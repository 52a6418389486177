/*
 * Wraps a supplier so that its result is computed on the first get and returned on every later
 * call, with a lock so that concurrent first calls share one result.
 */
package util.functions;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public final transient Object lock = new Object();
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    /**
     * The lock and the cached value are transient, so a deserialized copy is replaced by a fresh
     * instance that computes again from the delegate.
     */
    private Object readResolve() {
        return new MemoizingSupplier(this.delegate);
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next get calls the
                    // delegate again.
                    java.lang.Object obj = this.delegate.get();
                    // The value is written before the volatile flag, so a thread that sees the
                    // flag set also sees the value.
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.Object obj;
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        stringBuilder.append(obj).append(")");
        return stringBuilder.toString();
    }
}
