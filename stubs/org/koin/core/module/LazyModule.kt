// Stand-in for koin-core-coroutines 3.5.6 (io.insert-koin), which no registry serves: the lazy module
// that the program's Koin start loads in the background. Called members only.
package org.koin.core.module

import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** A module whose definitions are declared only when its value is first read (Koin's LazyModule). */
class LazyModule(val definition: ModuleDeclaration) : Lazy<Module> by lazy({ module(moduleDeclaration = definition) })
