/*
 * Delivers service results to app-layer ResultCallbacks on the UI thread. Every delivery path
 * first drops a callback that is null or whose releasable reports released, then posts a Runnable
 * through JobExecutor.runOnUiThread that calls onSuccess with the response data when bizCode
 * equals Constance.BIZCODE_SUCCESS, and onFailure otherwise. The static overloads differ in log
 * tag and failure payload: plain failures get a BizCodeModel, while the info overload first tries
 * a MeetingCredentialInfoEntity parsed from JSON. An instance holds a module name that becomes the
 * log tag for handleCallBack and the parameter logging helpers.
 */
package com.lanvilio.ylservice.utils;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCredentialInfoEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import base.sdk.common.util.JsonUtils;

@Deprecated
public class CallBackHelper {

    /**
     * Log tag for the first callBack overload, and for the JSON conversion failure in the info
     * overload even when a module tag was passed.
     */
    private static String TAG = "CallBackHelper";
    /**
     * Set once by the constructor and used as the log tag for both handleCallBack overloads,
     * printerParam and printerParamError.
     */
    private String module;

    public CallBackHelper(String module){
        this.module = module;
    }

    /**
     * 回调到app层
     */
    public static void callBack(final String method, final ResultCallback callBack, final int bizCode, final String msg, final Object responseData) {

        // The release check runs on the calling thread before the post; the posted Runnable does
        // not check again.
        if (isCallBackRelease(callBack)) {
            Logger.warn(TAG, method + " when ui release! bizCode=" + bizCode + " msg=" + msg);
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    Logger.info(TAG, method + " success : " + responseData);
                    callBack.onSuccess(responseData);
                } else {
                    BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                    Logger.error(TAG, method + " result : " + errorModel);
                    callBack.onFailure(errorModel);
                }
            }
        });
    }

    /**
     * Same flow as callBack, but nothing is logged, not even when a released callback is dropped.
     */
    public static void callBackInSilence(final ResultCallback callBack, final int bizCode, final String msg, final Object responseData){
        if (isCallBackRelease(callBack)) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    callBack.onSuccess(responseData);
                } else {
                    BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                    callBack.onFailure(errorModel);
                }
            }
        });
    }

    /**
     * Joins parameters as name and value pairs, writing "null" for null entries: getParamStr("id",
     * 5, "name", null) yields "id 5,name null," with a trailing comma.
     */
    public static String getParamStr(Object... params) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < params.length; i++) {
            Object p = params[i];
            String pstr = p == null ? "null" : p.toString();
            // An even index is taken as a name and followed by a space; an odd index is taken as
            // its value and followed by a comma.
            if (i % 2 == 0) {
                sb.append(pstr).append(" ");
            } else {
                sb.append(pstr).append(",");
            }
        }
        return sb.toString();
    }

    public static boolean isCallBackRelease(ResultCallback callBack) {
        // A non-null callback whose getReleasable() is null counts as live and still gets
        // delivered.
        if (callBack == null || (callBack.getReleasable() != null && callBack.getReleasable().isReleased())) {
            return true;
        } else {
            return false;
        }
    }

    private static final void runOnUiThread(Runnable runnable) {
        JobExecutor.runOnUiThread(runnable);
    }

    /**
     * Routes to the static overload with this instance's module as the log tag.
     */
    public void handleCallBack(final String method, final ResultCallback callBack, final int bizCode, final String msg, final Object responseData) {
        callBack(module, method, callBack, bizCode, msg, responseData);
    }

    public void printerParam(final String method, final Object... params){
        Logger.info(module, method + " params " + getParamStr(params));
    }

    public void printerParamError(final String method, final Object... params){
        Logger.error(module, method + " params " + getParamStr(params));
    }

    /**
     * Same routing as above, but failures go through the info overload, which builds a credential
     * payload.
     */
    public void handleCallBack(final String method, final ResultCallback callBack, final int bizCode, final String msg, final String info, final Object responseData) {
        callBack(module, method, callBack, bizCode, msg, info, responseData);
    }


    /**
     * 回调到app层
     */
    public static void callBack(final String module,final String method, final ResultCallback callBack, final int bizCode, final String msg, final Object responseData) {

        if (isCallBackRelease(callBack)) {
            Logger.warn(module, method + " when ui release! bizCode=" + bizCode + " msg=" + msg);
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    Logger.info(module, method + " success : " + responseData);
                    callBack.onSuccess(responseData);
                } else {
                    BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                    Logger.error(module, method + " result : " + errorModel);
                    callBack.onFailure(errorModel);
                }
            }
        });
    }


    /**
     * 回调到app层，失败时把 info 解析为凭证信息返回
     */
    public static void callBack(final String module,final String method, final ResultCallback callBack, final int bizCode, final String msg, final String info, final Object responseData) {

        if (isCallBackRelease(callBack)) {
            Logger.warn(module, method + " when ui release! bizCode=" + bizCode + " msg=" + msg);
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess(bizCode)) {
                    Logger.info(module, method + " success : " + responseData);
                    callBack.onSuccess(responseData);
                } else {
                    // On failure, info is parsed as JSON and the bizCode and msg are copied onto
                    // the result, so onFailure receives the credential entity rather than a
                    // BizCodeModel.
                    MeetingCredentialInfoEntity meetingCredentialInfoEntity;
                    try {
                        meetingCredentialInfoEntity = JsonUtils.fromJson(info, MeetingCredentialInfoEntity.class);
                        meetingCredentialInfoEntity.setBizCode(bizCode);
                        meetingCredentialInfoEntity.setMsg(msg);
                        Logger.error(module, method + " result : " + meetingCredentialInfoEntity);
                    } catch (Exception e) {
                        Logger.error(TAG, "meetingCredentialInfoEntity convert failure " + e.getLocalizedMessage());
                        BizCodeModel errorModel = BizCodeModel.create(bizCode, msg);
                        callBack.onFailure(errorModel);
                        return;
                    }
                    callBack.onFailure(meetingCredentialInfoEntity);
                }
            }
        });
    }

    /**
     * Only an exact match with 900200 counts as success; for example, 901000 takes the failure
     * path and becomes BizCodeModel.create(901000, msg).
     */
    public static boolean isSuccess(int bizCode) {
        return bizCode == Constance.BIZCODE_SUCCESS;
    }

}
