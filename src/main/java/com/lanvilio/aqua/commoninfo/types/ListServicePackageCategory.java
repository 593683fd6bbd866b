/*
 * Adapts a native sequence of ServicePackageCategory enum values to java.util.List. Unlike the
 * object lists, elements cross to native code as their int swigValue and come back through
 * ServicePackageCategory.swigToEnum, so no element wrappers or ownership flags are involved.
 * Public methods count structural changes in modCount and delegate to private do* methods, each of
 * which passes the list handle to commoninfoJNI.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListServicePackageCategory extends AbstractList<ServicePackageCategory> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListServicePackageCategory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListServicePackageCategory obj) {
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
        commoninfoJNI.delete_ListServicePackageCategory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Array input is reserved by its length before adding, so three categories give reserve(3) and
   * then three add calls, each raising modCount by one.
   */
  public ListServicePackageCategory(ServicePackageCategory[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ServicePackageCategory element : initialElements) {
      add(element);
    }
  }

  public ListServicePackageCategory(Iterable<ServicePackageCategory> initialElements) {
    this();
    for (ServicePackageCategory element : initialElements) {
      add(element);
    }
  }

  public ServicePackageCategory get(int index) {
    return doGet(index);
  }

  public ServicePackageCategory set(int index, ServicePackageCategory e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires for a change. A null element fails with
   * NullPointerException in doAdd when its swigValue is read.
   */
  public boolean add(ServicePackageCategory e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ServicePackageCategory e) {
    modCount++;
    doAdd(index, e);
  }

  public ServicePackageCategory remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached from subList(...).clear() in AbstractList, so a range is removed with one native call
   * instead of repeated removes.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListServicePackageCategory() {
    this(commoninfoJNI.new_ListServicePackageCategory__SWIG_0(), true);
  }

  public ListServicePackageCategory(ListServicePackageCategory other) {
    this(commoninfoJNI.new_ListServicePackageCategory__SWIG_1(ListServicePackageCategory.getCPtr(other), other), true);
  }

  public long capacity() {
    return commoninfoJNI.ListServicePackageCategory_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListServicePackageCategory_reserve(swigCPtr, this, n);
  }

  /**
   * isEmpty and clear go straight to native code rather than through size or removeRange.
   */
  public boolean isEmpty() {
    return commoninfoJNI.ListServicePackageCategory_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commoninfoJNI.ListServicePackageCategory_clear(swigCPtr, this);
  }

  /**
   * Fills count slots with the same category, which is passed once as its int value.
   */
  public ListServicePackageCategory(int count, ServicePackageCategory value) {
    this(commoninfoJNI.new_ListServicePackageCategory__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return commoninfoJNI.ListServicePackageCategory_doSize(swigCPtr, this);
  }

  private void doAdd(ServicePackageCategory x) {
    commoninfoJNI.ListServicePackageCategory_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, ServicePackageCategory x) {
    commoninfoJNI.ListServicePackageCategory_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private ServicePackageCategory doRemove(int index) {
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ListServicePackageCategory_doRemove(swigCPtr, this, index));
  }

  private ServicePackageCategory doGet(int index) {
    // Each read converts the stored int back to a constant through swigToEnum; get, set and remove
    // all share this mapping.
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ListServicePackageCategory_doGet(swigCPtr, this, index));
  }

  private ServicePackageCategory doSet(int index, ServicePackageCategory val) {
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ListServicePackageCategory_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commoninfoJNI.ListServicePackageCategory_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
