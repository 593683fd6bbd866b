/*
 * Exposes a native list of GroupInfo objects as a random-access java.util.List through
 * grandaccountJNI. An element goes in as its handle from GroupInfo.getCPtr, passed alongside the
 * Java object itself. Results come back as fresh GroupInfo wrappers around a returned handle.
 * Structural changes (add, remove, removeRange) increment modCount before calling the private do*
 * helpers. The list's own handle is held in swigCPtr, and delete() frees it only when swigCMemOwn
 * is true; finalize() calls delete() as a fallback.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListGroupInfo extends AbstractList<GroupInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListGroupInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a missing list is passed on as a 0 handle without a NullPointerException
   * here.
   */
  public static long getCPtr(ListGroupInfo obj) {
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
        grandaccountJNI.delete_ListGroupInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListGroupInfo(GroupInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (GroupInfo element : initialElements) {
      add(element);
    }
  }

  public ListGroupInfo(Iterable<GroupInfo> initialElements) {
    this();
    for (GroupInfo element : initialElements) {
      add(element);
    }
  }

  public GroupInfo get(int index) {
    return doGet(index);
  }

  public GroupInfo set(int index, GroupInfo e) {
    return doSet(index, e);
  }

  public boolean add(GroupInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, GroupInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public GroupInfo remove(int index) {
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

  public ListGroupInfo() {
    this(grandaccountJNI.new_ListGroupInfo__SWIG_0(), true);
  }

  public ListGroupInfo(ListGroupInfo other) {
    // The source list is passed both as its handle and as itself, which keeps it reachable while
    // the native copy runs. The new wrapper is marked as owning the returned list.
    this(grandaccountJNI.new_ListGroupInfo__SWIG_1(ListGroupInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return grandaccountJNI.ListGroupInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListGroupInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListGroupInfo_isEmpty(swigCPtr, this);
  }

  /**
   * Clears through its own native call rather than through removeRange, and leaves modCount
   * unchanged.
   */
  public void clear() {
    grandaccountJNI.ListGroupInfo_clear(swigCPtr, this);
  }

  public ListGroupInfo(int count, GroupInfo value) {
    // A null value becomes handle 0 through getCPtr. The resulting list is owned by this wrapper.
    this(grandaccountJNI.new_ListGroupInfo__SWIG_2(count, GroupInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return grandaccountJNI.ListGroupInfo_doSize(swigCPtr, this);
  }

  private void doAdd(GroupInfo x) {
    grandaccountJNI.ListGroupInfo_doAdd__SWIG_0(swigCPtr, this, GroupInfo.getCPtr(x), x);
  }

  private void doAdd(int index, GroupInfo x) {
    grandaccountJNI.ListGroupInfo_doAdd__SWIG_1(swigCPtr, this, index, GroupInfo.getCPtr(x), x);
  }

  private GroupInfo doRemove(int index) {
    // The removed element's handle is wrapped with the ownership flag true.
    return new GroupInfo(grandaccountJNI.ListGroupInfo_doRemove(swigCPtr, this, index), true);
  }

  private GroupInfo doGet(int index) {
    // Wrapped with the ownership flag false, whereas doRemove and doSet pass true for their
    // results.
    return new GroupInfo(grandaccountJNI.ListGroupInfo_doGet(swigCPtr, this, index), false);
  }

  private GroupInfo doSet(int index, GroupInfo val) {
    return new GroupInfo(grandaccountJNI.ListGroupInfo_doSet(swigCPtr, this, index, GroupInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListGroupInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
