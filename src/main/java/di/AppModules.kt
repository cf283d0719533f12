/*
 * Exposes ModuleRegistry's modules as a static Koin module list for Java, through an unchecked
 * cast.
 */
package di

import app.di.ModuleRegistry
import org.koin.core.module.Module

/** The app's Koin modules, handed to startKoin by the application's start lambda. */
object AppModules {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val modules: List<Module> = ModuleRegistry.modules as List<Module>
}
