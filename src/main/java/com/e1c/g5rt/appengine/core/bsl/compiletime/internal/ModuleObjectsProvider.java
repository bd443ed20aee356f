/*
 * Collects the compiled module images of an object type for one environment, reading them from a
 * runtime metadata snapshot. Each image is paired with a deferred supplier of its debug info. The
 * list puts the module from the owner's own namespace first, then the rest in order of the last
 * segment of their paths.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ImageWithDebugInfo;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddObjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataId;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.Comparators;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Поставщик модулей объектов
 * 
 */
public final class ModuleObjectsProvider implements ModuleProvider {
	/**
	 * Внедрение зависимостей
	 * 
	 * @param resolver разрешение метаданных
	 */
	@Inject
	ModuleObjectsProvider(IRtMetadataResolver resolver) {
		this.resolver = resolver;
	}

	/**
	 * Собрать модули
	 * 
	 * @param ownerType тип владельца
	 * @param environmentType тип окружения
	 * @param snapshot снапшот rt-метаданных
	 * @return модули
	 */
	@Override
	public List<ImageWithDebugInfo> collectModules(IG5Type ownerType, IEnvironmentType environmentType,
			RtMetadataSnapshot snapshot)
	{
		// Only metadata object types have module images here, and any other type yields an empty
		// list.
		if (!(ownerType instanceof MddObjectType)) {
			return Collections.emptyList();
		}
		var type = (MddObjectType) ownerType;

		// Each child under this root is one module, and the last segment of its path is used below
		// as its namespace id.
		var root = BslModuleImageMd.getRootForTypePath(type, environmentType);
		Collection<RtMetadataObject<BslModuleImageMd>> modules = resolver.getChildObjects(root.getPath(),
				BslModuleImageMd.class, snapshot);

		if (modules.isEmpty()) {
			return Collections.emptyList();
		}

		var result = new ArrayList<ImageWithDebugInfo>(modules.size());
		// Sorting by the last path segment fixes the order for a given snapshot, and the owner's
		// module is then inserted at index 0. Example: segments b, a, own, where own is the
		// owner's namespace, sort to a, b, own. Adding them gives a, b, and inserting own at the
		// front yields own, a, b.
		StreamSupport.stream(modules)
			.sorted(Comparators.comparing((RtMetadataObject<BslModuleImageMd> item) -> {
				return item.getPath().getLastSegment();
			}))
			.forEach(module -> {
				String id = module.getPath().getLastSegment();
				Namespace namespace = Namespace.create(id);
				ModuleImage moduleImage = module.getMetadata().data();
				RtMetadataId pathDebug = BslModuleDebugMd.getPath(type, environmentType, namespace);
				// Debug metadata is resolved only when the supplier is invoked, using the snapshot
				// and debug path captured here.
				var imageWithDebug = new ImageWithDebugInfo(moduleImage, () -> {
					var md = (BslModuleDebugMd) resolver.getRtMetadata(pathDebug, snapshot);
					return new DebugInfo(md.data(), md.moduleId(), type.getQNames().getName());
				});
				if (type.getQNames().getNamespace().hasValue(namespace)) {
					// The module from the owner's own namespace goes first.
					result.add(0, imageWithDebug);
				} else {
					result.add(imageWithDebug);
				}
				
			});
		return result;
	}

	private final IRtMetadataResolver resolver;
}
