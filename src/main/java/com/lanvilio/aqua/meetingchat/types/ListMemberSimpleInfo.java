/*
 * Presents a native list of MemberSimpleInfo as a java.util.List. AbstractList supplies iteration,
 * indexOf, subList and similar methods on top of the get, set, add, remove, removeRange and size
 * overrides, and each override delegates to a private do* method that calls meetingchatJNI. The
 * add, remove and removeRange overrides bump modCount, so AbstractList iterators fail fast with
 * ConcurrentModificationException. Elements read with get are borrowed views into the list, while
 * elements returned by remove and set are owned by the caller.
 */
package com.lanvilio.aqua.meetingchat.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListMemberSimpleInfo extends AbstractList<MemberSimpleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMemberSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMemberSimpleInfo obj) {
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
        meetingchatJNI.delete_ListMemberSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the array length up front so the following adds do not grow the native storage step
   * by step. A null array throws NullPointerException.
   */
  public ListMemberSimpleInfo(MemberSimpleInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MemberSimpleInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * The element count is unknown for an Iterable, so no reserve is done here.
   */
  public ListMemberSimpleInfo(Iterable<MemberSimpleInfo> initialElements) {
    this();
    for (MemberSimpleInfo element : initialElements) {
      add(element);
    }
  }

  public MemberSimpleInfo get(int index) {
    return doGet(index);
  }

  public MemberSimpleInfo set(int index, MemberSimpleInfo e) {
    return doSet(index, e);
  }

  public boolean add(MemberSimpleInfo e) {
    // Incremented before the native call so an open iterator detects the change on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, MemberSimpleInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public MemberSimpleInfo remove(int index) {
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

  public ListMemberSimpleInfo() {
    this(meetingchatJNI.new_ListMemberSimpleInfo__SWIG_0(), true);
  }

  public ListMemberSimpleInfo(ListMemberSimpleInfo other) {
    this(meetingchatJNI.new_ListMemberSimpleInfo__SWIG_1(ListMemberSimpleInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingchatJNI.ListMemberSimpleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingchatJNI.ListMemberSimpleInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingchatJNI.ListMemberSimpleInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingchatJNI.ListMemberSimpleInfo_clear(swigCPtr, this);
  }

  public ListMemberSimpleInfo(int count, MemberSimpleInfo value) {
    this(meetingchatJNI.new_ListMemberSimpleInfo__SWIG_2(count, MemberSimpleInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingchatJNI.ListMemberSimpleInfo_doSize(swigCPtr, this);
  }

  private void doAdd(MemberSimpleInfo x) {
    meetingchatJNI.ListMemberSimpleInfo_doAdd__SWIG_0(swigCPtr, this, MemberSimpleInfo.getCPtr(x), x);
  }

  private void doAdd(int index, MemberSimpleInfo x) {
    meetingchatJNI.ListMemberSimpleInfo_doAdd__SWIG_1(swigCPtr, this, index, MemberSimpleInfo.getCPtr(x), x);
  }

  private MemberSimpleInfo doRemove(int index) {
    // The removed element comes back as an owning wrapper, so its own delete or finalizer frees
    // it.
    return new MemberSimpleInfo(meetingchatJNI.ListMemberSimpleInfo_doRemove(swigCPtr, this, index), true);
  }

  private MemberSimpleInfo doGet(int index) {
    // Returns a non-owning wrapper that aliases the element inside the list and holds no reference
    // to the list, so keep the list reachable while using it.
    return new MemberSimpleInfo(meetingchatJNI.ListMemberSimpleInfo_doGet(swigCPtr, this, index), false);
  }

  private MemberSimpleInfo doSet(int index, MemberSimpleInfo val) {
    // The returned wrapper is owning because, per the List.set contract, it stands for the
    // previous element handed back by the native call.
    return new MemberSimpleInfo(meetingchatJNI.ListMemberSimpleInfo_doSet(swigCPtr, this, index, MemberSimpleInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingchatJNI.ListMemberSimpleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
