package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetaType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

/**
 * Резолвер интерфейсов модулей.
 */
public interface ModuleInterfaceResolver {

	/**
	 * Возвращает интерфейс модуля.
	 * @param metaObject rt-метаданные, используемые при компиляции
	 * @param environmentType окружение компиляции
	 * @return интерфейс модуля
	 */
	@Nullable
	ModuleInterface resolveModuleInterface(MetaType metaObject, IEnvironmentType environmentType);
}
