/*
 * Gathers seven Koin modules into one list, in the order 15, 13, 16, 14, 17, ViewModelModule, 18;
 * reading each field here first runs that holder's static initializer if it has not run yet.
 */
package app.di;

import java.util.List;

public abstract class ModuleRegistry {
    public static final List modules;
    static {
        org.koin.core.module.Module[] moduleArray = new org.koin.core.module.Module[]{
                Module15Holder.module,
                Module13Holder.module,
                Module16Holder.module,
                Module14Holder.module,
                Module17Holder.module,
                ViewModelModule.module,
                Module18Holder.module
        };
        modules = kotlin.collections.CollectionsKt.listOf(moduleArray);
    }
}
