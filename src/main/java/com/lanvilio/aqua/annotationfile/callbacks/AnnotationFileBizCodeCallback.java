/*
 * Receives the code and message from an annotation-file save. The final native-facing method
 * forwards to onAnnotationFileBizCodeCallback, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileBizCodeCallbackClass;

public class AnnotationFileBizCodeCallback extends AnnotationFileBizCodeCallbackClass {
  @Override
  final public void OnAnnotationFileBizCodeCallback(int bizCode, String message) {
    onAnnotationFileBizCodeCallback(bizCode, message);
  }


  public void onAnnotationFileBizCodeCallback(int bizCode, String message) {}
}
