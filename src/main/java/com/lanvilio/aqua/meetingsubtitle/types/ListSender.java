/*
 * Presents a native list of Sender objects as a random-access java.util.List, holding only the
 * native address and a flag saying whether this wrapper must free it. Every list operation goes
 * through the private do* helpers into meetingsubtitleJNI, passing both the address and this. Adds
 * and removes bump modCount so AbstractList iterators detect changes made during iteration.
 * delete, called directly or from finalize, frees owned storage at most once.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListSender extends AbstractList<com.lanvilio.aqua.meetingsubtitle.types.Sender> implements RandomAccess {
  /**
   * Address of the native list; it is zero once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native list; false for a wrapper over storage it does not own.
   */
  public transient boolean swigCMemOwn;

  public ListSender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers passing a null list send address 0 to the native layer.
   */
  public static long getCPtr(ListSender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: the flag is cleared before the free so owned storage is
   * released once, and the address is zeroed even when not owned, so a second call or a later
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_ListSender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListSender(com.lanvilio.aqua.meetingsubtitle.types.Sender[] initialElements) {
    this();
    // Requests room for the array length up front, e.g. reserve(3) for three senders, before the
    // three adds; the Iterable form below cannot know its count and skips this step.
    reserve(initialElements.length);

    for (com.lanvilio.aqua.meetingsubtitle.types.Sender element : initialElements) {
      add(element);
    }
  }

  public ListSender(Iterable<com.lanvilio.aqua.meetingsubtitle.types.Sender> initialElements) {
    this();
    for (com.lanvilio.aqua.meetingsubtitle.types.Sender element : initialElements) {
      add(element);
    }
  }

  public com.lanvilio.aqua.meetingsubtitle.types.Sender get(int index) {
    return doGet(index);
  }

  public com.lanvilio.aqua.meetingsubtitle.types.Sender set(int index, com.lanvilio.aqua.meetingsubtitle.types.Sender e) {
    // Replacing an element leaves the size unchanged, so modCount is not bumped here.
    return doSet(index, e);
  }

  public boolean add(com.lanvilio.aqua.meetingsubtitle.types.Sender e) {
    // Counted as a structural change so that an open iterator fails fast on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, com.lanvilio.aqua.meetingsubtitle.types.Sender e) {
    modCount++;
    doAdd(index, e);
  }

  public com.lanvilio.aqua.meetingsubtitle.types.Sender remove(int index) {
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

  public ListSender() {
    // Creates an empty native list that this wrapper owns.
    this(meetingsubtitleJNI.new_ListSender__SWIG_0(), true);
  }

  public ListSender(ListSender other) {
    // Builds an owned native copy from other's address; a null other sends address 0.
    this(meetingsubtitleJNI.new_ListSender__SWIG_1(ListSender.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingsubtitleJNI.ListSender_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingsubtitleJNI.ListSender_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingsubtitleJNI.ListSender_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingsubtitleJNI.ListSender_clear(swigCPtr, this);
  }

  public ListSender(int count, com.lanvilio.aqua.meetingsubtitle.types.Sender value) {
    // Creates an owned native list of count entries, each built from value's address.
    this(meetingsubtitleJNI.new_ListSender__SWIG_2(count, com.lanvilio.aqua.meetingsubtitle.types.Sender.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingsubtitleJNI.ListSender_doSize(swigCPtr, this);
  }

  private void doAdd(com.lanvilio.aqua.meetingsubtitle.types.Sender x) {
    meetingsubtitleJNI.ListSender_doAdd__SWIG_0(swigCPtr, this, com.lanvilio.aqua.meetingsubtitle.types.Sender.getCPtr(x), x);
  }

  private void doAdd(int index, com.lanvilio.aqua.meetingsubtitle.types.Sender x) {
    meetingsubtitleJNI.ListSender_doAdd__SWIG_1(swigCPtr, this, index, com.lanvilio.aqua.meetingsubtitle.types.Sender.getCPtr(x), x);
  }

  private com.lanvilio.aqua.meetingsubtitle.types.Sender doRemove(int index) {
    // The removed element is no longer held by the list, so the returned wrapper owns it (true)
    // and frees it when deleted.
    return new com.lanvilio.aqua.meetingsubtitle.types.Sender(meetingsubtitleJNI.ListSender_doRemove(swigCPtr, this, index), true);
  }

  private com.lanvilio.aqua.meetingsubtitle.types.Sender doGet(int index) {
    // Wraps the element in place without ownership (false): the wrapper refers to the list's own
    // element, and deleting it leaves the list untouched.
    return new com.lanvilio.aqua.meetingsubtitle.types.Sender(meetingsubtitleJNI.ListSender_doGet(swigCPtr, this, index), false);
  }

  private com.lanvilio.aqua.meetingsubtitle.types.Sender doSet(int index, com.lanvilio.aqua.meetingsubtitle.types.Sender val) {
    // The returned previous element is owned by its wrapper, as with remove.
    return new com.lanvilio.aqua.meetingsubtitle.types.Sender(meetingsubtitleJNI.ListSender_doSet(swigCPtr, this, index, com.lanvilio.aqua.meetingsubtitle.types.Sender.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingsubtitleJNI.ListSender_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
