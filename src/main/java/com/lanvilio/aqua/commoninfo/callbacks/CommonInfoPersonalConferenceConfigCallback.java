/*
 * Turns the native-facing personal conference config callback into a hook that can be overridden.
 * Because the native-facing method is final, subclasses can change behaviour only through
 * onCommonInfoPersonalConferenceConfigCallback.
 */
package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoPersonalConferenceConfigCallbackClass;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;

public class CommonInfoPersonalConferenceConfigCallback extends CommonInfoPersonalConferenceConfigCallbackClass {
  @Override
  final public void OnCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data) {
    onCommonInfoPersonalConferenceConfigCallback(bizCode, message, data);
  }


  /**
   * The empty default ignores the business code, message and data.
   */
  public void onCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data) {}
}
