/*
 * Presents a native list of BannerInfo records as a java.util.List. The public operations bump
 * modCount when they change the list's structure, then delegate to private do* methods that call
 * ytmsJNI. Elements read with get are views into the list. Elements returned by remove and set are
 * owned wrappers, freed when they are deleted or finalized. Every public constructor except the
 * raw-pointer one owns its native storage.
 */
package com.lanvilio.aqua.ytms.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListBannerInfo extends AbstractList<BannerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListBannerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListBannerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the native list only when owned, then zeroes the pointer so finalize cannot repeat the
   * free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListBannerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListBannerInfo(BannerInfo[] initialElements) {
    this();
    // Requests space for all elements before adding them. For example, three elements give
    // reserve(3) and then three add calls, which raise modCount by 3.
    reserve(initialElements.length);

    for (BannerInfo element : initialElements) {
      add(element);
    }
  }

  public ListBannerInfo(Iterable<BannerInfo> initialElements) {
    // An Iterable has no known size, so no reserve call is made.
    this();
    for (BannerInfo element : initialElements) {
      add(element);
    }
  }

  public BannerInfo get(int index) {
    return doGet(index);
  }

  public BannerInfo set(int index, BannerInfo e) {
    return doSet(index, e);
  }

  public boolean add(BannerInfo e) {
    // AbstractList's iterators compare modCount and throw ConcurrentModificationException if the
    // list changes structurally during iteration.
    modCount++;
    doAdd(e);
    // Always true, as the List contract requires when add changes the collection.
    return true;
  }

  public void add(int index, BannerInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public BannerInfo remove(int index) {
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

  public ListBannerInfo() {
    this(ytmsJNI.new_ListBannerInfo__SWIG_0(), true);
  }

  public ListBannerInfo(ListBannerInfo other) {
    // getCPtr turns a null argument into pointer 0, and the new copy is owned.
    this(ytmsJNI.new_ListBannerInfo__SWIG_1(ListBannerInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return ytmsJNI.ListBannerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListBannerInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ytmsJNI.ListBannerInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ytmsJNI.ListBannerInfo_clear(swigCPtr, this);
  }

  public ListBannerInfo(int count, BannerInfo value) {
    this(ytmsJNI.new_ListBannerInfo__SWIG_2(count, BannerInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return ytmsJNI.ListBannerInfo_doSize(swigCPtr, this);
  }

  private void doAdd(BannerInfo x) {
    ytmsJNI.ListBannerInfo_doAdd__SWIG_0(swigCPtr, this, BannerInfo.getCPtr(x), x);
  }

  private void doAdd(int index, BannerInfo x) {
    ytmsJNI.ListBannerInfo_doAdd__SWIG_1(swigCPtr, this, index, BannerInfo.getCPtr(x), x);
  }

  private BannerInfo doRemove(int index) {
    // Owned wrapper (true): the removed element is a separate native object that is freed when
    // this wrapper is deleted or finalized.
    return new BannerInfo(ytmsJNI.ListBannerInfo_doRemove(swigCPtr, this, index), true);
  }

  private BannerInfo doGet(int index) {
    // Non-owning view (false): deleting it never frees the element, which stays part of the list.
    return new BannerInfo(ytmsJNI.ListBannerInfo_doGet(swigCPtr, this, index), false);
  }

  private BannerInfo doSet(int index, BannerInfo val) {
    // The element handed back is wrapped as owned, like the result of remove.
    return new BannerInfo(ytmsJNI.ListBannerInfo_doSet(swigCPtr, this, index, BannerInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ytmsJNI.ListBannerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
