/*
 * Declares the JNI entry points that connect Java to a native talk-hub library: field accessors
 * for native structs, vector operations, callback plumbing and eight module-level calls. Native
 * objects travel as long addresses, and the matching Java proxy is passed alongside each address
 * so it stays reachable while native code runs. Six of the module-level calls report through a
 * callback object rather than a return value: the caller passes a callback proxy, native code
 * later invokes one of the static SwigDirector_ methods at the bottom, and that method forwards
 * the result to the Java override. The static initializer must finish before any of this can run.
 */
package com.lanvilio.aqua.talkhub.types;

import com.lanvilio.aqua.common.types.ListUserSignalData;

/**
 * Holds no state of its own, and every member is static. The SwigDirector_ methods are public
 * because native code finds them by exact name and signature, so renaming one or changing its
 * parameters breaks callback delivery without any compile error.
 */
public class talkhubJNI {
  static {
    // Runs once, when the class is first initialized, and registers the director callbacks below
    // with the native side. Because swig_module_init is itself native, the native library must
    // already be loaded at that point; otherwise this throws UnsatisfiedLinkError, class
    // initialization fails, and every member here becomes unusable.
    swig_module_init();
  }

  /**
   * Each callback class uses the same six entry points. new_ allocates the native object and
   * returns its address, and delete_ frees the object behind an address. After delete_ has run,
   * that address must not be passed to any other call here.
   */
  public final static native long new_TalkHubBizCodeCallbackClass();
  public final static native void delete_TalkHubBizCodeCallbackClass(long jarg1);
  /**
   * Goes through native virtual dispatch, so once a Java subclass is connected as a director, the
   * call can come back into Java through
   * SwigDirector_TalkHubBizCodeCallbackClass_OnTalkHubBizCodeCallback.
   */
  public final static native void TalkHubBizCodeCallbackClass_OnTalkHubBizCodeCallback(long jarg1, TalkHubBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Calls the native base implementation directly and skips virtual dispatch. A Java override that
   * calls its superclass version therefore reaches native code without being routed back into
   * itself.
   */
  public final static native void TalkHubBizCodeCallbackClass_OnTalkHubBizCodeCallbackSwigExplicitTalkHubBizCodeCallbackClass(long jarg1, TalkHubBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Switches whether the native director holds its Java object strongly or weakly. With a strong
   * hold, native code keeps the callback alive; with a weak one, the Java garbage collector may
   * reclaim it.
   */
  public final static native void TalkHubBizCodeCallbackClass_change_ownership(TalkHubBizCodeCallbackClass jarg1, long jarg2, boolean jarg3);
  /**
   * Binds a freshly created native director to its Java object so that virtual calls reach the
   * Java override. The booleans are the memory-ownership flag and whether the Java object is held
   * through a weak global reference. Until this runs, native calls reach only the base
   * implementation.
   */
  public final static native void TalkHubBizCodeCallbackClass_director_connect(TalkHubBizCodeCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Same six-call pattern as the class above; the callback itself carries one more String
   * argument.
   */
  public final static native long new_TalkHubBizCodeCallbackExClass();
  public final static native void delete_TalkHubBizCodeCallbackExClass(long jarg1);
  public final static native void TalkHubBizCodeCallbackExClass_OnTalkHubBizCodeCallbackEx(long jarg1, TalkHubBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void TalkHubBizCodeCallbackExClass_OnTalkHubBizCodeCallbackExSwigExplicitTalkHubBizCodeCallbackExClass(long jarg1, TalkHubBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void TalkHubBizCodeCallbackExClass_change_ownership(TalkHubBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubBizCodeCallbackExClass_director_connect(TalkHubBizCodeCallbackExClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Struct wrappers follow one pattern: each field has a _get and a _set that take the object's
   * address plus its proxy. Each call reads or writes the native field directly.
   */
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  public final static native boolean CommonBoolResponse_enable_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_enable_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);
  public final static native long new_TalkHubCpuInfoCallbackClass();
  public final static native void delete_TalkHubCpuInfoCallbackClass(long jarg1);
  /**
   * Native code fills a CpuInfo and passes its address as jarg4. The CpuInfo proxy travels
   * alongside it, so it cannot be collected while the call is running.
   */
  public final static native void TalkHubCpuInfoCallbackClass_OnTalkHubCpuInfoCallback(long jarg1, TalkHubCpuInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CpuInfo jarg4_);
  public final static native void TalkHubCpuInfoCallbackClass_OnTalkHubCpuInfoCallbackSwigExplicitTalkHubCpuInfoCallbackClass(long jarg1, TalkHubCpuInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CpuInfo jarg4_);
  public final static native void TalkHubCpuInfoCallbackClass_change_ownership(TalkHubCpuInfoCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubCpuInfoCallbackClass_director_connect(TalkHubCpuInfoCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * CpuInfo carries three float fields and one int field.
   */
  public final static native long new_CpuInfo();
  public final static native void delete_CpuInfo(long jarg1);
  public final static native float CpuInfo_cpuMainFrequency_get(long jarg1, CpuInfo jarg1_);
  public final static native void CpuInfo_cpuMainFrequency_set(long jarg1, CpuInfo jarg1_, float jarg2);
  public final static native int CpuInfo_cpuPhysicalCores_get(long jarg1, CpuInfo jarg1_);
  public final static native void CpuInfo_cpuPhysicalCores_set(long jarg1, CpuInfo jarg1_, int jarg2);
  /**
   * The capital S in SystemCpuPercentage is part of the native symbol. The JNI name must match it
   * exactly, even though the neighbouring fields start in lower case.
   */
  public final static native float CpuInfo_SystemCpuPercentage_get(long jarg1, CpuInfo jarg1_);
  public final static native void CpuInfo_SystemCpuPercentage_set(long jarg1, CpuInfo jarg1_, float jarg2);
  public final static native float CpuInfo_processCpuPercentage_get(long jarg1, CpuInfo jarg1_);
  public final static native void CpuInfo_processCpuPercentage_set(long jarg1, CpuInfo jarg1_, float jarg2);
  public final static native long new_TalkHubMemoryInfoCallbackClass();
  public final static native void delete_TalkHubMemoryInfoCallbackClass(long jarg1);
  public final static native void TalkHubMemoryInfoCallbackClass_OnTalkHubMemoryInfoCallback(long jarg1, TalkHubMemoryInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, MemoryInfo jarg4_);
  public final static native void TalkHubMemoryInfoCallbackClass_OnTalkHubMemoryInfoCallbackSwigExplicitTalkHubMemoryInfoCallbackClass(long jarg1, TalkHubMemoryInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, MemoryInfo jarg4_);
  public final static native void TalkHubMemoryInfoCallbackClass_change_ownership(TalkHubMemoryInfoCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubMemoryInfoCallbackClass_director_connect(TalkHubMemoryInfoCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * All four MemoryInfo fields are floats; the native layout fixes their units, and they are not
   * stated here.
   */
  public final static native long new_MemoryInfo();
  public final static native void delete_MemoryInfo(long jarg1);
  public final static native float MemoryInfo_totalMemory_get(long jarg1, MemoryInfo jarg1_);
  public final static native void MemoryInfo_totalMemory_set(long jarg1, MemoryInfo jarg1_, float jarg2);
  public final static native float MemoryInfo_processMemoryUsage_get(long jarg1, MemoryInfo jarg1_);
  public final static native void MemoryInfo_processMemoryUsage_set(long jarg1, MemoryInfo jarg1_, float jarg2);
  public final static native float MemoryInfo_processMemoryPercentage_get(long jarg1, MemoryInfo jarg1_);
  public final static native void MemoryInfo_processMemoryPercentage_set(long jarg1, MemoryInfo jarg1_, float jarg2);
  public final static native float MemoryInfo_systemMemoryUsage_get(long jarg1, MemoryInfo jarg1_);
  public final static native void MemoryInfo_systemMemoryUsage_set(long jarg1, MemoryInfo jarg1_, float jarg2);
  /**
   * CodecStats mixes a validity flag with int counters and one field carried as a Java long.
   */
  public final static native long new_CodecStats();
  public final static native void delete_CodecStats(long jarg1);
  public final static native boolean CodecStats_valid_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_valid_set(long jarg1, CodecStats jarg1_, boolean jarg2);
  public final static native int CodecStats_codec_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_codec_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_bitrate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_bitrate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_samplerate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_samplerate_set(long jarg1, CodecStats jarg1_, int jarg2);
  /**
   * mos is read and written as a Java long, unlike the int fields around it, so any wrapper code
   * for it must use long on both paths.
   */
  public final static native long CodecStats_mos_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_mos_set(long jarg1, CodecStats jarg1_, long jarg2);
  public final static native int CodecStats_lossRate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_lossRate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_jitter_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_jitter_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_delay_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_delay_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_totalLostPackets_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_totalLostPackets_set(long jarg1, CodecStats jarg1_, int jarg2);
  /**
   * ChannelStats holds per-channel values, and all of them except enable are plain ints.
   */
  public final static native long new_ChannelStats();
  public final static native void delete_ChannelStats(long jarg1);
  public final static native int ChannelStats_userId_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_userId_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native boolean ChannelStats_enable_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_enable_set(long jarg1, ChannelStats jarg1_, boolean jarg2);
  public final static native int ChannelStats_codec_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_codec_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_bitRate_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_bitRate_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_width_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_width_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_height_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_height_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_frameRate_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_frameRate_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_lossRate_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_lossRate_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_totalLossPackets_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_totalLossPackets_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_jitter_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_jitter_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_rtt_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_rtt_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_signalStrength_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_signalStrength_set(long jarg1, ChannelStats jarg1_, int jarg2);
  public final static native int ChannelStats_profile_get(long jarg1, ChannelStats jarg1_);
  public final static native void ChannelStats_profile_set(long jarg1, ChannelStats jarg1_, int jarg2);
  /**
   * Three constructors for a native vector of ChannelStats. __SWIG_0 builds an empty vector,
   * __SWIG_1 copies the vector at the given address, and __SWIG_2 builds jarg1 copies of the given
   * element. For example, (3, addr) yields three elements, each equal to the struct at addr.
   */
  public final static native long new_ListChannelStats__SWIG_0();
  public final static native long new_ListChannelStats__SWIG_1(long jarg1, ListChannelStats jarg1_);
  public final static native long new_ListChannelStats__SWIG_2(int jarg1, long jarg2, ChannelStats jarg2_);
  public final static native void delete_ListChannelStats(long jarg1);
  /**
   * Returns the address of the element inside the vector, not a copy. That address stays valid
   * only while the vector is alive and its storage is not reallocated by a later add or reserve.
   */
  public final static native long ListChannelStats_doGet(long jarg1, ListChannelStats jarg1_, int jarg2);
  /**
   * Stores a copy of the given element at the index and returns the previous element as a separate
   * native object. The returned address does not point into the vector.
   */
  public final static native long ListChannelStats_doSet(long jarg1, ListChannelStats jarg1_, int jarg2, long jarg3, ChannelStats jarg3_);
  /**
   * __SWIG_0 appends at the end. __SWIG_1 inserts at the given index and shifts later elements up
   * by one, so inserting at 0 into a list of 2 gives a list of 3 with the old elements at
   * positions 1 and 2.
   */
  public final static native void ListChannelStats_doAdd__SWIG_0(long jarg1, ListChannelStats jarg1_, long jarg2, ChannelStats jarg2_);
  public final static native void ListChannelStats_doAdd__SWIG_1(long jarg1, ListChannelStats jarg1_, int jarg2, long jarg3, ChannelStats jarg3_);
  /**
   * Removes the element at the index and returns it as its own native object; the vector shrinks
   * by one.
   */
  public final static native long ListChannelStats_doRemove(long jarg1, ListChannelStats jarg1_, int jarg2);
  /**
   * Removes the half-open range from jarg2 up to, but not including, jarg3. On a list of 5, the
   * range (1, 3) removes two elements and leaves 3.
   */
  public final static native void ListChannelStats_doRemoveRange(long jarg1, ListChannelStats jarg1_, int jarg2, int jarg3);
  /**
   * The size comes back as an int, while reserve and capacity below use long.
   */
  public final static native int ListChannelStats_doSize(long jarg1, ListChannelStats jarg1_);
  public final static native void ListChannelStats_clear(long jarg1, ListChannelStats jarg1_);
  public final static native boolean ListChannelStats_isEmpty(long jarg1, ListChannelStats jarg1_);
  /**
   * Changes only capacity, not size. For example, reserve(10) on an empty list leaves doSize at 0
   * and capacity at 10 or more. Element addresses taken earlier become invalid if this
   * reallocates.
   */
  public final static native void ListChannelStats_reserve(long jarg1, ListChannelStats jarg1_, long jarg2);
  public final static native long ListChannelStats_capacity(long jarg1, ListChannelStats jarg1_);
  /**
   * StreamStats embeds two ChannelStats values (send and recv), three ints, and a
   * ListChannelStats.
   */
  public final static native long new_StreamStats();
  public final static native void delete_StreamStats(long jarg1);
  /**
   * The getter returns a native address for the embedded ChannelStats. The setter takes the source
   * struct's address and proxy and writes that struct's value into the field.
   */
  public final static native long StreamStats_send_get(long jarg1, StreamStats jarg1_);
  public final static native void StreamStats_send_set(long jarg1, StreamStats jarg1_, long jarg2, ChannelStats jarg2_);
  public final static native long StreamStats_recv_get(long jarg1, StreamStats jarg1_);
  public final static native void StreamStats_recv_set(long jarg1, StreamStats jarg1_, long jarg2, ChannelStats jarg2_);
  public final static native int StreamStats_sendBandwidth_get(long jarg1, StreamStats jarg1_);
  public final static native void StreamStats_sendBandwidth_set(long jarg1, StreamStats jarg1_, int jarg2);
  public final static native int StreamStats_recvBandwidth_get(long jarg1, StreamStats jarg1_);
  public final static native void StreamStats_recvBandwidth_set(long jarg1, StreamStats jarg1_, int jarg2);
  public final static native int StreamStats_signalStrength_get(long jarg1, StreamStats jarg1_);
  public final static native void StreamStats_signalStrength_set(long jarg1, StreamStats jarg1_, int jarg2);
  /**
   * recvList moves as an address in both directions, like the other nested fields, paired with the
   * ListChannelStats proxy on set.
   */
  public final static native long StreamStats_recvList_get(long jarg1, StreamStats jarg1_);
  public final static native void StreamStats_recvList_set(long jarg1, StreamStats jarg1_, long jarg2, ListChannelStats jarg2_);
  /**
   * Stats embeds two CodecStats structs, one for sending and one for receiving, plus an int.
   */
  public final static native long new_Stats();
  public final static native void delete_Stats(long jarg1);
  public final static native long Stats_send_get(long jarg1, Stats jarg1_);
  public final static native void Stats_send_set(long jarg1, Stats jarg1_, long jarg2, CodecStats jarg2_);
  public final static native long Stats_receive_get(long jarg1, Stats jarg1_);
  public final static native void Stats_receive_set(long jarg1, Stats jarg1_, long jarg2, CodecStats jarg2_);
  public final static native int Stats_statisticsValue_get(long jarg1, Stats jarg1_);
  public final static native void Stats_statisticsValue_set(long jarg1, Stats jarg1_, int jarg2);
  /**
   * TalkStatsSum is a flat struct of eight ints, paired as send and receive values.
   */
  public final static native long new_TalkStatsSum();
  public final static native void delete_TalkStatsSum(long jarg1);
  public final static native int TalkStatsSum_sendBitrate_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_sendBitrate_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_recvBitrate_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_recvBitrate_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_sendPackageLoss_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_sendPackageLoss_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_recvPackageLoss_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_recvPackageLoss_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_sendJitter_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_sendJitter_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_recvJitter_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_recvJitter_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_sendDelay_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_sendDelay_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  public final static native int TalkStatsSum_recvDelay_get(long jarg1, TalkStatsSum jarg1_);
  public final static native void TalkStatsSum_recvDelay_set(long jarg1, TalkStatsSum jarg1_, int jarg2);
  /**
   * TalkStats nests Stats for audio, StreamStats for both video and share, and TalkStatsSum, all
   * read and written through addresses, plus a plain int signalBar.
   */
  public final static native long new_TalkStats();
  public final static native void delete_TalkStats(long jarg1);
  public final static native long TalkStats_audio_get(long jarg1, TalkStats jarg1_);
  public final static native void TalkStats_audio_set(long jarg1, TalkStats jarg1_, long jarg2, Stats jarg2_);
  public final static native long TalkStats_video_get(long jarg1, TalkStats jarg1_);
  public final static native void TalkStats_video_set(long jarg1, TalkStats jarg1_, long jarg2, StreamStats jarg2_);
  public final static native long TalkStats_share_get(long jarg1, TalkStats jarg1_);
  public final static native void TalkStats_share_set(long jarg1, TalkStats jarg1_, long jarg2, StreamStats jarg2_);
  public final static native long TalkStats_sum_get(long jarg1, TalkStats jarg1_);
  public final static native void TalkStats_sum_set(long jarg1, TalkStats jarg1_, long jarg2, TalkStatsSum jarg2_);
  public final static native int TalkStats_signalBar_get(long jarg1, TalkStats jarg1_);
  public final static native void TalkStats_signalBar_set(long jarg1, TalkStats jarg1_, int jarg2);
  /**
   * The same vector operations as ListChannelStats, applied to TalkStats elements; the same rules
   * on element addresses and index ranges apply.
   */
  public final static native long new_ListTalkStats__SWIG_0();
  public final static native long new_ListTalkStats__SWIG_1(long jarg1, ListTalkStats jarg1_);
  public final static native long new_ListTalkStats__SWIG_2(int jarg1, long jarg2, TalkStats jarg2_);
  public final static native void delete_ListTalkStats(long jarg1);
  public final static native long ListTalkStats_doGet(long jarg1, ListTalkStats jarg1_, int jarg2);
  public final static native long ListTalkStats_doSet(long jarg1, ListTalkStats jarg1_, int jarg2, long jarg3, TalkStats jarg3_);
  public final static native void ListTalkStats_doAdd__SWIG_0(long jarg1, ListTalkStats jarg1_, long jarg2, TalkStats jarg2_);
  public final static native void ListTalkStats_doAdd__SWIG_1(long jarg1, ListTalkStats jarg1_, int jarg2, long jarg3, TalkStats jarg3_);
  public final static native long ListTalkStats_doRemove(long jarg1, ListTalkStats jarg1_, int jarg2);
  public final static native void ListTalkStats_doRemoveRange(long jarg1, ListTalkStats jarg1_, int jarg2, int jarg3);
  public final static native int ListTalkStats_doSize(long jarg1, ListTalkStats jarg1_);
  public final static native void ListTalkStats_clear(long jarg1, ListTalkStats jarg1_);
  public final static native boolean ListTalkStats_isEmpty(long jarg1, ListTalkStats jarg1_);
  public final static native void ListTalkStats_reserve(long jarg1, ListTalkStats jarg1_, long jarg2);
  public final static native long ListTalkStats_capacity(long jarg1, ListTalkStats jarg1_);
  /**
   * This callback adds a plain int after the code and message, so no proxy needs to be built for
   * its payload.
   */
  public final static native long new_TalkHubIntCallbackClass();
  public final static native void delete_TalkHubIntCallbackClass(long jarg1);
  public final static native void TalkHubIntCallbackClass_OnTalkHubIntCallback(long jarg1, TalkHubIntCallbackClass jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void TalkHubIntCallbackClass_OnTalkHubIntCallbackSwigExplicitTalkHubIntCallbackClass(long jarg1, TalkHubIntCallbackClass jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void TalkHubIntCallbackClass_change_ownership(TalkHubIntCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubIntCallbackClass_director_connect(TalkHubIntCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * The data field is a ListUserSignalData from the common types package, the only type this class
   * imports.
   */
  public final static native long new_SignalLevelResponse();
  public final static native void delete_SignalLevelResponse(long jarg1);
  public final static native int SignalLevelResponse_bizCode_get(long jarg1, SignalLevelResponse jarg1_);
  public final static native void SignalLevelResponse_bizCode_set(long jarg1, SignalLevelResponse jarg1_, int jarg2);
  public final static native String SignalLevelResponse_message_get(long jarg1, SignalLevelResponse jarg1_);
  public final static native void SignalLevelResponse_message_set(long jarg1, SignalLevelResponse jarg1_, String jarg2);
  public final static native long SignalLevelResponse_data_get(long jarg1, SignalLevelResponse jarg1_);
  public final static native void SignalLevelResponse_data_set(long jarg1, SignalLevelResponse jarg1_, long jarg2, ListUserSignalData jarg2_);
  /**
   * Delivers a SignalLevelResponse by address, with its proxy passed alongside.
   */
  public final static native long new_TalkHubSignalLevelResponseCallbackClass();
  public final static native void delete_TalkHubSignalLevelResponseCallbackClass(long jarg1);
  public final static native void TalkHubSignalLevelResponseCallbackClass_OnTalkHubSignalLevelResponseCallback(long jarg1, TalkHubSignalLevelResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, SignalLevelResponse jarg4_);
  public final static native void TalkHubSignalLevelResponseCallbackClass_OnTalkHubSignalLevelResponseCallbackSwigExplicitTalkHubSignalLevelResponseCallbackClass(long jarg1, TalkHubSignalLevelResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, SignalLevelResponse jarg4_);
  public final static native void TalkHubSignalLevelResponseCallbackClass_change_ownership(TalkHubSignalLevelResponseCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubSignalLevelResponseCallbackClass_director_connect(TalkHubSignalLevelResponseCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Delivers a single TalkStats by address.
   */
  public final static native long new_TalkHubTalkStatsCallbackClass();
  public final static native void delete_TalkHubTalkStatsCallbackClass(long jarg1);
  public final static native void TalkHubTalkStatsCallbackClass_OnTalkHubTalkStatsCallback(long jarg1, TalkHubTalkStatsCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, TalkStats jarg4_);
  public final static native void TalkHubTalkStatsCallbackClass_OnTalkHubTalkStatsCallbackSwigExplicitTalkHubTalkStatsCallbackClass(long jarg1, TalkHubTalkStatsCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, TalkStats jarg4_);
  public final static native void TalkHubTalkStatsCallbackClass_change_ownership(TalkHubTalkStatsCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubTalkStatsCallbackClass_director_connect(TalkHubTalkStatsCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Delivers a TalkStatsResponse, whose data field holds a ListTalkStats rather than one
   * TalkStats.
   */
  public final static native long new_TalkHubTalkStatsResponseCallbackClass();
  public final static native void delete_TalkHubTalkStatsResponseCallbackClass(long jarg1);
  public final static native void TalkHubTalkStatsResponseCallbackClass_OnTalkHubTalkStatsResponseCallback(long jarg1, TalkHubTalkStatsResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, TalkStatsResponse jarg4_);
  public final static native void TalkHubTalkStatsResponseCallbackClass_OnTalkHubTalkStatsResponseCallbackSwigExplicitTalkHubTalkStatsResponseCallbackClass(long jarg1, TalkHubTalkStatsResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, TalkStatsResponse jarg4_);
  public final static native void TalkHubTalkStatsResponseCallbackClass_change_ownership(TalkHubTalkStatsResponseCallbackClass jarg1, long jarg2, boolean jarg3);
  public final static native void TalkHubTalkStatsResponseCallbackClass_director_connect(TalkHubTalkStatsResponseCallbackClass jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Same bizCode, message and data layout as SignalLevelResponse, but with a list of TalkStats as
   * the data.
   */
  public final static native long new_TalkStatsResponse();
  public final static native void delete_TalkStatsResponse(long jarg1);
  public final static native int TalkStatsResponse_bizCode_get(long jarg1, TalkStatsResponse jarg1_);
  public final static native void TalkStatsResponse_bizCode_set(long jarg1, TalkStatsResponse jarg1_, int jarg2);
  public final static native String TalkStatsResponse_message_get(long jarg1, TalkStatsResponse jarg1_);
  public final static native void TalkStatsResponse_message_set(long jarg1, TalkStatsResponse jarg1_, String jarg2);
  public final static native long TalkStatsResponse_data_get(long jarg1, TalkStatsResponse jarg1_);
  public final static native void TalkStatsResponse_data_set(long jarg1, TalkStatsResponse jarg1_, long jarg2, ListTalkStats jarg2_);
  /**
   * Private because only the static initializer calls it.
   */
  private final static native void swig_module_init();
  /**
   * Both ICE scheduler calls return a native address rather than a boolean, so the caller must
   * wrap that address in a proxy of the matching type before reading any result fields.
   */
  public final static native long talkhub_setIceSchedulerEnable(boolean jarg1);
  public final static native long talkhub_isIceSchedulerEnable();
  /**
   * Takes the callback as both address and proxy. The result arrives later through the CpuInfo
   * director method below, but only if that callback's director has been connected.
   */
  public final static native void talkhub_getCpuInfo(long jarg1, TalkHubCpuInfoCallbackClass jarg2);
  /**
   * Works the same way as getCpuInfo, with the result delivered through the MemoryInfo director
   * method.
   */
  public final static native void talkhub_getMemoryInfo(long jarg1, TalkHubMemoryInfoCallbackClass jarg2);
  /**
   * getStats and getSpecifyTimePeriodStats both pass an int to native code ahead of the callback.
   * They differ in what comes back: a single TalkStats versus a TalkStatsResponse that holds a
   * list.
   */
  public final static native void talkhub_getStats(int jarg1, long jarg2, TalkHubTalkStatsCallbackClass jarg3);
  public final static native void talkhub_getSpecifyTimePeriodStats(int jarg1, long jarg2, TalkHubTalkStatsResponseCallbackClass jarg3);
  /**
   * The local level arrives as a plain int through TalkHubIntCallbackClass. The remote variant
   * returns a SignalLevelResponse that carries a ListUserSignalData.
   */
  public final static native void talkhub_getSignalBarLevel(int jarg1, long jarg2, TalkHubIntCallbackClass jarg3);
  public final static native void talkhub_getRemoteSignalBarLevel(int jarg1, long jarg2, TalkHubSignalLevelResponseCallbackClass jarg3);

  /**
   * Invoked from native code, not from Java; it forwards the code and message unchanged to the
   * override on jself.
   */
  public static void SwigDirector_TalkHubBizCodeCallbackClass_OnTalkHubBizCodeCallback(TalkHubBizCodeCallbackClass jself, int bizCode, String msg) {
    jself.OnTalkHubBizCodeCallback(bizCode, msg);
  }

  /**
   * Passes the extra String through with no conversion.
   */
  public static void SwigDirector_TalkHubBizCodeCallbackExClass_OnTalkHubBizCodeCallbackEx(TalkHubBizCodeCallbackExClass jself, int bizCode, String msg, String extra) {
    jself.OnTalkHubBizCodeCallbackEx(bizCode, msg, extra);
  }

  /**
   * Native code passes only the CpuInfo address. A new proxy is built around it on each call with
   * the ownership flag set to true, so two deliveries never share one proxy object.
   */
  public static void SwigDirector_TalkHubCpuInfoCallbackClass_OnTalkHubCpuInfoCallback(TalkHubCpuInfoCallbackClass jself, int bizCode, String msg, long cpuinfo) {
    jself.OnTalkHubCpuInfoCallback(bizCode, msg, new CpuInfo(cpuinfo, true));
  }

  /**
   * Wraps the MemoryInfo address in a new proxy on each call, with the ownership flag set to true.
   */
  public static void SwigDirector_TalkHubMemoryInfoCallbackClass_OnTalkHubMemoryInfoCallback(TalkHubMemoryInfoCallbackClass jself, int bizCode, String msg, long info) {
    jself.OnTalkHubMemoryInfoCallback(bizCode, msg, new MemoryInfo(info, true));
  }

  /**
   * The int payload needs no wrapping and is passed through as is.
   */
  public static void SwigDirector_TalkHubIntCallbackClass_OnTalkHubIntCallback(TalkHubIntCallbackClass jself, int bizCode, String msg, int intCallback) {
    jself.OnTalkHubIntCallback(bizCode, msg, intCallback);
  }

  /**
   * Wraps the response address in a new SignalLevelResponse proxy with the ownership flag set to
   * true before forwarding it.
   */
  public static void SwigDirector_TalkHubSignalLevelResponseCallbackClass_OnTalkHubSignalLevelResponseCallback(TalkHubSignalLevelResponseCallbackClass jself, int bizCode, String msg, long levelResponse) {
    jself.OnTalkHubSignalLevelResponseCallback(bizCode, msg, new SignalLevelResponse(levelResponse, true));
  }

  /**
   * Wraps the stats address in a new TalkStats proxy with the ownership flag set to true. Nested
   * fields read from that proxy depend on its native object staying alive.
   */
  public static void SwigDirector_TalkHubTalkStatsCallbackClass_OnTalkHubTalkStatsCallback(TalkHubTalkStatsCallbackClass jself, int bizCode, String msg, long stats) {
    jself.OnTalkHubTalkStatsCallback(bizCode, msg, new TalkStats(stats, true));
  }

  /**
   * Wraps the response address in a new TalkStatsResponse proxy with the ownership flag set to
   * true, then forwards the code, message and proxy to the override.
   */
  public static void SwigDirector_TalkHubTalkStatsResponseCallbackClass_OnTalkHubTalkStatsResponseCallback(TalkHubTalkStatsResponseCallbackClass jself, int bizCode, String msg, long statsResponse) {
    jself.OnTalkHubTalkStatsResponseCallback(bizCode, msg, new TalkStatsResponse(statsResponse, true));
  }

}
