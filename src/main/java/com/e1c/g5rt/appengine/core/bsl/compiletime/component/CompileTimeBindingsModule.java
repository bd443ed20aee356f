/*
 * Dagger module that declares two multibound sets, compile-time extensions and meta-object
 * factories, and serves ModuleObjectsProvider as the qualified ModuleProvider.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.ModuleObjectsProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectFactory;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeQualifier;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;

import java.util.Set;

@Module
public abstract class CompileTimeBindingsModule {
    @Multibinds
    abstract Set<CompileTimeExtension> compileTimeExtensions();

    @Multibinds
    abstract Set<MetaObjectFactory> metaObjectFactories();

    @Binds
    @CompileTimeQualifier
    abstract ModuleProvider bindModuleProvider(ModuleObjectsProvider provider);
}
