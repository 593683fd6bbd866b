/*
 * Presents a native list of call records as a java.util.List whose elements are CallRecordInfo
 * wrappers made on demand. The public List methods forward to private do-methods that call
 * callhistoryJNI and bump modCount on structural changes. Elements read with get stay owned by the
 * native list. Elements returned by remove and set come with their own ownership, so the caller's
 * wrapper frees them.
 */
package com.lanvilio.aqua.callhistory.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListCallRecordInfo extends AbstractList<CallRecordInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListCallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListCallRecordInfo obj) {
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
        callhistoryJNI.delete_ListCallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for all elements first; a null array throws NullPointerException at length.
   */
  public ListCallRecordInfo(CallRecordInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CallRecordInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * No size is known up front, so nothing is reserved.
   */
  public ListCallRecordInfo(Iterable<CallRecordInfo> initialElements) {
    this();
    for (CallRecordInfo element : initialElements) {
      add(element);
    }
  }

  public CallRecordInfo get(int index) {
    return doGet(index);
  }

  public CallRecordInfo set(int index, CallRecordInfo e) {
    return doSet(index, e);
  }

  /**
   * The modCount bump lets AbstractList iterators detect the change; the element is passed to
   * native code as its address plus the wrapper.
   */
  public boolean add(CallRecordInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CallRecordInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public CallRecordInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListCallRecordInfo() {
    this(callhistoryJNI.new_ListCallRecordInfo__SWIG_0(), true);
  }

  public ListCallRecordInfo(ListCallRecordInfo other) {
    this(callhistoryJNI.new_ListCallRecordInfo__SWIG_1(ListCallRecordInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return callhistoryJNI.ListCallRecordInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    callhistoryJNI.ListCallRecordInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return callhistoryJNI.ListCallRecordInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    callhistoryJNI.ListCallRecordInfo_clear(swigCPtr, this);
  }

  /**
   * The value goes in as address and wrapper, and the new native list is owned by this wrapper.
   */
  public ListCallRecordInfo(int count, CallRecordInfo value) {
    this(callhistoryJNI.new_ListCallRecordInfo__SWIG_2(count, CallRecordInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return callhistoryJNI.ListCallRecordInfo_doSize(swigCPtr, this);
  }

  /**
   * A null element arrives at native code as address 0, since getCPtr maps null to 0.
   */
  private void doAdd(CallRecordInfo x) {
    callhistoryJNI.ListCallRecordInfo_doAdd__SWIG_0(swigCPtr, this, CallRecordInfo.getCPtr(x), x);
  }

  private void doAdd(int index, CallRecordInfo x) {
    callhistoryJNI.ListCallRecordInfo_doAdd__SWIG_1(swigCPtr, this, index, CallRecordInfo.getCPtr(x), x);
  }

  /**
   * The removed record comes back owned by the new wrapper, so its delete or finalize frees it.
   */
  private CallRecordInfo doRemove(int index) {
    return new CallRecordInfo(callhistoryJNI.ListCallRecordInfo_doRemove(swigCPtr, this, index), true);
  }

  /**
   * The wrapper does not own the element, so dropping it never frees the record still held by the
   * list.
   */
  private CallRecordInfo doGet(int index) {
    return new CallRecordInfo(callhistoryJNI.ListCallRecordInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * Returns the previous element with ownership, so the caller's wrapper frees it; set leaves
   * modCount unchanged because the size does not change.
   */
  private CallRecordInfo doSet(int index, CallRecordInfo val) {
    return new CallRecordInfo(callhistoryJNI.ListCallRecordInfo_doSet(swigCPtr, this, index, CallRecordInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    callhistoryJNI.ListCallRecordInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
