/*
 * Exposes a native list of IpCallInfo records through the java.util.List interface, with every
 * read and write delegated to meetingJNI via private do-methods. add, remove and removeRange
 * increment modCount before changing the native list, so AbstractList iterators detect concurrent
 * edits. get yields views that do not own their element, whereas remove and set return wrappers
 * that free their element when deleted.
 */
package com.lanvilio.aqua.meeting.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListIpCallInfo extends AbstractList<IpCallInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListIpCallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListIpCallInfo obj) {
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
        meetingJNI.delete_ListIpCallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls reserve with the array length before the adds; for 3 records that means reserve(3)
   * followed by three native adds. A null array throws NullPointerException.
   */
  public ListIpCallInfo(IpCallInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (IpCallInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here: elements are added in iteration order, one native call each.
   */
  public ListIpCallInfo(Iterable<IpCallInfo> initialElements) {
    this();
    for (IpCallInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * The wrapper is built with ownership false, so its delete leaves the list's element untouched.
   */
  public IpCallInfo get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not structural, so modCount is not bumped; the result owns the pointer
   * returned by the native set.
   */
  public IpCallInfo set(int index, IpCallInfo e) {
    return doSet(index, e);
  }

  public boolean add(IpCallInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, IpCallInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Returns the removed element as an owning wrapper; dropping it lets finalize free the native
   * record.
   */
  public IpCallInfo remove(int index) {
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

  public ListIpCallInfo() {
    this(meetingJNI.new_ListIpCallInfo__SWIG_0(), true);
  }

  /**
   * The copy is a new native list that this object owns; passing null sends pointer 0.
   */
  public ListIpCallInfo(ListIpCallInfo other) {
    this(meetingJNI.new_ListIpCallInfo__SWIG_1(ListIpCallInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingJNI.ListIpCallInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingJNI.ListIpCallInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingJNI.ListIpCallInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingJNI.ListIpCallInfo_clear(swigCPtr, this);
  }

  /**
   * Fills count entries from value; a null value is sent as pointer 0.
   */
  public ListIpCallInfo(int count, IpCallInfo value) {
    this(meetingJNI.new_ListIpCallInfo__SWIG_2(count, IpCallInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingJNI.ListIpCallInfo_doSize(swigCPtr, this);
  }

  private void doAdd(IpCallInfo x) {
    meetingJNI.ListIpCallInfo_doAdd__SWIG_0(swigCPtr, this, IpCallInfo.getCPtr(x), x);
  }

  private void doAdd(int index, IpCallInfo x) {
    meetingJNI.ListIpCallInfo_doAdd__SWIG_1(swigCPtr, this, index, IpCallInfo.getCPtr(x), x);
  }

  private IpCallInfo doRemove(int index) {
    return new IpCallInfo(meetingJNI.ListIpCallInfo_doRemove(swigCPtr, this, index), true);
  }

  private IpCallInfo doGet(int index) {
    return new IpCallInfo(meetingJNI.ListIpCallInfo_doGet(swigCPtr, this, index), false);
  }

  private IpCallInfo doSet(int index, IpCallInfo val) {
    return new IpCallInfo(meetingJNI.ListIpCallInfo_doSet(swigCPtr, this, index, IpCallInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingJNI.ListIpCallInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
