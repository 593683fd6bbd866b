/*
 * Turns MeetingSetting change notifications, each delivered as an old and new value pair, into
 * abstract callbacks for subclasses. getNativeObserver builds an anonymous MeetingSettingObserver.
 * Every one of its methods hands the inherited mWrapperHelper a label equal to the callback name,
 * along with a lambda that calls the matching abstract method. Setting objects are mapped to the
 * app's entity types with ModelUtil.convert inside those lambdas. Two groups are exceptions: the
 * watermark pair passes through as native WatermarkSetting, and the IVR, record and avatar changes
 * forward no values at all. initialize and unInitialize add and remove the inherited
 * mNativeObserver with MeetingSetting.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingsetting.MeetingSetting;
import com.lanvilio.aqua.meetingsetting.delegates.MeetingSettingObserver;
import com.lanvilio.aqua.meetingsetting.types.AudienceSetting;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.utils.ModelUtil;

public abstract class MeetingSettingObserverWrapper extends AbsMeetingObserverWrapper<MeetingSettingObserver> {

    @Override
    public void initialize() {
        // The same inherited field is added here and removed in unInitialize, so the observer
        // registered is the one taken off again.
        MeetingSetting.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingSetting.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingSettingObserver getNativeObserver() {
        // Builds a new anonymous instance on every call. meetingId is passed on only for the
        // audience, interpretation, share-designated and watermark callbacks, because only their
        // abstract signatures take it.
        return new MeetingSettingObserver() {
            @Override
            public void onAllowRenameSelfChanged(int meetingId, boolean oldAllowRenameSelf, boolean newAllowRenameSelf) {
                mWrapperHelper.executeNotice(meetingId, "onAllowRenameSelfChanged", () -> MeetingSettingObserverWrapper.this.onAllowRenameSelfChanged(oldAllowRenameSelf, newAllowRenameSelf));
            }

            @Override
            public void onAudienceSettingChanged(int meetingId, AudienceSetting oldAudienceSetting, AudienceSetting newAudienceSetting) {
                // ModelUtil.convert runs inside the lambda, so the lambda captures the native old
                // and new AudienceSetting and converts them only when it is run. The chat, lobby,
                // media and QA pairs below follow the same pattern.
                mWrapperHelper.executeNotice(meetingId, "onAudienceSettingChanged", () -> MeetingSettingObserverWrapper.this.onAudienceSettingChanged(meetingId, ModelUtil.convert(oldAudienceSetting), ModelUtil.convert(newAudienceSetting)));
            }

            @Override
            public void onChatSettingChanged(int meetingId, ChatSetting oldChatSetting, ChatSetting newChatSetting) {
                mWrapperHelper.executeNotice(meetingId, "onChatSettingChanged", () -> MeetingSettingObserverWrapper.this.onChatSettingChanged(ModelUtil.convert(oldChatSetting), ModelUtil.convert(newChatSetting)));
            }

            @Override
            public void onIvrSettingChanged(int meetingId, IvrSetting oldIvrSetting, IvrSetting newIvrSetting) {
                // Both IVR settings are dropped here, so subclasses are told only that a change
                // happened. The record and avatar callbacks below work the same way.
                mWrapperHelper.executeNotice(meetingId, "onIvrSettingChanged", () -> MeetingSettingObserverWrapper.this.onIvrSettingChanged());
            }

            @Override
            public void onLobbySettingChanged(int meetingId, LobbySetting oldLobbySetting, LobbySetting newLobbySetting) {
                mWrapperHelper.executeNotice(meetingId, "onLobbySettingChanged", () -> MeetingSettingObserverWrapper.this.onLobbySettingChanged(ModelUtil.convert(oldLobbySetting), ModelUtil.convert(newLobbySetting)));
            }

            @Override
            public void onLockChanged(int meetingId, boolean oldLock, boolean newLock) {
                // The lock state passes through as two plain booleans. The abstract method names
                // the new value isLock.
                mWrapperHelper.executeNotice(meetingId, "onLockChanged", () -> MeetingSettingObserverWrapper.this.onLockChanged(oldLock, newLock));
            }

            @Override
            public void onMediaSettingChanged(int meetingId, MediaSetting oldMediaSetting, MediaSetting newMediaSetting) {
                mWrapperHelper.executeNotice(meetingId, "onMediaSettingChanged", () -> MeetingSettingObserverWrapper.this.onMediaSettingChanged(ModelUtil.convert(oldMediaSetting), ModelUtil.convert(newMediaSetting)));
            }

            @Override
            public void onNotifyInterpretationFinish(int meetingId) {
                // Interpretation start and finish carry nothing but the meeting id, which is
                // forwarded as is.
                mWrapperHelper.executeNotice(meetingId, "onNotifyInterpretationFinish", () -> MeetingSettingObserverWrapper.this.onNotifyInterpretationFinish(meetingId));
            }

            @Override
            public void onNotifyInterpretationStart(int meetingId) {
                mWrapperHelper.executeNotice(meetingId, "onNotifyInterpretationStart", () -> MeetingSettingObserverWrapper.this.onNotifyInterpretationStart(meetingId));
            }

            @Override
            public void onQaSettingChanged(int meetingId, QaSetting oldQaSetting, QaSetting newQaSetting) {
                mWrapperHelper.executeNotice(meetingId, "onQaSettingChanged", () -> MeetingSettingObserverWrapper.this.onQaSettingChanged(ModelUtil.convert(oldQaSetting), ModelUtil.convert(newQaSetting)));
            }

            @Override
            public void onRecordSettingChanged(int meetingId, RecordSetting oldRecordSetting, RecordSetting newRecordSetting) {
                mWrapperHelper.executeNotice(meetingId, "onRecordSettingChanged", () -> MeetingSettingObserverWrapper.this.onRecordSettingChanged());
            }

            @Override
            public void onShareDesignatedOnChanged(int meetingId, boolean oldShareDesignatedOn, boolean newShareDesignatedOn) {
                mWrapperHelper.executeNotice(meetingId, "onShareDesignatedOnChanged", () -> MeetingSettingObserverWrapper.this.onShareDesignatedOnChanged(meetingId, oldShareDesignatedOn, newShareDesignatedOn));
            }

            @Override
            public void onShowAvatarChanged(int meetingId, boolean oldSetting, boolean newSetting) {
                mWrapperHelper.executeNotice(meetingId, "onShowAvatarChanged", () -> MeetingSettingObserverWrapper.this.onShowAvatarChanged());
            }

            @Override
            public void onWatermarkSettingChanged(int meetingId, WatermarkSetting oldWatermarkSetting, WatermarkSetting newWatermarkSetting) {
                // Unlike the other setting pairs, the watermark settings are not converted.
                // Subclasses receive the native WatermarkSetting objects exactly as given to this
                // callback.
                mWrapperHelper.executeNotice(meetingId, "onWatermarkSettingChanged", () -> MeetingSettingObserverWrapper.this.onWatermarkSettingChanged(meetingId, oldWatermarkSetting, newWatermarkSetting));
            }
        };
    }

    public abstract void onRecordSettingChanged();

    /**
     * The old and new media settings arrive as MeetingMediaSetting entities built by
     * ModelUtil.convert, in old-then-new order like every paired callback here.
     */
    public abstract void onMediaSettingChanged(MeetingMediaSetting oldMediaSetting, MeetingMediaSetting newMediaSetting);

    public abstract void onAllowRenameSelfChanged(boolean oldAllowRenameSelf, boolean newAllowRenameSelf);

    public abstract void onWatermarkSettingChanged(int meetingId, WatermarkSetting oldWatermarkSetting, WatermarkSetting newWatermarkSetting);

    public abstract void onChatSettingChanged(MeetingChatSetting oldChatSetting, MeetingChatSetting newChatSetting);

    public abstract void onQaSettingChanged(MeetingQASetting oldQaSetting, MeetingQASetting newQaSetting);

    public abstract void onLobbySettingChanged(MeetingLobbySetting oldLobbySetting, MeetingLobbySetting newLobbySetting);

    /**
     * The audience pair is the only converted pair that also receives the meeting id.
     */
    public abstract void onAudienceSettingChanged(int meetingId, AudienceSettingEntity oldAudienceSetting, AudienceSettingEntity newAudienceSetting);

    public abstract void onNotifyInterpretationStart(int meetingId);

    public abstract void onNotifyInterpretationFinish(int meetingId);

    public abstract void onShareDesignatedOnChanged(int meetingId, boolean oldShareDesignatedOn, boolean newShareDesignatedOn);

    /**
     * oldLock and isLock hold the previous and new lock states, in that order.
     */
    public abstract void onLockChanged(boolean oldLock, boolean isLock);

    public abstract void onIvrSettingChanged();

    public abstract void onShowAvatarChanged();
}
