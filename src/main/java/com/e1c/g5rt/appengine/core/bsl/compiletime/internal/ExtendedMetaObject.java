package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedCtMetaObject;

/**
 * Мета-объект стадии компиляции, дополненный расширением.
 * 
 */
final class ExtendedMetaObject extends ExtendedCtMetaObject {

	/**
	 * Расширить существующую сущность,
	 * добавив информацию из другого объекта.
	 *
	 * @param general базовый объект
	 * @param extension объект, расширяющий базовый
	 */
	ExtendedMetaObject(ICompileTimeMetaObject general, CtMetaObjectExtension extension) {
		// All behaviour comes from ExtendedCtMetaObject; this package-private type only limits
		// construction to this package.
		super(general, extension);
	}
}
