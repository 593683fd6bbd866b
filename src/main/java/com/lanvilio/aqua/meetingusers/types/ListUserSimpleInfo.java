/*
 * Exposes a native list of UserSimpleInfo records as a java.util.List, delegating every operation
 * through meetingusersJNI on the swigCPtr handle. Elements travel as native handles from
 * UserSimpleInfo.getCPtr, together with the object itself. Results come back wrapped in new
 * UserSimpleInfo instances whose ownership flag depends on the operation: get borrows, while
 * remove and set return owning wrappers. modCount tracks structural changes, and delete() frees
 * the native list only while swigCMemOwn is set.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListUserSimpleInfo extends AbstractList<UserSimpleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListUserSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListUserSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Second and later calls find swigCPtr at 0 and return at once; finalize relies on this.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListUserSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves capacity for the array's length first, then appends each element in array order.
   */
  public ListUserSimpleInfo(UserSimpleInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (UserSimpleInfo element : initialElements) {
      add(element);
    }
  }

  public ListUserSimpleInfo(Iterable<UserSimpleInfo> initialElements) {
    this();
    for (UserSimpleInfo element : initialElements) {
      add(element);
    }
  }

  public UserSimpleInfo get(int index) {
    return doGet(index);
  }

  public UserSimpleInfo set(int index, UserSimpleInfo e) {
    return doSet(index, e);
  }

  public boolean add(UserSimpleInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, UserSimpleInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public UserSimpleInfo remove(int index) {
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

  public ListUserSimpleInfo() {
    this(meetingusersJNI.new_ListUserSimpleInfo__SWIG_0(), true);
  }

  public ListUserSimpleInfo(ListUserSimpleInfo other) {
    this(meetingusersJNI.new_ListUserSimpleInfo__SWIG_1(ListUserSimpleInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListUserSimpleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListUserSimpleInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListUserSimpleInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListUserSimpleInfo_clear(swigCPtr, this);
  }

  /**
   * Passes count with the value's native handle; a null value becomes handle 0 through getCPtr.
   */
  public ListUserSimpleInfo(int count, UserSimpleInfo value) {
    this(meetingusersJNI.new_ListUserSimpleInfo__SWIG_2(count, UserSimpleInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListUserSimpleInfo_doSize(swigCPtr, this);
  }

  /**
   * Each element is sent as its handle plus the object, so the argument stays referenced while the
   * native call runs.
   */
  private void doAdd(UserSimpleInfo x) {
    meetingusersJNI.ListUserSimpleInfo_doAdd__SWIG_0(swigCPtr, this, UserSimpleInfo.getCPtr(x), x);
  }

  private void doAdd(int index, UserSimpleInfo x) {
    meetingusersJNI.ListUserSimpleInfo_doAdd__SWIG_1(swigCPtr, this, index, UserSimpleInfo.getCPtr(x), x);
  }

  /**
   * The wrapper returned by remove is built with ownership true, so its own delete() or
   * finalization frees that native memory.
   */
  private UserSimpleInfo doRemove(int index) {
    return new UserSimpleInfo(meetingusersJNI.ListUserSimpleInfo_doRemove(swigCPtr, this, index), true);
  }

  /**
   * get builds a wrapper with ownership false: its delete() only zeroes its own handle and never
   * frees the element. Each call creates a new Java object.
   */
  private UserSimpleInfo doGet(int index) {
    return new UserSimpleInfo(meetingusersJNI.ListUserSimpleInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * set's result is wrapped as owning, like remove's.
   */
  private UserSimpleInfo doSet(int index, UserSimpleInfo val) {
    return new UserSimpleInfo(meetingusersJNI.ListUserSimpleInfo_doSet(swigCPtr, this, index, UserSimpleInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListUserSimpleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
