package lambdas;

import app.layout.serial.LayoutComponentSerializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazily built child serializers, picked by kind: 3 is the components list of a layout Component
 * (its own serializer, so components nest).
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return componentList();
        }
    }

    private static Object componentList() {
        return BuiltinSerializersKt.ListSerializer(LayoutComponentSerializer.INSTANCE);
    }
}
