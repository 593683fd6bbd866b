/*
 * Presents a native list of InviteInfo records as a java.util.List, while the native side holds
 * the elements. Size, get, set, add and remove go through private do-methods to meetingJNI.
 * Structural changes bump AbstractList's modCount first, so its iterators fail fast on concurrent
 * edits. The no-argument, copy and fill constructors own their native storage. Elements returned
 * by get are non-owning views, while remove and set hand back owning wrappers.
 */
package com.lanvilio.aqua.meeting.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListInviteInfo extends AbstractList<InviteInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInviteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInviteInfo obj) {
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
        meetingJNI.delete_ListInviteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room before adding, so an array of 10 records causes one reserve(10) and then ten
   * native adds; a null array throws NullPointerException.
   */
  public ListInviteInfo(InviteInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (InviteInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Adds elements one by one without reserving, since an Iterable's size is unknown in advance.
   */
  public ListInviteInfo(Iterable<InviteInfo> initialElements) {
    this();
    for (InviteInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Returns a wrapper with ownership false, so deleting it never frees the element the list still
   * holds.
   */
  public InviteInfo get(int index) {
    return doGet(index);
  }

  /**
   * Not a structural change, so modCount stays unchanged; the returned wrapper owns whatever
   * pointer the native set returns.
   */
  public InviteInfo set(int index, InviteInfo e) {
    return doSet(index, e);
  }

  /**
   * Always reports true, matching the List contract for a list that accepts every element.
   */
  public boolean add(InviteInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, InviteInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * The removed element comes back as an owning wrapper, freed by its delete or finalize.
   */
  public InviteInfo remove(int index) {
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

  public ListInviteInfo() {
    this(meetingJNI.new_ListInviteInfo__SWIG_0(), true);
  }

  /**
   * Creates an owned native list from the other list's pointer; a null other passes pointer 0.
   */
  public ListInviteInfo(ListInviteInfo other) {
    this(meetingJNI.new_ListInviteInfo__SWIG_1(ListInviteInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingJNI.ListInviteInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingJNI.ListInviteInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingJNI.ListInviteInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingJNI.ListInviteInfo_clear(swigCPtr, this);
  }

  /**
   * Builds a list of count entries from value; the value pointer is 0 when value is null.
   */
  public ListInviteInfo(int count, InviteInfo value) {
    this(meetingJNI.new_ListInviteInfo__SWIG_2(count, InviteInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingJNI.ListInviteInfo_doSize(swigCPtr, this);
  }

  private void doAdd(InviteInfo x) {
    meetingJNI.ListInviteInfo_doAdd__SWIG_0(swigCPtr, this, InviteInfo.getCPtr(x), x);
  }

  private void doAdd(int index, InviteInfo x) {
    meetingJNI.ListInviteInfo_doAdd__SWIG_1(swigCPtr, this, index, InviteInfo.getCPtr(x), x);
  }

  private InviteInfo doRemove(int index) {
    return new InviteInfo(meetingJNI.ListInviteInfo_doRemove(swigCPtr, this, index), true);
  }

  private InviteInfo doGet(int index) {
    return new InviteInfo(meetingJNI.ListInviteInfo_doGet(swigCPtr, this, index), false);
  }

  private InviteInfo doSet(int index, InviteInfo val) {
    return new InviteInfo(meetingJNI.ListInviteInfo_doSet(swigCPtr, this, index, InviteInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingJNI.ListInviteInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
