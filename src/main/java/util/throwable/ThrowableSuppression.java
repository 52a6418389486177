/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * loads. The result is kept in a static field for callers to use.
 */
package util.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Object found = null;
        // A method must be named addSuppressed, take exactly one parameter, and have that
        // parameter typed as Throwable. The first method that matches ends the search.
        for (Method element : methods) {
            if (!Intrinsics.areEqual(element.getName(), "addSuppressed")) continue;
            Class<?>[] parameterTypes = element.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            if (parameterTypes.length != 1) continue;
            Class<?> clazz = parameterTypes[0];
            if (Intrinsics.areEqual(clazz, Throwable.class)) {
                found = element;
                break;
            }
        }
        // The field stays null when no public method matches, so callers must check it before they
        // invoke it.
        addSuppressedMethod = (Method)found;

        // Scans for getSuppressed as well; the result is not kept
        for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
