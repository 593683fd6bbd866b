/*
 * Presents a native list of AccountType values as a random-access java.util.List backed by
 * grandaccountJNI. Each element operation sends the list handle and this wrapper to a native call.
 * Enum values cross the boundary as their swigValue() integers and come back through
 * AccountType.swigToEnum. The add and remove methods raise AbstractList's modCount and then
 * delegate to private do* helpers, so iterators notice structural changes. The handle lives in
 * swigCPtr, and delete() releases it, whether called directly or reached through finalize().
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListAccountType extends AbstractList<AccountType> implements RandomAccess {
  /**
   * Native handle passed first to every native call. It becomes 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native list. The constructors that allocate through
   * grandaccountJNI set it to true, while the (long, boolean) constructor takes it from the
   * caller.
   */
  public transient boolean swigCMemOwn;

  public ListAccountType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAccountType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the handle is then zeroed. A second call, or
   * finalize() after an explicit delete(), therefore finds 0 and does nothing. A non-owning
   * wrapper only has its handle zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListAccountType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListAccountType(AccountType[] initialElements) {
    this();
    // The array length is known, so capacity is requested once before the loop; the Iterable
    // constructor cannot do this. For example, three elements give reserve(3), then three add
    // calls, leaving modCount at 3.
    reserve(initialElements.length);

    for (AccountType element : initialElements) {
      add(element);
    }
  }

  public ListAccountType(Iterable<AccountType> initialElements) {
    this();
    for (AccountType element : initialElements) {
      add(element);
    }
  }

  public AccountType get(int index) {
    return doGet(index);
  }

  public AccountType set(int index, AccountType e) {
    return doSet(index, e);
  }

  public boolean add(AccountType e) {
    // Incremented before the native call so AbstractList iterators and subList views see a
    // structural change. set() leaves it alone because replacing an element does not change the
    // size.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, AccountType e) {
    modCount++;
    doAdd(index, e);
  }

  public AccountType remove(int index) {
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

  public ListAccountType() {
    this(grandaccountJNI.new_ListAccountType__SWIG_0(), true);
  }

  public ListAccountType(ListAccountType other) {
    this(grandaccountJNI.new_ListAccountType__SWIG_1(ListAccountType.getCPtr(other), other), true);
  }

  public long capacity() {
    return grandaccountJNI.ListAccountType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListAccountType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListAccountType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListAccountType_clear(swigCPtr, this);
  }

  public ListAccountType(int count, AccountType value) {
    // A null value throws NullPointerException at swigValue() before any native allocation
    // happens.
    this(grandaccountJNI.new_ListAccountType__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return grandaccountJNI.ListAccountType_doSize(swigCPtr, this);
  }

  private void doAdd(AccountType x) {
    grandaccountJNI.ListAccountType_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, AccountType x) {
    grandaccountJNI.ListAccountType_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private AccountType doRemove(int index) {
    // The native call returns an integer, which AccountType.swigToEnum turns back into the
    // matching constant.
    return AccountType.swigToEnum(grandaccountJNI.ListAccountType_doRemove(swigCPtr, this, index));
  }

  private AccountType doGet(int index) {
    return AccountType.swigToEnum(grandaccountJNI.ListAccountType_doGet(swigCPtr, this, index));
  }

  private AccountType doSet(int index, AccountType val) {
    return AccountType.swigToEnum(grandaccountJNI.ListAccountType_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListAccountType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
