// Stand-in for the com.e1c.g5rt.xbsl.compiler module of the BSL application engine, which no registry serves.
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.language.model.ModelNode;

import java8.util.function.Function;

/** The compiler environment of one compilation, which also parses value metadata. */
public interface CompilationEnvironment extends CompilerEnvironment {

    Object parseValueMd(G5SimpleType type, String typeName, ModelNode md, NamespaceTerm namespace,
        INamespaceContext namespaceContext, Function<G5TypeSpec, ICompileTimeMetaObject> typeResolver,
        ResolveOptions resolveOptions);

    /** How names are resolved while parsing. */
    interface ResolveOptions extends Parser.ParseContext {
    }
}
