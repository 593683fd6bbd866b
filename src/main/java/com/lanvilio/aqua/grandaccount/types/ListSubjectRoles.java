/*
 * Makes a native list of SubjectRoles enum values usable as a random-access java.util.List through
 * grandaccountJNI. Values are sent as their swigValue() integers and read back through
 * SubjectRoles.swigToEnum, so only integers cross into native code. The public add, remove and
 * removeRange methods increment modCount and then call private do* helpers. Those helpers, like
 * capacity, reserve, isEmpty and clear, pass swigCPtr and this to the native side. delete() frees
 * the native list once when owned, and finalize() calls it.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListSubjectRoles extends AbstractList<SubjectRoles> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListSubjectRoles(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list yields handle 0; otherwise this returns swigCPtr as it stands, including 0 after
   * delete().
   */
  public static long getCPtr(ListSubjectRoles obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before freeing, and the handle is zeroed afterwards. A repeated
   * call therefore returns immediately.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListSubjectRoles(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListSubjectRoles(SubjectRoles[] initialElements) {
    this();
    // The array length is known, so capacity is reserved once. For example, two roles give
    // reserve(2) followed by two appends.
    reserve(initialElements.length);

    for (SubjectRoles element : initialElements) {
      add(element);
    }
  }

  public ListSubjectRoles(Iterable<SubjectRoles> initialElements) {
    this();
    for (SubjectRoles element : initialElements) {
      add(element);
    }
  }

  public SubjectRoles get(int index) {
    return doGet(index);
  }

  public SubjectRoles set(int index, SubjectRoles e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the Collection contract requires for a list that accepts each element
   * it is given.
   */
  public boolean add(SubjectRoles e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Inserts at index in native code after marking a structural change for AbstractList iterators.
   */
  public void add(int index, SubjectRoles e) {
    modCount++;
    doAdd(index, e);
  }

  public SubjectRoles remove(int index) {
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

  public ListSubjectRoles() {
    this(grandaccountJNI.new_ListSubjectRoles__SWIG_0(), true);
  }

  public ListSubjectRoles(ListSubjectRoles other) {
    this(grandaccountJNI.new_ListSubjectRoles__SWIG_1(ListSubjectRoles.getCPtr(other), other), true);
  }

  public long capacity() {
    return grandaccountJNI.ListSubjectRoles_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListSubjectRoles_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListSubjectRoles_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListSubjectRoles_clear(swigCPtr, this);
  }

  public ListSubjectRoles(int count, SubjectRoles value) {
    // A null value throws NullPointerException at swigValue() before the native constructor is
    // called. The new list is owned by this wrapper.
    this(grandaccountJNI.new_ListSubjectRoles__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return grandaccountJNI.ListSubjectRoles_doSize(swigCPtr, this);
  }

  private void doAdd(SubjectRoles x) {
    // A null element fails with NullPointerException at swigValue() before native code is reached,
    // though modCount has already been incremented by add.
    grandaccountJNI.ListSubjectRoles_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, SubjectRoles x) {
    grandaccountJNI.ListSubjectRoles_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private SubjectRoles doRemove(int index) {
    return SubjectRoles.swigToEnum(grandaccountJNI.ListSubjectRoles_doRemove(swigCPtr, this, index));
  }

  private SubjectRoles doGet(int index) {
    // The native integer at index is mapped back to a constant by SubjectRoles.swigToEnum.
    return SubjectRoles.swigToEnum(grandaccountJNI.ListSubjectRoles_doGet(swigCPtr, this, index));
  }

  private SubjectRoles doSet(int index, SubjectRoles val) {
    return SubjectRoles.swigToEnum(grandaccountJNI.ListSubjectRoles_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListSubjectRoles_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
