/*
 * Declares three Koin lazy modules, each built by passing a MusicQueryLambda made with a different
 * integer to lazyModule. They are static finals, so each module is created once when the class
 * loads.
 */
package app.di;

import org.koin.dsl.LazyModuleDSLKt;

import app.music.query.MusicQueryLambda;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.LazyModule;

public abstract class Definitions {
    public static final LazyModule factoryA = LazyModuleDSLKt.lazyModule((Function1) new MusicQueryLambda(8));
    public static final LazyModule factoryB = LazyModuleDSLKt.lazyModule((Function1) new MusicQueryLambda(9));
    public static final LazyModule factoryC = LazyModuleDSLKt.lazyModule((Function1) new MusicQueryLambda(10));
}
