package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeContext;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeBindingQualifier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.Collections;

/**
 * Расширение времени компиляции.
 */
@CompileTimeBindingQualifier
public interface CompileTimeExtension {

  /**
   * Получить доступные типы.
   *
   * @return коллекция типов
   */
  default Collection<? extends G5TypeSpec> getTypeSpecs() {
    // By default an extension contributes no types.
    return Collections.emptySet();
  }

  /**
   * Возвращает поиск метаобъектов для данного типа окружения.
   *
   * @param type тип окружения
   * @param context контекст компиляции
   * @return поиск метаобъектов либо null
   */
  @Nullable
  MetaObjectLookup findCompileTimeSpec(IEnvironmentType type, CompileTimeContext context);

  /**
   * Defaults to true. Implementations that override this can report themselves as unavailable.
   */
  default boolean isAvailable() {
    return true;
  }
}
