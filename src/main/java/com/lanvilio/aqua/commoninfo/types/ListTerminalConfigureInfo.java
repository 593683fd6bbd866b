/*
 * Gives Java a random-access List view of a native TerminalConfigureInfo sequence held by a
 * handle. Public add, remove and removeRange raise modCount and then delegate to private do*
 * methods, while get and set delegate without touching it. Each do* method calls commoninfoJNI
 * with the list handle. Element results are wrapped as TerminalConfigureInfo objects whose
 * ownership flag depends on whether the element left the list.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListTerminalConfigureInfo extends AbstractList<TerminalConfigureInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListTerminalConfigureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTerminalConfigureInfo obj) {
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
        commoninfoJNI.delete_ListTerminalConfigureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * For an array of 2 entries this calls reserve(2) and then add twice, leaving modCount 2 higher.
   */
  public ListTerminalConfigureInfo(TerminalConfigureInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TerminalConfigureInfo element : initialElements) {
      add(element);
    }
  }

  public ListTerminalConfigureInfo(Iterable<TerminalConfigureInfo> initialElements) {
    this();
    for (TerminalConfigureInfo element : initialElements) {
      add(element);
    }
  }

  public TerminalConfigureInfo get(int index) {
    return doGet(index);
  }

  public TerminalConfigureInfo set(int index, TerminalConfigureInfo e) {
    return doSet(index, e);
  }

  public boolean add(TerminalConfigureInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Inserting at an index delegates to doAdd(int, ...), which hands the index to native code with
   * no check in Java.
   */
  public void add(int index, TerminalConfigureInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public TerminalConfigureInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Overridden so that AbstractList's subList(...).clear() removes fromIndex to toIndex in a
   * single native call.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListTerminalConfigureInfo() {
    this(commoninfoJNI.new_ListTerminalConfigureInfo__SWIG_0(), true);
  }

  public ListTerminalConfigureInfo(ListTerminalConfigureInfo other) {
    this(commoninfoJNI.new_ListTerminalConfigureInfo__SWIG_1(ListTerminalConfigureInfo.getCPtr(other), other), true);
  }

  /**
   * capacity and reserve use long sizes; the int array length given to reserve is widened.
   */
  public long capacity() {
    return commoninfoJNI.ListTerminalConfigureInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListTerminalConfigureInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commoninfoJNI.ListTerminalConfigureInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commoninfoJNI.ListTerminalConfigureInfo_clear(swigCPtr, this);
  }

  public ListTerminalConfigureInfo(int count, TerminalConfigureInfo value) {
    this(commoninfoJNI.new_ListTerminalConfigureInfo__SWIG_2(count, TerminalConfigureInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return commoninfoJNI.ListTerminalConfigureInfo_doSize(swigCPtr, this);
  }

  private void doAdd(TerminalConfigureInfo x) {
    commoninfoJNI.ListTerminalConfigureInfo_doAdd__SWIG_0(swigCPtr, this, TerminalConfigureInfo.getCPtr(x), x);
  }

  private void doAdd(int index, TerminalConfigureInfo x) {
    commoninfoJNI.ListTerminalConfigureInfo_doAdd__SWIG_1(swigCPtr, this, index, TerminalConfigureInfo.getCPtr(x), x);
  }

  private TerminalConfigureInfo doRemove(int index) {
    // A removed element is returned owned, so delete or finalize on it frees the native element.
    return new TerminalConfigureInfo(commoninfoJNI.ListTerminalConfigureInfo_doRemove(swigCPtr, this, index), true);
  }

  private TerminalConfigureInfo doGet(int index) {
    // Ownership false: the wrapper from get borrows the element, and its delete never frees it.
    return new TerminalConfigureInfo(commoninfoJNI.ListTerminalConfigureInfo_doGet(swigCPtr, this, index), false);
  }

  private TerminalConfigureInfo doSet(int index, TerminalConfigureInfo val) {
    return new TerminalConfigureInfo(commoninfoJNI.ListTerminalConfigureInfo_doSet(swigCPtr, this, index, TerminalConfigureInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commoninfoJNI.ListTerminalConfigureInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
