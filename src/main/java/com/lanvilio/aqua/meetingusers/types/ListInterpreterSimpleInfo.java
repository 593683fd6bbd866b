package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Presents a native list of InterpreterSimpleInfo entries as a java.util.List of Java handles.
 * Size-changing calls bump modCount and delegate to private do* methods that hand meetingusersJNI
 * this list's address and each element's address from InterpreterSimpleInfo.getCPtr. Handles from
 * get are built with ownership false, so their delete only zeroes their own address; handles from
 * remove and set are built with ownership true, so their delete calls
 * delete_InterpreterSimpleInfo. Every constructor except (cPtr, cMemoryOwn) creates a native list
 * this object owns.
 */
public class ListInterpreterSimpleInfo extends AbstractList<InterpreterSimpleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInterpreterSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInterpreterSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The zero check and reset make delete idempotent; the finalizer after an explicit delete
    // finds zero and stops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListInterpreterSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListInterpreterSimpleInfo(InterpreterSimpleInfo[] initialElements) {
    this();
    // For an array of 4 entries, reserves 4 once and then appends each entry in order.
    reserve(initialElements.length);

    for (InterpreterSimpleInfo element : initialElements) {
      add(element);
    }
  }

  public ListInterpreterSimpleInfo(Iterable<InterpreterSimpleInfo> initialElements) {
    // Appends one by one; no reserve, because an Iterable gives no size.
    this();
    for (InterpreterSimpleInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call yields a fresh non-owning handle; deleting it leaves the list's element in place.
   */
  public InterpreterSimpleInfo get(int index) {
    return doGet(index);
  }

  /**
   * Returns an owning handle for the element previously at index, per the List contract.
   */
  public InterpreterSimpleInfo set(int index, InterpreterSimpleInfo e) {
    return doSet(index, e);
  }

  /**
   * Adding null passes address 0, since getCPtr returns 0 for a null handle.
   */
  public boolean add(InterpreterSimpleInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, InterpreterSimpleInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public InterpreterSimpleInfo remove(int index) {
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

  public ListInterpreterSimpleInfo() {
    this(meetingusersJNI.new_ListInterpreterSimpleInfo__SWIG_0(), true);
  }

  public ListInterpreterSimpleInfo(ListInterpreterSimpleInfo other) {
    // Makes a separate native list from other's contents and owns it.
    this(meetingusersJNI.new_ListInterpreterSimpleInfo__SWIG_1(ListInterpreterSimpleInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    // Reports native storage capacity, which can exceed size() after reserve.
    return meetingusersJNI.ListInterpreterSimpleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListInterpreterSimpleInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListInterpreterSimpleInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListInterpreterSimpleInfo_clear(swigCPtr, this);
  }

  public ListInterpreterSimpleInfo(int count, InterpreterSimpleInfo value) {
    // (2, info) asks for two entries built from info's native object.
    this(meetingusersJNI.new_ListInterpreterSimpleInfo__SWIG_2(count, InterpreterSimpleInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListInterpreterSimpleInfo_doSize(swigCPtr, this);
  }

  private void doAdd(InterpreterSimpleInfo x) {
    meetingusersJNI.ListInterpreterSimpleInfo_doAdd__SWIG_0(swigCPtr, this, InterpreterSimpleInfo.getCPtr(x), x);
  }

  private void doAdd(int index, InterpreterSimpleInfo x) {
    meetingusersJNI.ListInterpreterSimpleInfo_doAdd__SWIG_1(swigCPtr, this, index, InterpreterSimpleInfo.getCPtr(x), x);
  }

  private InterpreterSimpleInfo doRemove(int index) {
    // The returned handle owns its native object, so calling its delete frees it through
    // delete_InterpreterSimpleInfo.
    return new InterpreterSimpleInfo(meetingusersJNI.ListInterpreterSimpleInfo_doRemove(swigCPtr, this, index), true);
  }

  private InterpreterSimpleInfo doGet(int index) {
    // Ownership false: the handle's delete will clear its address without freeing the list's
    // element.
    return new InterpreterSimpleInfo(meetingusersJNI.ListInterpreterSimpleInfo_doGet(swigCPtr, this, index), false);
  }

  private InterpreterSimpleInfo doSet(int index, InterpreterSimpleInfo val) {
    return new InterpreterSimpleInfo(meetingusersJNI.ListInterpreterSimpleInfo_doSet(swigCPtr, this, index, InterpreterSimpleInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListInterpreterSimpleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
