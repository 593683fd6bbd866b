/*
 * Wraps a native struct holding a text and a link string, read and written through ytmsJNI with
 * the held pointer. Only the no-argument constructor's object owns its native memory. delete frees
 * owned memory once and zeroes the pointer, and finalize calls delete.
 */
package com.lanvilio.aqua.ytms.types;

public class TextInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TextInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_TextInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getLink() {
    return ytmsJNI.TextInfo_link_get(swigCPtr, this);
  }

  public String getText() {
    return ytmsJNI.TextInfo_text_get(swigCPtr, this);
  }

  public void setLink(String value) {
    ytmsJNI.TextInfo_link_set(swigCPtr, this, value);
  }

  public void setText(String value) {
    ytmsJNI.TextInfo_text_set(swigCPtr, this, value);
  }

  public TextInfo() {
    this(ytmsJNI.new_TextInfo(), true);
  }

}
