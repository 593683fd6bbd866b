/*
 * Wraps one native picture slot of a custom layout: an integer index, a subscribe type, a
 * prior-subscribe type and a list of subscribe targets. The two enum fields cross the native
 * boundary as ints, converted with swigValue() on write and swigToEnum on read, while the target
 * list is reached through its own wrapper object.
 */
package com.lanvilio.aqua.meetingview.types;

public class CustomLayoutPicture {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CustomLayoutPicture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CustomLayoutPicture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_CustomLayoutPicture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getIndex() {
    return meetingviewJNI.CustomLayoutPicture_index_get(swigCPtr, this);
  }

  public PicturePriorSubscribeType getPriorSubscribeType() {
    return PicturePriorSubscribeType.swigToEnum(meetingviewJNI.CustomLayoutPicture_priorSubscribeType_get(swigCPtr, this));
  }

  /**
   * Returns null when the native field pointer is 0; otherwise the list wrapper is created with
   * the ownership flag false, so calling delete() on it frees nothing and leaves this picture's
   * field in place.
   */
  public ListPictureSubscribeTarget getSubscribeToUsers() {
    long cPtr = meetingviewJNI.CustomLayoutPicture_subscribeToUsers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPictureSubscribeTarget(cPtr, false);
  }

  public PictureSubscribeType getSubscribeType() {
    return PictureSubscribeType.swigToEnum(meetingviewJNI.CustomLayoutPicture_subscribeType_get(swigCPtr, this));
  }

  public void setIndex(int value) {
    meetingviewJNI.CustomLayoutPicture_index_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException before any native call, since swigValue() is read
   * first.
   */
  public void setPriorSubscribeType(PicturePriorSubscribeType value) {
    meetingviewJNI.CustomLayoutPicture_priorSubscribeType_set(swigCPtr, this, value.swigValue());
  }

  public void setSubscribeToUsers(ListPictureSubscribeTarget value) {
    meetingviewJNI.CustomLayoutPicture_subscribeToUsers_set(swigCPtr, this, ListPictureSubscribeTarget.getCPtr(value), value);
  }

  public void setSubscribeType(PictureSubscribeType value) {
    meetingviewJNI.CustomLayoutPicture_subscribeType_set(swigCPtr, this, value.swigValue());
  }

  public CustomLayoutPicture() {
    this(meetingviewJNI.new_CustomLayoutPicture(), true);
  }

}
