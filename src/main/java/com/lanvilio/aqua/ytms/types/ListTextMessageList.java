/*
 * Adapts a native list of TextMessageList records to java.util.List. add, remove and removeRange
 * bump modCount for AbstractList's fail-fast iteration, then forward to private do* methods backed
 * by ytmsJNI. get wraps the element without ownership, so it is a view into the list. remove and
 * set wrap their results with ownership, so those objects are freed on delete or finalize.
 * Capacity, reserve, isEmpty and clear go straight to the native list, and every public
 * constructor except the raw-pointer one owns newly allocated storage.
 */
package com.lanvilio.aqua.ytms.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListTextMessageList extends AbstractList<TextMessageList> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListTextMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTextMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the native list only if owned, then zeroes the pointer so further calls, including from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListTextMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListTextMessageList(TextMessageList[] initialElements) {
    this();
    // Sizes the native list before adding. For example, four elements give reserve(4) and then
    // four add calls.
    reserve(initialElements.length);

    for (TextMessageList element : initialElements) {
      add(element);
    }
  }

  public ListTextMessageList(Iterable<TextMessageList> initialElements) {
    // No reserve is possible, because an Iterable gives no length in advance.
    this();
    for (TextMessageList element : initialElements) {
      add(element);
    }
  }

  public TextMessageList get(int index) {
    return doGet(index);
  }

  public TextMessageList set(int index, TextMessageList e) {
    return doSet(index, e);
  }

  public boolean add(TextMessageList e) {
    // Bumped before the native add so that iterators opened earlier fail fast.
    modCount++;
    doAdd(e);
    // Always reports a change, as List.add requires.
    return true;
  }

  public void add(int index, TextMessageList e) {
    modCount++;
    doAdd(index, e);
  }

  public TextMessageList remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Reached by AbstractList's subList clearing; the range is removed with a single native call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListTextMessageList() {
    this(ytmsJNI.new_ListTextMessageList__SWIG_0(), true);
  }

  public ListTextMessageList(ListTextMessageList other) {
    // A null argument gives pointer 0 through getCPtr; the copy's storage is owned by the new
    // wrapper.
    this(ytmsJNI.new_ListTextMessageList__SWIG_1(ListTextMessageList.getCPtr(other), other), true);
  }

  public long capacity() {
    return ytmsJNI.ListTextMessageList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListTextMessageList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ytmsJNI.ListTextMessageList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ytmsJNI.ListTextMessageList_clear(swigCPtr, this);
  }

  public ListTextMessageList(int count, TextMessageList value) {
    // Creates owned native storage from count and value with one native call.
    this(ytmsJNI.new_ListTextMessageList__SWIG_2(count, TextMessageList.getCPtr(value), value), true);
  }

  private int doSize() {
    return ytmsJNI.ListTextMessageList_doSize(swigCPtr, this);
  }

  private void doAdd(TextMessageList x) {
    ytmsJNI.ListTextMessageList_doAdd__SWIG_0(swigCPtr, this, TextMessageList.getCPtr(x), x);
  }

  private void doAdd(int index, TextMessageList x) {
    ytmsJNI.ListTextMessageList_doAdd__SWIG_1(swigCPtr, this, index, TextMessageList.getCPtr(x), x);
  }

  private TextMessageList doRemove(int index) {
    // Owned (true): the removed element's native object is freed when this wrapper is deleted or
    // finalized.
    return new TextMessageList(ytmsJNI.ListTextMessageList_doRemove(swigCPtr, this, index), true);
  }

  private TextMessageList doGet(int index) {
    // Not owned (false): the wrapper only views an element that remains in the list.
    return new TextMessageList(ytmsJNI.ListTextMessageList_doGet(swigCPtr, this, index), false);
  }

  private TextMessageList doSet(int index, TextMessageList val) {
    // Wraps the returned element as owned, the same way remove does.
    return new TextMessageList(ytmsJNI.ListTextMessageList_doSet(swigCPtr, this, index, TextMessageList.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ytmsJNI.ListTextMessageList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
