/*
 * Backs a java.util.List of Node objects with a native list reached through grandaccountJNI. Reads
 * and writes go through private do* helpers. These pass this list's handle, and for writes a Node
 * handle from Node.getCPtr, to native code. Returned handles are wrapped in new Node objects. add,
 * remove and removeRange bump modCount first, so AbstractList's iterators detect changes. swigCPtr
 * and swigCMemOwn together govern release: delete() frees only an owned list and zeroes the handle
 * in every case.
 */
package com.lanvilio.aqua.grandaccount.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListNode extends AbstractList<Node> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, otherwise the current handle, which is itself 0 after delete().
   */
  public static long getCPtr(ListNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent delete() or finalize() calls cannot both see a nonzero owned handle
   * and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ListNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListNode(Node[] initialElements) {
    this();
    reserve(initialElements.length);

    for (Node element : initialElements) {
      add(element);
    }
  }

  public ListNode(Iterable<Node> initialElements) {
    this();
    for (Node element : initialElements) {
      add(element);
    }
  }

  /**
   * doGet builds a new Node wrapper on every call, so two get(i) results are distinct Java objects
   * even for the same element.
   */
  public Node get(int index) {
    return doGet(index);
  }

  public Node set(int index, Node e) {
    // Returns the element that doSet gets back from native code, wrapped with ownership true.
    // modCount is untouched because the size does not change.
    return doSet(index, e);
  }

  public boolean add(Node e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Node e) {
    modCount++;
    doAdd(index, e);
  }

  public Node remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    // Read from native code on every call; AbstractList's iterator, equals and hashCode combine it
    // with get.
    return doSize();
  }

  public ListNode() {
    this(grandaccountJNI.new_ListNode__SWIG_0(), true);
  }

  public ListNode(ListNode other) {
    this(grandaccountJNI.new_ListNode__SWIG_1(ListNode.getCPtr(other), other), true);
  }

  public long capacity() {
    return grandaccountJNI.ListNode_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    grandaccountJNI.ListNode_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return grandaccountJNI.ListNode_isEmpty(swigCPtr, this);
  }

  public void clear() {
    grandaccountJNI.ListNode_clear(swigCPtr, this);
  }

  public ListNode(int count, Node value) {
    this(grandaccountJNI.new_ListNode__SWIG_2(count, Node.getCPtr(value), value), true);
  }

  private int doSize() {
    return grandaccountJNI.ListNode_doSize(swigCPtr, this);
  }

  private void doAdd(Node x) {
    // Passes the Node's handle and the Node itself; a null Node gives handle 0.
    grandaccountJNI.ListNode_doAdd__SWIG_0(swigCPtr, this, Node.getCPtr(x), x);
  }

  private void doAdd(int index, Node x) {
    grandaccountJNI.ListNode_doAdd__SWIG_1(swigCPtr, this, index, Node.getCPtr(x), x);
  }

  private Node doRemove(int index) {
    return new Node(grandaccountJNI.ListNode_doRemove(swigCPtr, this, index), true);
  }

  private Node doGet(int index) {
    return new Node(grandaccountJNI.ListNode_doGet(swigCPtr, this, index), false);
  }

  private Node doSet(int index, Node val) {
    return new Node(grandaccountJNI.ListNode_doSet(swigCPtr, this, index, Node.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    grandaccountJNI.ListNode_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
