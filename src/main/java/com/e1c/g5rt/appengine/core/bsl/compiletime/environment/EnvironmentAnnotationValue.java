/*
 * Annotation value that only carries its annotation type. Each environment annotation class builds
 * one and returns it from createValue.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;

/**
 * G5EnvAnnotation value holder
 */
final class EnvironmentAnnotationValue extends G5EnvAnnotation
{
	private final G5EnvAnnotationType g5Type;

	EnvironmentAnnotationValue(G5EnvAnnotationType g5Type)
	{
		this.g5Type = g5Type;
	}

	@Override
	public G5EnvAnnotationType getG5Type()
	{
		return g5Type;
	}

	@SuppressWarnings("nls")
	@Override
	public String toString()
	{
		// Prints as its annotation type.
		return g5Type.toString();
	}
}
