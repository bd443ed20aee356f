/*
 * Checks small value types of the package one by one: module keys, the per-environment
 * compile-time object cache, compile result validity, how signature parameters render, and
 * formatted messages. The tests share only the client environment field; the cache test goes
 * through static getCache, so its entries outlive a single test.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileResults;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environments;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.CompilerMessage;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SmallPiecesTest {

  /**
   * A client environment that each test compares against the default one.
   */
  private final IEnvironmentType client = new ClientEnvironmentType("Client");

  @Test
  void moduleKeysAreEqualForTheSameTypeAndEnvironment() {
    // Keys made separately from the same type and environment must be equal with equal hashes; a
    // change in either part makes them differ.
    assertEquals(BslModuleKey.of(StringG5Type.INSTANCE, Environments.DEFAULT), BslModuleKey.of(StringG5Type.INSTANCE, Environments.DEFAULT));
    assertEquals(BslModuleKey.of(StringG5Type.INSTANCE, Environments.DEFAULT).hashCode(),
        BslModuleKey.of(StringG5Type.INSTANCE, Environments.DEFAULT).hashCode());
    assertEquals(BslModuleKey.of(StringG5Type.INSTANCE, client), BslModuleKey.of(StringG5Type.INSTANCE, client));
    assertEquals(BslModuleKey.of(StringG5Type.INSTANCE, client).hashCode(), BslModuleKey.of(StringG5Type.INSTANCE, client).hashCode());
    assertNotEquals(BslModuleKey.of(StringG5Type.INSTANCE, client), BslModuleKey.of(NumberG5Type.INSTANCE, client));
    assertNotEquals(BslModuleKey.of(StringG5Type.INSTANCE, client), BslModuleKey.of(StringG5Type.INSTANCE, Environments.DEFAULT));
  }

  @Test
  void cacheIsKeptPerEnvironment() {
    // getCache returns the same cache each time for one environment and a different one for
    // another.
    assertSame(CompileTimeObjectCache.getCache(client), CompileTimeObjectCache.getCache(client));
    assertNotSame(CompileTimeObjectCache.getCache(client), CompileTimeObjectCache.getCache(Environments.DEFAULT));
  }

  @Test
  void compileResultIsValidWithoutSyntaxErrorAndErrorMessages() {
    CompilerMessage warning = new CompilerMessage(CompilerMessage.Severity.WARNING, "w");
    CompilerMessage error = new CompilerMessage(CompilerMessage.Severity.ERROR, "e");
    // Warnings alone keep a result valid.
    assertTrue(new CompileResults.CompileResult(null, Map.of(client, List.of(warning))).isValid());
    // A syntax error makes the result invalid even when every message is only a warning.
    assertFalse(new CompileResults.CompileResult(new SyntaxError("s", 1), Map.of(client, List.of(warning))).isValid());
    // One ERROR in any environment's list is enough, here under the default environment.
    assertFalse(new CompileResults.CompileResult(null,
        Map.of(client, List.of(warning), Environments.DEFAULT, List.of(warning, error))).isValid());
  }

  @Test
  void signatureParameterGivesItsTextOrItsTypeSetSignature() {
    // A type set renders in the requested language, e.g. Строка for RU and String for EN.
    assertEquals("Строка", new CompileResults.SignatureParameter("p", BslTypeSets.stringTypeSet).toSignatureText(LangAlias.RU));
    assertEquals("String", new CompileResults.SignatureParameter("p", BslTypeSets.stringTypeSet).toSignatureText(LangAlias.EN));
    // undefNumberTypeSet renders as the number name with a trailing question mark.
    assertEquals("Число?", new CompileResults.SignatureParameter("p", BslTypeSets.undefNumberTypeSet).toSignatureText(LangAlias.RU));
    // A parameter given as text returns that text unchanged, whatever the language.
    assertEquals("Текст", new CompileResults.SignatureParameter("p", "Текст").toSignatureText(LangAlias.EN));
  }

  @Test
  void messagesAreFormattedWithTheirArguments() {
    // Messages fill their placeholders with the arguments in order, module name first, then method
    // name.
    assertEquals("В модуле \"M\"обнаружены ошибки: ", IMessageList.Messages.errors_in_module__0("M"));
    assertEquals("Ошибка построения интерфейса модуля 'M': несколько определений методов 'f'",
        IMessageList.Messages.module_iface__0__build_error_several_def_of_methods__1("M", "f"));
  }
}
