package app.provider;

import app.builder.BuilderScope;
import app.functions.Function1;
import app.functions.ThunkFunction;
import app.menu.MenuBuilder;

/**
 * Runs one fixed action, chosen by kind at construction, each time it is invoked.
 */
public final class ProviderLambda implements ThunkFunction {
    public final Function1 source;
    public final int kind;

    public ProviderLambda(Function1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Creates a fresh scope and lets the source lambda configure it.
                BuilderScope scope = new BuilderScope();
                this.source.invoke(scope);
                return scope;
            }
            // Every kind other than 0, negative ones included, lands here and builds a menu from
            // the source.
            default:
                return MenuBuilder.buildMenu(this.source);
        }
    }

}
