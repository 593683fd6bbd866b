/*
 * Native-backed key/value pair of two strings. Each accessor is one grandaccountJNI call on the
 * stored pointer, and the no-argument constructor allocates a native pair that this wrapper owns.
 */
package com.lanvilio.aqua.grandaccount.types;

public class Node {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Node(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Node obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_Node(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete() when the wrapper is collected, so an owning wrapper that was never deleted
   * explicitly still releases its native pair.
   */
  @Override
  public void finalize() {
    delete();
  }

  public String getKey() {
    return grandaccountJNI.Node_key_get(swigCPtr, this);
  }

  public String getValue() {
    return grandaccountJNI.Node_value_get(swigCPtr, this);
  }

  public void setKey(String value) {
    grandaccountJNI.Node_key_set(swigCPtr, this, value);
  }

  public void setValue(String value) {
    grandaccountJNI.Node_value_set(swigCPtr, this, value);
  }

  public Node() {
    this(grandaccountJNI.new_Node(), true);
  }

}
