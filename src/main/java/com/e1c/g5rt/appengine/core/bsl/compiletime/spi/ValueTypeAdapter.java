/*
 * Contract for adapting a value type that carries ValueMd metadata to the compiler. An
 * implementation supplies the simple type it stands for, and collects the type entries visible for
 * a module and scope, each tagged with an environment kind. It can also find a type by module and
 * name, and it parses value metadata text into its own ValueMd subclass.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.value.ValueMd;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.Parser;
import com.e1c.g5rt.xbsl.compiler.TypeEntries;
import com.e1c.g5rt.xbsl.language.model.LanguageModel;

import java.util.Collection;

import java8.util.function.Function;

/**
 * Адаптер типа значения с метаданными {@link ValueMd}.
 *
 * @param <TValueMd> класс метаданных значения.
 */
@CompileTimeBindingQualifier
public interface ValueTypeAdapter<TValueMd extends ValueMd> {

  G5SimpleType getSimpleType();

  /**
   * Each returned entry carries the environment kind in addition to the type and indexes of
   * TypeEntries.Entry.
   */
  Collection<EnvironmentSpec> collectEntries(LangAlias langAlias, ModuleName moduleId, VisibilityScope scope, String typeName, LanguageModel model);

  /**
   * The contract allows null, so callers must handle a type that is not found.
   */
  @Nullable
  IG5Type findType(ModuleName moduleName, String typeName, LanguageModel model);

  /**
   * The rootEntryResolver maps a type spec to its compile-time meta-object, and the result is
   * typed as the adapter's own ValueMd subclass.
   */
  TValueMd parseValueMd(
    String name,
    LanguageModel targetModel,
    NamespaceTerm namespace,
    INamespaceContext langEntryContext,
    CompileTimeContext compileTimeContext,
    Function<G5TypeSpec, ICompileTimeMetaObject> rootEntryResolver,
    Parser.ParseContext parseContext);

  /**
   * Расширение для {@link TypeEntries.Entry} с видом окружения.
   */
  final class EnvironmentSpec extends TypeEntries.Entry {

    public final EnvironmentKind environmentKind;

    /**
     * @param type спецификация типа
     * @param environmentKind вид окружения.
     */
    public EnvironmentSpec(IG5InnerTypeSpec type, EnvironmentKind environmentKind, int index, int lastInternalIndex) {
      // The index and lastInternalIndex are passed to TypeEntries.Entry unchanged; only the
      // environment kind is stored here.
      super(type, index, lastInternalIndex);

      this.environmentKind = environmentKind;
    }
  }
}
