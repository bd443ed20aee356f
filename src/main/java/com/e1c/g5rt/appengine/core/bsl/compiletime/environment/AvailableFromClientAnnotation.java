/*
 * Singleton environment annotation type that marks a static method as callable from the client.
 * Its English and Russian names sit in the shared environments namespace. Every createValue call
 * returns the one shared VALUE object.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class AvailableFromClientAnnotation extends G5EnvAnnotationType
{
	public static final AvailableFromClientAnnotation INSTANCE = new AvailableFromClientAnnotation();

	/**
	 * VALUE must stay below INSTANCE: static fields initialize in textual order, so swapping them
	 * would wrap a null type.
	 */
	public static final G5EnvAnnotation VALUE = new EnvironmentAnnotationValue(INSTANCE);

	/**
	 * Reading ServerAnnotation.environmentsNamespace initializes ServerAnnotation first if it has
	 * not been initialized yet.
	 */
	public static final QNames QNAMES = QNames.create(
		ServerAnnotation.environmentsNamespace,
		"AvailableFromClient", //$NON-NLS-1$
		"ДоступноСКлиента"); //$NON-NLS-1$

	private AvailableFromClientAnnotation()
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
		// Server and Client annotations allow TOP_LEVEL targets, but this one allows only static
		// methods.
		return ImmutableSet.of(G5AnnotationType.G5AnnotationTarget.STATIC_METHOD);
	}

	@Override
	public G5AnnotationType.G5RetentionPolicy retentionPolicy()
	{
		// Client and Server annotations do not override retention, while this one fixes it to
		// RUNTIME.
		return G5AnnotationType.G5RetentionPolicy.RUNTIME;
	}

	@Override
	public String getUniqueId()
	{
		return "#AvFromClientEnv"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames()
	{
		return QNAMES;
	}
}
