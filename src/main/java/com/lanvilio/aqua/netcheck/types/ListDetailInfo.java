/*
 * Presents a native list of DetailInfo as a java.util List with random access. Every read and
 * write goes through netcheckJNI on the held address. Structural changes made through add, remove
 * and removeRange bump modCount so that AbstractList iterators can detect concurrent modification.
 * Elements read with get are borrowed, while removed or replaced elements come back as owning
 * wrappers.
 */
package com.lanvilio.aqua.netcheck.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListDetailInfo extends AbstractList<DetailInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListDetailInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ListDetailInfo(DetailInfo[] initialElements) {
    this();
    // Reserves room for the whole array before adding, so the native list is sized once.
    reserve(initialElements.length);

    for (DetailInfo element : initialElements) {
      add(element);
    }
  }

  public ListDetailInfo(Iterable<DetailInfo> initialElements) {
    this();
    // The size is unknown in advance, so elements are appended one by one without reserving.
    for (DetailInfo element : initialElements) {
      add(element);
    }
  }

  public DetailInfo get(int index) {
    return doGet(index);
  }

  public DetailInfo set(int index, DetailInfo e) {
    return doSet(index, e);
  }

  public boolean add(DetailInfo e) {
    // Counted as a structural change before the native append.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, DetailInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public DetailInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public static long getCPtr(ListDetailInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_ListDetailInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListDetailInfo() {
    // Allocates an empty native list owned by this wrapper.
    this(netcheckJNI.new_ListDetailInfo__SWIG_0(), true);
  }

  public ListDetailInfo(ListDetailInfo arg0) {
    // Builds a new owned native list from the given list's native address.
    this(netcheckJNI.new_ListDetailInfo__SWIG_1(getCPtr(arg0), arg0), true);
  }

  public long capacity() {
    return netcheckJNI.ListDetailInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    netcheckJNI.ListDetailInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return netcheckJNI.ListDetailInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    netcheckJNI.ListDetailInfo_clear(swigCPtr, this);
  }

  public ListDetailInfo(int count, DetailInfo value) {
    // Builds a list of count entries from the given value.
    this(netcheckJNI.new_ListDetailInfo__SWIG_2(count, DetailInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return netcheckJNI.ListDetailInfo_doSize(swigCPtr, this);
  }

  private void doAdd(DetailInfo e) {
    netcheckJNI.ListDetailInfo_doAdd__SWIG_0(swigCPtr, this, DetailInfo.getCPtr(e), e);
  }

  private void doAdd(int index, DetailInfo e) {
    netcheckJNI.ListDetailInfo_doAdd__SWIG_1(swigCPtr, this, index, DetailInfo.getCPtr(e), e);
  }

  private DetailInfo doRemove(int index) {
    // The removed element is returned as an owning wrapper, so Java is responsible for freeing it.
    return new DetailInfo(netcheckJNI.ListDetailInfo_doRemove(swigCPtr, this, index), true);
  }

  private DetailInfo doGet(int index) {
    // Borrowed view of the element (ownership false); it must not outlive the list.
    return new DetailInfo(netcheckJNI.ListDetailInfo_doGet(swigCPtr, this, index), false);
  }

  private DetailInfo doSet(int index, DetailInfo e) {
    // Returns an owning wrapper around the object the native set call hands back.
    return new DetailInfo(netcheckJNI.ListDetailInfo_doSet(swigCPtr, this, index, DetailInfo.getCPtr(e), e), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    netcheckJNI.ListDetailInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
