package util.throwable;

import java.lang.reflect.Method;

import uf51.u780_2;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        u780_2.Ԩ(methods);
        // Stays null when no match is found, so addSuppressedMethod can be null and callers must
        // check it.
        Object found = null;
        for (Method element : methods) {
            if (!u780_2.Ϳ(element.getName(), "addSuppressed")) continue;
            Class<?>[] parameterTypes = element.getParameterTypes();
            u780_2.Ԫ(parameterTypes, "getParameterTypes(...)");
            // Only the overload with exactly one Throwable parameter counts, and the first match
            // wins.
            if (parameterTypes.length != 1) continue;
            Class<?> clazz = parameterTypes[0];
            if (u780_2.Ϳ(clazz, Throwable.class)) {
                found = element;
                break;
            }
        }
        addSuppressedMethod = (Method)found;

        // Scans for getSuppressed as well; the result is not kept
        for (int i = 0; i < methods.length && !u780_2.Ϳ(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
