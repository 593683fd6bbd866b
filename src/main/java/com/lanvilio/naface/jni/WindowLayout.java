/*
 * Builds a native window layout from Java. AddColor and AddStream each pass a FloatRect region and
 * further arguments to the native layout and return its boolean result. LayoutRecord is a separate
 * wrapper for one native entry, whose type, geometry, stream id, options and color fields are read
 * and written through nafaceJNI. Each wrapper here owns its native object only when made by its
 * no-argument constructor, or when its long-and-boolean constructor is given true. Its delete()
 * releases that object once.
 */
package com.lanvilio.naface.jni;

public class WindowLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WindowLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WindowLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_WindowLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * FloatRect.getCPtr turns a null geometry into address 0. The Java object is passed as well, so
   * it stays reachable until the native call returns.
   */
  public boolean AddColor(FloatRect geometry, int type, int color, int alpha) {
    return nafaceJNI.WindowLayout_AddColor(swigCPtr, this, FloatRect.getCPtr(geometry), geometry, type, color, alpha);
  }

  public boolean AddStream(StreamId streamId, FloatRect geometry, TransferOptions options) {
    return nafaceJNI.WindowLayout_AddStream(swigCPtr, this, StreamId.getCPtr(streamId), streamId, FloatRect.getCPtr(geometry), geometry, TransferOptions.getCPtr(options), options);
  }


  /**
   * Int codes 0 and 1 name two kinds of layout entry. The type parameter of AddColor and the type
   * field of LayoutRecord are plain ints, so nothing forces callers to use these constants.
   */
  @SuppressWarnings("all")
  public static final class LayoutType {
    public final static int Video = 0;
    public final static int PureColor = 1;
  }

  public static class LayoutRecord {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public LayoutRecord(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(LayoutRecord obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          nafaceJNI.delete_WindowLayout_LayoutRecord(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @Override
    public void finalize() {
      delete();
    }

    public void setType(int value) {
      nafaceJNI.WindowLayout_LayoutRecord_type_set(swigCPtr, this, value);
    }

    public int getType() {
      return nafaceJNI.WindowLayout_LayoutRecord_type_get(swigCPtr, this);
    }

    public void setGeometry(FloatRect value) {
      nafaceJNI.WindowLayout_LayoutRecord_geometry_set(swigCPtr, this, FloatRect.getCPtr(value), value);
    }

    /**
     * Returns null for address 0, and otherwise a wrapper built with ownership false, so its
     * delete() never frees the field. The wrapper holds no reference to this record.
     */
    public FloatRect getGeometry() {
      long cPtr = nafaceJNI.WindowLayout_LayoutRecord_geometry_get(swigCPtr, this);
      return (cPtr == 0) ? null : new FloatRect(cPtr, false);
    }

    public void setStreamId(StreamId value) {
      nafaceJNI.WindowLayout_LayoutRecord_streamId_set(swigCPtr, this, StreamId.getCPtr(value), value);
    }

    public StreamId getStreamId() {
      long cPtr = nafaceJNI.WindowLayout_LayoutRecord_streamId_get(swigCPtr, this);
      return (cPtr == 0) ? null : new StreamId(cPtr, false);
    }

    public void setOptions(TransferOptions value) {
      nafaceJNI.WindowLayout_LayoutRecord_options_set(swigCPtr, this, TransferOptions.getCPtr(value), value);
    }

    public TransferOptions getOptions() {
      long cPtr = nafaceJNI.WindowLayout_LayoutRecord_options_get(swigCPtr, this);
      return (cPtr == 0) ? null : new TransferOptions(cPtr, false);
    }

    public void setColor(Color value) {
      nafaceJNI.WindowLayout_LayoutRecord_color_set(swigCPtr, this, Color.getCPtr(value), value);
    }

    public Color getColor() {
      long cPtr = nafaceJNI.WindowLayout_LayoutRecord_color_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Color(cPtr, false);
    }

    public LayoutRecord() {
      this(nafaceJNI.new_WindowLayout_LayoutRecord(), true);
    }

  }

  public WindowLayout() {
    this(nafaceJNI.new_WindowLayout(), true);
  }

}
