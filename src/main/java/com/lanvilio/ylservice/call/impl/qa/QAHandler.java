/*
 * Carries out meeting question-and-answer calls on the MeetingQa SDK, passing the inherited mCid
 * with each call. Commands pass an SDK callback built by getQaCallback, which logs the request at
 * once. When the SDK replies, that callback hands the biz code and message to executeCallback to
 * finish the caller's ResultCallback. Queries run synchronously, convert data with ModelUtil only
 * when the biz code equals BIZCODE_SUCCESS, and otherwise return an empty list or 0. Pushed SDK
 * events land in an internal QAObserverWrapper and go on to mDispatcher. setCid, initialize and
 * unInitialize each update the base handler first, then that wrapper.
 */
package com.lanvilio.ylservice.call.impl.qa;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingqa.MeetingQa;
import com.lanvilio.aqua.meetingqa.callbacks.MeetingQaBizCodeCallback;
import com.lanvilio.aqua.meetingqa.types.AnswerEventType;
import com.lanvilio.aqua.meetingqa.types.AnswerInfoListResponse;
import com.lanvilio.aqua.meetingqa.types.ListAnswerInfo;
import com.lanvilio.aqua.meetingqa.types.ListQuestionInfo;
import com.lanvilio.aqua.meetingqa.types.QueryQuestionType;
import com.lanvilio.aqua.meetingqa.types.QuestionEventType;
import com.lanvilio.aqua.meetingqa.types.QuestionInfoListResponse;
import com.lanvilio.aqua.meetingqa.types.QuestionSize;
import com.lanvilio.aqua.meetingqa.types.UnReadReplyMessageNum;
import com.lanvilio.ylservice.call.InnerQAObserver;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import sdk.base.util.trace.TimeTrace;

import java.util.ArrayList;
import java.util.List;

public class QAHandler extends BaseHandler<Void, InnerQAObserver> implements IQAHandler {

    private static final String TAG = "QAHandler";

    /**
     * Forwards each SDK event to mDispatcher. Answer and question event types are converted to the
     * service's own model types through ModelUtil, while ids and counts pass through unchanged.
     */
    private final QAObserverWrapper mQAObserverWrapper = new QAObserverWrapper() {

        @Override
        public void onAnswerEvent(String questionId, String answerId, AnswerEventType type) {
            mDispatcher.onAnswerEvent(questionId, answerId, ModelUtil.convert(type));
        }

        @Override
        public void onMyQuestionAddSuccess(String questionId) {
            mDispatcher.onMyQuestionAddSuccess(questionId);
        }

        @Override
        public void onQuestionEvent(String questionId, QuestionEventType type) {
            mDispatcher.onQuestionEvent(questionId, ModelUtil.convert(type));
        }

        @Override
        public void onUnAnswered(int unAnswered) {
            mDispatcher.onUnAnswered(unAnswered);
        }

        @Override
        public void onUnReadReplyMessage(int unReadNum) {
            mDispatcher.onUnReadReplyMessage(unReadNum);
        }

    };

    public QAHandler(@NonNull InnerQAObserver dispatcher) {
        super(dispatcher);
    }

    /**
     * Logs the set-style request now and formats the method name once, then returns an SDK
     * callback. That callback keeps the method name, param and caller callback, and passes them
     * with the SDK's reply to executeCallback. param is either a bare question id or a string
     * prebuilt by YLogHelper.getParamStr.
     */
    private MeetingQaBizCodeCallback getQaCallback(String methodName, Object param, ResultCallback<Void, BizCodeModel> callBack) {
        String method = YLogHelper.getSetMethodStr(methodName);
        yLogISet(methodName, param);

        return new MeetingQaBizCodeCallback() {
            @Override
            public void onMeetingQaBizCodeCallback(int bizCode, String bizMessage) {
                executeCallback(bizCode, bizMessage, method, param, callBack);
            }
        };
    }

    /**
     * Fetches questions of one QueryQuestionType for the current meeting. Any biz code other than
     * success discards the data and yields an empty, non-null list.
     */
    private List<QuestionEntity> getQuestionInfoList(QueryQuestionType type) {
        QuestionInfoListResponse listResponse = MeetingQa.getQuestionInfoList(mCid, type);
        // The data is read before the biz code is checked, but it is only used on success.
        ListQuestionInfo listQuestionInfo = listResponse.getData();
        List<QuestionEntity> list = new ArrayList<>();

        if (listResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            list = ModelUtil.convert(listQuestionInfo);
        }

        // list.size() is logged here, so ModelUtil.convert must not return null.
        yLogResponse(listResponse.getBizCode(), listResponse.getMessage(), YLogHelper.getGetMethodStr("getQuestionInfoList"), type, list.size());

        return list;
    }

    /**
     * Returns the SDK's count for the type. The raw data is logged whatever the biz code, and
     * TimeTrace brackets only the SDK call.
     */
    private int getQuestionListSize(QueryQuestionType type){

        TimeTrace.begin("getQuestionSize");
        QuestionSize questionSize = MeetingQa.getQuestionListSize(mCid, type);
        TimeTrace.end("getQuestionSize");

        yLogResponse(questionSize.getBizCode(), questionSize.getMessage(), YLogHelper.getGetMethodStr("getQuestionSize"), type, questionSize.getData());

        // A failed query reads as 0, the same as an empty category.
        if (questionSize.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            return questionSize.getData();
        }
        return 0;
    }

    /**
     * The anonymity flag is logged under the key isPrivate, while the SDK receives the same
     * boolean.
     */
    @Override
    public void answer(String questionId, String answer, boolean isAnonymous, ResultCallback<Void, BizCodeModel> callback) {
        String param = YLogHelper.getParamStr("questionId", questionId, "answer", answer, "isPrivate", isAnonymous);
        MeetingQa.answer(mCid, questionId, answer, isAnonymous, getQaCallback("answer", param, callback));
    }

    /**
     * Commands that take a single id log the question id itself as their parameter, with no key
     * name.
     */
    @Override
    public void cancelTopQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {
        MeetingQa.cancelTopQuestion(mCid, questionId, getQaCallback("cancelTopQuestion", questionId, callback));
    }

    @Override
    public void closeQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {
        MeetingQa.closeQuestion(mCid, questionId, getQaCallback("closeQuestion", questionId, callback));
    }

    @Override
    public void deleteAnswer(String questionId, String answerId, ResultCallback<Void, BizCodeModel> callback) {
        String param = YLogHelper.getParamStr("questionId", questionId, "answerId", answerId);
        MeetingQa.deleteAnswer(mCid, questionId, answerId, getQaCallback("deleteAnswer", param, callback));
    }

    @Override
    public void deleteQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {
        MeetingQa.deleteQuestion(mCid, questionId, getQaCallback("deleteQuestion", questionId, callback));
    }

    @Override
    public List<QuestionEntity> getAllQuestionList() {
        return getQuestionInfoList(QueryQuestionType.All);
    }

    /**
     * Follows the same success-or-empty pattern as getQuestionInfoList, but for the answers to one
     * question.
     */
    @Override
    public List<AnswerEntity> getAnswerInfoList(String questionId) {
        AnswerInfoListResponse listResponse = MeetingQa.getAnswerInfoList(mCid, questionId);
        ListAnswerInfo listAnswerInfo = listResponse.getData();
        List<AnswerEntity> list = new ArrayList<>();

        if (listResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            list = ModelUtil.convert(listAnswerInfo);
        }

        yLogResponse(listResponse.getBizCode(), listResponse.getMessage(), YLogHelper.getGetMethodStr("getAnswerInfoList"), questionId, list.size());

        return list;
    }

    @Override
    public List<QuestionEntity> getAnsweredList() {
        return getQuestionInfoList(QueryQuestionType.Answered);
    }

    @Override
    public List<QuestionEntity> getClosedList() {
        return getQuestionInfoList(QueryQuestionType.Closed);
    }

    @Override
    public List<QuestionEntity> getMyQuestionList() {
        return getQuestionInfoList(QueryQuestionType.MyQuestion);
    }

    /**
     * Times and logs the SDK call. It returns 0 on any non-success biz code, so a failure cannot
     * be told apart from having no unread replies.
     */
    @Override
    public int getUnReadReplyMessageNum() {

        TimeTrace.begin("getUnReadReplyMessageNum");
        UnReadReplyMessageNum messageNum = MeetingQa.getUnReadReplyMessageNum(mCid);
        TimeTrace.end("getUnReadReplyMessageNum");

        yLogResponse(messageNum.getBizCode(), messageNum.getMessage(), YLogHelper.getGetMethodStr("getUnReadReplyMessageNum"), messageNum.getData());

        if (messageNum.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            return messageNum.getData();
        }
        return 0;
    }

    @Override
    public List<QuestionEntity> getUnanswerList() {
        return getQuestionInfoList(QueryQuestionType.UnAnswer);
    }

    /**
     * Asks the SDK only for the UnAnswer count, rather than fetching the whole list and taking its
     * size.
     */
    @Override
    public int getUnansweredNum() {
        return getQuestionListSize(QueryQuestionType.UnAnswer);
    }

    @Override
    public void question(String question, boolean isAnonymous, ResultCallback<Void, BizCodeModel> callback) {
        String param = YLogHelper.getParamStr("question", question, "isAnonymous", isAnonymous);
        MeetingQa.question(mCid, question, isAnonymous, getQaCallback("question", param, callback));
    }

    @Override
    public void reOpenQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {
        MeetingQa.reopenQuestion(mCid, questionId, getQaCallback("reOpenQuestion", questionId, callback));
    }

    /**
     * Synchronous, unlike the other commands: the result is true only when the biz code equals
     * BIZCODE_SUCCESS. The biz code is logged both as the code and in the data slot.
     */
    @Override
    public boolean setAnswerRead() {
        Result result = MeetingQa.setAnswerRead(mCid);
        yLogResponse(result.getBizCode(), result.getMessage(), YLogHelper.getSetMethodStr("setAnswerRead"), result.getBizCode());

        return result.getBizCode() == CallbackHelper.BIZCODE_SUCCESS;
    }

    /**
     * The base setter runs first, so mCid already holds the new value when it is copied into the
     * observer wrapper. The wrapper keeps its old meeting id if that second step is skipped.
     */
    @Override
    public void setCid(int cId) {
        super.setCid(cId);
        mQAObserverWrapper.setCid(mCid);
    }

    @Override
    public void topQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {
        MeetingQa.topQuestion(mCid, questionId, getQaCallback("topQuestion", questionId, callback));
    }


    /**
     * The base handler initializes before the observer wrapper registers with the SDK.
     */
    @Override
    public void initialize(Void params){
        super.initialize(null);
        mQAObserverWrapper.initialize();
    }

    @Override
    public void unInitialize(Void params){
        // Teardown keeps the same order: the base handler first, then the observer wrapper.
        super.unInitialize(null);
        mQAObserverWrapper.unInitialize();
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
