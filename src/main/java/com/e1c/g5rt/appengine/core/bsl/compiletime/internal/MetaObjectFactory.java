package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.CompileTimeExtension;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Реализация расширения для компиляции 1cBSL.
 * 
 */
@CompileTimeBindingQualifier
public final class MetaObjectFactory implements CompileTimeExtension {
	/**
	 * Внедрение зависимостей
	 * 
	 */
	@Inject
	MetaObjectFactory() {
	}

	/**
	 * Найти спеку стадии компиляции
	 * 
	 * @param environmentType тип среды исполнения
	 * @param compileTimeContext контекст стадии компиляции
	 * @return резолвер спецификаций типов для стадии компиляции
	 */
	@Override
	public MetaObjectLookup findCompileTimeSpec(IEnvironmentType environmentType, CompileTimeContext compileTimeContext) {
		// A new lookup is built on every call. It captures the context's two resolvers and the
		// environment type, and nothing is cached between calls.
		return new MetaObjectResolver2(
				compileTimeContext.getModuleInterfaceResolver(),
				compileTimeContext.getTypeSpecResolver(),
				environmentType);
	}
}
