package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.xbsl.api.BslException;

/**
 * Creates an exception of type T from a message, with an optional BslException cause.
 */
public interface ExceptionFactory<T>
{
	T create(
		String message);

	T createWithCause(
		String message,
		BslException cause);
}
