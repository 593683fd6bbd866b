/*
 * Wraps a handle whose single field, subscribes, is a ListSubscribeItem reached through videoJNI
 * get and set calls on swigCPtr.
 */
package com.lanvilio.aqua.video.types;

public class SubscribeList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubscribeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubscribeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_SubscribeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListSubscribeItem getSubscribes() {
    long cPtr = videoJNI.SubscribeList_subscribes_get(swigCPtr, this);
    // A zero handle yields null; otherwise the list wrapper is made with ownership false, so
    // deleting it leaves the storage for this object's delete() to handle.
    return (cPtr == 0) ? null : new ListSubscribeItem(cPtr, false);
  }

  public void setSubscribes(ListSubscribeItem value) {
    videoJNI.SubscribeList_subscribes_set(swigCPtr, this, ListSubscribeItem.getCPtr(value), value);
  }

  public SubscribeList() {
    this(videoJNI.new_SubscribeList(), true);
  }

}
