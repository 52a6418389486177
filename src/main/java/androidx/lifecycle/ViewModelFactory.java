/*
 * Creates CloseableViewModel instances from a Java class or a KClass, with or without
 * CreationExtras.
 */
package androidx.lifecycle;

import extras.CreationExtras;
import internal.KClass;

public interface ViewModelFactory {
    CloseableViewModel create(Class cls);

    CloseableViewModel createFromKClass(KClass kClass, CreationExtras creationExtras);

    CloseableViewModel createWithExtras(Class cls, CreationExtras creationExtras);
}
