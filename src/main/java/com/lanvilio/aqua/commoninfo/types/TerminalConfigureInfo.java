/*
 * Wraps a native key/value pair of terminal configuration strings. The getters and setters pass
 * Strings across the native boundary using the stored address. delete or finalize frees the pair
 * only while this wrapper owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

public class TerminalConfigureInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Used for pairs that already exist natively, such as list elements; passing false keeps delete
   * from freeing memory this wrapper does not own.
   */
  public TerminalConfigureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TerminalConfigureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_TerminalConfigureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getKey() {
    return commoninfoJNI.TerminalConfigureInfo_key_get(swigCPtr, this);
  }

  public String getValue() {
    return commoninfoJNI.TerminalConfigureInfo_value_get(swigCPtr, this);
  }

  public void setKey(String value) {
    commoninfoJNI.TerminalConfigureInfo_key_set(swigCPtr, this, value);
  }

  public void setValue(String value) {
    commoninfoJNI.TerminalConfigureInfo_value_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native pair and takes ownership, so it is released on delete or at
   * finalization.
   */
  public TerminalConfigureInfo() {
    this(commoninfoJNI.new_TerminalConfigureInfo(), true);
  }

}
