/*
 * Turns share-connection state callbacks from the native Share library into calls on overridable
 * public methods of this class. initialize and unInitialize add and remove mNativeObserver on
 * Share. Each callback passes its talk id and a log string to mWrapperHelper.executeNotice,
 * together with a lambda that calls the matching hook. The finished event also converts the native
 * ShareInfo into a ProjectionEntity, so subclasses never handle native share types.
 */
package com.lanvilio.ylservice.call.impl.projection.observer;

import com.lanvilio.aqua.share.Share;
import com.lanvilio.aqua.share.delegates.ShareStateObserver;
import com.lanvilio.aqua.share.types.PreShareState;
import com.lanvilio.aqua.share.types.ShareInfo;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;

public class ProjectionStateObserverWrapper extends AbsMeetingObserverWrapper<ShareStateObserver> {

    @Override
    public void initialize() {
        Share.addShareStateObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Share.removeShareStateObserver(mNativeObserver);
    }

    @Override
    public ShareStateObserver getNativeObserver() {
        return new ShareStateObserver() {
            @Override
            public void onConnecting(int talkId) {
                // The talk id alone serves as the log parameter.
                mWrapperHelper.executeNotice(talkId, "onConnecting", talkId + "", () ->ProjectionStateObserverWrapper.this.onConnecting(talkId));
            }

            @Override
            public void onEstablished(int talkId) {
                // Logs an empty parameter string, as does onPreConnecting.
                mWrapperHelper.executeNotice(talkId, "onEstablished", "", () ->ProjectionStateObserverWrapper.this.onEstablished(talkId));
            }

            @Override
            public void onFinished(int talkId, int bizCode, String message, ShareInfo shareInfo) {
                String param = "talkId:" + talkId +
                        ", bizCode:" + bizCode +
                        ", message:" + message;

                // An entity is always created, so the hook never gets null. When shareInfo is null
                // the entity keeps its defaults: a null list, talk id 0 and a null share type.
                ProjectionEntity entity = new ProjectionEntity();

                if (shareInfo != null) {
                    entity.convert(shareInfo);
                }
                mWrapperHelper.executeNotice(talkId, "onFinished", param, () -> ProjectionStateObserverWrapper.this.onFinished(talkId, bizCode, message, entity));
            }

            @Override
            public void onPreConnecting(int talkId, PreShareState preShareState) {
                // preShareState is dropped here, so the subclass hook receives only the talk id.
                mWrapperHelper.executeNotice(talkId, "onPreConnecting", "", () -> ProjectionStateObserverWrapper.this.onPreConnecting(talkId));
            }
        };
    }

    /**
     * Default hooks that ignore the event; subclasses override them.
     */
    public void onConnecting(int talkId) {
    }

    public void onEstablished(int talkId) {
    }

    public void onFinished(int talkId, int bizCode, String message, ProjectionEntity projectionEntity) {
    }

    public void onPreConnecting(int talkId) {
    }

}
