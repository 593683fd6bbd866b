/*
 * Exposes a native list of BannerMessageList records through the java.util.List interface.
 * Structural changes made through add, remove and removeRange increment modCount for
 * AbstractList's fail-fast iterators and then go through private do* helpers to ytmsJNI. get
 * returns a non-owning view into the list, while remove and set hand back owned wrappers. Size,
 * emptiness, capacity and clearing are answered by the native list directly, and every public
 * constructor except the raw-pointer one gives this wrapper ownership of new native storage.
 */
package com.lanvilio.aqua.ytms.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListBannerMessageList extends AbstractList<BannerMessageList> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListBannerMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListBannerMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Only an owned list is freed. Zeroing the pointer afterwards keeps a second call or finalize
   * from freeing it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListBannerMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListBannerMessageList(BannerMessageList[] initialElements) {
    this();
    // Requests room for the whole array first. For example, an array of two gives reserve(2) and
    // then two add calls.
    reserve(initialElements.length);

    for (BannerMessageList element : initialElements) {
      add(element);
    }
  }

  public ListBannerMessageList(Iterable<BannerMessageList> initialElements) {
    // No reserve is done here, since an Iterable does not report its size up front.
    this();
    for (BannerMessageList element : initialElements) {
      add(element);
    }
  }

  public BannerMessageList get(int index) {
    return doGet(index);
  }

  public BannerMessageList set(int index, BannerMessageList e) {
    return doSet(index, e);
  }

  public boolean add(BannerMessageList e) {
    // Incremented before the native change so that open iterators see the structural modification.
    modCount++;
    doAdd(e);
    // Returns true in every case, following List.add.
    return true;
  }

  public void add(int index, BannerMessageList e) {
    modCount++;
    doAdd(index, e);
  }

  public BannerMessageList remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // AbstractList's subList clearing arrives here, and the whole range goes to native code in one
    // call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListBannerMessageList() {
    this(ytmsJNI.new_ListBannerMessageList__SWIG_0(), true);
  }

  public ListBannerMessageList(ListBannerMessageList other) {
    // Copies another list into new owned storage; a null argument becomes pointer 0.
    this(ytmsJNI.new_ListBannerMessageList__SWIG_1(ListBannerMessageList.getCPtr(other), other), true);
  }

  public long capacity() {
    return ytmsJNI.ListBannerMessageList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListBannerMessageList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ytmsJNI.ListBannerMessageList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ytmsJNI.ListBannerMessageList_clear(swigCPtr, this);
  }

  public ListBannerMessageList(int count, BannerMessageList value) {
    // Builds owned native storage from count and value in one native call.
    this(ytmsJNI.new_ListBannerMessageList__SWIG_2(count, BannerMessageList.getCPtr(value), value), true);
  }

  private int doSize() {
    return ytmsJNI.ListBannerMessageList_doSize(swigCPtr, this);
  }

  private void doAdd(BannerMessageList x) {
    ytmsJNI.ListBannerMessageList_doAdd__SWIG_0(swigCPtr, this, BannerMessageList.getCPtr(x), x);
  }

  private void doAdd(int index, BannerMessageList x) {
    ytmsJNI.ListBannerMessageList_doAdd__SWIG_1(swigCPtr, this, index, BannerMessageList.getCPtr(x), x);
  }

  private BannerMessageList doRemove(int index) {
    // The removed element comes back owned (true), so its native object is freed with this
    // wrapper.
    return new BannerMessageList(ytmsJNI.ListBannerMessageList_doRemove(swigCPtr, this, index), true);
  }

  private BannerMessageList doGet(int index) {
    // A view with ownership false: deleting it leaves the element in the list untouched.
    return new BannerMessageList(ytmsJNI.ListBannerMessageList_doGet(swigCPtr, this, index), false);
  }

  private BannerMessageList doSet(int index, BannerMessageList val) {
    // The native result is wrapped as owned, matching remove's handling.
    return new BannerMessageList(ytmsJNI.ListBannerMessageList_doSet(swigCPtr, this, index, BannerMessageList.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ytmsJNI.ListBannerMessageList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
