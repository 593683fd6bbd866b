/*
 * Java handle on a native barrage record that holds content, duration, font size, position and a
 * receiver. Each accessor passes the stored native pointer to one meetingcontrolJNI call and
 * converts the result. The no-argument constructor allocates a record that this handle owns, while
 * the (cPtr, owned) constructor wraps an existing one. delete frees the record only when it is
 * owned, and finalize calls delete.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class BarrageInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BarrageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BarrageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owned flag is cleared before the native free and the pointer is zeroed after it, so a
   * second call, including the one finalize makes after an explicit delete, does nothing;
   * accessors called afterwards pass pointer 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_BarrageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getContent() {
    return meetingcontrolJNI.BarrageInfo_content_get(swigCPtr, this);
  }

  public int getDuration() {
    return meetingcontrolJNI.BarrageInfo_duration_get(swigCPtr, this);
  }

  public int getFontSize() {
    return meetingcontrolJNI.BarrageInfo_fontSize_get(swigCPtr, this);
  }

  /**
   * The native int is mapped through Position.swigToEnum.
   */
  public Position getPosition() {
    return Position.swigToEnum(meetingcontrolJNI.BarrageInfo_position_get(swigCPtr, this));
  }

  /**
   * A zero native pointer yields null; otherwise the receiver wrapper is built as non-owning, so
   * deleting it or letting it be finalized never frees the native receiver.
   */
  public BarrageReceiver getReceiver() {
    long cPtr = meetingcontrolJNI.BarrageInfo_receiver_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BarrageReceiver(cPtr, false);
  }

  public void setContent(String value) {
    meetingcontrolJNI.BarrageInfo_content_set(swigCPtr, this, value);
  }

  public void setDuration(int value) {
    meetingcontrolJNI.BarrageInfo_duration_set(swigCPtr, this, value);
  }

  public void setFontSize(int value) {
    meetingcontrolJNI.BarrageInfo_fontSize_set(swigCPtr, this, value);
  }

  /**
   * A null position throws NullPointerException before the native setter is reached.
   */
  public void setPosition(Position value) {
    meetingcontrolJNI.BarrageInfo_position_set(swigCPtr, this, value.swigValue());
  }

  /**
   * getCPtr turns a null receiver into pointer 0, and that is what reaches the native setter.
   */
  public void setReceiver(BarrageReceiver value) {
    meetingcontrolJNI.BarrageInfo_receiver_set(swigCPtr, this, BarrageReceiver.getCPtr(value), value);
  }

  public BarrageInfo() {
    this(meetingcontrolJNI.new_BarrageInfo(), true);
  }

}
