/*
 * A do-nothing IQAHandler. Every command ignores its arguments and never invokes its callback,
 * list queries return null, the counts return 0 and the boolean queries return false. Code that
 * holds this handler must therefore cope with null lists and must not wait on a callback.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;
import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

public class EmptyQAHandler implements IQAHandler {

    /**
     * The callback is never called, so a caller waiting for success or failure waits forever.
     */
    @Override
    public void answer(String questionId, String answer, boolean isAnonymous, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void cancelTopQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void closeQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void deleteAnswer(String questionId, String answerId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void deleteQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public List<QuestionEntity> getAllQuestionList() {
        // Returns null, unlike QAHandler, which returns an empty list on failure. Iterating
        // without a null check throws; the other list getters behave the same way.
        return null;
    }

    @Override
    public List<AnswerEntity> getAnswerInfoList(String questionId) {
        return null;
    }

    @Override
    public List<QuestionEntity> getAnsweredList() {
        return null;
    }

    @Override
    public List<QuestionEntity> getClosedList() {
        return null;
    }

    @Override
    public List<QuestionEntity> getMyQuestionList() {
        return null;
    }

    @Override
    public int getUnReadReplyMessageNum() {
        // Zero matches what QAHandler reports when its count query fails.
        return 0;
    }

    @Override
    public List<QuestionEntity> getUnanswerList() {
        return null;
    }

    @Override
    public int getUnansweredNum() {
        return 0;
    }

    @Override
    public void question(String question, boolean isAnonymous, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void reOpenQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public boolean setAnswerRead() {
        // false reads the same as a failed clear in QAHandler.
        return false;
    }

    /**
     * The meeting id is discarded, so nothing here is tied to a meeting.
     */
    @Override
    public void setCid(int cId) {

    }

    @Override
    public void topQuestion(String questionId, ResultCallback<Void, BizCodeModel> callback) {

    }

    @Override
    public void initialize(Void object) {

    }

    @Override
    public void unInitialize(Void object) {

    }

    /**
     * Reports not initialized, even after initialize has been called.
     */
    @Override
    public boolean isInit() {
        return false;
    }
}
