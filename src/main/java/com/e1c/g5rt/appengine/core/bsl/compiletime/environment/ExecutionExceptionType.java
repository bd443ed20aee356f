/*
 * Singleton simple type ExecutionException in the STD namespace, with English and Russian names.
 * Its base types are the set of the base exception type.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class ExecutionExceptionType extends G5SimpleType
{
	public static final ExecutionExceptionType INSTANCE = new ExecutionExceptionType();

	public static final QNames QNAMES = QNames.create(StdBaseNs.STD,
		"ExecutionException", //$NON-NLS-1$
		"ИсключениеВыполнения"); //$NON-NLS-1$

	private ExecutionExceptionType()
	{
	}

	@Override
	public String getUniqueId()
	{
		// The unique id is a fixed string kept separately from QNAMES.
		return "Std::ExecutionException"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return QNAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return ExceptionG5Type.typeSet();
	}
}
