/*
 * Turns the native-facing terminal configure callback into a hook that can be overridden. The
 * final override passes the business code, message and data unchanged to
 * onCommonInfoListTerminalConfigureInfoCallback.
 */
package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoListTerminalConfigureInfoCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ListTerminalConfigureInfo;

public class CommonInfoListTerminalConfigureInfoCallback extends CommonInfoListTerminalConfigureInfoCallbackClass {
  @Override
  final public void OnCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data) {
    onCommonInfoListTerminalConfigureInfoCallback(bizCode, message, data);
  }


  /**
   * Does nothing by default, so the result is dropped unless a subclass overrides this.
   */
  public void onCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data) {}
}
