package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.xbsl.compiler.CompilationEnvironment;
import com.e1c.g5rt.xbsl.compiler.CompilerEnvironment;

import java.util.Collection;

/**
 * A compile-time binding. createEnvironment is tied to a target environment, while the compiler
 * environment takes none.
 */
@CompileTimeBindingQualifier
public interface CompileEnvironments {

	/**
	 * Создание окружения компиляции по контексту времени компиляции и описанию окружения исполнения.
	 * @param compileContext контекст времени компиляции
	 * @param target описание окружения исполнения
	 * @return окружение компиляции
	 */
	CompilationEnvironment createEnvironment(CompileTimeContext compileContext, IEnvironmentType target);

	/**
	 * Получение окружения компилятора.
	 * @return окружение компилятора
	 */
	CompilerEnvironment getCompilerEnvironment();

	/**
	 * Получение списка простых типов.
	 *
	 * @return простые типы
	 */
	Collection<G5SimpleType> getSimpleTypes();
}
