/*
 * Passes a native business code, message and ThirdPartyAccountHistoryParam through the final
 * upper-case method to the overridable lower-case hook.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountThirdPartyAccountHistoryParamCallbackClass;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyAccountHistoryParam;

public class GrandAccountThirdPartyAccountHistoryParamCallback extends GrandAccountThirdPartyAccountHistoryParamCallbackClass {
  @Override
  final public void OnGrandAccountThirdPartyAccountHistoryParamCallback(int bizCode, String message, ThirdPartyAccountHistoryParam data) {
    onGrandAccountThirdPartyAccountHistoryParamCallback(bizCode, message, data);
  }


  /**
   * The default does nothing; subclasses override this hook rather than the final method above.
   */
  public void onGrandAccountThirdPartyAccountHistoryParamCallback(int bizCode, String message, ThirdPartyAccountHistoryParam data) {}
}
