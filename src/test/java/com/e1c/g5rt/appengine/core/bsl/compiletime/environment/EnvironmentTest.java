/*
 * Checks how environment annotations and availability follow a TestMetaType's environment and
 * access fields. It also checks the standard names and shapes of the environment annotation and
 * exception types, and how ExceptionMetaObjectDemux picks an ExceptionFactory method by
 * constructor index. Tests change their meta instance step by step, so later assertions depend on
 * fields set by earlier lines.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;


import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestMetaType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.TargetEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5AnnotationType.G5AnnotationTarget;
import com.e1c.g5rt.types.G5AnnotationType.G5RetentionPolicy;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EnvironmentTest {

  /**
   * Starts with SERVER environment, SERVER access and GLOBAL scope.
   */
  private final TestMetaType meta = new TestMetaType("App", "Catalog", "Справочник");
  private final IEnvironmentType server = new TargetEnvironmentType("s");
  private final IEnvironmentType client = new ClientEnvironmentType("c");

  @Test
  void annotationsFollowEnvironmentAndAccess() {
    // With server access only the server annotation is produced, even with the flag set.
    assertEquals(Set.of(ServerAnnotation.VALUE), EnvironmentAnnotations.environmentAnnotations(meta, server, true));
    meta.access = EnvironmentKind.CLIENT;
    // Client access adds AvailableFromClient in the server environment even with the flag cleared.
    assertEquals(Set.of(ServerAnnotation.VALUE, AvailableFromClientAnnotation.VALUE),
        EnvironmentAnnotations.environmentAnnotations(meta, server, false));
    // In the client environment client access adds nothing while the flag is cleared; setting the
    // flag adds AvailableFromClient.
    assertEquals(Set.of(ClientAnnotation.VALUE), EnvironmentAnnotations.environmentAnnotations(meta, client, false));
    assertEquals(Set.of(ClientAnnotation.VALUE, AvailableFromClientAnnotation.VALUE),
        EnvironmentAnnotations.environmentAnnotations(meta, client, true));
  }

  private String availability() {
    // Formats the result as "server/client", so one string checks both environments.
    return EnvironmentAnnotations.isAvailableIn(meta, server) + "/" + EnvironmentAnnotations.isAvailableIn(meta, client);
  }

  @Test
  void availabilityFollowsTheMetadata() {
    meta.access = EnvironmentKind.EVERYWHERE;
    // Availability tracks the environment field, not access: EVERYWHERE access on a SERVER type is
    // still unavailable on the client.
    assertEquals("true/false", availability());
    meta.environment = EnvironmentKind.CLIENT;
    assertEquals("false/true", availability());
    meta.environment = EnvironmentKind.EVERYWHERE;
    assertEquals("true/true", availability());
  }

  /**
   * Joins the unique id and the display string, so one check covers both.
   */
  private static void assertNamed(String expected, G5TypeSpec type) {
    assertEquals(expected, type.getUniqueId() + " " + type);
  }

  @Test
  void typesAreNamedInStandardNamespaces() {
    String ns = "Std::Annotations::Environments::";
    String ru = "Стд::Аннотации::Окружения::";
    assertNamed("#ClientEnv " + ns + "Client (" + ru + "Клиент)", ClientAnnotation.INSTANCE);
    assertNamed("#ServerEnv " + ns + "Server (" + ru + "Сервер)", ServerAnnotation.INSTANCE);
    assertNamed("#AvFromClientEnv " + ns + "AvailableFromClient (" + ru + "ДоступноСКлиента)", AvailableFromClientAnnotation.INSTANCE);
    // The unique id and the display name can differ, as the NoPermission type shows.
    assertNamed("Std::ExecutionException Std::ExecutionException (Стд::ИсключениеВыполнения)", ExecutionExceptionType.INSTANCE);
    assertNamed("Std::NoPermissionBslException Std::NoPermissionException (Стд::ИсключениеРазрешениеОтсутствует)",
        NoPermissionExceptionType.INSTANCE);
    assertEquals(ExceptionG5Type.typeSet(), ExecutionExceptionType.INSTANCE.getBaseTypes());
    assertEquals(ExceptionG5Type.typeSet(), NoPermissionExceptionType.INSTANCE.getBaseTypes());
    assertEquals(G5AnnotationTarget.TOP_LEVEL, ServerAnnotation.INSTANCE.getTargets());
    assertEquals(Set.of(G5AnnotationTarget.STATIC_METHOD), AvailableFromClientAnnotation.INSTANCE.getTargets());
    assertEquals(G5RetentionPolicy.RUNTIME, AvailableFromClientAnnotation.INSTANCE.retentionPolicy());
    // A created annotation value prints the same as its type.
    assertEquals(ClientAnnotation.INSTANCE.toString(), ClientAnnotation.INSTANCE.createValue().toString());
  }

  /**
   * Renders each parameter as English name, Russian name and English type signature, for example
   * "Description/Описание:String", and joins them with commas; the parameter types are cast to
   * G5TypeSet.
   */
  private static String describe(IParameterCollection ctor) {
    List<String> result = new ArrayList<>();
    for (int i = 0; i < ctor.getParameterCount(); i++) {
      result.add(ctor.getParameterName(i, LangAlias.EN) + "/" + ctor.getParameterName(i, LangAlias.RU) + ":"
          + ((G5TypeSet) ctor.getParameterTypes(i)).getSignature(LangAlias.EN));
    }
    return String.join(",", result);
  }

  @Test
  void exceptionIsMadeByConstructorIndex() {
    List<? extends IParameterCollection> ctors = ExecutionExceptionMetaObject.INSTANCE.constructorList();
    assertEquals(2, ctors.size());
    assertEquals("Description/Описание:String", describe(ctors.get(0)));
    assertEquals("Description/Описание:String,Cause/Причина:Exception", describe(ctors.get(1)));
    ExceptionMetaObjectDemux demux = new ExceptionMetaObjectDemux(new ExceptionFactory<String>() {
      public String create(String m) {
        return "new " + m;
      }
      public String createWithCause(String m, BslException c) {
        return "new " + m + " by " + c.getMessage();
      }
    });
    // The demux exposes one entry per metaobject constructor, each wrapping the same parameter
    // collection and carrying its index.
    assertEquals(2, demux.constructorList().size());
    assertSame(ctors.get(1), demux.constructorList().get(1).getParameters());
    assertEquals(1, demux.constructorList().get(1).getIndex());
    // Index 0 calls create with the first argument; index 1 calls createWithCause with the message
    // and the BslException.
    assertEquals("new m", demux.create(ExecutionExceptionType.INSTANCE, 0, new Object[] {"m"}, null));
    assertEquals("new m by c", demux.create(ExecutionExceptionType.INSTANCE, 1, new Object[] {"m", new BslException("c")}, null));
    // Any other index, here 2, throws IllegalStateException whose message is that index.
    assertEquals("2", assertThrows(IllegalStateException.class,
        () -> demux.create(ExecutionExceptionType.INSTANCE, 2, new Object[] {"m"}, null)).getMessage());
  }
}
