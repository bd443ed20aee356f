/*
 * Runtime dispatcher for ExecutionException constructors. It takes its constructor metadata from
 * ExecutionExceptionMetaObject and routes each create call by constructor index to an
 * ExceptionFactory. Index 0 takes a description string, and index 1 takes a description plus a
 * BslException cause. These indexes follow the order in which ExecutionExceptionMetaObject builds
 * its constructor list. Arguments are cast unchecked, so an argument of the wrong type surfaces as
 * ClassCastException.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class ExceptionMetaObjectDemux extends MetaObjectBase
	implements
	IMetaConstructorInvocationDemux,
	IMetaMethodInvocationDemux,
	IMetaPropertyInvocationDemux
{
	private final ExceptionFactory implementation;
	private final List<IMetaConstructor> constructors;

	public ExceptionMetaObjectDemux(ExceptionFactory implementation)
	{
		this.implementation = implementation;
		// The list is built once from ExecutionExceptionMetaObject.INSTANCE, so ctorIndex
		// positions follow that object's constructor order.
		this.constructors = createConstructorList(ExecutionExceptionMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ExecutionExceptionMetaObject.ownerType;
	}

	@SuppressWarnings("nls")
	@Override
	public Object create(IG5Type type, int ctorIndex, Object[] args, IBslProcess process)
	{
		// Example: ctorIndex 1 with args {"msg", cause} calls createWithCause("msg", cause). The
		// type and process parameters are not used.
		switch (ctorIndex)
		{
		case 0:
			return implementation.create(
				(String)args[0]);
		case 1:
			return implementation.createWithCause(
				(String)args[0], (BslException)args[1]);

		}
		// Any index other than 0 or 1 throws, naming the index.
		throw new IllegalStateException(Integer.toString(ctorIndex));
	}

	public List<? extends IMetaConstructor> constructorList()
	{
		return constructors;
	}

	@Override
	public Collection getMetaConstructors()
	{
		return constructorList();
	}
}
