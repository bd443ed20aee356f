/*
 * Holds shared static final BSL type sets built once when the class loads. It provides plain sets
 * from each base type's own typeSet, sets made by G5TypeSet.typeSetUndef from the type's single
 * instance, and a readable map type, so callers can reuse these objects instead of rebuilding
 * them.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;

/**
 * Инкапсулирует общие наборы типов языка BSL.
 */
@SuppressWarnings("WeakerAccess")
public final class BslTypeSets {

  public static final G5TypeSet numberTypeSet = NumberG5Type.typeSet();
  public static final G5TypeSet stringTypeSet = StringG5Type.typeSet();
  public static final G5TypeSet booleanTypeSet = BooleanG5Type.typeSet();
  public static final G5TypeSet dateTimeTypeSet = DateTimeG5Type.typeSet();
  public static final G5TypeSet uuidTypeSet = UuidG5Type.typeSet();

  /**
   * Unlike the plain sets above, these come from typeSetUndef over each type's INSTANCE; when a
   * base type is added, add it to both groups.
   */
  public static final G5TypeSet undefNumberTypeSet = G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE);
  public static final G5TypeSet undefStringTypeSet = G5TypeSet.typeSetUndef(StringG5Type.INSTANCE);
  public static final G5TypeSet undefBooleanTypeSet = G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE);
  public static final G5TypeSet undefDateTimeTypeSet = G5TypeSet.typeSetUndef(DateTimeG5Type.INSTANCE);
  public static final G5TypeSet undefUuidTypeSet = G5TypeSet.typeSetUndef(UuidG5Type.INSTANCE);

  /**
   * Keys come from the string type set, and values come from typeSetUndef over the object type.
   */
  public static final G5GenType stringToObjectMapType =
      ReadableMapG5Type.of(
          StringG5Type.typeSet(),
          G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE));

  /**
   * The private constructor blocks instantiation, because the class only holds constants.
   */
  private BslTypeSets() {
  }
}
