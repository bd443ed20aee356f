/*
 * Builds and holds the metadata for a module's enums and types: the outer builder keeps two
 * string-keyed maps whose values are either EnumMdBuilder and TypeMdBuilder instances made by the
 * one-argument add methods, or ready EnumMd and TypeMd values passed in. Each of the three
 * builders is also the read-only view it produces. build() checks required fields, wraps mutable
 * collections as immutable ones and sets a lock flag, after which every setter, add method and
 * setField throws RtMetadataLockedException. equals, contentEquals, hashCode and contentHashCode
 * each call build() first, so comparing or hashing a builder locks it. Empty collections are
 * stored as null and read back as empty collections.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.ComparableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataComparisons;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class BslModuleTypesMdBuilder implements BslModuleTypesMd, MutableRtMetadata, ComparableRtMetadata, RtMetadataBuilder {
  /**
   * Stays null until the first add or while set to an empty map; enums() hides this by returning
   * an empty map.
   */
  private MdMap<String,BslModuleTypesMd.EnumMd> enums;
  
  private MdMap<String,BslModuleTypesMd.TypeMd> types;
  
  private boolean _locked = false;
  
  private BslModuleTypesMdBuilder() {
  }
  
  /**
   * Creates a fresh EnumMdBuilder, stores it under k and returns it so the caller can fill it in
   * afterwards. The map holds that builder itself, so later changes to it show through enums(). A
   * key already present is overwritten by the HashMap put. The nested builder is locked only by
   * its own build(), which this class never calls directly.
   */
  public EnumMdBuilder addEnums(final String k) {
    this.checkNotLocked();
    
    if (this.enums == null) this.enums = MdCollections.mutableMap(new HashMap<>());
    
    final EnumMdBuilder it = EnumMdBuilder.create();
    
    this.enums.put(k, it);
    
    return it;
  }
  
  /**
   * Stores the given value as is and returns this for chaining; an existing entry under k is
   * replaced.
   */
  public BslModuleTypesMdBuilder addEnums(final String k, final BslModuleTypesMd.EnumMd v) {
    this.checkNotLocked();
    
    if (this.enums == null) this.enums = MdCollections.mutableMap(new HashMap<>());
    
    this.enums.put(k, v);
    
    return this;
  }
  
  /**
   * An empty map is stored as null, the same state as never set, so enums() then returns
   * MdMap.empty(). A non-empty map is kept by reference, not copied, so later changes made through
   * the caller's map show here. A null argument fails on isEmpty().
   */
  public BslModuleTypesMdBuilder setEnums(final MdMap<String,BslModuleTypesMd.EnumMd> value) {
    this.checkNotLocked();
    
    if (value.isEmpty()) {
      this.enums = null;
      return this;
    }
    
    this.enums = value;
    
    return this;
  }
  
  /**
   * Never returns null: the null field stands for "no enums" and is turned into an empty map here.
   */
  public @Override
  MdMap<String,BslModuleTypesMd.EnumMd> enums() {
    return this.enums == null ? MdMap.<String,BslModuleTypesMd.EnumMd>empty() : this.enums;
  }
  
  /**
   * Same pattern as addEnums(k): the returned TypeMdBuilder is stored by reference and stays
   * mutable until its own build() runs.
   */
  public TypeMdBuilder addTypes(final String k) {
    this.checkNotLocked();
    
    if (this.types == null) this.types = MdCollections.mutableMap(new HashMap<>());
    
    final TypeMdBuilder it = TypeMdBuilder.create();
    
    this.types.put(k, it);
    
    return it;
  }
  
  public BslModuleTypesMdBuilder addTypes(final String k, final BslModuleTypesMd.TypeMd v) {
    this.checkNotLocked();
    
    if (this.types == null) this.types = MdCollections.mutableMap(new HashMap<>());
    
    this.types.put(k, v);
    
    return this;
  }
  
  /**
   * Empty maps become null as in setEnums; non-empty maps are kept by reference.
   */
  public BslModuleTypesMdBuilder setTypes(final MdMap<String,BslModuleTypesMd.TypeMd> value) {
    this.checkNotLocked();
    
    if (value.isEmpty()) {
      this.types = null;
      return this;
    }
    
    this.types = value;
    
    return this;
  }
  
  public @Override
  MdMap<String,BslModuleTypesMd.TypeMd> types() {
    return this.types == null ? MdMap.<String,BslModuleTypesMd.TypeMd>empty() : this.types;
  }
  
  /**
   * The constructor is private, so this and create(from) are the only ways to get an instance.
   */
  public static BslModuleTypesMdBuilder create() {
    return new BslModuleTypesMdBuilder();
  }
  
  /**
   * Copies both maps into new HashMaps so the new builder can be changed without touching from.
   * The entry values are shared, not copied. An empty source still yields an empty mutable map
   * here rather than null.
   */
  public static BslModuleTypesMdBuilder create(final BslModuleTypesMd from) {
    final BslModuleTypesMdBuilder b = BslModuleTypesMdBuilder.create();
    b.enums = MdCollections.mutableMap(new HashMap<>(from.enums()));
    b.types = MdCollections.mutableMap(new HashMap<>(from.types()));
    return b;
  }
  
  /**
   * Does nothing; nothing in this class calls it.
   */
  public void rewrapCollections() {
  }
  
  /**
   * Calling it again returns this at once without rewrapping. No field is required at this level;
   * the maps are wrapped as immutable so later puts fail even through a reference taken before
   * locking.
   */
  public BslModuleTypesMd build() {
    if (this._locked) return this;
    
    if (this.enums != null) this.enums = MdCollections.immutableMap(this.enums);
    if (this.types != null) this.types = MdCollections.immutableMap(this.types);
    
    this._locked = true;
    
    return this;
  }
  
  /**
   * Guard called first by every mutator; once build() has run, each of them throws
   * RtMetadataLockedException.
   */
  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }
  
  /**
   * Sets a field by name. The value is cast without checks, so a value of the wrong type fails
   * with ClassCastException. An empty map is stored as null, like setEnums and setTypes, and any
   * other name throws IllegalArgumentException.
   */
  public void setField(final String name, final Object value) {
    this.checkNotLocked();
    
    if (name.equals("enums")) {
      if (((MdMap<String,BslModuleTypesMd.EnumMd>)value).isEmpty()) {
        this.enums = null;
      } else {
        this.enums = (MdMap<String,BslModuleTypesMd.EnumMd>)value;
      }
      
      return;
    }
    
    if (name.equals("types")) {
      if (((MdMap<String,BslModuleTypesMd.TypeMd>)value).isEmpty()) {
        this.types = null;
      } else {
        this.types = (MdMap<String,BslModuleTypesMd.TypeMd>)value;
      }
      
      return;
    }
    
    throw new IllegalArgumentException("Unknown field: " + name);
  }
  
  /**
   * Locks this builder first. Accepts any BslModuleTypesMd, not only builders. Maps must have the
   * same size; then each key of this is looked up in other and the two values are compared with
   * RtMetadataComparisons.contentEquals. Since keys are unique, equal size plus a match for every
   * key of this means both key sets agree. A key absent from other gives null for mdo. Values must
   * implement ComparableRtMetadata or the cast throws.
   */
  @Override
  public boolean equals(final Object o) {
    this.build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof BslModuleTypesMd)) return false;
    final BslModuleTypesMd other = (BslModuleTypesMd)o;
    if (this.enums() == null) {
      if (other.enums() != null) return false;
    } else {
      if (other.enums() == null) return false;
      if (other.enums().size() != this.enums().size()) return false;
      for (var e : this.enums()) {
        final BslModuleTypesMd.EnumMd mdo = other.enums().get(e.getFirst());
        
        if (!RtMetadataComparisons.contentEquals((ComparableRtMetadata)e.getSecond(), mdo)) return false;
      }
    }
    
    if (this.types() == null) {
      if (other.types() != null) return false;
    } else {
      if (other.types() == null) return false;
      if (other.types().size() != this.types().size()) return false;
      for (var e : this.types()) {
        final BslModuleTypesMd.TypeMd mdo = other.types().get(e.getFirst());
        
        if (!RtMetadataComparisons.contentEquals((ComparableRtMetadata)e.getSecond(), mdo)) return false;
      }
    }
    
    return true;
  }
  
  /**
   * Same steps and result as equals, under the ComparableRtMetadata name.
   */
  public boolean contentEquals(final Object o) {
    this.build();
    if (o == this) return true;
    if (o == null) return false;
    if (!(o instanceof BslModuleTypesMd)) return false;
    final BslModuleTypesMd other = (BslModuleTypesMd)o;
    if (this.enums() == null) {
      if (other.enums() != null) return false;
    } else {
      if (other.enums() == null) return false;
      if (other.enums().size() != this.enums().size()) return false;
      for (var e : this.enums()) {
        final BslModuleTypesMd.EnumMd mdo = other.enums().get(e.getFirst());
        
        if (!RtMetadataComparisons.contentEquals((ComparableRtMetadata)e.getSecond(), mdo)) return false;
      }
    }
    
    if (this.types() == null) {
      if (other.types() != null) return false;
    } else {
      if (other.types() == null) return false;
      if (other.types().size() != this.types().size()) return false;
      for (var e : this.types()) {
        final BslModuleTypesMd.TypeMd mdo = other.types().get(e.getFirst());
        
        if (!RtMetadataComparisons.contentEquals((ComparableRtMetadata)e.getSecond(), mdo)) return false;
      }
    }
    
    return true;
  }
  
  /**
   * Locks this builder first. Adds one term per entry, key hash times 31 plus the value's content
   * hash, so map iteration order has no effect and equal maps hash alike. Example: start 58
   * (0x3A); one entry whose key hashes to 2 and whose value's content hash is 5 gives 58 + 2*31 +
   * 5 = 125. Sums wrap on int overflow.
   */
  @Override
  public int hashCode() {
    this.build();
    
    int hash = 0x3A;
    
    if (enums() != null) {
      for (var e : enums()) {
        hash += e.getFirst().hashCode() * 0x1F + RtMetadataComparisons.contentHashCode((ComparableRtMetadata)e.getSecond());
      }
    }
    
    if (types() != null) {
      for (var e : types()) {
        hash += e.getFirst().hashCode() * 0x1F + RtMetadataComparisons.contentHashCode((ComparableRtMetadata)e.getSecond());
      }
    }
    
    return hash;
  }
  
  /**
   * Same computation as hashCode.
   */
  public int contentHashCode() {
    this.build();
    
    int hash = 0x3A;
    
    if (enums() != null) {
      for (var e : enums()) {
        hash += e.getFirst().hashCode() * 0x1F + RtMetadataComparisons.contentHashCode((ComparableRtMetadata)e.getSecond());
      }
    }
    
    if (types() != null) {
      for (var e : types()) {
        hash += e.getFirst().hashCode() * 0x1F + RtMetadataComparisons.contentHashCode((ComparableRtMetadata)e.getSecond());
      }
    }
    
    return hash;
  }
  
  /**
   * Locks and returns this builder as its own runtime metadata.
   */
  public IRtMetadata toRtMetadata() {
    return this.build();
  }
  
  /**
   * Builder and read-only view for one type entry. scope and typeClass must be set before build();
   * environment may stay null.
   */
  public static final class TypeMdBuilder implements BslModuleTypesMd.TypeMd, MutableRtMetadata, ComparableRtMetadata, RtMetadataBuilder {
    private VisibilityScope scope;
    
    private BslModuleTypesMd.BslTypeClass typeClass;
    
    private EnvironmentKind environment;
    
    private boolean _locked = false;
    
    private TypeMdBuilder() {
    }
    
    /**
     * Like every setter here, fails after build() and returns this for chaining.
     */
    public TypeMdBuilder setScope(final VisibilityScope value) {
      this.checkNotLocked();
      this.scope = value;
      return this;
    }
    
    public @Override
    VisibilityScope scope() {
      return this.scope;
    }
    
    public TypeMdBuilder setTypeClass(final BslModuleTypesMd.BslTypeClass value) {
      this.checkNotLocked();
      this.typeClass = value;
      return this;
    }
    
    public @Override
    BslModuleTypesMd.BslTypeClass typeClass() {
      return this.typeClass;
    }
    
    public TypeMdBuilder setEnvironment(final @Nullable EnvironmentKind value) {
      this.checkNotLocked();
      this.environment = value;
      return this;
    }
    
    public @Override
    EnvironmentKind environment() {
      return this.environment;
    }
    
    public static TypeMdBuilder create() {
      return new TypeMdBuilder();
    }
    
    /**
     * Copies the three field values from the source; the result is unlocked even when from is
     * locked.
     */
    public static TypeMdBuilder create(final BslModuleTypesMd.TypeMd from) {
      final TypeMdBuilder b = TypeMdBuilder.create();
      b.scope = from.scope();
      b.typeClass = from.typeClass();
      b.environment = from.environment();
      return b;
    }
    
    public void rewrapCollections() {
    }
    
    /**
     * Returns at once if already locked. Otherwise scope is checked before typeClass, so a builder
     * missing both reports "scope". The lock is set only after both checks pass, so a failed build
     * leaves the builder mutable and fixable.
     */
    public BslModuleTypesMd.TypeMd build() {
      if (_locked) return this;
      
      if (scope == null) throw new RtMetadataFieldNotInitializedException("scope");
      if (typeClass == null) throw new RtMetadataFieldNotInitializedException("typeClass");
      
      this._locked = true;
      
      return this;
    }
    
    private void checkNotLocked() {
      if (_locked) {
        throw new RtMetadataLockedException();
      }
    }
    
    /**
     * No null checks here: a null scope or typeClass is accepted and only fails at build(). A
     * value of the wrong type throws ClassCastException; an unknown name throws
     * IllegalArgumentException.
     */
    public void setField(final String name, final Object value) {
      this.checkNotLocked();
      
      if (name.equals("scope")) {
        this.scope = (VisibilityScope)value;
        
        return;
      }
      
      if (name.equals("typeClass")) {
        this.typeClass = (BslModuleTypesMd.BslTypeClass)value;
        
        return;
      }
      
      if (name.equals("environment")) {
        this.environment = (EnvironmentKind)value;
        
        return;
      }
      
      throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    /**
     * Calls build() first, so comparing a builder without scope or typeClass throws
     * RtMetadataFieldNotInitializedException. The three fields are then compared with equals, and
     * a null environment matches only a null environment.
     */
    @Override
    public boolean equals(final Object o) {
      this.build();
      if (o == this) return true;
      if (o == null) return false;
      if (!(o instanceof BslModuleTypesMd.TypeMd)) return false;
      final BslModuleTypesMd.TypeMd other = (BslModuleTypesMd.TypeMd)o;
      if (this.scope() == null) {
        if (other.scope() != null) return false;
      } else {
        if (!this.scope.equals(other.scope())) return false;
      }
      
      if (this.typeClass() == null) {
        if (other.typeClass() != null) return false;
      } else {
        if (!this.typeClass.equals(other.typeClass())) return false;
      }
      
      if (this.environment() == null) {
        if (other.environment() != null) return false;
      } else {
        if (!this.environment.equals(other.environment())) return false;
      }
      
      return true;
    }
    
    public boolean contentEquals(final Object o) {
      this.build();
      if (o == this) return true;
      if (o == null) return false;
      if (!(o instanceof BslModuleTypesMd.TypeMd)) return false;
      final BslModuleTypesMd.TypeMd other = (BslModuleTypesMd.TypeMd)o;
      if (this.scope() == null) {
        if (other.scope() != null) return false;
      } else {
        if (!this.scope.equals(other.scope())) return false;
      }
      
      if (this.typeClass() == null) {
        if (other.typeClass() != null) return false;
      } else {
        if (!this.typeClass.equals(other.typeClass())) return false;
      }
      
      if (this.environment() == null) {
        if (other.environment() != null) return false;
      } else {
        if (!this.environment.equals(other.environment())) return false;
      }
      
      return true;
    }
    
    /**
     * Folds the fields in order scope, typeClass, environment as hash*31 + field hash. A null
     * field is skipped, not hashed as 0. Example with environment null: ((58*31 + hash(scope))*31
     * + hash(typeClass)).
     */
    @Override
    public int hashCode() {
      this.build();
      
      int hash = 0x3A;
      
      if (scope != null) {
        hash = hash * 0x1F + scope.hashCode();
      }
      
      if (typeClass != null) {
        hash = hash * 0x1F + typeClass.hashCode();
      }
      
      if (environment != null) {
        hash = hash * 0x1F + environment.hashCode();
      }
      
      return hash;
    }
    
    /**
     * Same computation as hashCode.
     */
    public int contentHashCode() {
      this.build();
      
      int hash = 0x3A;
      
      if (scope != null) {
        hash = hash * 0x1F + scope.hashCode();
      }
      
      if (typeClass != null) {
        hash = hash * 0x1F + typeClass.hashCode();
      }
      
      if (environment != null) {
        hash = hash * 0x1F + environment.hashCode();
      }
      
      return hash;
    }
    
    public IRtMetadata toRtMetadata() {
      return this.build();
    }
  }
  
  /**
   * Builder and read-only view for one enum entry: scope is required at build(); environment may
   * be null; items keeps insertion order and duplicates. defaultValueIndex starts at 0 and is
   * never checked against the item count.
   */
  public static final class EnumMdBuilder implements BslModuleTypesMd.EnumMd, MutableRtMetadata, ComparableRtMetadata, RtMetadataBuilder {
    private VisibilityScope scope;
    
    private EnvironmentKind environment;
    
    /**
     * Null until the first add or while set to an empty list; items() returns an empty list
     * instead.
     */
    private MdList<String> items;
    
    private int defaultValueIndex;
    
    private boolean _locked = false;
    
    private EnumMdBuilder() {
    }
    
    public EnumMdBuilder setScope(final VisibilityScope value) {
      this.checkNotLocked();
      this.scope = value;
      return this;
    }
    
    public @Override
    VisibilityScope scope() {
      return this.scope;
    }
    
    public EnumMdBuilder setEnvironment(final @Nullable EnvironmentKind value) {
      this.checkNotLocked();
      this.environment = value;
      return this;
    }
    
    public @Override
    EnvironmentKind environment() {
      return this.environment;
    }
    
    /**
     * Creates the list on first use and appends; the same item may be added more than once.
     */
    public EnumMdBuilder addItems(final String item) {
      this.checkNotLocked();
      
      if (this.items == null) this.items = MdCollections.mutableList(new ArrayList<>());
      
      this.items.add(item);
      return this;
    }
    
    /**
     * Adds elements one at a time. Any argument whose static type is a Collection selects the
     * overload below instead.
     */
    public EnumMdBuilder addAllItems(final Iterable<String> items) {
      this.checkNotLocked();
      
      if (this.items == null) this.items = MdCollections.mutableList(new ArrayList<>());
      
      for (var item : items) {
        this.items.add(item);
      }
      
      return this;
    }
    
    /**
     * Same result as the Iterable overload, using a single addAll.
     */
    public EnumMdBuilder addAllItems(final Collection<String> items) {
      this.checkNotLocked();
      
      if (this.items == null) this.items = MdCollections.mutableList(new ArrayList<>());
      
      this.items.addAll(items);
      return this;
    }
    
    /**
     * Leaves an empty but non-null list, unlike setItems with an empty list, which stores null;
     * items() returns an empty list in both cases.
     */
    public EnumMdBuilder clearItems() {
      this.checkNotLocked();
      
      if (this.items == null) this.items = MdCollections.mutableList(new ArrayList<>());
      
      this.items.clear();
      return this;
    }
    
    /**
     * An empty list is stored as null; a non-empty list is kept by reference, not copied.
     */
    public EnumMdBuilder setItems(final MdList<String> items) {
      this.checkNotLocked();
      
      if (items.isEmpty()) {
        this.items = null;
        return this;
      }
      
      this.items = items;
      
      return this;
    }
    
    public @Override
    MdList<String> items() {
      return this.items == null ? MdList.<String>empty() : this.items;
    }
    
    public EnumMdBuilder setDefaultValueIndex(final int value) {
      this.checkNotLocked();
      this.defaultValueIndex = value;
      return this;
    }
    
    public @Override
    int defaultValueIndex() {
      return this.defaultValueIndex;
    }
    
    public static EnumMdBuilder create() {
      return new EnumMdBuilder();
    }
    
    /**
     * Copies items into a new ArrayList so the new builder can be changed freely; an empty source
     * gives an empty mutable list rather than null.
     */
    public static EnumMdBuilder create(final BslModuleTypesMd.EnumMd from) {
      final EnumMdBuilder b = EnumMdBuilder.create();
      b.scope = from.scope();
      b.environment = from.environment();
      b.items = MdCollections.mutableList(new ArrayList<>(from.items()));
      b.defaultValueIndex = from.defaultValueIndex();
      return b;
    }
    
    public void rewrapCollections() {
    }
    
    /**
     * Only scope is required. items is wrapped as immutable so it can no longer change after
     * locking.
     */
    public BslModuleTypesMd.EnumMd build() {
      if (_locked) return this;
      
      if (scope == null) throw new RtMetadataFieldNotInitializedException("scope");
      
      if (items != null) items = MdCollections.immutableList(items);
      
      this._locked = true;
      
      return this;
    }
    
    private void checkNotLocked() {
      if (_locked) {
        throw new RtMetadataLockedException();
      }
    }
    
    /**
     * For defaultValueIndex the cast unboxes an Integer, so a null value throws
     * NullPointerException and other types throw ClassCastException. Empty item lists are stored
     * as null, as in setItems.
     */
    public void setField(final String name, final Object value) {
      this.checkNotLocked();
      
      if (name.equals("scope")) {
        this.scope = (VisibilityScope)value;
        
        return;
      }
      
      if (name.equals("environment")) {
        this.environment = (EnvironmentKind)value;
        
        return;
      }
      
      if (name.equals("items")) {
        if (((MdList<String>)value).isEmpty()) {
          this.items = null;
        } else {
          this.items = (MdList<String>)value;
        }
        
        return;
      }
      
      if (name.equals("defaultValueIndex")) {
        this.defaultValueIndex = (int)value;
        
        return;
      }
      
      throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    /**
     * Calls build() first, so a builder without scope throws. items are compared element by
     * element in order with Objects.equals; the iterator checks catch a length mismatch either
     * way. Example: [A, B] against [A, B, C] leaves the loop after B with i_2 still having C, so
     * the result is false.
     */
    @Override
    public boolean equals(final Object o) {
      this.build();
      if (o == this) return true;
      if (o == null) return false;
      if (!(o instanceof BslModuleTypesMd.EnumMd)) return false;
      final BslModuleTypesMd.EnumMd other = (BslModuleTypesMd.EnumMd)o;
      if (this.scope() == null) {
        if (other.scope() != null) return false;
      } else {
        if (!this.scope.equals(other.scope())) return false;
      }
      
      if (this.environment() == null) {
        if (other.environment() != null) return false;
      } else {
        if (!this.environment.equals(other.environment())) return false;
      }
      
      if (this.items() == null) {
        if (other.items() != null) return false;
      } else {
        if (other.items() == null) return false;
        final Iterator<String> i_1 = this.items().iterator();
        final Iterator<String> i_2 = other.items().iterator();
        while (i_1.hasNext()) {
          if (!i_2.hasNext()) return false;
          if (!Objects.equals(i_1.next(), i_2.next())) return false;
        }
        if (i_2.hasNext()) return false;
      }
      
      if (this.defaultValueIndex != other.defaultValueIndex()) return false;
      
      return true;
    }
    
    public boolean contentEquals(final Object o) {
      this.build();
      if (o == this) return true;
      if (o == null) return false;
      if (!(o instanceof BslModuleTypesMd.EnumMd)) return false;
      final BslModuleTypesMd.EnumMd other = (BslModuleTypesMd.EnumMd)o;
      if (this.scope() == null) {
        if (other.scope() != null) return false;
      } else {
        if (!this.scope.equals(other.scope())) return false;
      }
      
      if (this.environment() == null) {
        if (other.environment() != null) return false;
      } else {
        if (!this.environment.equals(other.environment())) return false;
      }
      
      if (this.items() == null) {
        if (other.items() != null) return false;
      } else {
        if (other.items() == null) return false;
        final Iterator<String> i_1 = this.items().iterator();
        final Iterator<String> i_2 = other.items().iterator();
        while (i_1.hasNext()) {
          if (!i_2.hasNext()) return false;
          if (!Objects.equals(i_1.next(), i_2.next())) return false;
        }
        if (i_2.hasNext()) return false;
      }
      
      if (this.defaultValueIndex != other.defaultValueIndex()) return false;
      
      return true;
    }
    
    /**
     * Order-sensitive: each item is folded in as hash*31 + item hash, then defaultValueIndex last.
     * Example: environment null, items ["x"], index 0 gives ((58*31 + hash(scope))*31 +
     * hash("x"))*31 + 0.
     */
    @Override
    public int hashCode() {
      this.build();
      
      int hash = 0x3A;
      
      if (scope != null) {
        hash = hash * 0x1F + scope.hashCode();
      }
      
      if (environment != null) {
        hash = hash * 0x1F + environment.hashCode();
      }
      
      if (items() != null) {
        for (var item : items()) {
          hash = hash * 0x1F + Objects.hashCode(item);
        }
      }
      
      hash = hash * 0x1F + defaultValueIndex;
      
      return hash;
    }
    
    /**
     * Same computation as hashCode.
     */
    public int contentHashCode() {
      this.build();
      
      int hash = 0x3A;
      
      if (scope != null) {
        hash = hash * 0x1F + scope.hashCode();
      }
      
      if (environment != null) {
        hash = hash * 0x1F + environment.hashCode();
      }
      
      if (items() != null) {
        for (var item : items()) {
          hash = hash * 0x1F + Objects.hashCode(item);
        }
      }
      
      hash = hash * 0x1F + defaultValueIndex;
      
      return hash;
    }
    
    public IRtMetadata toRtMetadata() {
      return this.build();
    }
  }
}
