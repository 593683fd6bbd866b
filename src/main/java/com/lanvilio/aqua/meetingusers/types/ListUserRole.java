/*
 * Presents a native list of UserRole values as a java.util.List, where every read and write goes
 * through meetingusersJNI using the handle in swigCPtr and nothing is cached on the Java side.
 * Public List methods delegate to private do* helpers. These turn each enum into its integer code
 * with swigValue() and map returned codes back with UserRole.swigToEnum. Structural changes bump
 * modCount so AbstractList iterators fail fast, and the native list is freed in delete() or
 * finalize() only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListUserRole extends AbstractList<com.lanvilio.aqua.meetingusers.types.UserRole> implements RandomAccess {
  /**
   * Native address of the list; 0 means there is none, because it was never set or delete() has
   * already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native list; wrappers built with false only refer to it.
   */
  public transient boolean swigCMemOwn;

  public ListUserRole(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to handle 0.
   */
  public static long getCPtr(ListUserRole obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization goes through delete(), so an owned native list is freed when this object is
   * collected.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * After the first call swigCPtr is 0, so later calls, including the one from finalize, do
   * nothing. The native free runs only if this wrapper owned the list. The method is synchronized
   * because an explicit delete() and the finalizer can run on different threads.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListUserRole(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the whole array, then adds the elements in order. A null array throws
   * NullPointerException at length, and a null element throws when doAdd calls swigValue() on it.
   */
  public ListUserRole(com.lanvilio.aqua.meetingusers.types.UserRole[] initialElements) {
    this();
    reserve(initialElements.length);

    for (com.lanvilio.aqua.meetingusers.types.UserRole element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable has no size up front.
   */
  public ListUserRole(Iterable<com.lanvilio.aqua.meetingusers.types.UserRole> initialElements) {
    this();
    for (com.lanvilio.aqua.meetingusers.types.UserRole element : initialElements) {
      add(element);
    }
  }

  public com.lanvilio.aqua.meetingusers.types.UserRole get(int index) {
    return doGet(index);
  }

  /**
   * set is not a structural change, so modCount stays unchanged, as AbstractList expects.
   */
  public com.lanvilio.aqua.meetingusers.types.UserRole set(int index, com.lanvilio.aqua.meetingusers.types.UserRole e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as List.add requires; modCount is bumped before the native call.
   */
  public boolean add(com.lanvilio.aqua.meetingusers.types.UserRole e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, com.lanvilio.aqua.meetingusers.types.UserRole e) {
    modCount++;
    doAdd(index, e);
  }

  public com.lanvilio.aqua.meetingusers.types.UserRole remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Asks native code each time, since no size is kept in Java.
   */
  public int size() {
    return doSize();
  }

  public ListUserRole() {
    this(meetingusersJNI.new_ListUserRole__SWIG_0(), true);
  }

  /**
   * The copy is made on the native side from other's handle, and the new wrapper owns the result.
   */
  public ListUserRole(ListUserRole other) {
    this(meetingusersJNI.new_ListUserRole__SWIG_1(ListUserRole.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListUserRole_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListUserRole_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListUserRole_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListUserRole_clear(swigCPtr, this);
  }

  /**
   * Builds the native list from count and the value's integer code; value must be non-null because
   * swigValue() is called on it.
   */
  public ListUserRole(int count, com.lanvilio.aqua.meetingusers.types.UserRole value) {
    this(meetingusersJNI.new_ListUserRole__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return meetingusersJNI.ListUserRole_doSize(swigCPtr, this);
  }

  private void doAdd(com.lanvilio.aqua.meetingusers.types.UserRole x) {
    meetingusersJNI.ListUserRole_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, com.lanvilio.aqua.meetingusers.types.UserRole x) {
    meetingusersJNI.ListUserRole_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private com.lanvilio.aqua.meetingusers.types.UserRole doRemove(int index) {
    return com.lanvilio.aqua.meetingusers.types.UserRole.swigToEnum(meetingusersJNI.ListUserRole_doRemove(swigCPtr, this, index));
  }

  private com.lanvilio.aqua.meetingusers.types.UserRole doGet(int index) {
    return com.lanvilio.aqua.meetingusers.types.UserRole.swigToEnum(meetingusersJNI.ListUserRole_doGet(swigCPtr, this, index));
  }

  private com.lanvilio.aqua.meetingusers.types.UserRole doSet(int index, com.lanvilio.aqua.meetingusers.types.UserRole val) {
    return com.lanvilio.aqua.meetingusers.types.UserRole.swigToEnum(meetingusersJNI.ListUserRole_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListUserRole_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
