/*
 * Presents a native list of call statuses as a java.util.List, keeping each status as its integer
 * code and mapping it back through CallStatus.swigToEnum on reads. The List methods forward to
 * private do-methods that call callhistoryJNI. add, remove and removeRange raise modCount so
 * AbstractList iterators fail fast. Allocating constructors own the native list, which delete
 * frees once.
 */
package com.lanvilio.aqua.callhistory.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListCallStatus extends AbstractList<CallStatus> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListCallStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListCallStatus obj) {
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
        callhistoryJNI.delete_ListCallStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves space for the whole array before the adds; a null element throws NullPointerException
   * at swigValue().
   */
  public ListCallStatus(CallStatus[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CallStatus element : initialElements) {
      add(element);
    }
  }

  /**
   * Adds one element at a time because an Iterable gives no size.
   */
  public ListCallStatus(Iterable<CallStatus> initialElements) {
    this();
    for (CallStatus element : initialElements) {
      add(element);
    }
  }

  public CallStatus get(int index) {
    return doGet(index);
  }

  public CallStatus set(int index, CallStatus e) {
    return doSet(index, e);
  }

  /**
   * modCount rises before the native append so a live iterator sees the change and throws.
   */
  public boolean add(CallStatus e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CallStatus e) {
    modCount++;
    doAdd(index, e);
  }

  public CallStatus remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * subList(a, b).clear() also reaches this method through AbstractList, bumping modCount once for
   * the range.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListCallStatus() {
    this(callhistoryJNI.new_ListCallStatus__SWIG_0(), true);
  }

  public ListCallStatus(ListCallStatus other) {
    this(callhistoryJNI.new_ListCallStatus__SWIG_1(ListCallStatus.getCPtr(other), other), true);
  }

  public long capacity() {
    return callhistoryJNI.ListCallStatus_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    callhistoryJNI.ListCallStatus_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return callhistoryJNI.ListCallStatus_isEmpty(swigCPtr, this);
  }

  public void clear() {
    callhistoryJNI.ListCallStatus_clear(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at swigValue() before the native list is made.
   */
  public ListCallStatus(int count, CallStatus value) {
    this(callhistoryJNI.new_ListCallStatus__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return callhistoryJNI.ListCallStatus_doSize(swigCPtr, this);
  }

  private void doAdd(CallStatus x) {
    callhistoryJNI.ListCallStatus_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, CallStatus x) {
    callhistoryJNI.ListCallStatus_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private CallStatus doRemove(int index) {
    return CallStatus.swigToEnum(callhistoryJNI.ListCallStatus_doRemove(swigCPtr, this, index));
  }

  /**
   * A code outside 0 to 4 makes CallStatus.swigToEnum throw IllegalArgumentException rather than
   * return null.
   */
  private CallStatus doGet(int index) {
    return CallStatus.swigToEnum(callhistoryJNI.ListCallStatus_doGet(swigCPtr, this, index));
  }

  private CallStatus doSet(int index, CallStatus val) {
    return CallStatus.swigToEnum(callhistoryJNI.ListCallStatus_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    callhistoryJNI.ListCallStatus_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
