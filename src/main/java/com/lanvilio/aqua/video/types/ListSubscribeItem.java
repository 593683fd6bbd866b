/*
 * Presents a native list of SubscribeItem records as a random-access java.util.List. The six core
 * List methods each call one private do-method, which passes this list's swigCPtr to videoJNI, and
 * AbstractList derives the remaining operations from them. Inserts and sets send an element's
 * native address from SubscribeItem.getCPtr together with the wrapper. Reads return new wrappers:
 * non-owning ones from get, and ones built with true from remove and set. The list itself frees
 * its native object in delete only when swigCMemOwn is true.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListSubscribeItem extends AbstractList<SubscribeItem> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListSubscribeItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListSubscribeItem obj) {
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
        videoJNI.delete_ListSubscribeItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListSubscribeItem(SubscribeItem[] initialElements) {
    this();
    // Reserving the array length before the add loop means, for example, that a three-item array
    // reserves 3 and is then added in index order 0, 1, 2.
    reserve(initialElements.length);

    for (SubscribeItem element : initialElements) {
      add(element);
    }
  }

  public ListSubscribeItem(Iterable<SubscribeItem> initialElements) {
    this();
    // Items are added one at a time in iteration order, with no reserve, since the count is not
    // known up front.
    for (SubscribeItem element : initialElements) {
      add(element);
    }
  }

  public SubscribeItem get(int index) {
    return doGet(index);
  }

  public SubscribeItem set(int index, SubscribeItem e) {
    return doSet(index, e);
  }

  /**
   * modCount rises before the native add, so an open iterator fails fast on its next step even if
   * the native call throws.
   */
  public boolean add(SubscribeItem e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, SubscribeItem e) {
    modCount++;
    doAdd(index, e);
  }

  public SubscribeItem remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Native code receives fromIndex and toIndex unchanged; the native side handles bounds.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListSubscribeItem() {
    this(videoJNI.new_ListSubscribeItem__SWIG_0(), true);
  }

  /**
   * The copy is made from the other list's native address and is owned by this new wrapper.
   */
  public ListSubscribeItem(ListSubscribeItem other) {
    this(videoJNI.new_ListSubscribeItem__SWIG_1(ListSubscribeItem.getCPtr(other), other), true);
  }

  public long capacity() {
    return videoJNI.ListSubscribeItem_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListSubscribeItem_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return videoJNI.ListSubscribeItem_isEmpty(swigCPtr, this);
  }

  public void clear() {
    videoJNI.ListSubscribeItem_clear(swigCPtr, this);
  }

  /**
   * Builds an owned list in one native call from a count and a single item's address.
   */
  public ListSubscribeItem(int count, SubscribeItem value) {
    this(videoJNI.new_ListSubscribeItem__SWIG_2(count, SubscribeItem.getCPtr(value), value), true);
  }

  private int doSize() {
    return videoJNI.ListSubscribeItem_doSize(swigCPtr, this);
  }

  private void doAdd(SubscribeItem x) {
    videoJNI.ListSubscribeItem_doAdd__SWIG_0(swigCPtr, this, SubscribeItem.getCPtr(x), x);
  }

  private void doAdd(int index, SubscribeItem x) {
    videoJNI.ListSubscribeItem_doAdd__SWIG_1(swigCPtr, this, index, SubscribeItem.getCPtr(x), x);
  }

  private SubscribeItem doRemove(int index) {
    // The removed item is returned in a wrapper built with true for its ownership argument.
    return new SubscribeItem(videoJNI.ListSubscribeItem_doRemove(swigCPtr, this, index), true);
  }

  private SubscribeItem doGet(int index) {
    // Each get builds a new wrapper with false for ownership, so discarding it leaves the list's
    // element alone.
    return new SubscribeItem(videoJNI.ListSubscribeItem_doGet(swigCPtr, this, index), false);
  }

  private SubscribeItem doSet(int index, SubscribeItem val) {
    // set passes the new item's address and wraps the native return value with true for ownership.
    return new SubscribeItem(videoJNI.ListSubscribeItem_doSet(swigCPtr, this, index, SubscribeItem.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    videoJNI.ListSubscribeItem_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
