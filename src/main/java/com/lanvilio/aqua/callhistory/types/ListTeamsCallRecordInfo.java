/*
 * Presents a native list of team call records as a java.util.List of TeamsCallRecordInfo wrappers
 * created per access. List calls go through private do-methods to callhistoryJNI, with modCount
 * raised on add, remove and removeRange. get hands out wrappers that do not own their record.
 * remove and set hand out owning wrappers for records that have left the list. The list itself is
 * owned when built by the allocating constructors.
 */
package com.lanvilio.aqua.callhistory.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListTeamsCallRecordInfo extends AbstractList<TeamsCallRecordInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListTeamsCallRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTeamsCallRecordInfo obj) {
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
        callhistoryJNI.delete_ListTeamsCallRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the array length before adding; a null array throws NullPointerException.
   */
  public ListTeamsCallRecordInfo(TeamsCallRecordInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TeamsCallRecordInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends elements in iteration order without reserving, since the count is unknown.
   */
  public ListTeamsCallRecordInfo(Iterable<TeamsCallRecordInfo> initialElements) {
    this();
    for (TeamsCallRecordInfo element : initialElements) {
      add(element);
    }
  }

  public TeamsCallRecordInfo get(int index) {
    return doGet(index);
  }

  public TeamsCallRecordInfo set(int index, TeamsCallRecordInfo e) {
    return doSet(index, e);
  }

  /**
   * modCount changes before the native append, so existing iterators fail fast; a null element is
   * sent as address 0.
   */
  public boolean add(TeamsCallRecordInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, TeamsCallRecordInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * The returned wrapper owns the removed record and frees it in delete or finalize.
   */
  public TeamsCallRecordInfo remove(int index) {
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

  /**
   * Allocates a native list that this wrapper owns.
   */
  public ListTeamsCallRecordInfo() {
    this(callhistoryJNI.new_ListTeamsCallRecordInfo__SWIG_0(), true);
  }

  public ListTeamsCallRecordInfo(ListTeamsCallRecordInfo other) {
    this(callhistoryJNI.new_ListTeamsCallRecordInfo__SWIG_1(ListTeamsCallRecordInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return callhistoryJNI.ListTeamsCallRecordInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    callhistoryJNI.ListTeamsCallRecordInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return callhistoryJNI.ListTeamsCallRecordInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    callhistoryJNI.ListTeamsCallRecordInfo_clear(swigCPtr, this);
  }

  /**
   * Both count and value go to native code, the value as address plus wrapper.
   */
  public ListTeamsCallRecordInfo(int count, TeamsCallRecordInfo value) {
    this(callhistoryJNI.new_ListTeamsCallRecordInfo__SWIG_2(count, TeamsCallRecordInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return callhistoryJNI.ListTeamsCallRecordInfo_doSize(swigCPtr, this);
  }

  private void doAdd(TeamsCallRecordInfo x) {
    callhistoryJNI.ListTeamsCallRecordInfo_doAdd__SWIG_0(swigCPtr, this, TeamsCallRecordInfo.getCPtr(x), x);
  }

  private void doAdd(int index, TeamsCallRecordInfo x) {
    callhistoryJNI.ListTeamsCallRecordInfo_doAdd__SWIG_1(swigCPtr, this, index, TeamsCallRecordInfo.getCPtr(x), x);
  }

  private TeamsCallRecordInfo doRemove(int index) {
    return new TeamsCallRecordInfo(callhistoryJNI.ListTeamsCallRecordInfo_doRemove(swigCPtr, this, index), true);
  }

  /**
   * A non-owning wrapper: dropping it leaves the record in the list untouched.
   */
  private TeamsCallRecordInfo doGet(int index) {
    return new TeamsCallRecordInfo(callhistoryJNI.ListTeamsCallRecordInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * The old element comes back as an owning wrapper; set does not touch modCount.
   */
  private TeamsCallRecordInfo doSet(int index, TeamsCallRecordInfo val) {
    return new TeamsCallRecordInfo(callhistoryJNI.ListTeamsCallRecordInfo_doSet(swigCPtr, this, index, TeamsCallRecordInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    callhistoryJNI.ListTeamsCallRecordInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
