/*
 * Wraps a native list of LoginUserInfo objects so Java code can use it as an ordinary
 * random-access List. Calls pass through the public List methods to private do* helpers, and from
 * there to grandaccountJNI. Each call carries swigCPtr, plus each element's handle from
 * LoginUserInfo.getCPtr. Returned elements are rebuilt as new LoginUserInfo wrappers, with
 * ownership true after remove and set and false after get. delete() ends the wrapper's hold on the
 * native list and frees it when swigCMemOwn is set; finalize() falls back to it.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListLoginUserInfo extends AbstractList<LoginUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native list. cMemoryOwn decides whether delete() will later free it, so
   * pass true only when this wrapper should take over the native object.
   */
  public ListLoginUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListLoginUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector reclaims the wrapper, so an owned list that was never deleted
   * explicitly is freed then. After an explicit delete() this is a no-op.
   */
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListLoginUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListLoginUserInfo(LoginUserInfo[] initialElements) {
    this();
    // The element count is known, so capacity is requested once before the loop appends each
    // element through add.
    reserve(initialElements.length);

    for (LoginUserInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * The size is not known up front, so elements are appended one at a time with no reserve; each
   * append increments modCount.
   */
  public ListLoginUserInfo(Iterable<LoginUserInfo> initialElements) {
    this();
    for (LoginUserInfo element : initialElements) {
      add(element);
    }
  }

  public LoginUserInfo get(int index) {
    return doGet(index);
  }

  public LoginUserInfo set(int index, LoginUserInfo e) {
    return doSet(index, e);
  }

  public boolean add(LoginUserInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, LoginUserInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public LoginUserInfo remove(int index) {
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

  public ListLoginUserInfo() {
    this(grandaccountJNI.new_ListLoginUserInfo__SWIG_0(), true);
  }

  public ListLoginUserInfo(ListLoginUserInfo other) {
    this(grandaccountJNI.new_ListLoginUserInfo__SWIG_1(ListLoginUserInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return grandaccountJNI.ListLoginUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListLoginUserInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListLoginUserInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListLoginUserInfo_clear(swigCPtr, this);
  }

  public ListLoginUserInfo(int count, LoginUserInfo value) {
    // Passes count, plus the handle and object for value, to the native constructor. A null value
    // gives handle 0, and the result is owned here.
    this(grandaccountJNI.new_ListLoginUserInfo__SWIG_2(count, LoginUserInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return grandaccountJNI.ListLoginUserInfo_doSize(swigCPtr, this);
  }

  private void doAdd(LoginUserInfo x) {
    grandaccountJNI.ListLoginUserInfo_doAdd__SWIG_0(swigCPtr, this, LoginUserInfo.getCPtr(x), x);
  }

  private void doAdd(int index, LoginUserInfo x) {
    grandaccountJNI.ListLoginUserInfo_doAdd__SWIG_1(swigCPtr, this, index, LoginUserInfo.getCPtr(x), x);
  }

  private LoginUserInfo doRemove(int index) {
    // Ownership true: the wrapper of the removed element is marked as owning its handle.
    return new LoginUserInfo(grandaccountJNI.ListLoginUserInfo_doRemove(swigCPtr, this, index), true);
  }

  private LoginUserInfo doGet(int index) {
    return new LoginUserInfo(grandaccountJNI.ListLoginUserInfo_doGet(swigCPtr, this, index), false);
  }

  private LoginUserInfo doSet(int index, LoginUserInfo val) {
    return new LoginUserInfo(grandaccountJNI.ListLoginUserInfo_doSet(swigCPtr, this, index, LoginUserInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListLoginUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
