/*
 * Wraps the native MeetingSubtitle API for one meeting, keyed by the inherited mCid, covering the
 * AI voice settings, subtitle queries and the speaker list. The AI voice duration and enable calls
 * use the SDK's asynchronous callbacks and pass results through a CallbackHelper, with a uuid from
 * the request log carried into the response. The subtitle, history and speaker queries instead run
 * blocking SDK calls inside JobExecutor jobs: run builds the result on a worker, and finish hands
 * it to the caller. isEnableAIVoice queries the SDK synchronously on the caller's thread. Live
 * subtitle events reach the inherited dispatcher through the observer wrapper returned by
 * getListenerWrapper.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import android.os.AsyncTask;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.meetingsubtitle.MeetingSubtitle;
import com.lanvilio.aqua.meetingsubtitle.callbacks.MeetingSubtitleBizCodeCallback;
import com.lanvilio.aqua.meetingsubtitle.callbacks.MeetingSubtitleIntCallback;
import com.lanvilio.aqua.meetingsubtitle.delegates.MeetingSubtitleObserver;
import com.lanvilio.aqua.meetingsubtitle.types.EnableVoiceAiResponse;
import com.lanvilio.aqua.meetingsubtitle.types.ListSender;
import com.lanvilio.aqua.meetingsubtitle.types.Sender;
import com.lanvilio.aqua.meetingsubtitle.types.SubtitleListResponse;
import com.lanvilio.aqua.meetingsubtitle.types.UserListResponse;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleResponseData;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingSubtitleObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import com.lanvilio.base.thread.JobExecutor;

import java.util.ArrayList;
import java.util.List;

public class MeetingSubtitleHelper extends BaseMeetingHelper<MeetingSubtitleObserver> {
    private static final String TAG = "MeetingSubtitleHelper";
    /**
     * Created once in the constructor with this class's TAG and shared by both asynchronous AI
     * voice calls to deliver their results.
     */
    private CallbackHelper mCallBackHelper;

    public MeetingSubtitleHelper(IMeetingHandlerListener listener, String tag, MeetingHandler meetingHandler) {
        super(listener, tag, meetingHandler);
        mCallBackHelper = CallbackHelper.create(TAG);
    }

    public void getAIVoiceRestDuration(final ResultCallback<Integer, BizCodeModel> callback) {
        // The parameter string and the uuid returned by logISet are captured before the SDK call
        // so the response can be logged against the same request.
        final String param = YLogHelper.getParamStr("getAIVoiceDuration");
        final String uuid = YLogHelper.logISet(TAG, "getAIVoiceRestDuration", param, callback);
        MeetingSubtitle.getVoiceAiUsableDuration(mCid, new MeetingSubtitleIntCallback() {
            @Override
            public void onMeetingSubtitleIntCallback(int bizCode, String message, int restDuration) {
                if (bizCode != CallbackHelper.BIZCODE_SUCCESS) {
                    logE("getAIVoiceRestDuration", "bizcode = " + bizCode + ", msg = " + message);
                } else {
                    logIGet("getAIVoiceRestDuration", "bizcode = " + bizCode + ", msg = " + message + "rest duration = " + restDuration);
                    // The remaining duration reported by the SDK is passed through as the
                    // callback's result value.
                    mCallBackHelper.executeCallback(bizCode, message, uuid, param, callback, restDuration);
                }
            }
        });
    }

    @Override
    public AbsMeetingObserverWrapper<MeetingSubtitleObserver> getListenerWrapper() {
        // Builds a new wrapper on each call; every subtitle event is forwarded unchanged to
        // mDispatcher, so this helper keeps no subtitle state of its own.
        return new MeetingSubtitleObserverWrapper() {
            @Override
            public void onEnableVoiceAiChanged(int i, boolean b) {
                mDispatcher.onEnableVoiceAiChanged(i, b);
            }

            @Override
            public void onNewSubtitles(int i, List<SubtitleEntity> list) {
                mDispatcher.onNewSubtitles(i, list);
            }

            @Override
            public void onSubtitleHistoryLoad(int i) {
                mDispatcher.onSubtitleHistoryLoad(i);
            }
        };
    }

    /**
     * Runs the query on a JobExecutor worker and returns the AsyncTask, so the caller can hold or
     * cancel it; the result arrives later through finish.
     */
    public AsyncTask getSubtitleByUserIds(final List<Integer> user_ids, final ResultCallback<SubtitleResponseData, Integer> callBack) {
        return JobExecutor.execute(new Job<SubtitleResponseData>("getSubtitleByUserIds") {
            @Override
            public SubtitleResponseData run() {
                SubtitleResponseData responseData = new SubtitleResponseData();
                ListInt list = new ListInt();
                // A null or empty id list is not copied, so the SDK receives an empty ListInt
                // rather than a null.
                if (user_ids != null && user_ids.size() > 0) {
                    list.addAll(user_ids);
                }
                // Blocking SDK call; it is safe to make here only because run executes off the
                // calling thread.
                SubtitleListResponse response = MeetingSubtitle.getSubtitleByUserIds(mCid, list);
                // Stays null when the query fails; the biz code is still copied below so finish
                // can choose the failure path.
                List<SubtitleEntity> subtitleEntities = null;
                if (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
                    subtitleEntities = ModelUtil.convert(response.getData());
                    logIGet("getSubtitleByUserIds", subtitleEntities.size());
                } else {
                    logE("getSubtitleByUserIds", "bizcode" + response.getBizCode() + ", msg" + response.getMessage());
                }
                responseData.setData(subtitleEntities);
                responseData.setBizCode(response.getBizCode());
                // Frees the native response; it must come after every read from response, since
                // the converted list and biz code are taken from it first.
                response.delete();
                return responseData;
            }

            @Override
            public void finish(SubtitleResponseData result) {
                // Delivery is skipped when there is no callback, no releasable, or the releasable
                // is already released, so a closed owner receives nothing.
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }
                int data = result.getBizCode();
                // A success code yields onSuccess with the whole response holder; any other code
                // is handed to onFailure as the raw biz code.
                if (data == CallbackHelper.BIZCODE_SUCCESS) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(data);
                }
            }
        });
    }

    /**
     * Same run and finish pattern as getSubtitleByUserIds, but asks the SDK for the full subtitle
     * history with no user filter.
     */
    public AsyncTask getSubtitleHistory(final ResultCallback<SubtitleResponseData, Integer> callBack) {
        return JobExecutor.execute(new Job<SubtitleResponseData>("getSubtitleHistory") {
            @Override
            public SubtitleResponseData run() {
                SubtitleResponseData responseData = new SubtitleResponseData();
                SubtitleListResponse response = MeetingSubtitle.getSubtitleHistory(mCid);
                List<SubtitleEntity> subtitleEntities = null;
                if (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
                    subtitleEntities = ModelUtil.convert(response.getData());
                    logIGet("getSubtitleHistory", subtitleEntities.size());
                } else {
                    logE("getSubtitleHistory", "bizcode" + response.getBizCode() + ", msg" + response.getMessage());
                }
                responseData.setData(subtitleEntities);
                responseData.setBizCode(response.getBizCode());
                // The native response is freed only after its data and biz code have been copied
                // into responseData.
                response.delete();
                return responseData;
            }

            @Override
            public void finish(SubtitleResponseData result) {
                // Same release check as above: results for a released or missing callback are
                // dropped.
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }
                int data = result.getBizCode();
                if (data == CallbackHelper.BIZCODE_SUCCESS) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(data);
                }
            }
        });
    }

    /**
     * Builds the list of subtitle speakers on a worker thread, joining each SDK sender with the
     * active call's member data.
     */
    public AsyncTask getUserIds(final ResultCallback<List<SubtitleSpeakerEntity>, Void> callBack) {
        return JobExecutor.execute(new Job<List<SubtitleSpeakerEntity>>("getUserIds") {
            @Override
            public List<SubtitleSpeakerEntity> run() {
                UserListResponse response = MeetingSubtitle.getUsers(mCid);
                List<SubtitleSpeakerEntity> list = null;
                if (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
                    // The list is created only on success, so a null result is what tells finish
                    // the query failed.
                    list = new ArrayList<>();
                    ListSender listSender = response.getUsers();
                    for (int i = 0; i < listSender.size(); i++) {
                        SubtitleSpeakerEntity entity = new SubtitleSpeakerEntity();
                        Sender s = listSender.get(i);
                        int userId = s.getUserId();
                        // The subject id is looked up from the active call's meeting members by
                        // the sender's user id; if no member matches, the subject id is left
                        // unset.
                        MeetingMemberInfo info = ServiceManager.getActiveCall().getMeeting().getMeetingMemberInfoById(userId);
                        // The numeric user id is stored as text, e.g. user 42 becomes the id "42".
                        entity.setId(String.valueOf(userId));
                        if (info != null) {
                            entity.setSubjectId(info.getSubjectId());
                        }

                        // The display name comes from the SDK sender, not from the member record.
                        entity.setDisplayName(s.getDisplayName());
                        list.add(entity);
                    }
                    logIGet("getUserIds", list.size());
                } else {
                    logE("getUserIds", "bizcode" + response.getBizCode() + ", msg" + response.getMessage());
                }
                // Freed after the loop because listSender and its Sender items were read from this
                // response.
                response.delete();
                return list;
            }

            @Override
            public void finish(List<SubtitleSpeakerEntity> result) {
                if (callBack == null || callBack.getReleasable() == null || callBack.getReleasable().isReleased()) {
                    return;
                }

                // A null list means the SDK query failed; onFailure receives null since its error
                // type is Void.
                if (result != null) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(null);
                }
            }
        });
    }

    /**
     * Synchronous query on the caller's thread; a false result can mean either that AI voice is
     * disabled or that the query failed, as both leave the default.
     */
    public boolean isEnableAIVoice() {
        EnableVoiceAiResponse response = MeetingSubtitle.getEnableVoiceAi(mCid);
        boolean isAIVoiceEnable = false;
        if (response.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            logE("isEnableAIVoice", "bizcode" + response.getBizCode() + ", msg" + response.getMessage());
        } else {
            isAIVoiceEnable = response.getData();
            logIGet("isEnableAIVoice", "bizcode = " + response.getBizCode() + ", msg = " + response.getMessage() + " is AI voice enabled = " + isAIVoiceEnable);
        }
        // Freed after getData has been read into the local flag.
        response.delete();

        return isAIVoiceEnable;
    }

    /**
     * Sends the new AI voice state to the SDK asynchronously; the request is logged with the
     * enable value and the response is matched by uuid.
     */
    public void setEnableAIVoice(final Boolean enable, final ResultCallback<Void, BizCodeModel> callback) {
        final String paramStr = YLogHelper.getParamStr("enableAIVoice", enable);
        final String uuid = YLogHelper.logISet(TAG, "setEnableAIVoice", paramStr, callback);
        MeetingSubtitle.setEnableVoiceAi(mCid, enable, new MeetingSubtitleBizCodeCallback() {
            @Override
            public void onMeetingSubtitleBizCodeCallback(int bizCode, String message) {
                if (bizCode != CallbackHelper.BIZCODE_SUCCESS) {
                    logE("setEnableAIVoice", "bizcode = " + bizCode + ", msg = " + message);
                } else {
                    logIGet("setEnableAIVoice", "bizcode = " + bizCode + ", msg = " + message + "enable AI voice = " + String.valueOf(enable));
                    // On success the callback is completed through the shared CallbackHelper with
                    // the same uuid and parameter string used when the request was logged.
                    mCallBackHelper.executeCallback(bizCode, message, uuid, paramStr, callback);
                }
            }
        });
    }
}
