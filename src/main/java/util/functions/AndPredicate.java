/*
 * Combines a list of predicates into one that holds only when all of them hold, with equality,
 * hashing and a readable form based on the list.
 */
package util.functions;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List components;

    public AndPredicate(List list) {
        // The list is kept as passed, not copied, so later changes to it change this predicate.
        this.components = list;
    }

    @Override
    public final boolean apply(Object obj) {
        // Stops at the first component that fails, so later components are not called; an empty
        // list accepts everything.
        for (int i = 0; i < this.components.size(); i++) {
            if (!((Predicate) this.components.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another AndPredicate whose list is equal, element by element and in the
        // same order.
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("Predicates.and(");
        java.util.Iterator it = this.components.iterator();
        boolean first = true;
        while (it.hasNext()) {
            java.lang.Object next = it.next();
            if (!first) {
                stringBuilder.append(',');
            }
            stringBuilder.append(next);
            first = false;
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
