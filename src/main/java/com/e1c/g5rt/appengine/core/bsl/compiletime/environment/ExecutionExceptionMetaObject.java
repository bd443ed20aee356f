/*
 * Compile-time description of the ExecutionException type's constructors, exposed as a singleton.
 * It declares two overloads, one taking Description (a string) and one taking Description plus
 * Cause (an exception). Each parameter has English and Russian names, a null entry in the defaults
 * array and an empty set, and each constructor also has an empty set. ExceptionMetaObjectDemux
 * builds its constructor list from INSTANCE and maps indexes 0 and 1 to its factory calls by this
 * order.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ExecutionExceptionMetaObject extends CompileMetaObjectBase
{
	/**
	 * ownerType must stay above INSTANCE, because the constructor reads it while building the
	 * constructors; static fields initialize in textual order.
	 */
	public static final G5TypeSpec ownerType = ExecutionExceptionType.INSTANCE;

	public static final ExecutionExceptionMetaObject INSTANCE = new ExecutionExceptionMetaObject();

	private final List<CompileTimeMetaConstructor> metaConstructors;

	private ExecutionExceptionMetaObject()
	{
		this.metaConstructors = buildMetaConstructors();
	}

	@Override
	public G5TypeSpec owner()
	{
		return ownerType;
	}

	@SuppressWarnings("nls")
	public List<? extends IParameterCollection> constructorList()
	{
		return metaConstructors;
	}

	@SuppressWarnings("nls")
	private static List<CompileTimeMetaConstructor> buildMetaConstructors()
	{
		// Each constructor is described by parallel arrays: parameter types, name pairs, defaults
		// and per-parameter sets. Every array needs one entry per parameter, so adding a parameter
		// means extending all four. Position 0 is the one-argument overload and position 1 the
		// two-argument one, which are the positions the demux switches on.
		return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2)
			.add(CompileTimeMetaConstructor.ctor(ownerType, new Collection[] { //
				G5TypeSet.typeSet(StringG5Type.INSTANCE), //
			}, new String[][] { //
				{ "Description", "Описание" }, //
			}, new Object[] { null }, new Set[] { //
				Collections.emptySet(), //
			},
				Collections.emptySet()))
			.add(CompileTimeMetaConstructor.ctor(ownerType, new Collection[] { //
				G5TypeSet.typeSet(StringG5Type.INSTANCE), //
				G5TypeSet.typeSet(ExceptionG5Type.INSTANCE) //
			}, new String[][] { //
				{ "Description", "Описание" }, //
				{ "Cause", "Причина" }, //
			}, new Object[] { null, null }, new Set[] { //
				Collections.emptySet(), //
				Collections.emptySet(), //
			},
				Collections.emptySet()))
			.build();
	}

	@Override
	public Collection getMetaConstructors()
	{
		// Returns the same immutable list each time.
		return constructorList();
	}
}
