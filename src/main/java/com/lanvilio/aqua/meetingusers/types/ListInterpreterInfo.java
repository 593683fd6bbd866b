package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Presents a native list of InterpreterInfo entries as a java.util.List of Java handles.
 * Size-changing operations bump modCount for AbstractList's fail-fast iterators and then call
 * private do* methods, which pass this list's address and, for elements, InterpreterInfo.getCPtr
 * plus the object to meetingusersJNI. Handles from get are created as non-owning, while handles
 * from remove and set are created as owning. Every constructor but (cPtr, cMemoryOwn) allocates a
 * native list that this object owns and frees in delete.
 */
public class ListInterpreterInfo extends AbstractList<InterpreterInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInterpreterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInterpreterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Checking for zero first lets delete run any number of times; only the first call with
    // ownership reaches the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListInterpreterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListInterpreterInfo(InterpreterInfo[] initialElements) {
    this();
    // A null array throws NullPointerException here; otherwise capacity is reserved once for all
    // elements.
    reserve(initialElements.length);

    for (InterpreterInfo element : initialElements) {
      add(element);
    }
  }

  public ListInterpreterInfo(Iterable<InterpreterInfo> initialElements) {
    // With no size known up front, the list simply grows through repeated adds.
    this();
    for (InterpreterInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Wraps the element in a new handle with ownership false, so that handle does not take over the
   * list's storage.
   */
  public InterpreterInfo get(int index) {
    return doGet(index);
  }

  /**
   * Does not bump modCount, since replacing an element leaves the size unchanged.
   */
  public InterpreterInfo set(int index, InterpreterInfo e) {
    return doSet(index, e);
  }

  public boolean add(InterpreterInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, InterpreterInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public InterpreterInfo remove(int index) {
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

  public ListInterpreterInfo() {
    this(meetingusersJNI.new_ListInterpreterInfo__SWIG_0(), true);
  }

  public ListInterpreterInfo(ListInterpreterInfo other) {
    // Builds an independent native list from other's contents and owns it.
    this(meetingusersJNI.new_ListInterpreterInfo__SWIG_1(ListInterpreterInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListInterpreterInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListInterpreterInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListInterpreterInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListInterpreterInfo_clear(swigCPtr, this);
  }

  public ListInterpreterInfo(int count, InterpreterInfo value) {
    // (4, info) requests four entries made from info's native object.
    this(meetingusersJNI.new_ListInterpreterInfo__SWIG_2(count, InterpreterInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListInterpreterInfo_doSize(swigCPtr, this);
  }

  private void doAdd(InterpreterInfo x) {
    meetingusersJNI.ListInterpreterInfo_doAdd__SWIG_0(swigCPtr, this, InterpreterInfo.getCPtr(x), x);
  }

  private void doAdd(int index, InterpreterInfo x) {
    meetingusersJNI.ListInterpreterInfo_doAdd__SWIG_1(swigCPtr, this, index, InterpreterInfo.getCPtr(x), x);
  }

  private InterpreterInfo doRemove(int index) {
    // The handle for the removed element is created with ownership true.
    return new InterpreterInfo(meetingusersJNI.ListInterpreterInfo_doRemove(swigCPtr, this, index), true);
  }

  private InterpreterInfo doGet(int index) {
    return new InterpreterInfo(meetingusersJNI.ListInterpreterInfo_doGet(swigCPtr, this, index), false);
  }

  private InterpreterInfo doSet(int index, InterpreterInfo val) {
    // The value passed in supplies both its address and the object; the handle for the replaced
    // element is created as owning.
    return new InterpreterInfo(meetingusersJNI.ListInterpreterInfo_doSet(swigCPtr, this, index, InterpreterInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListInterpreterInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
