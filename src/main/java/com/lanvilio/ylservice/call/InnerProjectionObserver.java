/*
 * Implements IProjectionListener on top of BaseInnerObserver, but every callback body is empty.
 * Receiving any projection event here therefore has no effect and nothing reaches mMsgDispatcher.
 * Events must be handled elsewhere for them to be acted on.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;
import com.lanvilio.ylservice.projection.IProjectionListener;

public class InnerProjectionObserver extends BaseInnerObserver implements IProjectionListener {
    @Override
    public void onWaitForHost(int cid) {

    }

    @Override
    public void onNeedPassword(int cid) {

    }

    @Override
    public void onShareKeyChanged(String shareKey) {

    }

    @Override
    public void onProjectionEstablished(int cid) {

    }

    @Override
    public void onUpGradeProjectionToMeetingFailed(int cid) {
    }

    @Override
    public void onProjectionToMeeting(int cid, int callId) {

    }

    /**
     * The finish reason, code and projection entity are accepted and discarded, like every other
     * callback in this class.
     */
    @Override
    public void onFinished(int cid, int why, String reason, ProjectionEntity info) {

    }

    @Override
    public void onProjectionChanged(int cid) {

    }

    @Override
    public void onProjectionRequestProjection(int cid) {

    }

    @Override
    public void onShareGuideInfoStateChanged(boolean show) {

    }

    @Override
    public void onProjectionConnecting(int cId) {

    }

    @Override
    public void onProjectionInfoChange(int cid) {

    }
}
