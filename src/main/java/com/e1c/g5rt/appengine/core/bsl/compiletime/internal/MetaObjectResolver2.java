/*
 * Finds the compile-time meta-object for a BSL object type through the module interface of the
 * type's owner. The owner is taken from the qualifier of the type's default-language name and
 * resolved to a type spec. That spec and the fixed environment type then select the module
 * interface, whose declared meta-objects hold the answer. Every failed step returns null instead
 * of throwing.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslCompileTimeUtils;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext.TypeSpecResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ModuleInterfaceResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectLookup;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddObjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeProviders;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;

final class MetaObjectResolver2 implements MetaObjectLookup {
	MetaObjectResolver2(ModuleInterfaceResolver moduleInterfaceResolver, TypeSpecResolver typeResolver,
			IEnvironmentType environmentType) {
		this.moduleInterfaceResolver = moduleInterfaceResolver;
		this.environmentType = environmentType;
		this.typeResolver = typeResolver;
	}

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		// Only BslObjectType carries the own name needed for the final lookup, so any other spec
		// counts as not found.
		if (!(type instanceof BslObjectType)) {
			return null;
		}
		var bslType = (BslObjectType) type;
		var splitName = BslCompileTimeUtils.splitQualifiedName(type.getQNames().getName(LangAlias.DEFAULT));
		var ownerName = splitName.getQualifier();
		// The owner keeps the type's default-language namespace, and only the name part is
		// replaced by the qualifier.
		var ownerQName = QName.create(type.getQNames().getNamespace(LangAlias.DEFAULT), ownerName);
		var ownerBaseSpec = typeResolver.resolveTypeSpec(ownerQName, TypeProviders.defaults());
		if (!(ownerBaseSpec instanceof MddObjectType)) {
			return null;
		}
		var ownerSpec = (MddObjectType) ownerBaseSpec;
		ModuleInterface moduleInterface = moduleInterfaceResolver.resolveModuleInterface(ownerSpec, environmentType);
		if (moduleInterface == null) {
			return null;
		}
		// The declarations are queried with a key built from the English namespace and the English
		// own name. This differs from the owner lookup above, which used default-language names.
		var simpleName = bslType.getOwnName().en();
		var metaObjectName = QName.create(type.getQNames().enNamespace(), simpleName);
		return moduleInterface.getDeclarations().getMetaObjects().get(metaObjectName);
	}

	private final ModuleInterfaceResolver moduleInterfaceResolver;
	private final IEnvironmentType environmentType;
	private final TypeSpecResolver typeResolver;
}
