/*
 * Singleton simple type NoPermissionException in the STD namespace, with English and Russian
 * names, whose base types are the base exception type's set.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class NoPermissionExceptionType extends G5SimpleType
{
	public static final NoPermissionExceptionType INSTANCE =
		new NoPermissionExceptionType();

	public static final QNames QNAMES = QNames.create(StdBaseNs.STD,
		"NoPermissionException", //$NON-NLS-1$
		"ИсключениеРазрешениеОтсутствует"); //$NON-NLS-1$

	private NoPermissionExceptionType()
	{
	}

	@Override
	public String getUniqueId()
	{
		// The id ends in NoPermissionBslException while the qualified name is
		// NoPermissionException; getUniqueId reports this string regardless of QNAMES.
		return "Std::NoPermissionBslException"; //$NON-NLS-1$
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
