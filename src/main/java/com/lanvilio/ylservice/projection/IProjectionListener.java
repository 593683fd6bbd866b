/*
 * Callback contract for projection session events. Most methods take the session id cid, and the
 * rest report password, host-wait, share-key, guide-display and meeting-upgrade outcomes.
 */
package com.lanvilio.ylservice.projection;

import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;

public interface IProjectionListener {

    void onFinished(int cid, int bizCode, String msg, ProjectionEntity projectionEntity);

    void onNeedPassword(int i);

    void onProjectionChanged(int cid);

    void onProjectionConnecting(int cid);

    void onProjectionEstablished(int cid);

    void onProjectionInfoChange(int cid);

    void onProjectionRequestProjection(int cid);

    void onProjectionToMeeting(int i, int i1);

    void onShareGuideInfoStateChanged(boolean isShowGuideInfo);

    void onShareKeyChanged(String shareKey);

    void onUpGradeProjectionToMeetingFailed(int bizCode);

    void onWaitForHost(int i);

}
