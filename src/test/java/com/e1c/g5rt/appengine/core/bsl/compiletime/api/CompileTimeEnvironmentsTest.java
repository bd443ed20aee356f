/*
 * Checks that environments built by CompileTimeEnvironmentsFactory route each call to the
 * value-type adapter whose simple type matches. A client environment lists only the types the
 * availability predicate admits, while the compiler environment lists every adapter. Both pass the
 * caller's arguments through unchanged, and the adapter records them so the test can compare.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestCompileTimeContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ValueTypeAdapter;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.CompilationEnvironment;
import com.e1c.g5rt.xbsl.compiler.CompilerEnvironment;
import com.e1c.g5rt.xbsl.compiler.Parser;
import com.e1c.g5rt.xbsl.language.model.LanguageModel;
import com.e1c.g5rt.xbsl.language.model.ModelNode;
import com.e1c.g5rt.xbsl.language.model.ModuleAnnotation;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import org.junit.jupiter.api.Test;

class CompileTimeEnvironmentsTest {

  private static final G5SimpleType STR = StringG5Type.INSTANCE;
  private static final G5SimpleType NUM = NumberG5Type.INSTANCE;

  private final IEnvironmentType client = new ClientEnvironmentType("Client");
  private final Adapter str = new Adapter(STR);
  private final Adapter num = new Adapter(NUM);
  /**
   * The predicate admits STR everywhere and any type when the environment is null; the assertions
   * show the client environment offering only STR and the compiler environment offering both.
   */
  private final CompileTimeEnvironments envs = CompileTimeEnvironmentsFactory.create(() -> Set.of(str, num),
      () -> (type, env) -> type == STR || env == null).get();

  @Test
  void environmentsOfferAvailableTypesAndGoToTheirAdapters() {
    TestCompileTimeContext ctx = new TestCompileTimeContext();
    ModuleName module = new ModuleName(NamespaceTerm.create("ns", "ns"), "M");
    ModelNode md = new ModuleAnnotation("a");
    NamespaceTerm ns = NamespaceTerm.create("x", "x");
    // Empty anonymous implementations and a resolver that returns null; the test only checks that
    // these exact objects reach the adapter.
    INamespaceContext nsCtx = new INamespaceContext() {};
    Function<G5TypeSpec, ICompileTimeMetaObject> resolver = t -> null;
    CompilationEnvironment.ResolveOptions options = new CompilationEnvironment.ResolveOptions() {};

    CompilationEnvironment env = envs.createEnvironment(ctx, client);
    assertEquals(Set.of(STR), env.getSimpleTypes());
    assertSame(str.entries, env.collectEntries(LangAlias.RU, module, VisibilityScope.PROJECT, STR, "n", md));
    // The simple type is not forwarded to the adapter; it only selects which adapter is called,
    // and the other arguments arrive in the same order.
    assertEquals(Arrays.asList(LangAlias.RU, module, VisibilityScope.PROJECT, "n", md), str.args);
    assertSame(STR, env.findType(module, STR, "f", md));
    assertEquals(Arrays.asList(module, "f", md), str.args);
    assertSame(str.value, env.parseValueMd(STR, "p", md, ns, nsCtx, resolver, options));
    // The context given to createEnvironment is inserted between the namespace context and the
    // resolver.
    assertEquals(Arrays.asList("p", md, ns, nsCtx, ctx, resolver, options), str.args);
    // NUM is absent from this environment's simple types, yet parsing a NUM value still reaches
    // the num adapter.
    assertSame(num.value, env.parseValueMd(NUM, "p", md, ns, nsCtx, resolver, options));

    CompilerEnvironment compiler = envs.getCompilerEnvironment();
    assertEquals(Set.of(STR, NUM), compiler.getSimpleTypes());
    assertSame(num.entries, compiler.collectEntries(LangAlias.EN, module, VisibilityScope.GLOBAL, NUM, "n", md));
    assertEquals(Arrays.asList(LangAlias.EN, module, VisibilityScope.GLOBAL, "n", md), num.args);
    assertSame(NUM, compiler.findType(module, NUM, "f", md));
    assertEquals(Arrays.asList(module, "f", md), num.args);

    // Copied into a set so the check ignores the order and kind of the returned collection.
    assertEquals(Set.of(STR, NUM), Set.copyOf(envs.getSimpleTypes()));
  }

  @Test
  void nullContextOrEnvironmentIsRefused() {
    // A null context and a null environment type are each rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> envs.createEnvironment(null, client));
    assertThrows(IllegalArgumentException.class, () -> envs.createEnvironment(new TestCompileTimeContext(), null));
  }

  /**
   * Returns fixed objects and keeps each call's arguments, so every assertSame proves the
   * environment handed back the adapter's own result.
   */
  private static final class Adapter implements ValueTypeAdapter<ValueMd> {
    final G5SimpleType type;
    /**
     * Built from a null first argument, CLIENT and two zeros; only its identity is checked.
     */
    final List<EnvironmentSpec> entries = List.of(new EnvironmentSpec(null, EnvironmentKind.CLIENT, 0, 0));
    final ValueMd value = new ValueMd() {};
    /**
     * Overwritten by every call, so each check of args sees only the most recent call.
     */
    List<Object> args;

    Adapter(G5SimpleType type) {
      this.type = type;
    }

    @Override
    public G5SimpleType getSimpleType() {
      return type;
    }

    @Override
    public Collection<EnvironmentSpec> collectEntries(LangAlias l, ModuleName m, VisibilityScope s, String n, LanguageModel md) {
      args = Arrays.asList(l, m, s, n, md);
      return entries;
    }

    @Override
    public IG5Type findType(ModuleName m, String n, LanguageModel md) {
      args = Arrays.asList(m, n, md);
      return type;
    }

    @Override
    public ValueMd parseValueMd(String n, LanguageModel md, NamespaceTerm ns, INamespaceContext nc, CompileTimeContext c,
        Function<G5TypeSpec, ICompileTimeMetaObject> r, Parser.ParseContext p) {
      args = Arrays.asList(n, md, ns, nc, c, r, p);
      return value;
    }
  }
}
