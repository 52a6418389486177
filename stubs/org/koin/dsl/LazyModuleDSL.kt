// Stand-in for koin-core-coroutines 3.5.6 (io.insert-koin), which no registry serves. Called members only.
package org.koin.dsl

import org.koin.core.module.LazyModule

/** Declares a module that is built when it is loaded (Koin's lazyModule). */
fun lazyModule(moduleDeclaration: ModuleDeclaration): LazyModule = LazyModule(moduleDeclaration)
