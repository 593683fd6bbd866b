/*
 * Gives Java code a random-access List view over a native list of ThirdPartyAccountHistoryParam
 * objects held through grandaccountJNI. The public List methods forward to private do* helpers.
 * Writes pass the element's handle from ThirdPartyAccountHistoryParam.getCPtr along with the
 * object, and reads wrap each returned handle in a new ThirdPartyAccountHistoryParam. The add,
 * remove and removeRange paths increment AbstractList's modCount before the native call, so
 * iterators and subList views detect structural edits. Native memory for the list is tied to
 * swigCPtr and swigCMemOwn, and delete() frees it once when owned.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListThirdPartyAccountHistoryParam extends AbstractList<ThirdPartyAccountHistoryParam> implements RandomAccess {
  /**
   * Native list handle, transient so it is never written by Java serialization. It is zero after
   * delete().
   */
  private transient long swigCPtr;
  /**
   * Ownership flag checked and cleared by delete(). It is public, so other wrappers can change who
   * frees the list.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps a handle obtained elsewhere. With cMemoryOwn false, delete() only zeroes the handle and
   * leaves the native list in place.
   */
  public ListThirdPartyAccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListThirdPartyAccountHistoryParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Safe to repeat: once swigCPtr is 0 nothing further happens. An owned list is freed exactly
   * once, because the flag is reset before the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListThirdPartyAccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListThirdPartyAccountHistoryParam(ThirdPartyAccountHistoryParam[] initialElements) {
    this();
    // The array size is known, so capacity is reserved before the loop rather than as elements
    // arrive.
    reserve(initialElements.length);

    for (ThirdPartyAccountHistoryParam element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable gives no size, so no reserve is made; each element is appended with add,
   * incrementing modCount.
   */
  public ListThirdPartyAccountHistoryParam(Iterable<ThirdPartyAccountHistoryParam> initialElements) {
    this();
    for (ThirdPartyAccountHistoryParam element : initialElements) {
      add(element);
    }
  }

  public ThirdPartyAccountHistoryParam get(int index) {
    return doGet(index);
  }

  /**
   * Replacement is not structural, so modCount stays the same. The returned element comes from
   * doSet, wrapped with ownership true.
   */
  public ThirdPartyAccountHistoryParam set(int index, ThirdPartyAccountHistoryParam e) {
    return doSet(index, e);
  }

  public boolean add(ThirdPartyAccountHistoryParam e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ThirdPartyAccountHistoryParam e) {
    modCount++;
    doAdd(index, e);
  }

  public ThirdPartyAccountHistoryParam remove(int index) {
    // Returns the removed element as an owned wrapper created in doRemove.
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

  public ListThirdPartyAccountHistoryParam() {
    this(grandaccountJNI.new_ListThirdPartyAccountHistoryParam__SWIG_0(), true);
  }

  public ListThirdPartyAccountHistoryParam(ListThirdPartyAccountHistoryParam other) {
    // The source is passed as a handle and as an object, so it stays referenced during the native
    // copy. A null source gives handle 0.
    this(grandaccountJNI.new_ListThirdPartyAccountHistoryParam__SWIG_1(ListThirdPartyAccountHistoryParam.getCPtr(other), other), true);
  }

  public long capacity() {
    // Native capacity, reported as a long, separate from the int returned by size().
    return grandaccountJNI.ListThirdPartyAccountHistoryParam_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_reserve(swigCPtr, this, n);
  }

  /**
   * Answered by native code directly rather than by comparing size() with 0.
   */
  public boolean isEmpty() {
    return grandaccountJNI.ListThirdPartyAccountHistoryParam_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_clear(swigCPtr, this);
  }

  public ListThirdPartyAccountHistoryParam(int count, ThirdPartyAccountHistoryParam value) {
    this(grandaccountJNI.new_ListThirdPartyAccountHistoryParam__SWIG_2(count, ThirdPartyAccountHistoryParam.getCPtr(value), value), true);
  }

  private int doSize() {
    return grandaccountJNI.ListThirdPartyAccountHistoryParam_doSize(swigCPtr, this);
  }

  private void doAdd(ThirdPartyAccountHistoryParam x) {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_doAdd__SWIG_0(swigCPtr, this, ThirdPartyAccountHistoryParam.getCPtr(x), x);
  }

  private void doAdd(int index, ThirdPartyAccountHistoryParam x) {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_doAdd__SWIG_1(swigCPtr, this, index, ThirdPartyAccountHistoryParam.getCPtr(x), x);
  }

  private ThirdPartyAccountHistoryParam doRemove(int index) {
    return new ThirdPartyAccountHistoryParam(grandaccountJNI.ListThirdPartyAccountHistoryParam_doRemove(swigCPtr, this, index), true);
  }

  private ThirdPartyAccountHistoryParam doGet(int index) {
    // The returned handle is wrapped with ownership false, unlike the wrappers from doRemove and
    // doSet.
    return new ThirdPartyAccountHistoryParam(grandaccountJNI.ListThirdPartyAccountHistoryParam_doGet(swigCPtr, this, index), false);
  }

  private ThirdPartyAccountHistoryParam doSet(int index, ThirdPartyAccountHistoryParam val) {
    return new ThirdPartyAccountHistoryParam(grandaccountJNI.ListThirdPartyAccountHistoryParam_doSet(swigCPtr, this, index, ThirdPartyAccountHistoryParam.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListThirdPartyAccountHistoryParam_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
