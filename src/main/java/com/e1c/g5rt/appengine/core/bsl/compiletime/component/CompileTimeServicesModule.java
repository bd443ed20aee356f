/*
 * Dagger module that maps compile-time API interfaces to their internal implementations and adds
 * extensions to multibound sets. Each binding but the last carries @CompileTimeBindingQualifier,
 * so a consumer must inject the qualified key to reach these implementations. Two internal classes
 * become elements of the qualified CompileTimeExtension set, and EnvironmentTypeRegistrar joins
 * the unqualified TypeSpecRegistryProvider set. Because these are @Binds methods, Dagger hands out
 * the implementation instance from that class's own binding.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileEnvironments;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeEnvironments;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.RuntimeEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.SpiEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.ExtensionResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.MetaObjectCache;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.MetaObjectFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.RuntimeProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.CompileEnvironmentProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.EnvironmentTypeRegistrar;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeSpecRegistryProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class CompileTimeServicesModule {
    /**
     * Injecting SpiEnvironmentResolver without the qualifier does not reach this binding.
     */
    @Binds
    @CompileTimeBindingQualifier
    abstract SpiEnvironmentResolver bindEnvironmentResolver(ExtensionResolver resolver);

    @Binds
    @CompileTimeBindingQualifier
    abstract RuntimeEnvironmentFactory bindRuntimeEnvironmentFactory(RuntimeProvider provider);

    /**
     * MetaObjectCache is what callers get when they ask for the qualified
     * CompileEnvironmentFactory.
     */
    @Binds
    @CompileTimeBindingQualifier
    abstract CompileEnvironmentFactory bindCompileEnvironmentFactory(MetaObjectCache cache);

    @Binds
    @CompileTimeBindingQualifier
    abstract CompileEnvironments bindCompileEnvironments(CompileTimeEnvironments environments);

    /**
     * This MetaObjectFactory is the internal class, not the spi type whose set
     * CompileTimeBindingsModule declares. With the qualifier, it lands in the qualified
     * Set<CompileTimeExtension>, which is a different key from the unqualified set declared there.
     */
    @Binds
    @IntoSet
    @CompileTimeBindingQualifier
    abstract CompileTimeExtension bindMetaObjectFactory(MetaObjectFactory factory);

    /**
     * Joins the same qualified extension set as the factory above, so that set holds at least
     * these two elements.
     */
    @Binds
    @IntoSet
    @CompileTimeBindingQualifier
    abstract CompileTimeExtension bindCompileEnvironmentProvider(CompileEnvironmentProvider provider);

    /**
     * No qualifier, so the registrar joins the plain Set<TypeSpecRegistryProvider>.
     */
    @Binds
    @IntoSet
    abstract TypeSpecRegistryProvider bindEnvironmentTypeRegistrar(EnvironmentTypeRegistrar registrar);
}
