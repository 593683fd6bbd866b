/*
 * Receives a business code, a message and an AccountHistoryParam from native code through the
 * final upper-case method, then forwards them unchanged to the lower-case hook.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.GrandAccountAccountHistoryParamCallbackClass;

public class GrandAccountAccountHistoryParamCallback extends GrandAccountAccountHistoryParamCallbackClass {
  @Override
  final public void OnGrandAccountAccountHistoryParamCallback(int bizCode, String message, AccountHistoryParam data) {
    onGrandAccountAccountHistoryParamCallback(bizCode, message, data);
  }


  /**
   * Override this hook; the default ignores the result.
   */
  public void onGrandAccountAccountHistoryParamCallback(int bizCode, String message, AccountHistoryParam data) {}
}
