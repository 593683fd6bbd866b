/*
 * No-op adapter for IProjectionListener: every callback has an empty body, so a subclass overrides
 * only the events it cares about and ignores the rest. Because it holds no state, an instance can
 * be registered with ProjectionMsgDispatcher as is without side effects. A new method added to the
 * interface must also be added here, or every subclass stops compiling.
 */
package com.lanvilio.ylservice.projection;

import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;

public class ProjectionListener implements IProjectionListener {
    @Override
    public void onFinished(int cid, int bizCode, String msg, ProjectionEntity projectionEntity) {

    }

    @Override
    public void onNeedPassword(int i) {

    }

    @Override
    public void onProjectionChanged(int cid) {

    }

    @Override
    public void onProjectionConnecting(int cid) {

    }

    @Override
    public void onProjectionEstablished(int cid) {

    }

    @Override
    public void onProjectionInfoChange(int cid) {

    }

    @Override
    public void onProjectionRequestProjection(int cid) {

    }

    @Override
    public void onProjectionToMeeting(int i, int i1) {

    }

    @Override
    public void onShareGuideInfoStateChanged(boolean isShowGuideInfo) {

    }

    @Override
    public void onShareKeyChanged(String shareKey) {

    }

    @Override
    public void onUpGradeProjectionToMeetingFailed(int bizCode) {

    }

    @Override
    public void onWaitForHost(int i) {

    }
}
