/*
 * Declares the native functions behind the subtitle list, entry and observer wrappers, plus the
 * static method that native code calls to deliver refreshes. Functions taking a long and then a
 * Java object receive a native address and its wrapper, which stays reachable for the call so its
 * finalizer cannot free the memory meanwhile. The static initializer runs swig_module_init on
 * class load, which requires the native library to be loaded already or throws
 * UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

import com.lanvilio.aqua.common.types.Result;

public class realtimesubtitleJNI {
  /**
   * Three list constructors: an empty list, a copy of another list, and count entries built from
   * one value.
   */
  public final static native long new_ListRealtimeSubtitleInfo__SWIG_0();
  public final static native long new_ListRealtimeSubtitleInfo__SWIG_1(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native long new_ListRealtimeSubtitleInfo__SWIG_2(int jarg1, long jarg2, RealtimeSubtitleInfo jarg2_);
  public final static native long ListRealtimeSubtitleInfo_capacity(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  /**
   * The capacity request is a long, unlike the int indexes used by the do* functions.
   */
  public final static native void ListRealtimeSubtitleInfo_reserve(long jarg1, ListRealtimeSubtitleInfo jarg1_, long jarg2);
  public final static native boolean ListRealtimeSubtitleInfo_isEmpty(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native void ListRealtimeSubtitleInfo_clear(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  /**
   * Size comes back as an int to fit List.size().
   */
  public final static native int ListRealtimeSubtitleInfo_doSize(long jarg1, ListRealtimeSubtitleInfo jarg1_);
  public final static native void ListRealtimeSubtitleInfo_doAdd__SWIG_0(long jarg1, ListRealtimeSubtitleInfo jarg1_, long jarg2, RealtimeSubtitleInfo jarg2_);
  public final static native void ListRealtimeSubtitleInfo_doAdd__SWIG_1(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2, long jarg3, RealtimeSubtitleInfo jarg3_);
  /**
   * Remove, get and set return element addresses; the list class wraps remove and set results as
   * owning and get results as views.
   */
  public final static native long ListRealtimeSubtitleInfo_doRemove(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native long ListRealtimeSubtitleInfo_doGet(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native long ListRealtimeSubtitleInfo_doSet(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2, long jarg3, RealtimeSubtitleInfo jarg3_);
  public final static native void ListRealtimeSubtitleInfo_doRemoveRange(long jarg1, ListRealtimeSubtitleInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListRealtimeSubtitleInfo(long jarg1);
  public final static native long new_RealtimeSubtitleInfo();
  public final static native void delete_RealtimeSubtitleInfo(long jarg1);
  public final static native void RealtimeSubtitleInfo_content_set(long jarg1, RealtimeSubtitleInfo jarg1_, String jarg2);
  public final static native String RealtimeSubtitleInfo_content_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native void RealtimeSubtitleInfo_sentenceId_set(long jarg1, RealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native int RealtimeSubtitleInfo_sentenceId_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native void RealtimeSubtitleInfo_status_set(long jarg1, RealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native int RealtimeSubtitleInfo_status_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native void RealtimeSubtitleInfo_userId_set(long jarg1, RealtimeSubtitleInfo jarg1_, int jarg2);
  public final static native int RealtimeSubtitleInfo_userId_get(long jarg1, RealtimeSubtitleInfo jarg1_);
  public final static native long new_RealtimeSubtitleObserver();
  public final static native void delete_RealtimeSubtitleObserver(long jarg1);
  /**
   * Native dispatch versus the explicit base call; the observer class picks one by comparing its
   * runtime class with the base.
   */
  public final static native void RealtimeSubtitleObserver_OnRealtimeSubtitleRefresh(long jarg1, RealtimeSubtitleObserver jarg1_, int jarg2, long jarg3, ListRealtimeSubtitleInfo jarg3_);
  public final static native void RealtimeSubtitleObserver_OnRealtimeSubtitleRefreshSwigExplicitRealtimeSubtitleObserver(long jarg1, RealtimeSubtitleObserver jarg1_, int jarg2, long jarg3, ListRealtimeSubtitleInfo jarg3_);
  /**
   * Binds the new native observer to its Java instance so native refreshes reach Java overrides.
   */
  public final static native void RealtimeSubtitleObserver_director_connect(RealtimeSubtitleObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RealtimeSubtitleObserver_change_ownership(RealtimeSubtitleObserver obj, long cptr, boolean take_or_release);
  /**
   * Both return the address of a new native Result.
   */
  public final static native long realtimesubtitle_addObserver(long jarg1, com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver jarg1_);
  public final static native long realtimesubtitle_removeObserver(long jarg1, com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver jarg1_);

  /**
   * Wraps the list address without ownership, so neither delete nor finalization of the passed
   * list frees native memory, which stays under native control.
   */
  public static void SwigDirector_RealtimeSubtitleObserver_OnRealtimeSubtitleRefresh(RealtimeSubtitleObserver jself, int meetingId, long list) {
    jself.OnRealtimeSubtitleRefresh(meetingId, new ListRealtimeSubtitleInfo(list, false));
  }

  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
