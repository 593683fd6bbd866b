/*
 * Defines the operations of a handler bound to one projection session. It reads share and stream
 * info, sets a share password, stops the share, and upgrades the share to a meeting, reporting
 * events to an InnerProjectionObserver.
 */
package com.lanvilio.ylservice.call.impl.projection;

import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.InnerProjectionObserver;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;
import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionStreamEntity;

public interface IProjectionHandler extends IHandler<Void, InnerProjectionObserver> {

    @Nullable
    ProjectionEntity getProjectionInfo();

    /**
     * Looks up the session for an explicitly given cid instead of the one the handler is bound to.
     */
    ProjectionEntity getProjectionInfo(int cid);

    @Nullable
    ProjectionStreamEntity getProjectionStreamInfo();

    void setSharePassword(String password);

    void stopShare();

    void upgradeProjectionToMeeting(boolean micAvailable, boolean micOpen, boolean videoAvailable, boolean videoOpen);
}
