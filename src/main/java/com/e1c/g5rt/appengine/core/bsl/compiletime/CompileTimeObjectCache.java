package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Maps;

/**
 * Инкапсулирует управление кэшированием мета-объектов для разных окружений.
 */
public final class CompileTimeObjectCache {

  /**
   * Кэши мета-объектов, сгруппированные по окружению.
   * Ключ — окружение
   * Значение — кэш для этого окружения (тип -> мета-объект времени компиляции)
   */
  private static final ConcurrentHashMap<IEnvironmentType, Map<IG5Type, ICompileTimeMetaObject>> cachesByEnvironment =
      new ConcurrentHashMap<>(3);

  /**
   * Получает кэш мета-объектов для указанного окружения.
   * Создает новый кэш, если его еще нет.
   *
   * @param environment окружение, для которого нужно получить кэш
   * @return кэш мета-объектов для указанного окружения
   */
  public static Map<IG5Type, ICompileTimeMetaObject> getCache(IEnvironmentType environment) {
    // computeIfAbsent on a ConcurrentHashMap is atomic, so concurrent callers for one environment
    // get the same map. The capacities 3 and 100 are sizing hints, not limits. Nothing in this
    // class removes entries, so the caches last as long as the class.
    return Maps.computeIfAbsent(cachesByEnvironment, environment, env -> new ConcurrentHashMap<>(100));
  }

}
