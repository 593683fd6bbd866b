/*
 * Passes a native business code, message and LastLoginType to the lower-case hook that subclasses
 * override.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountLastLoginTypeCallbackClass;
import com.lanvilio.aqua.grandaccount.types.LastLoginType;

public class GrandAccountLastLoginTypeCallback extends GrandAccountLastLoginTypeCallbackClass {
  @Override
  final public void OnGrandAccountLastLoginTypeCallback(int bizCode, String message, LastLoginType data) {
    onGrandAccountLastLoginTypeCallback(bizCode, message, data);
  }


  /**
   * Empty by default; override it to use the reported login type.
   */
  public void onGrandAccountLastLoginTypeCallback(int bizCode, String message, LastLoginType data) {}
}
