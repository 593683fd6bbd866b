/*
 * Callback receiving a biz code, a message and a ListTeamsCallRecordInfo. The final native-facing
 * override forwards all three to onCallHistoryVectorTeamsCallRecordInfoCallback, which subclasses
 * override and which ignores them by default.
 */
package com.lanvilio.aqua.callhistory.callbacks;

import com.lanvilio.aqua.callhistory.types.CallHistoryVectorTeamsCallRecordInfoCallbackClass;
import com.lanvilio.aqua.callhistory.types.ListTeamsCallRecordInfo;

public class CallHistoryVectorTeamsCallRecordInfoCallback extends CallHistoryVectorTeamsCallRecordInfoCallbackClass {
  @Override
  final public void OnCallHistoryVectorTeamsCallRecordInfoCallback(int bizCode, String message, ListTeamsCallRecordInfo list) {
    onCallHistoryVectorTeamsCallRecordInfoCallback(bizCode, message, list);
  }


  public void onCallHistoryVectorTeamsCallRecordInfoCallback(int bizCode, String message, ListTeamsCallRecordInfo list) {}
}
