/*
 * Passes a native business code, message and SsoAuthInfo to the lower-case hook that callers
 * override.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountSsoAuthInfoCallbackClass;
import com.lanvilio.aqua.grandaccount.types.SsoAuthInfo;

public class GrandAccountSsoAuthInfoCallback extends GrandAccountSsoAuthInfoCallbackClass {
  @Override
  final public void OnGrandAccountSsoAuthInfoCallback(int bizCode, String message, SsoAuthInfo data) {
    onGrandAccountSsoAuthInfoCallback(bizCode, message, data);
  }


  /**
   * Empty by default; override it to read the auth info.
   */
  public void onGrandAccountSsoAuthInfoCallback(int bizCode, String message, SsoAuthInfo data) {}
}
