/*
 * Extends BaseMeetingHelper and queries the engine with the cid the base class keeps. Each field
 * getter goes through getInfoDatum, so reading two fields makes two engine calls whose values may
 * differ. getCryptoType applies the same success check to the static info. The last two methods
 * pass the engine callbacks built by base-class helpers.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.meeting.Meeting;
import com.lanvilio.aqua.meeting.types.MeetingStaticInfoResponse;
import com.lanvilio.aqua.meetinginfo.MeetingInfo;
import com.lanvilio.aqua.meetinginfo.types.MeetingInfoResponse;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

/**
 * Reads the meeting's information from the engine. Every getter takes a fresh snapshot; a failed
 * query reads as an empty MeetingInfoDatum. The join time is the moment the handler was
 * initialized for the joined meeting.
 */
public class MeetingInfoHelper extends BaseMeetingHelper<Object> {
    private static final String GET_INFO = "getMeetingInfo";
    /**
     * Milliseconds since the epoch, from System.currentTimeMillis, or 0 when not initialized.
     */
    private long mJoinTime;

    public MeetingInfoHelper(IMeetingHandlerListener dispatcher, String tag, MeetingHandler meetingHandler) {
        super(dispatcher, tag, meetingHandler);
    }

    /**
     * Meeting information is read on demand, so no engine observer is registered.
     */
    @Override
    public AbsMeetingObserverWrapper<Object> getListenerWrapper() {
        return null;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Set after super.initialize, so the recorded time follows the base class setup.
        mJoinTime = System.currentTimeMillis();
    }

    @Override
    public void uninitialize() {
        super.uninitialize();
        // Reset after the base teardown, so a later getJoinTime gives 0 instead of the last
        // meeting's time.
        mJoinTime = 0;
    }

    public MeetingInfoDatum getInfoDatum() {
        MeetingInfoResponse result = MeetingInfo.getMeetingInfo(mCid);
        // 900200 is the success code here and in getCryptoType. A success that carries no data is
        // treated as a failure too, and both failure cases log the code and message before
        // returning.
        if (result.getBizCode() != 900200 || result.getData() == null) {
            logE(GET_INFO, "bizCode " + result.getBizCode() + ", msg " + result.getMessage());
            return new MeetingInfoDatum();
        }
        return ModelUtil.convert(result.getData());
    }

    public long getJoinTime() {
        return mJoinTime;
    }

    /**
     * The meeting id as a number, 0 when the engine's id is not numeric.
     */
    public long getMeetingId() {
        String meetingId = getInfoDatum().getMeetingId();
        try {
            // A null id gives 0. A non-numeric id such as "abc", or one past Long.MAX_VALUE, makes
            // parseLong throw, and the catch below turns that into 0. "12345" gives 12345.
            return meetingId == null ? 0 : Long.parseLong(meetingId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getMeetingTitle() {
        return getInfoDatum().getTitle();
    }

    public String getMeetingPassword() {
        return getInfoDatum().getPassword();
    }

    public String getMeetingNumber() {
        return getInfoDatum().getMeetingNumber();
    }

    public String getMeetingJoinUrl() {
        return getInfoDatum().getJoinUrl();
    }

    public String getWebinarSurveyLink() {
        return getInfoDatum().getWebinarSurveyLink();
    }

    public MeetingTypes getMeetingType() {
        MeetingTypes type = getInfoDatum().getMeetingType();
        // Maps a null type to MeetingTypes.INVALID so callers can switch on the result without a
        // null check; the string getters above return whatever the datum holds.
        return type == null ? MeetingTypes.INVALID : type;
    }

    public boolean getInteractCooperationEnabled() {
        return getInfoDatum().getInteractCooperationEnabled();
    }

    public boolean getAskToUnMuteEnabled() {
        return getInfoDatum().getAskToUnMuteEnabled();
    }

    public boolean getAudienceHideNonVideoEnabled() {
        return getInfoDatum().getAudienceHideNonVideoEnabled();
    }

    public boolean isLiveCaptionEnabled() {
        return getInfoDatum().isLiveCaptionEnabled();
    }

    public boolean isAsrServiceAvailable() {
        return getInfoDatum().isAsrServiceAvailable();
    }

    public boolean isPremiseRecordEnabled() {
        return getInfoDatum().isPremiseRecordEnabled();
    }

    public boolean isAllowLocalRecord() {
        return getInfoDatum().isAllowLocalRecord();
    }

    public boolean isSupportFeedback() {
        return getInfoDatum().isSupportFeedback();
    }

    /**
     * Encryption comes with the meeting's static information.
     */
    public MeetingCryptoType getCryptoType(int cid) {
        // Uses the cid passed in, not mCid, so it reads the meeting of the given cid, which need
        // not be this helper's own.
        MeetingStaticInfoResponse result = Meeting.getStaticInfoEx(cid);
        if (result.getBizCode() != 900200 || result.getData() == null) {
            return MeetingCryptoType.INVAIID;
        }
        return ModelUtil.convert(result.getData().getCryptoType());
    }

    public void getMailTemplateInfo(ResultCallback<String, BizCodeModel> callback) {
        // Hands the engine a callback built by the base class from the label, mCid and the
        // caller's callback, so the result reaches callback through that helper.
        Meeting.getMailTemplateInfo(mCid, getStringCallback("getMailTemplateInfo", mCid, false, callback));
    }

    public void getMeetingInvitation(ResultCallback<com.lanvilio.ylservice.model.MeetingInfo, BizCodeModel> callback) {
        // Queries share info but builds the callback with getStaticInfoCallback, which delivers
        // the model MeetingInfo, not the engine's MeetingInfo imported above.
        Meeting.getShareInfo(mCid, getStaticInfoCallback("getMeetingInvitation", mCid, false, callback));
    }
}
