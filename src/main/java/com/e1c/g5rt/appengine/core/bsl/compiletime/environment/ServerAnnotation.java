/*
 * Singleton environment annotation type for the server environment, allowed on TOP_LEVEL targets.
 * It also owns the environments namespace that the Client and AvailableFromClient annotations use
 * for their qualified names.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;

import java.util.Set;

public final class ServerAnnotation extends G5EnvAnnotationType
{
	public static final ServerAnnotation INSTANCE = new ServerAnnotation();

	/**
	 * Declared after INSTANCE, so it wraps the initialized singleton.
	 */
	public static final G5EnvAnnotation VALUE = new EnvironmentAnnotationValue(INSTANCE);

	/**
	 * Package-private inner namespace of STD_ANNOTATIONS, shared by all three environment
	 * annotation types.
	 */
	static final NamespaceTerm environmentsNamespace = StdBaseNs.STD_ANNOTATIONS.createInner(
		"Environments",
		"Окружения");

	/**
	 * Must follow environmentsNamespace, since static fields initialize in textual order.
	 */
	public static final QNames QNAMES = QNames.create(
		environmentsNamespace,
		"Server", //$NON-NLS-1$
		"Сервер"); //$NON-NLS-1$

	private ServerAnnotation()
	{
	}

	@Override
	public G5EnvAnnotation createValue()
	{
		return VALUE;
	}

	@Override
	public Set<G5AnnotationType.G5AnnotationTarget> getTargets()
	{
		return G5AnnotationType.G5AnnotationTarget.TOP_LEVEL;
	}

	@Override
	public String getUniqueId()
	{
		return "#ServerEnv"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return QNAMES;
	}
}
