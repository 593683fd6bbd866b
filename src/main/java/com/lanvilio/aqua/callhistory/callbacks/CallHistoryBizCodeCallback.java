/*
 * Biz-code callback whose sealed native-facing method forwards to onCallHistoryBizCodeCallback,
 * which subclasses override and which does nothing by default.
 */
package com.lanvilio.aqua.callhistory.callbacks;

import com.lanvilio.aqua.callhistory.types.CallHistoryBizCodeCallbackClass;

public class CallHistoryBizCodeCallback extends CallHistoryBizCodeCallbackClass {
  @Override
  final public void OnCallHistoryBizCodeCallback(int bizCode, String message) {
    onCallHistoryBizCodeCallback(bizCode, message);
  }


  public void onCallHistoryBizCodeCallback(int bizCode, String message) {}
}
