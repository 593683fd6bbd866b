/*
 * Passes a native business code, message and ListAccountHistoryParam through the final upper-case
 * method to the overridable hook.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountVectorAccountHistoryParamCallbackClass;
import com.lanvilio.aqua.grandaccount.types.ListAccountHistoryParam;

public class GrandAccountVectorAccountHistoryParamCallback extends GrandAccountVectorAccountHistoryParamCallbackClass {
  @Override
  final public void OnGrandAccountVectorAccountHistoryParamCallback(int bizCode, String message, ListAccountHistoryParam list) {
    onGrandAccountVectorAccountHistoryParamCallback(bizCode, message, list);
  }


  /**
   * Empty by default; the list argument reaches this hook exactly as native code passed it.
   */
  public void onGrandAccountVectorAccountHistoryParamCallback(int bizCode, String message, ListAccountHistoryParam list) {}
}
