/*
 * Same pattern as Module13Holder with 14: class initialization creates an empty Module, hands it
 * to ModuleDeclarations and stores it.
 */
package app.di;

import app.keystore.ModuleDeclarations;

public abstract class Module14Holder {
    public static final org.koin.core.module.Module module;
    static {
        ModuleDeclarations declarations = new ModuleDeclarations(14);
        org.koin.core.module.Module builtModule = new org.koin.core.module.Module();
        declarations.invoke(builtModule);
        module = builtModule;
    }
}
