/*
 * Static helpers that choose the environment annotations for a member and test whether a meta type
 * is usable in a given environment. environmentAnnotations returns one of four prebuilt immutable
 * sets, so callers get shared instances. isAvailableIn compares the meta type's availability
 * environment with the target. An assertion, active only when assertions are enabled, checks that
 * access and availability agree.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.EnvironmentAwareType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class EnvironmentAnnotations
{
	private EnvironmentAnnotations()
	{
	}

	private static final Set<G5EnvAnnotation> SERVER_SET = ImmutableSet.of(
		ServerAnnotation.VALUE);

	private static final Set<G5EnvAnnotation> CLIENT_SET = ImmutableSet.of(
		ClientAnnotation.VALUE);

	private static final Set<G5EnvAnnotation> SERVER_AND_AVAILABLE_FROM_CLIENT_SET = ImmutableSet.of(
		ServerAnnotation.VALUE,
		AvailableFromClientAnnotation.VALUE);

	private static final Set<G5EnvAnnotation> CLIENT_AND_AVAILABLE_FROM_CLIENT_SET = ImmutableSet.of(
		ClientAnnotation.VALUE,
		AvailableFromClientAnnotation.VALUE);

	/**
	 * On the server branch the availableFromClient flag is ignored, and on the client branch
	 * metaType is not consulted. Example: a server type whose accessEnvironment is EVERYWHERE
	 * yields SERVER_SET, and a non-server type with the flag true yields
	 * CLIENT_AND_AVAILABLE_FROM_CLIENT_SET.
	 */
	public static Set<G5EnvAnnotation> environmentAnnotations(
		EnvironmentAwareType metaType, IEnvironmentType type,
		boolean availableFromClient)
	{
		// Any type for which isServer is false takes the client branch.
		if (EnvironmentTypes.isServer(type))
		{
			// Only CLIENT access adds AvailableFromClient on the server side; SERVER and
			// EVERYWHERE access both return the plain server set.
			if (metaType.accessEnvironment() == EnvironmentKind.CLIENT)
			{
				return SERVER_AND_AVAILABLE_FROM_CLIENT_SET;
			}
			else
			{
				return SERVER_SET;
			}
		}
		else
		{
			if (availableFromClient)
			{
				return CLIENT_AND_AVAILABLE_FROM_CLIENT_SET;
			}
			else
			{
				return CLIENT_SET;
			}
		}
	}

	public static boolean isAvailableIn(EnvironmentAwareType metaType, IEnvironmentType type)
	{
		// With assertions disabled, an inconsistent meta type passes through without complaint.
		assert isEnvironmentConsistent(metaType);

		switch (metaType.availabilityEnvironment())
		{
		case SERVER:
			return EnvironmentTypes.isServer(type);
		case CLIENT:
			return EnvironmentTypes.isClient(type);
		case EVERYWHERE:
			// EVERYWHERE availability returns true for any environment type.
			return true;
		default:
			// An EnvironmentKind constant with no case ends here; the message shows the target
			// type.
			throw new IllegalArgumentException(type.toString());
		}
	}

	@SuppressWarnings("nls")
	private static boolean isEnvironmentConsistent(EnvironmentAwareType metaType)
	{
		// Example: CLIENT access requires CLIENT availability, so CLIENT access with EVERYWHERE
		// availability returns false and the assertion fails. EVERYWHERE access accepts any
		// availability.
		switch (metaType.accessEnvironment())
		{
		case SERVER:
			return metaType.availabilityEnvironment() == EnvironmentKind.SERVER;
		case CLIENT:
			return metaType.availabilityEnvironment() == EnvironmentKind.CLIENT;
		case EVERYWHERE:
			return true;
		default:
			throw new IllegalArgumentException(metaType.accessEnvironment().toString());
		}
	}
}
