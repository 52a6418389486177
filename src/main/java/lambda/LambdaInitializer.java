package lambda;

import app.layout.serial.LiveDataLayoutSerializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The lazily built child serializers of the layout model, picked by kind: 2 is the liveData map of
 * LayoutSpec (name to LiveDataSpec), 4 the element map of LiveDataSpec (name to text).
 */
public final class LambdaInitializer implements Function0 {
    public final int kind;

    public LambdaInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, LiveDataLayoutSerializer.INSTANCE);
            default:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
    }
}
