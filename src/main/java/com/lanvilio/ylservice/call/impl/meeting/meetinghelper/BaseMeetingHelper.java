/*
 * Base for meeting helpers that wraps native SDK result callbacks so each reply reaches
 * MeetingHandler.executeCallback. Each get*Callback method first logs the request through
 * MeetingHandler's set-style or get-style logger and keeps the method name it returns. It then
 * builds an anonymous callback that later forwards bizCode, detail, that name, the request
 * parameter and the caller's ResultCallback, converting typed payloads with ModelUtil where there
 * are any. Subclasses supply an observer wrapper from getListenerWrapper, and setCid, initialize
 * and uninitialize pass the call id and tag to it and start or stop it.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.meeting.callbacks.MeetingMeetingStaticInfoCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingStringCallback;
import com.lanvilio.aqua.meeting.types.MeetingStaticInfo;
import com.lanvilio.aqua.meetingcontrol.callbacks.MeetingControlBizCodeCallback;
import com.lanvilio.aqua.meetingself.callbacks.MeetingSelfBizCodeCallback;
import com.lanvilio.aqua.meetingsetting.callbacks.MeetingSettingBizCodeCallback;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersBizCodeCallback;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersVectorUserSimpleInfoCallback;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingview.callbacks.MeetingViewBizCodeCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInfo;
import com.lanvilio.ylservice.utils.Function;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * NativeListener is the listener type carried by the observer wrapper; each subclass fixes it
 * through getListenerWrapper.
 */
public abstract class BaseMeetingHelper<NativeListener> {
    public final MeetingHandler mMeetingHandler;
    public final String mTag;
    public AbsMeetingObserverWrapper<NativeListener> mListenerWrapper;
    /**
     * Call id; it stays 0 until setCid runs and is the value initialize passes to the wrapper.
     */
    public int mCid;
    public final IMeetingHandlerListener mDispatcher;

    public BaseMeetingHelper(IMeetingHandlerListener dispatcher, String tag, MeetingHandler meetingHandler) {
        mMeetingHandler = meetingHandler;
        mDispatcher = dispatcher;
        mTag = tag;
        // This abstract call runs before the subclass's field initializers and constructor body,
        // so an override cannot rely on subclass fields set there. It may also return null.
        mListenerWrapper = getListenerWrapper();
    }

    /**
     * A null result is allowed; every method here that uses mListenerWrapper checks it for null
     * first.
     */
    public abstract AbsMeetingObserverWrapper<NativeListener> getListenerWrapper();

    /**
     * The short form treats the request as a set operation, so it is logged with yLogISet.
     */
    public <R> MeetingControlBizCodeCallback getControlCallback(String method, Object param, ResultCallback<R, BizCodeModel> callBack) {
        return getControlCallback(method, param, true, callBack);
    }

    public <R> MeetingControlBizCodeCallback getControlCallback(final String method, final Object requestParam,
                                                                boolean isSet,
                                                                final ResultCallback<R, BizCodeModel> callBack) {
        // The request is logged now, once, when the callback is built rather than when the reply
        // arrives; the logger's return value is the name later passed to executeCallback.
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingControlBizCodeCallback() {
            @Override
            public void onMeetingControlBizCodeCallback(int bizCode, String detail) {
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack);
            }
        };
    }

    /**
     * Picks the set or get logger by isSet. Both also receive callBack, and their return value
     * becomes the method name attached to the reply.
     */
    public <R> String getMethodStr(String method, Object requestParam, boolean isSet, ResultCallback<R, BizCodeModel> callBack) {
        return isSet ? mMeetingHandler.yLogISet(method, requestParam, callBack)
                : mMeetingHandler.yLogIGet(method, requestParam, callBack);
    }

    public <R> MeetingSelfBizCodeCallback getSelfCallback(String method, Object requestParam, ResultCallback<R, BizCodeModel> callBack) {
        // No completion hook is passed, so the reply goes straight to executeCallback.
        return getSelfCallback(method, requestParam, true, callBack, null);
    }

    public <R> MeetingSelfBizCodeCallback getSelfCallback(final String method, final Object requestParam,
                                                          boolean isSet,
                                                          final ResultCallback<R, BizCodeModel> callBack,
                                                          final Function function) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingSelfBizCodeCallback() {
            @Override
            public void onMeetingSelfBizCodeCallback(int bizCode, String detail) {
                // The optional hook runs before the result is delivered and always gets a null
                // argument, so whatever it updates is in place when callBack is reached.
                if (function != null) {
                    function.doSomething(null);
                }
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack);
            }
        };
    }

    public <R> MeetingSettingBizCodeCallback getSettingCallback(String method, Object requestParam, ResultCallback<R, BizCodeModel> callBack) {
        return getSettingCallback(method, requestParam, true, callBack);
    }

    public <R> MeetingSettingBizCodeCallback getSettingCallback(final String method, final Object requestParam,
                                                                boolean isSet,
                                                                final ResultCallback<R, BizCodeModel> callBack) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingSettingBizCodeCallback() {
            @Override
            public void onMeetingSettingBizCodeCallback(int bizCode, String detail) {
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack);
            }
        };
    }

    /**
     * Has no short overload; inside the reply, ModelUtil.convert turns the native
     * MeetingStaticInfo into a MeetingInfo before it reaches executeCallback.
     */
    public MeetingMeetingStaticInfoCallback getStaticInfoCallback(final String method, final Object requestParam,
                                                                  boolean isSet,
                                                                  final ResultCallback<MeetingInfo, BizCodeModel> callBack) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingMeetingStaticInfoCallback() {
            @Override
            public void onMeetingMeetingStaticInfoCallback(int bizCode, String detail, MeetingStaticInfo meetingStaticInfo) {
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack, ModelUtil.convert(meetingStaticInfo));
            }
        };
    }

    public MeetingStringCallback getStringCallback(final String method, final Object requestParam,
                                                   boolean isSet,
                                                   final ResultCallback<String, BizCodeModel> callBack) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingStringCallback() {
            @Override
            public void onMeetingStringCallback(int bizCode, String detail, String s) {
                // The string payload is passed through unchanged as the result value.
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack, s);
            }
        };
    }

    public <R> MeetingUsersBizCodeCallback getUsersCallback(String method, Object requestParam,
                                                            ResultCallback<R, BizCodeModel> callBack) {
        return getUsersCallback(method, requestParam, true, callBack);
    }

    public <R> MeetingUsersBizCodeCallback getUsersCallback(final String method, final Object requestParam,
                                                            boolean isSet,
                                                            final ResultCallback<R, BizCodeModel> callBack) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingUsersBizCodeCallback() {
            @Override
            public void onMeetingUsersBizCodeCallback(int bizCode, String detail) {
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack);
            }
        };
    }

    /**
     * Set-style default, like the other short overloads.
     */
    public MeetingUsersVectorUserSimpleInfoCallback getUsersVectorInfoCallback(String method, Object requestParam, ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callBack) {
        return getUsersVectorInfoCallback(method, requestParam, true, callBack);
    }

    public MeetingUsersVectorUserSimpleInfoCallback getUsersVectorInfoCallback(final String method, final Object requestParam,
                                                                               boolean isSet,
                                                                               final ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callBack) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingUsersVectorUserSimpleInfoCallback() {
            @Override
            public void onMeetingUsersVectorUserSimpleInfoCallback(int bizCode, String detail, ListUserSimpleInfo listUserSimpleInfo) {
                // ModelUtil.convert turns the native ListUserSimpleInfo into the
                // List<MeetingSimpleMemberInfo> that the caller's callback expects.
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack, ModelUtil.convert(listUserSimpleInfo));
            }
        };
    }

    public <R> MeetingViewBizCodeCallback getViewCallback(String method, Object requestParam,
                                                          ResultCallback<R, BizCodeModel> callBack) {
        return getViewCallback(method, requestParam, true, callBack);
    }

    public <R> MeetingViewBizCodeCallback getViewCallback(final String method, final Object requestParam,
                                                          boolean isSet,
                                                          final ResultCallback<R, BizCodeModel> callBack) {
        final String methodName = getMethodStr(method, requestParam, isSet, callBack);
        return new MeetingViewBizCodeCallback() {
            @Override
            public void onMeetingViewBizCodeCallback(int bizCode, String detail) {
                BaseMeetingHelper.this.mMeetingHandler.executeCallback(bizCode, detail, methodName,
                        requestParam, callBack);
            }
        };
    }

    /**
     * Passes cid and tag to the wrapper before starting it, so the wrapper has both when its own
     * initialize runs; with no wrapper this does nothing. For example, setCid(7) followed by
     * initialize() sets 7 on the wrapper twice.
     */
    public void initialize() {
        if (mListenerWrapper != null) {
            mListenerWrapper.setCid(mCid);
            mListenerWrapper.setTag(mTag);
            mListenerWrapper.initialize();
        }
    }

    /**
     * Only stops the wrapper; mCid and mListenerWrapper are left as they are.
     */
    public void uninitialize() {
        if (mListenerWrapper != null) {
            mListenerWrapper.unInitialize();
        }
    }

    /**
     * The log helpers below only forward to the matching MeetingHandler logger and return nothing;
     * unlike getMethodStr, they take no ResultCallback.
     */
    public void logIGet(String method, Object requestParam) {
        mMeetingHandler.yLogIGet(method, requestParam);
    }

    public void logIGet(String method) {
        mMeetingHandler.yLogIGet(method);
    }

    /**
     * The argument order changes here: bizCode and detail go first to yLogResponse, then funcName,
     * request and response.
     */
    public void logResponse(String funcName, final Object requestParam, int bizCode,
                            String detail, Object response) {
        mMeetingHandler.yLogResponse(bizCode, detail, funcName, requestParam, response);

    }

    public void logI(String funcName, Object requestParam) {
        mMeetingHandler.yLogI(funcName, requestParam);
    }


    public void logISet(String method, Object requestParam) {
        mMeetingHandler.yLogISet(method, requestParam);
    }

    public void logE(String info, Object object) {
        mMeetingHandler.yLogE(info, object);
    }

    /**
     * Stores the id and, if a wrapper exists, updates it at once, so a cid change made after
     * initialize also reaches the wrapper.
     */
    public void setCid(int cid) {
        mCid = cid;
        if (mListenerWrapper != null) {
            mListenerWrapper.setCid(mCid);
        }
    }
}
