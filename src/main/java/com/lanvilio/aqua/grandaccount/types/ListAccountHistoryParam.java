/*
 * Presents a native vector of AccountHistoryParam as a java.util.List; every read and change is a
 * native call on the vector at swigCPtr. The public List methods bump modCount for structural
 * changes, so AbstractList iterators fail fast, and they delegate to private do* methods that
 * cross into native code. Element wrappers differ in ownership: get returns a view into the
 * vector, while remove and set return owned wrappers.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListAccountHistoryParam extends AbstractList<AccountHistoryParam> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListAccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAccountHistoryParam obj) {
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
        grandaccountJNI.delete_ListAccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListAccountHistoryParam(AccountHistoryParam[] initialElements) {
    this();
    // Reserving the array length up front lets the adds below fill the vector without repeated
    // growth. A null array throws NullPointerException here.
    reserve(initialElements.length);

    for (AccountHistoryParam element : initialElements) {
      add(element);
    }
  }

  /**
   * Unlike the array form, there is no size to reserve, so the vector grows as elements are added.
   */
  public ListAccountHistoryParam(Iterable<AccountHistoryParam> initialElements) {
    this();
    for (AccountHistoryParam element : initialElements) {
      add(element);
    }
  }

  public AccountHistoryParam get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount stays unchanged.
   */
  public AccountHistoryParam set(int index, AccountHistoryParam e) {
    return doSet(index, e);
  }

  public boolean add(AccountHistoryParam e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, AccountHistoryParam e) {
    modCount++;
    doAdd(index, e);
  }

  public AccountHistoryParam remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Overridden so that a range removal is a single native call, with modCount bumped once.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListAccountHistoryParam() {
    this(grandaccountJNI.new_ListAccountHistoryParam__SWIG_0(), true);
  }

  public ListAccountHistoryParam(ListAccountHistoryParam other) {
    // Builds a new owned native vector from other, which is passed as its address plus its
    // wrapper.
    this(grandaccountJNI.new_ListAccountHistoryParam__SWIG_1(ListAccountHistoryParam.getCPtr(other), other), true);
  }

  public long capacity() {
    return grandaccountJNI.ListAccountHistoryParam_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListAccountHistoryParam_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListAccountHistoryParam_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListAccountHistoryParam_clear(swigCPtr, this);
  }

  public ListAccountHistoryParam(int count, AccountHistoryParam value) {
    this(grandaccountJNI.new_ListAccountHistoryParam__SWIG_2(count, AccountHistoryParam.getCPtr(value), value), true);
  }

  private int doSize() {
    return grandaccountJNI.ListAccountHistoryParam_doSize(swigCPtr, this);
  }

  private void doAdd(AccountHistoryParam x) {
    grandaccountJNI.ListAccountHistoryParam_doAdd__SWIG_0(swigCPtr, this, AccountHistoryParam.getCPtr(x), x);
  }

  private void doAdd(int index, AccountHistoryParam x) {
    grandaccountJNI.ListAccountHistoryParam_doAdd__SWIG_1(swigCPtr, this, index, AccountHistoryParam.getCPtr(x), x);
  }

  private AccountHistoryParam doRemove(int index) {
    // The removed element is wrapped with ownership, so this wrapper frees it when deleted or
    // collected.
    return new AccountHistoryParam(grandaccountJNI.ListAccountHistoryParam_doRemove(swigCPtr, this, index), true);
  }

  private AccountHistoryParam doGet(int index) {
    // The wrapper does not own the element: it points into the list's storage and frees nothing.
    return new AccountHistoryParam(grandaccountJNI.ListAccountHistoryParam_doGet(swigCPtr, this, index), false);
  }

  private AccountHistoryParam doSet(int index, AccountHistoryParam val) {
    // The returned wrapper is marked as owning, so its delete or finalize frees the value it
    // holds.
    return new AccountHistoryParam(grandaccountJNI.ListAccountHistoryParam_doSet(swigCPtr, this, index, AccountHistoryParam.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListAccountHistoryParam_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
