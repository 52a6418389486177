package app.provider;

import app.menu.MenuBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one fixed action, chosen by kind at construction, each time it is invoked.
 */
public final class ProviderLambda implements Function0 {
    public final Function1 source;
    public final int kind;

    public ProviderLambda(Function1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Every kind builds a menu from the source (kind 0's builder scope has no caller and
            // no class in the tree).
            default:
                return MenuBuilder.buildMenu(this.source);
        }
    }

}
