/*
 * Resolves compile-time methods for an owner type by asking each injected MetaMethodResolver in
 * turn and returning the first non-null result. It returns null when no resolver answers.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.SpiEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaMethodResolver;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import java.util.Set;

import javax.inject.Inject;

/**
 * Spi разрешения среды
 * 
 */
@CompileTimeBindingQualifier
public final class ExtensionResolver implements SpiEnvironmentResolver {
	/**
	 * Внедрение зависимостей
	 * 
	 * @param extensions расширения
	 */
	@Inject
	ExtensionResolver(Set<MetaMethodResolver> extensions) {
		this.extensions = extensions;
	}

	/**
	 * Разрешить окружение
	 * 
	 * @param ownerType тип владельца
	 * @param metadataProvider поставщик метаданных рантайма
	 * @return результат разрешения методов или null
	 */
	@Override
	public MetaMethodResolver.MethodsResult resolveEnvironment(MetaType ownerType,
			IRtMetadataProvider metadataProvider)
	{
		// The order of the injected Set decides which resolver wins when several can answer for
		// the same owner type. An empty set goes straight to the null return.
		for (MetaMethodResolver extension : extensions) {
			MetaMethodResolver.MethodsResult extendedResult = extension.resolve(ownerType, metadataProvider);
			if (extendedResult != null) {
				return extendedResult;
			}
		}
		return null;
	}

	/**
	 * Supplied once at construction and never replaced afterwards.
	 */
	private final Set<MetaMethodResolver> extensions;
}
