package app.definitions;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

/**
 * The blocks of the start's Android-context module (AppSetup), chosen by kind: 18 is the module
 * body, which declares the application as a single bound to Context too; 19 is that single's
 * definition, which returns the application.
 */
public final class DefinitionBlock implements Function1, Function2 {
    public final int kind;
    public final Object application;

    public DefinitionBlock(int kind, Object application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Object invoke(Object module) {
        // Only kind 18 is a module body.
        Module declared = (Module) module;
        Intrinsics.checkNotNullParameter(declared, "$this$module");
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Application.class), null, new DefinitionBlock(19, application),
                Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        declared.indexPrimaryType(factory);
        DefinitionBindingKt.bind(new KoinDefinition(declared, factory), Reflection.getOrCreateKotlinClass(Context.class));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Kind 19: the single's definition.
        return (Application) application;
    }
}
