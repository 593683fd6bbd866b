/*
 * Static entry point for meeting layout operations that holds no state of its own. Each public
 * method ends by forwarding its arguments unchanged to a matching static method of meetingview and
 * returning whatever that method returns. The queries such as getCurrentLayout return a response
 * object straight away. The spotlight and custom-layout calls return nothing and report through
 * the callback passed in. The static initializer loads the native library before any of these
 * methods can run.
 */
package com.lanvilio.aqua.meetingview;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingview.callbacks.MeetingViewBizCodeCallback;
import com.lanvilio.aqua.meetingview.callbacks.MeetingViewStringCallback;
import com.lanvilio.aqua.meetingview.delegates.MeetingViewObserver;
import com.lanvilio.aqua.meetingview.types.AutoPollUsersResponse;
import com.lanvilio.aqua.meetingview.types.Layout;
import com.lanvilio.aqua.meetingview.types.LayoutResponse;
import com.lanvilio.aqua.meetingview.types.MeetingViewResponse;
import com.lanvilio.aqua.meetingview.types.PersonalLayoutResponse;
import com.lanvilio.aqua.meetingview.types.RollcallLayoutResponse;
import com.lanvilio.aqua.meetingview.types.VideoSpotlightResponse;
import com.lanvilio.aqua.meetingview.types.meetingview;

/**
 * 布局管理类
 */

public class MeetingView {
    /**
     * 设置布局
     * @param meetingId 会议ID
     * @param layout 布局
     */
    public static Result setCurrentLayout(int meetingId, Layout layout) {
        return meetingview.meetingview_setCurrentLayout(meetingId, layout);
    }

    /**
     * 布局改变通知
     */
    public static Result addObserver(MeetingViewObserver observer) {
        return meetingview.meetingview_addObserver(observer);
    }

    /**
     * 移除回调监听
     */
    public static Result removeObserver(MeetingViewObserver observer) {
        return meetingview.meetingview_removeObserver(observer);
    }



    /**
     * 指定用户视频
     */
    public static void replaceVideoSpotlight(int meetingId, int userId, MeetingViewBizCodeCallback callback) {
        // Takes ownership of the callback's native object away from the Java wrapper before the
        // asynchronous call, so collecting the wrapper does not free it while a reply may be
        // pending. A null callback throws NullPointerException here, before any native call.
        callback.swigReleaseOwnership();
        meetingview.meetingview_replaceVideoSpotlight(meetingId, userId, callback);
    }

    /**
     * 添加视频
     */
    public static void addVideoSpotlight(int meetingId, int userId, MeetingViewBizCodeCallback callback) {
        // Same ownership hand-off as replaceVideoSpotlight, done before the native call.
        callback.swigReleaseOwnership();
        meetingview.meetingview_addVideoSpotlight(meetingId, userId, callback);
    }

    /**
     * 移除视频
     */
    public static void removeVideoSpotlight(int meetingId, int userId, MeetingViewBizCodeCallback callback) {
        // Same ownership hand-off, done before the native call.
        callback.swigReleaseOwnership();
        meetingview.meetingview_removeVideoSpotlight(meetingId, userId, callback);
    }

    /**
     * 移除所有视频
     */
    public static void removeAllVideoSpotlight(int meetingId, MeetingViewBizCodeCallback callback) {
        // Same ownership hand-off, done before the native call.
        callback.swigReleaseOwnership();
        meetingview.meetingview_removeAllVideoSpotlight(meetingId, callback);
    }

    /**
     * 获取自定义布局json详情
     * @param layoutUrl 布局url地址
     */
    public static void getCustomLayoutDescription(int meetingId, String layoutUrl, MeetingViewStringCallback callback) {
        // The callback gives up ownership first, and the JSON arrives through it rather than as a
        // return value.
        callback.swigReleaseOwnership();
        meetingview.meetingview_getCustomLayoutDescription(meetingId, layoutUrl, callback);
    }

    /**
     * 获取当前布局
     */
    public static LayoutResponse getCurrentLayout(int meetingId) {
        return meetingview.meetingview_getCurrentLayout(meetingId);
    }

    /**
     * 获取个人布局
     */
    public static PersonalLayoutResponse getPersonalLayout(int meetingId) {
        return meetingview.meetingview_getPersonalLayout(meetingId);
    }

    /**
     * 获取摇人布局
     */
    public static RollcallLayoutResponse getRollcallLayout(int meetingId) {
        return meetingview.meetingview_getRollcallLayout(meetingId);
    }

    /**
     * 获取自动轮询
     */
    public static AutoPollUsersResponse getAutoPollUsers(int meetingId) {
        return meetingview.meetingview_getAutoPollUsers(meetingId);
    }

    /**
     * 获取视频聚焦
     */
    public static VideoSpotlightResponse getVideoSpotlight(int meetingId) {
        return meetingview.meetingview_getVideoSpotlight(meetingId);
    }

    public static MeetingViewResponse getMeetingView(int meetingId) {
        return meetingview.meetingview_getMeetingView(meetingId);
    }

    static {
        // Runs once when the class is first initialized, so the library is loaded before any
        // method above runs. A missing library makes initialization fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("aqua");
    }
}
