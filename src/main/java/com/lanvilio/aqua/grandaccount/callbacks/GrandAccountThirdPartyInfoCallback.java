/*
 * Passes a native business code, message and ThirdPartyInfo to the lower-case hook that subclasses
 * override.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountThirdPartyInfoCallbackClass;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;

public class GrandAccountThirdPartyInfoCallback extends GrandAccountThirdPartyInfoCallbackClass {
  @Override
  final public void OnGrandAccountThirdPartyInfoCallback(int bizCode, String message, ThirdPartyInfo data) {
    onGrandAccountThirdPartyInfoCallback(bizCode, message, data);
  }


  /**
   * Empty by default; override it to consume the info.
   */
  public void onGrandAccountThirdPartyInfoCallback(int bizCode, String message, ThirdPartyInfo data) {}
}
