/*
 * Static entry points into the native aqua library for CPU, memory, signal-level and
 * call-statistics queries, plus the ICE scheduler switch. Each query method gives up ownership of
 * its callback and passes it to native code, which reports a status code, a description and the
 * result through that callback. The two ICE scheduler methods instead return their result
 * directly.
 */
package com.lanvilio.aqua.talkhub;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubCpuInfoCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubIntCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubMemoryInfoCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubSignalLevelResponseCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubTalkStatsCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubTalkStatsResponseCallback;
import com.lanvilio.aqua.talkhub.types.CommonBoolResponse;
import com.lanvilio.aqua.talkhub.types.talkhub;

public class TalkHub {

  static {
    // Runs once when the class loads. If the library cannot be found, class initialization fails
    // and no method here can be used.
    System.loadLibrary("aqua");
  }

  public static  void getCpuInfo( TalkHubCpuInfoCallback callback) {
    // Releasing ownership first clears the wrapper's owning flag. Then delete or finalize on the
    // Java side will not free the native callback object that the native call receives.
    callback.swigReleaseOwnership();
     talkhub.talkhub_getCpuInfo( callback) ;
  }
  public static  void getMemoryInfo( TalkHubMemoryInfoCallback callback) {
    callback.swigReleaseOwnership();
     talkhub.talkhub_getMemoryInfo( callback) ;
  }
  public static  void getRemoteSignalBarLevel( int qualityType,  TalkHubSignalLevelResponseCallback callback) {
    callback.swigReleaseOwnership();
     talkhub.talkhub_getRemoteSignalBarLevel( qualityType,  callback) ;
  }
  public static  void getSignalBarLevel( int bandwidthType,  TalkHubIntCallback callback) {
    callback.swigReleaseOwnership();
     talkhub.talkhub_getSignalBarLevel( bandwidthType,  callback) ;
  }
  public static  void getSpecifyTimePeriodStats( int timePeriod,  TalkHubTalkStatsResponseCallback callback) {
    callback.swigReleaseOwnership();
     talkhub.talkhub_getSpecifyTimePeriodStats( timePeriod,  callback) ;
  }
  public static  void getStats( int timePeriod,  TalkHubTalkStatsCallback callback) {
    callback.swigReleaseOwnership();
     talkhub.talkhub_getStats( timePeriod,  callback) ;
  }
  public static CommonBoolResponse isIceSchedulerEnable() {
    return talkhub.talkhub_isIceSchedulerEnable(  ) ;
  }
  public static Result setIceSchedulerEnable( boolean enable ) {
    return talkhub.talkhub_setIceSchedulerEnable( enable) ;
  }

}
