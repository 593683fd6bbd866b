/*
 * Static entry points into the native talk hub layer. The six query methods return nothing and
 * report through their callback, passing the callback's native address and the object itself;
 * getCPtr turns a null callback into address 0. The two ICE scheduler methods return a result
 * directly, wrapping the returned native pointer in an owning object whose delete frees it.
 */
package com.lanvilio.aqua.talkhub.types;

import com.lanvilio.aqua.common.types.Result;

public class talkhub {
  public static void talkhub_getCpuInfo(TalkHubCpuInfoCallbackClass callback) {
    talkhubJNI.talkhub_getCpuInfo(TalkHubCpuInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void talkhub_getMemoryInfo(TalkHubMemoryInfoCallbackClass callback) {
    talkhubJNI.talkhub_getMemoryInfo(TalkHubMemoryInfoCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Callback ownership is left unchanged here, unlike the video calls, so the Java wrapper still
   * decides when its native object is freed.
   */
  public static void talkhub_getSpecifyTimePeriodStats(int type, TalkHubTalkStatsResponseCallbackClass callback) {
    talkhubJNI.talkhub_getSpecifyTimePeriodStats(type, TalkHubTalkStatsResponseCallbackClass.getCPtr(callback), callback);
  }

  public static void talkhub_getStats(int type, TalkHubTalkStatsCallbackClass callback) {
    talkhubJNI.talkhub_getStats(type, TalkHubTalkStatsCallbackClass.getCPtr(callback), callback);
  }

  public static void talkhub_getSignalBarLevel(int type, TalkHubIntCallbackClass callback) {
    talkhubJNI.talkhub_getSignalBarLevel(type, TalkHubIntCallbackClass.getCPtr(callback), callback);
  }

  public static void talkhub_getRemoteSignalBarLevel(int type, TalkHubSignalLevelResponseCallbackClass callback) {
    talkhubJNI.talkhub_getRemoteSignalBarLevel(type, TalkHubSignalLevelResponseCallbackClass.getCPtr(callback), callback);
  }

  public static CommonBoolResponse talkhub_isIceSchedulerEnable() {
    return new CommonBoolResponse(talkhubJNI.talkhub_isIceSchedulerEnable(), true);
  }

  public static Result talkhub_setIceSchedulerEnable(boolean enable) {
    return new Result(talkhubJNI.talkhub_setIceSchedulerEnable(enable), true);
  }

}
