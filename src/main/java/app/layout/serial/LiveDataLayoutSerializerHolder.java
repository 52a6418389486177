package app.layout.serial;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link LiveDataSpec}.
 */
public final class LiveDataLayoutSerializerHolder {

    /**
     * Always the shared INSTANCE; no serializer is created per call.
     */
    public final KSerializer serializer() {
        return LiveDataLayoutSerializer.INSTANCE;
    }
}
