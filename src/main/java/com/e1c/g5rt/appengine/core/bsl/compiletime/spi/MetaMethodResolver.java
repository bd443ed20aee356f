package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.List;

/**
 * Предоставляет методы времени компиляции для типа метаданных.
 */
@CompileTimeBindingQualifier
public interface MetaMethodResolver {

  /**
   * Возвращает методы для данного типа метаданных.
   *
   * @param metaType         тип метаданных
   * @param mdSourceProvider поставщик метаданных
   *
   * @return методы либо null
   */
  @Nullable
  MethodsResult resolve(MdType metaType, IRtMetadataProvider mdSourceProvider);

  /**
   * Result of resolve: the compile-time methods for the type, and whether module methods are
   * offered as well. The list is stored as given, not copied, so the caller and this result share
   * it.
   */
  final class MethodsResult {

    public final List<ICompileTimeMetaMethod> methods;
    public final boolean withModuleMethods;

    public MethodsResult(List<ICompileTimeMetaMethod> methods, boolean withModuleMethods) {
      this.methods = methods;
      this.withModuleMethods = withModuleMethods;
    }
  }
}
