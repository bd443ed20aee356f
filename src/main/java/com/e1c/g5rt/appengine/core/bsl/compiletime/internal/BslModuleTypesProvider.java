package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslCompileTimeUtils;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddObjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeWithEnvironment;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeSpecProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Supplies the module type specs for the metadata subtree rooted at getRootPath().
 */
public final class BslModuleTypesProvider implements TypeSpecProvider {

	/**
	 * Внедрение зависимостей
	 * 
	 */
	@Inject
	BslModuleTypesProvider() {
		// noop
	}

	/**
	 * Получить путь к корню дерева
	 * 
	 * @return путь
	 */
	@Override
	public RtMetadataPath getRootPath() {
		return BslModuleTypesMd.ROOT_PATH.getPath();
	}

	/**
	 * Получить спецификации типов модуля для данного пути
	 * 
	 * @param path путь до объекта
	 * @param resMeta метаданные управляемого приложения
	 * @param resolveByName разрешение типов по строке
	 * @param resolveByQName разрешение типов по кюнейму
	 * @return коллекция типов
	 */
	@Override
	public Collection<TypeWithEnvironment> createTypeSpecs(RtMetadataPath path, IRtMetadata resMeta,
			Function<String, G5TypeSpec> resolveByName, Function<QName, G5TypeSpec> resolveByQName) {
		// Throws ClassCastException if the metadata is not a BslModuleTypesMd.
		BslModuleTypesMd resourceMeta = (BslModuleTypesMd) resMeta;
		// The parent's last segment names the owner type, and the path's own last segment becomes
		// the namespace: for a path ending in Owner/ns, the owner is "Owner" and the namespace is
		// "ns".
		String ownerName = path.getParent().getLastSegment();
		// Для этих владельцев типы модуля не собираются.
		if (ownerName.endsWith("UserCmpnServerManagerType")) {
			return Collections.emptyList();
		}
		Namespace namespace = Namespace.create(path.getLastSegment());

		// A resolved spec that is not an MddObjectType fails here with ClassCastException.
		MddObjectType ownerType = (MddObjectType) resolveByName.apply(ownerName);
		if (ownerType != null) {
			return BslCompileTimeUtils.collectTypes(resourceMeta, ownerType, namespace);
		}
		// An owner that cannot be resolved is an error, not an empty result, and the message holds
		// only the owner name.
		throw new IllegalStateException(ownerName);
	}
}
