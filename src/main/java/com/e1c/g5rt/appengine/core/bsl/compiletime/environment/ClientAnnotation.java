/*
 * Singleton environment annotation type for the client environment, allowed on TOP_LEVEL targets.
 * Its names sit in the environments namespace declared by ServerAnnotation, and createValue always
 * returns the shared VALUE.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;

import java.util.Set;

public final class ClientAnnotation extends G5EnvAnnotationType
{
	public static final ClientAnnotation INSTANCE = new ClientAnnotation();

	/**
	 * INSTANCE must be initialized before this line, since VALUE wraps it.
	 */
	public static final G5EnvAnnotation VALUE = new EnvironmentAnnotationValue(INSTANCE);

	public static final QNames QNAMES = QNames.create(
		ServerAnnotation.environmentsNamespace,
		"Client", //$NON-NLS-1$
		"Клиент"); //$NON-NLS-1$

	private ClientAnnotation()
	{
	}

	@Override
	public G5EnvAnnotation createValue()
	{
		// EnvironmentAnnotations puts this same object into its client sets, so values produced
		// here match those set members.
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
		return "#ClientEnv"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return QNAMES;
	}
}
