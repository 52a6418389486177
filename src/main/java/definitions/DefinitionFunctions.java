package definitions;

import kotlin.jvm.functions.Function2;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import valbevel.equalizer.impl.EqualizerImpl;

/**
 * Koin definition bodies picked by kind. Kind 7 is EqualizerImpl's factory: it builds the
 * equalizer for the audio session id passed as the first parameter.
 */
public final class DefinitionFunctions implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public DefinitionFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 7:
                try {
                    return EqualizerImpl.createFromFactory(scope, parameters);
                } catch (InstanceCreationException e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalArgumentException("No definition of kind " + kind);
        }
    }
}
