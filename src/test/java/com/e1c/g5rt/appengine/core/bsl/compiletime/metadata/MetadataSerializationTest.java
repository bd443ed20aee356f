/*
 * Round-trip tests for the module image, position table and module interface serializers, all
 * built from one metadata converter. The fields form a fake context. The writing context encodes a
 * Value as its type id, a newline and its text in UTF-8. The reading context resolves names only
 * for the one test type and decodes those bytes back into a Value. Every callback appends its
 * argument to asked, so each test can assert which callbacks the serializers invoked and in what
 * order. The last test checks that malformed input throws UncheckedIOException and that the same
 * serializer instances keep working afterwards.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TestMetaType;
import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.*;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IValueSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.*;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.*;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

import org.junit.jupiter.api.Test;

class MetadataSerializationTest {

  /**
   * The record's generated equals compares type and text, so a constant holding a Value equals its
   * round-tripped copy.
   */
  record Value(G5TypeSpec type, String text) implements ValueMd {
  }

  record Reading(Function<String, G5TypeSpec> typeSpecByName, Function<QName, G5TypeSpec> typeSpecByQName,
      MdDeserializer mdDeserializer) implements IValueSerializer.DeserializationContext {
  }

  private final TestMetaType type = new TestMetaType("ns", "Cat", "Кат");
  /**
   * JUnit makes a new instance per test method by default, so this log starts empty in each test.
   */
  private final List<Object> asked = new ArrayList<>();
  private final MdSerializer md = value -> {
    asked.add(value);
    // The cast means any ValueMd other than Value fails here. For example, Value(type, "текст")
    // becomes the bytes of "ns::Cat\nтекст", as the second test asserts.
    return ByteString.copyFromUtf8(((Value) value).type().getUniqueId() + "\n" + ((Value) value).text());
  };
  private final IValueSerializer.SerializationContext writing = () -> md;
  private final Reading reading = new Reading(name -> {
    asked.add(name);
    // Only the test type's unique id resolves; any other id gives null.
    return name.equals(type.getUniqueId()) ? type : null;
  }, name -> {
    asked.add(name);
    // Only the test type's English qualified name resolves; the "no::Dog" type used later gives
    // null.
    return name.equals(type.getQNames().en()) ? type : null;
  }, (bytes, byName, byQName) -> {
    asked.add(bytes);
    String[] parts = bytes.toStringUtf8().split("\n");
    // The type id is resolved through the function the serializer passes in, not through the outer
    // reading field. Only the text up to a second newline is kept.
    return new Value(byName.apply(parts[0]), parts[1]);
  });

  private static QNames names(String name) {
    // For example, names("Run") gives the English name "Run" and the Russian name "RunРу" in
    // namespace ns/пи.
    return QNames.create(NamespaceTerm.create("ns", "пи"), name, name + "Ру");
  }

  private <T> T roundTrip(IValueSerializer<T, String> serializer, T value) {
    // The serialized String form is read back at once, so equality of the result proves the two
    // directions agree.
    return serializer.deserialize(serializer.serialize(value, writing), reading);
  }

  @Test
  void serializersReadBackWhatTheyWrite() {
    var converter = MetadataConverterFactory.create();
    // The bytes include 0 and -1, so zero and negative byte values must survive the String form.
    ModuleImage image = new ModuleImage("m", new byte[] {0, 7, -1});
    assertEquals(image, roundTrip(ModuleImageSerializerFactory.create(converter).get(), image));
    PositionTable table = new PositionTable(new int[] {3, 1, 4});
    assertEquals(table, roundTrip(PositionTableSerializerFactory.create(converter).get(), table));
    BslCtMetaObject declared = new BslCtMetaObject(type);
    declared.addProperty(new BslCtMetaProperty(names("Own")));
    declared.addMethod(new BslCtMetaProcedure(type, names("Run"), List.of()));
    // The constructor has one parameter typed by the test type, named X/Икс; its default-value and
    // annotation arrays hold one null entry each.
    declared.addConstructor(CompileTimeMetaConstructor.ctor(type, new Collection[] {List.of(type)}, new String[][] {{"X", "Икс"}},
        new Object[1], new Set[1], Set.of()));
    BslMetaParameter amount = new BslMetaParameter("Amount", "Сумма", List.of(type));
    // Covers a constant, a property, a procedure without parameters, a function with a return type
    // and a parameter, a procedure whose second parameter has an empty type list, and one declared
    // object keyed by the test type's English name.
    ModuleInterface iface = new ModuleInterface(List.of(new BslMetaConstant(names("C"), "hello")),
        List.of(new BslCtMetaProperty(names("P"))), List.of(new BslCtMetaProcedure(null, names("M"), List.of()),
        new BslCtMetaFunction(null, names("Total"), List.of(type), List.of(amount)),
        new BslCtMetaProcedure(null, names("Post"), List.of(amount, new BslMetaParameter("Mode", "Режим", List.of())))),
        Map.of(type.getQNames().en(), declared));
    assertEquals(iface, roundTrip(ModuleInterfaceSerializerFactory.create(converter).get(), iface));
    // Exactly five callbacks are expected, all QName lookups of the test type. Neither the by-name
    // lookup nor either md serializer runs, because the string constant "hello" is not a ValueMd.
    assertEquals(Collections.nCopies(5, type.getQNames().en()), asked);
  }

  @Test
  void valueMdIsWrittenAndReadByTheCallersMdSerializers() {
    var serializer = ModuleInterfaceSerializerFactory.create(MetadataConverterFactory.create()).get();
    Value value = new Value(type, "текст");
    ModuleInterface iface = new ModuleInterface(List.of(new BslMetaConstant(names("C"), value)), List.of(), List.of(), Map.of());
    assertEquals(iface, roundTrip(serializer, iface));
    // Expected order: the md serializer receives the Value, then the md deserializer receives its
    // bytes, and the type id is resolved by name, with no QName lookup.
    assertEquals(List.of(value, ByteString.copyFromUtf8("ns::Cat\nтекст"), "ns::Cat"), asked);
  }

  @Test
  void malformedInputThrowsUncheckedAndTheNextCallWorks() {
    var converter = MetadataConverterFactory.create();
    var images = ModuleImageSerializerFactory.create(converter).get();
    var tables = PositionTableSerializerFactory.create(converter).get();
    // Truncated JSON-like input must fail as UncheckedIOException, not as a checked exception.
    assertThrows(UncheckedIOException.class, () -> images.deserialize("{", reading));
    // Valid output of the position table serializer is the wrong shape for the image serializer
    // and must be rejected.
    assertThrows(UncheckedIOException.class, () -> images.deserialize(tables.serialize(new PositionTable(new int[1]), writing), reading));
    ModuleImage image = new ModuleImage("m", new byte[1]);
    // The same serializer instance still round-trips after two failures.
    assertEquals(image, roundTrip(images, image));
    var ifaces = ModuleInterfaceSerializerFactory.create(converter).get();
    TestMetaType unknown = new TestMetaType("no", "Dog", "Пёс");
    String unknownOwner = ifaces.serialize(new ModuleInterface(List.of(), List.of(), List.of(),
        Map.of(unknown.getQNames().en(), new BslCtMetaObject(unknown))), writing);
    // The owner's QName resolves to null, and reading is expected to throw rather than return an
    // interface with a null owner.
    assertThrows(UncheckedIOException.class, () -> ifaces.deserialize(unknownOwner, reading));
    Value value = new Value(type, "t");
    ModuleInterface iface = new ModuleInterface(List.of(new BslMetaConstant(names("C"), value)), List.of(), List.of(), Map.of());
    // After that failure the interface serializer still handles a ValueMd constant through the md
    // callbacks.
    assertEquals(iface, roundTrip(ifaces, iface));
  }
}
