/*
 * Adapts the business-code callback base for Java listeners: the uppercase entry is final and
 * forwards bizCode and message to an overridable lower-case hook that does nothing by default.
 */
package com.lanvilio.aqua.annotation.callbacks;

import com.lanvilio.aqua.annotation.types.AnnotationBizCodeCallbackClass;

public class AnnotationBizCodeCallback extends AnnotationBizCodeCallbackClass {
  @Override
  final public void OnAnnotationBizCodeCallback(int bizCode, String message) {
    onAnnotationBizCodeCallback(bizCode, message);
  }


  public void onAnnotationBizCodeCallback(int bizCode, String message) {}
}
