/*
 * Static entry points that pass meeting view requests for a given instance id to the native layer.
 * Synchronous queries return response wrappers that own the native result. Asynchronous spotlight
 * and description calls hand a callback object to native code for later reporting. Observers are
 * registered and removed through addObserver/removeObserver, and each returns a Result.
 */
package com.lanvilio.aqua.meetingview.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingview {
  public static Result meetingview_addObserver(MeetingViewObserver observer) {
    // Both the native address and the Java observer are passed, so native code can reach the Java
    // object when it reports events.
    return new Result(meetingviewJNI.meetingview_addObserver(MeetingViewObserver.getCPtr(observer), observer), true);
  }

  public static void meetingview_addVideoSpotlight(int instanceId, int mediaId, MeetingViewBizCodeCallbackClass callback) {
    // Returns at once; the outcome is reported through the callback's biz-code method.
    meetingviewJNI.meetingview_addVideoSpotlight(instanceId, mediaId, MeetingViewBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static AutoPollUsersResponse meetingview_getAutoPollUsers(int instanceId) {
    // Ownership true means the Java wrapper frees the native response on delete() or finalization.
    return new AutoPollUsersResponse(meetingviewJNI.meetingview_getAutoPollUsers(instanceId), true);
  }

  public static LayoutResponse meetingview_getCurrentLayout(int instanceId) {
    return new LayoutResponse(meetingviewJNI.meetingview_getCurrentLayout(instanceId), true);
  }

  public static void meetingview_getCustomLayoutDescription(int instanceId, String CustomLayoutId, MeetingViewStringCallbackClass callback) {
    // Result arrives asynchronously through the string callback.
    meetingviewJNI.meetingview_getCustomLayoutDescription(instanceId, CustomLayoutId, MeetingViewStringCallbackClass.getCPtr(callback), callback);
  }

  public static MeetingViewResponse meetingview_getMeetingView(int instanceId) {
    return new MeetingViewResponse(meetingviewJNI.meetingview_getMeetingView(instanceId), true);
  }

  public static PersonalLayoutResponse meetingview_getPersonalLayout(int instanceId) {
    return new PersonalLayoutResponse(meetingviewJNI.meetingview_getPersonalLayout(instanceId), true);
  }

  public static RollcallLayoutResponse meetingview_getRollcallLayout(int instanceId) {
    return new RollcallLayoutResponse(meetingviewJNI.meetingview_getRollcallLayout(instanceId), true);
  }

  public static VideoSpotlightResponse meetingview_getVideoSpotlight(int instanceId) {
    return new VideoSpotlightResponse(meetingviewJNI.meetingview_getVideoSpotlight(instanceId), true);
  }

  public static void meetingview_removeAllVideoSpotlight(int instanceId, MeetingViewBizCodeCallbackClass callback) {
    meetingviewJNI.meetingview_removeAllVideoSpotlight(instanceId, MeetingViewBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result meetingview_removeObserver(MeetingViewObserver observer) {
    return new Result(meetingviewJNI.meetingview_removeObserver(MeetingViewObserver.getCPtr(observer), observer), true);
  }

  public static void meetingview_removeVideoSpotlight(int instanceId, int mediaId, MeetingViewBizCodeCallbackClass callback) {
    meetingviewJNI.meetingview_removeVideoSpotlight(instanceId, mediaId, MeetingViewBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingview_replaceVideoSpotlight(int instanceId, int mediaId, MeetingViewBizCodeCallbackClass callback) {
    meetingviewJNI.meetingview_replaceVideoSpotlight(instanceId, mediaId, MeetingViewBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result meetingview_setCurrentLayout(int instanceId, Layout layout) {
    // The layout is sent as its int value, so a null layout throws NullPointerException before any
    // native call.
    return new Result(meetingviewJNI.meetingview_setCurrentLayout(instanceId, layout.swigValue()), true);
  }

}
