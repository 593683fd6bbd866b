/*
 * Presents a native list of DeletedUser records as a java.util.List of Java handles. Operations
 * that change the size bump modCount and then delegate to private do* methods, which call
 * meetingusersJNI with this list's address plus each element's address from DeletedUser.getCPtr.
 * get wraps an element with ownership false, while remove and set return handles created with
 * ownership true. Every constructor except (cPtr, cMemoryOwn) creates a native list that this
 * object owns.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListDeletedUser extends AbstractList<DeletedUser> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListDeletedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListDeletedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The zero check and reset make a repeated delete, or a later finalizer run, a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListDeletedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListDeletedUser(DeletedUser[] initialElements) {
    this();
    // Reserving the array length first means, for five users, one reserve of 5 before five adds.
    reserve(initialElements.length);

    for (DeletedUser element : initialElements) {
      add(element);
    }
  }

  public ListDeletedUser(Iterable<DeletedUser> initialElements) {
    this();
    for (DeletedUser element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call builds a new DeletedUser handle marked as not owning the native element.
   */
  public DeletedUser get(int index) {
    return doGet(index);
  }

  /**
   * Per the List contract the result stands for the element previously at index; its handle is
   * created with ownership true.
   */
  public DeletedUser set(int index, DeletedUser e) {
    return doSet(index, e);
  }

  public boolean add(DeletedUser e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, DeletedUser e) {
    modCount++;
    doAdd(index, e);
  }

  public DeletedUser remove(int index) {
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

  public ListDeletedUser() {
    this(meetingusersJNI.new_ListDeletedUser__SWIG_0(), true);
  }

  public ListDeletedUser(ListDeletedUser other) {
    // Builds a separate native list from other's contents and owns it.
    this(meetingusersJNI.new_ListDeletedUser__SWIG_1(ListDeletedUser.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListDeletedUser_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListDeletedUser_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListDeletedUser_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListDeletedUser_clear(swigCPtr, this);
  }

  public ListDeletedUser(int count, DeletedUser value) {
    // Passes value's address together with value; (2, u) asks for a native list of two entries
    // built from u.
    this(meetingusersJNI.new_ListDeletedUser__SWIG_2(count, DeletedUser.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListDeletedUser_doSize(swigCPtr, this);
  }

  private void doAdd(DeletedUser x) {
    // The element object travels with its address, which keeps it reachable while the native call
    // runs.
    meetingusersJNI.ListDeletedUser_doAdd__SWIG_0(swigCPtr, this, DeletedUser.getCPtr(x), x);
  }

  private void doAdd(int index, DeletedUser x) {
    meetingusersJNI.ListDeletedUser_doAdd__SWIG_1(swigCPtr, this, index, DeletedUser.getCPtr(x), x);
  }

  private DeletedUser doRemove(int index) {
    // Ownership true: the returned handle's own delete is expected to free the removed element.
    return new DeletedUser(meetingusersJNI.ListDeletedUser_doRemove(swigCPtr, this, index), true);
  }

  private DeletedUser doGet(int index) {
    return new DeletedUser(meetingusersJNI.ListDeletedUser_doGet(swigCPtr, this, index), false);
  }

  private DeletedUser doSet(int index, DeletedUser val) {
    return new DeletedUser(meetingusersJNI.ListDeletedUser_doSet(swigCPtr, this, index, DeletedUser.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListDeletedUser_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
