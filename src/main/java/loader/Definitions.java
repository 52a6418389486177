package loader;

import java.util.List;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/**
 * Loads bundled definitions into a module under construction (DispatchFunction 15, 16): the primary
 * ones first, then the secondary ones, each indexed under its own type.
 */
public final class Definitions {
    private Definitions() {
    }

    public static void init(Module module, List<? extends InstanceFactory<?>> primary, List<? extends InstanceFactory<?>> secondary) {
        for (InstanceFactory<?> factory : primary) {
            module.indexPrimaryType(factory);
        }
        for (InstanceFactory<?> factory : secondary) {
            module.indexPrimaryType(factory);
        }
    }
}
