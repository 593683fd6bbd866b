/*
 * Exposes a native list of Message as a RandomAccess java.util.List, shaped like the member list.
 * Public List methods delegate to private do* methods that call meetingchatJNI with the stored
 * native address. The add, remove and removeRange methods bump modCount for fail-fast iteration.
 * MeetingChatObserver.OnNewMessages receives one of these lists built by the JNI layer without
 * ownership.
 */
package com.lanvilio.aqua.meetingchat.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListMessage extends AbstractList<Message> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMessage obj) {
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
        meetingchatJNI.delete_ListMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListMessage(Message[] initialElements) {
    this();
    // Pre-sizing with reserve avoids repeated native growth while the loop appends each element in
    // order.
    reserve(initialElements.length);

    for (Message element : initialElements) {
      add(element);
    }
  }

  public ListMessage(Iterable<Message> initialElements) {
    this();
    for (Message element : initialElements) {
      add(element);
    }
  }

  public Message get(int index) {
    return doGet(index);
  }

  public Message set(int index, Message e) {
    return doSet(index, e);
  }

  public boolean add(Message e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Message e) {
    modCount++;
    doAdd(index, e);
  }

  public Message remove(int index) {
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

  public ListMessage() {
    this(meetingchatJNI.new_ListMessage__SWIG_0(), true);
  }

  /**
   * Creates a new owned native list from other. A null other sends address 0 to the native
   * constructor.
   */
  public ListMessage(ListMessage other) {
    this(meetingchatJNI.new_ListMessage__SWIG_1(ListMessage.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingchatJNI.ListMessage_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    // Takes a long, while size() and the indexes are int.
    meetingchatJNI.ListMessage_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingchatJNI.ListMessage_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingchatJNI.ListMessage_clear(swigCPtr, this);
  }

  public ListMessage(int count, Message value) {
    this(meetingchatJNI.new_ListMessage__SWIG_2(count, Message.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingchatJNI.ListMessage_doSize(swigCPtr, this);
  }

  private void doAdd(Message x) {
    meetingchatJNI.ListMessage_doAdd__SWIG_0(swigCPtr, this, Message.getCPtr(x), x);
  }

  private void doAdd(int index, Message x) {
    meetingchatJNI.ListMessage_doAdd__SWIG_1(swigCPtr, this, index, Message.getCPtr(x), x);
  }

  private Message doRemove(int index) {
    // Owning wrapper: the removed element is now the caller's to free.
    return new Message(meetingchatJNI.ListMessage_doRemove(swigCPtr, this, index), true);
  }

  private Message doGet(int index) {
    // The wrapper does not own the element, so dropping it never frees list storage; deleting it
    // only zeroes its own address.
    return new Message(meetingchatJNI.ListMessage_doGet(swigCPtr, this, index), false);
  }

  private Message doSet(int index, Message val) {
    return new Message(meetingchatJNI.ListMessage_doSet(swigCPtr, this, index, Message.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingchatJNI.ListMessage_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
