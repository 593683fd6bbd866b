/*
 * Presents a native sequence of InterpretationLanguages as a java.util.List. Every operation
 * passes the list's handle to commoninfoJNI and wraps any returned element handle in a new Java
 * object. The public List methods raise modCount for structural changes and delegate to private
 * do* methods, so iterators from AbstractList fail fast when the size changes under them.
 * Ownership of returned elements differs: get yields a borrowed wrapper, while remove and set
 * yield owned ones.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListInterpretationLanguages extends AbstractList<InterpretationLanguages> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInterpretationLanguages(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInterpretationLanguages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListInterpretationLanguages(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the whole array first, so 4 elements mean reserve(4) and then four add
   * calls; a null array throws NullPointerException when its length is read.
   */
  public ListInterpretationLanguages(InterpretationLanguages[] initialElements) {
    this();
    reserve(initialElements.length);

    for (InterpretationLanguages element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable has no known size, so elements are added one by one without reserving.
   */
  public ListInterpretationLanguages(Iterable<InterpretationLanguages> initialElements) {
    this();
    for (InterpretationLanguages element : initialElements) {
      add(element);
    }
  }

  public InterpretationLanguages get(int index) {
    return doGet(index);
  }

  /**
   * set and get leave modCount alone because the size does not change, so open iterators stay
   * valid.
   */
  public InterpretationLanguages set(int index, InterpretationLanguages e) {
    return doSet(index, e);
  }

  public boolean add(InterpretationLanguages e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, InterpretationLanguages e) {
    modCount++;
    doAdd(index, e);
  }

  public InterpretationLanguages remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList routes subList(...).clear() through this method, so the whole range goes to
   * native code in one call.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListInterpretationLanguages() {
    this(commoninfoJNI.new_ListInterpretationLanguages__SWIG_0(), true);
  }

  public ListInterpretationLanguages(ListInterpretationLanguages other) {
    this(commoninfoJNI.new_ListInterpretationLanguages__SWIG_1(ListInterpretationLanguages.getCPtr(other), other), true);
  }

  public long capacity() {
    return commoninfoJNI.ListInterpretationLanguages_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListInterpretationLanguages_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commoninfoJNI.ListInterpretationLanguages_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commoninfoJNI.ListInterpretationLanguages_clear(swigCPtr, this);
  }

  public ListInterpretationLanguages(int count, InterpretationLanguages value) {
    this(commoninfoJNI.new_ListInterpretationLanguages__SWIG_2(count, InterpretationLanguages.getCPtr(value), value), true);
  }

  private int doSize() {
    return commoninfoJNI.ListInterpretationLanguages_doSize(swigCPtr, this);
  }

  private void doAdd(InterpretationLanguages x) {
    commoninfoJNI.ListInterpretationLanguages_doAdd__SWIG_0(swigCPtr, this, InterpretationLanguages.getCPtr(x), x);
  }

  private void doAdd(int index, InterpretationLanguages x) {
    commoninfoJNI.ListInterpretationLanguages_doAdd__SWIG_1(swigCPtr, this, index, InterpretationLanguages.getCPtr(x), x);
  }

  private InterpretationLanguages doRemove(int index) {
    // The removed element comes back owned, so the caller's wrapper frees it on delete or
    // finalize.
    return new InterpretationLanguages(commoninfoJNI.ListInterpretationLanguages_doRemove(swigCPtr, this, index), true);
  }

  private InterpretationLanguages doGet(int index) {
    // The false flag means deleting or finalizing the returned wrapper never frees the element,
    // which the list still holds.
    return new InterpretationLanguages(commoninfoJNI.ListInterpretationLanguages_doGet(swigCPtr, this, index), false);
  }

  private InterpretationLanguages doSet(int index, InterpretationLanguages val) {
    return new InterpretationLanguages(commoninfoJNI.ListInterpretationLanguages_doSet(swigCPtr, this, index, InterpretationLanguages.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commoninfoJNI.ListInterpretationLanguages_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
