/*
 * A Java proxy for a native enhancement configuration holding two strings: a JSON config and a
 * binary path. It uses the same owning and non-owning wrapper scheme, with delete and finalize, as
 * the other wrappers. Both strings are read and written through videoJNI on every call.
 */
package com.lanvilio.aqua.video.types;

public class VideoEnhancementConfig {
  transient public boolean swigCMemOwn;
  private transient long swigCPtr;

  
  /**
   * Allocates and owns a new native record that is freed by delete.
   */
  public VideoEnhancementConfig() {
              this(videoJNI.new_VideoEnhancementConfig(), true);
    }

  public VideoEnhancementConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoEnhancementConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoEnhancementConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /* Finalizable methods and elements */
  public void finalize() {
    delete();
   }

  /* Finalizable methods and elements end */
  public  java.lang.String getJson_config() {
    // The JSON text is passed through as an opaque string, and Java neither parses nor checks it.
    return videoJNI.VideoEnhancementConfig_json_config_get(swigCPtr, this);
  }

  public  void setJson_config(String json_config) {
     videoJNI.VideoEnhancementConfig_json_config_set(swigCPtr, this, json_config);
  }

  public  java.lang.String getBinPath() {
    return videoJNI.VideoEnhancementConfig_binPath_get(swigCPtr, this);
  }

  public  void setBinPath(String binPath) {
     videoJNI.VideoEnhancementConfig_binPath_set(swigCPtr, this, binPath);
  }

  }
