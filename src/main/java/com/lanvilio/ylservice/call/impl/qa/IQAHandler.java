/*
 * Defines the meeting question-and-answer operations a handler exposes, on top of the IHandler
 * lifecycle. Commands such as asking, answering, closing, reopening, pinning and deleting report
 * their result later through a ResultCallback. List queries and counts return their value
 * directly. QAHandler backs these with the MeetingQa SDK, and EmptyQAHandler answers every call
 * with nothing.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.ylservice.call.InnerQAObserver;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * The Void type argument means initialize and unInitialize take no real value, so QAHandler passes
 * null to its parent. InnerQAObserver is the type that receives pushed Q&A events.
 */
public interface IQAHandler extends IHandler<Void, InnerQAObserver> {

    /**
     *  答
     */
    void answer(String questionId, String answer, boolean isAnonymous, ResultCallback<Void, BizCodeModel> callback);

    /**
     *  消顶
     */
    void cancelTopQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback);

     /**
    * 关闭问题
    */
    void closeQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback);

    /**
    * 删除回答
    */
    void deleteAnswer(String questionId, String answerId, ResultCallback<Void, BizCodeModel> callback);

     /**
    * 删除问题
    */
    void deleteQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) ;

    /**
     *  获取所有问题列表
     */
    List<QuestionEntity> getAllQuestionList();

    /**
     * 获取回答列表
     */
    List<AnswerEntity> getAnswerInfoList(String questionId);

    /**
     *  获取已回答
     */
    List<QuestionEntity> getAnsweredList();

    /**
     *  获取以关闭列表
     */
    List<QuestionEntity> getClosedList();

    /**
     *  获取我的问题列表
     */
    List<QuestionEntity> getMyQuestionList();

    /**
     *  获取未读回复消息数量
     */
    int getUnReadReplyMessageNum();

    /**
     *  获取未被回算列表
     */
    List<QuestionEntity> getUnanswerList();

    /**
     *  获取未回答问题数量
     */
    int getUnansweredNum();

    /**
     *  提问
     */
    void question(String question, boolean isAnonymous, ResultCallback<Void, BizCodeModel> callback);

    /**
     *  重新打开问题
     */
    void reOpenQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback);

    /**
     *  清空未读回复消息
     */
    boolean setAnswerRead();

    /**
     * 设置问题置顶
     */
    void topQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback);

}
