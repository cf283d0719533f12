/*
 * Registers UserViewModel by hand as a Koin factory in the root scope, with ExtraDefinitionFactory
 * id 5 as the function that builds it, and exposes the module statically.
 */
package app.di;

import app.ui4.UserViewModel;

import app.keystore.ModuleDeclarations;

import java.util.Collections;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Reflection;

public abstract class ViewModelModule {
    public static final Module module;
    static {
        Module builtModule = new Module();
        ExtraDefinitionFactory factory = new ExtraDefinitionFactory(5);
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition(qualifier, kClass, null, ModuleDeclarations.definition(factory), kind, Collections.emptyList());
        // The index key combines the class, a null qualifier and the root scope qualifier, so an
        // unqualified root-scope lookup of UserViewModel lands on this FactoryInstanceFactory,
        // which runs the builder again on every lookup.
        builtModule.saveMapping(BeanDefinitionKt.indexKey(kClass, null, qualifier), new FactoryInstanceFactory(definition));
        module = builtModule;
    }
}
