/*
 * Passes a native business code, message and ListThirdPartyAccountHistoryParam through the final
 * upper-case method to the lower-case hook.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass;
import com.lanvilio.aqua.grandaccount.types.ListThirdPartyAccountHistoryParam;

public class GrandAccountVectorThirdPartyAccountHistoryParamCallback extends GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass {
  @Override
  final public void OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(int bizCode, String message, ListThirdPartyAccountHistoryParam list) {
    onGrandAccountVectorThirdPartyAccountHistoryParamCallback(bizCode, message, list);
  }


  /**
   * Empty by default; subclasses override this hook, since the method above is final.
   */
  public void onGrandAccountVectorThirdPartyAccountHistoryParamCallback(int bizCode, String message, ListThirdPartyAccountHistoryParam list) {}
}
