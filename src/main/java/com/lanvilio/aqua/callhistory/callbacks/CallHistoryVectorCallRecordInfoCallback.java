/*
 * Callback receiving a biz code, a message and a ListCallRecordInfo. The final native-facing
 * override forwards all three to onCallHistoryVectorCallRecordInfoCallback, which subclasses
 * override and which ignores them by default.
 */
package com.lanvilio.aqua.callhistory.callbacks;

import com.lanvilio.aqua.callhistory.types.CallHistoryVectorCallRecordInfoCallbackClass;
import com.lanvilio.aqua.callhistory.types.ListCallRecordInfo;

public class CallHistoryVectorCallRecordInfoCallback extends CallHistoryVectorCallRecordInfoCallbackClass {
  @Override
  final public void OnCallHistoryVectorCallRecordInfoCallback(int bizCode, String message, ListCallRecordInfo list) {
    onCallHistoryVectorCallRecordInfoCallback(bizCode, message, list);
  }


  public void onCallHistoryVectorCallRecordInfoCallback(int bizCode, String message, ListCallRecordInfo list) {}
}
