/*
 * Passes a native business code, message and LoginUserInfos to the lower-case hook that callers
 * override.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountLoginUserInfosCallbackClass;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;

public class GrandAccountLoginUserInfosCallback extends GrandAccountLoginUserInfosCallbackClass {
  @Override
  final public void OnGrandAccountLoginUserInfosCallback(int bizCode, String message, LoginUserInfos data) {
    onGrandAccountLoginUserInfosCallback(bizCode, message, data);
  }


  /**
   * Empty by default; subclasses override it to read the user infos.
   */
  public void onGrandAccountLoginUserInfosCallback(int bizCode, String message, LoginUserInfos data) {}
}
