/*
 * Presents a native list of call directions as a java.util.List, storing each direction as its
 * integer code and converting back on every read. The public List methods forward to private
 * do-methods that call callhistoryJNI. Structural changes bump modCount so that AbstractList
 * iterators fail fast. RandomAccess marks indexed get as the way to walk it. Wrappers from the
 * allocating constructors own the native list, and the pointer constructor takes ownership from
 * its flag.
 */
package com.lanvilio.aqua.callhistory.types;

import com.lanvilio.aqua.common.types.CallDirection;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListCallDirection extends AbstractList<CallDirection> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListCallDirection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListCallDirection obj) {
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
        callhistoryJNI.delete_ListCallDirection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for every element before adding any. A null array throws NullPointerException at
   * length, and a null element throws inside doAdd.
   */
  public ListCallDirection(CallDirection[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CallDirection element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable has no known size, so elements are added one at a time with no reserve.
   */
  public ListCallDirection(Iterable<CallDirection> initialElements) {
    this();
    for (CallDirection element : initialElements) {
      add(element);
    }
  }

  public CallDirection get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount stays as it is; the previous
   * direction is returned.
   */
  public CallDirection set(int index, CallDirection e) {
    return doSet(index, e);
  }

  /**
   * Raising modCount before the native change lets iterators from AbstractList throw
   * ConcurrentModificationException if the list changes under them. add always returns true, as
   * Collection requires when the list grew.
   */
  public boolean add(CallDirection e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CallDirection e) {
    modCount++;
    doAdd(index, e);
  }

  public CallDirection remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList sub-lists remove ranges through this method, so subList(a, b).clear() ends up
   * here with one modCount bump for the whole range.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListCallDirection() {
    this(callhistoryJNI.new_ListCallDirection__SWIG_0(), true);
  }

  /**
   * Builds a new native list from the other list's address and owns it; a null other passes
   * address 0.
   */
  public ListCallDirection(ListCallDirection other) {
    this(callhistoryJNI.new_ListCallDirection__SWIG_1(ListCallDirection.getCPtr(other), other), true);
  }

  public long capacity() {
    return callhistoryJNI.ListCallDirection_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    callhistoryJNI.ListCallDirection_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return callhistoryJNI.ListCallDirection_isEmpty(swigCPtr, this);
  }

  public void clear() {
    callhistoryJNI.ListCallDirection_clear(swigCPtr, this);
  }

  /**
   * Passes count and the value's code to the native constructor; a null value throws
   * NullPointerException first.
   */
  public ListCallDirection(int count, CallDirection value) {
    this(callhistoryJNI.new_ListCallDirection__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return callhistoryJNI.ListCallDirection_doSize(swigCPtr, this);
  }

  /**
   * The enum travels as its integer code, so the native list never holds Java objects.
   */
  private void doAdd(CallDirection x) {
    callhistoryJNI.ListCallDirection_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, CallDirection x) {
    callhistoryJNI.ListCallDirection_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private CallDirection doRemove(int index) {
    return CallDirection.swigToEnum(callhistoryJNI.ListCallDirection_doRemove(swigCPtr, this, index));
  }

  private CallDirection doGet(int index) {
    return CallDirection.swigToEnum(callhistoryJNI.ListCallDirection_doGet(swigCPtr, this, index));
  }

  private CallDirection doSet(int index, CallDirection val) {
    return CallDirection.swigToEnum(callhistoryJNI.ListCallDirection_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    callhistoryJNI.ListCallDirection_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
