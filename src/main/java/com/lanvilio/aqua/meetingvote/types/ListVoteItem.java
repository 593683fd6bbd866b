/*
 * Presents a native vector of VoteItem as a java.util List with random access. The public List
 * methods delegate to private do methods that call meetingvoteJNI. Structural changes bump
 * modCount so AbstractList iterators fail fast, while capacity, reserve, isEmpty and clear go
 * straight to native code. Element wrappers differ in ownership: get returns a view, while remove
 * and set return wrappers that own the native item they hand back.
 */
package com.lanvilio.aqua.meetingvote.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListVoteItem extends AbstractList<VoteItem> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListVoteItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListVoteItem obj) {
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
        meetingvoteJNI.delete_ListVoteItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListVoteItem(VoteItem[] initialElements) {
    this();
    // Room for every element is reserved before the elements are added one at a time.
    reserve(initialElements.length);

    for (VoteItem element : initialElements) {
      add(element);
    }
  }

  public ListVoteItem(Iterable<VoteItem> initialElements) {
    this();
    for (VoteItem element : initialElements) {
      add(element);
    }
  }

  public VoteItem get(int index) {
    // The returned VoteItem does not own its memory, so it is only a view of the element stored in
    // the list.
    return doGet(index);
  }

  public VoteItem set(int index, VoteItem e) {
    // set leaves modCount alone, because replacing an element is not a structural change for
    // AbstractList iterators.
    return doSet(index, e);
  }

  public boolean add(VoteItem e) {
    // modCount is bumped before the native add, so an open iterator sees the change and throws
    // ConcurrentModificationException.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, VoteItem e) {
    modCount++;
    doAdd(index, e);
  }

  public VoteItem remove(int index) {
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

  public ListVoteItem() {
    this(meetingvoteJNI.new_ListVoteItem__SWIG_0(), true);
  }

  public ListVoteItem(ListVoteItem other) {
    // The new native vector is built from other's pointer, and this wrapper owns the result.
    this(meetingvoteJNI.new_ListVoteItem__SWIG_1(ListVoteItem.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingvoteJNI.ListVoteItem_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingvoteJNI.ListVoteItem_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingvoteJNI.ListVoteItem_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingvoteJNI.ListVoteItem_clear(swigCPtr, this);
  }

  public ListVoteItem(int count, VoteItem value) {
    this(meetingvoteJNI.new_ListVoteItem__SWIG_2(count, VoteItem.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingvoteJNI.ListVoteItem_doSize(swigCPtr, this);
  }

  private void doAdd(VoteItem x) {
    meetingvoteJNI.ListVoteItem_doAdd__SWIG_0(swigCPtr, this, VoteItem.getCPtr(x), x);
  }

  private void doAdd(int index, VoteItem x) {
    meetingvoteJNI.ListVoteItem_doAdd__SWIG_1(swigCPtr, this, index, VoteItem.getCPtr(x), x);
  }

  private VoteItem doRemove(int index) {
    // The removed element comes back with ownership true, so deleting or collecting it frees that
    // native item.
    return new VoteItem(meetingvoteJNI.ListVoteItem_doRemove(swigCPtr, this, index), true);
  }

  private VoteItem doGet(int index) {
    return new VoteItem(meetingvoteJNI.ListVoteItem_doGet(swigCPtr, this, index), false);
  }

  private VoteItem doSet(int index, VoteItem val) {
    // The wrapper for the element being replaced owns it, as with doRemove.
    return new VoteItem(meetingvoteJNI.ListVoteItem_doSet(swigCPtr, this, index, VoteItem.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingvoteJNI.ListVoteItem_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
