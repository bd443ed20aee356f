package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Поставщик метаобъектов в режиме компиляции.
 */
@CompileTimeBindingQualifier
public interface MetaObjectFactory {

  /**
   * Возвращает метаобъект для данного типа окружения.
   * @param environmentType тип окружения
   * @param compileTimeContext контекст компиляции
   * @return метаобъект либо null, если он не найден
   */
  @Nullable
  ICompileTimeMetaObject findMetaObject(IEnvironmentType environmentType, CompileTimeContext compileTimeContext);

}
