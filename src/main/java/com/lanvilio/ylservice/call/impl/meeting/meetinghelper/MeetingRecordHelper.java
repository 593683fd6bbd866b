/*
 * Handles cloud recording for the helper's call id mCid. It reads the plain and polymeric record
 * states synchronously from MeetingRecord and sends start, pause, resume and stop commands whose
 * results come back through MeetingRecordBizCodeCallback. The wrapper from getListenerWrapper
 * registers an engine observer. That observer converts each record event to a service entity and
 * forwards it through mWrapperHelper to the dispatcher. In this class a bizCode of 900200 is the
 * only code treated as success; every other code is handled as a failure.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.meetingrecord.MeetingRecord;
import com.lanvilio.aqua.meetingrecord.callbacks.MeetingRecordBizCodeCallback;
import com.lanvilio.aqua.meetingrecord.delegates.MeetingRecordObserver;
import com.lanvilio.aqua.meetingrecord.types.PolymericRecordState;
import com.lanvilio.aqua.meetingrecord.types.PolymericRecordStateResponse;
import com.lanvilio.aqua.meetingrecord.types.RecordInfo;
import com.lanvilio.aqua.meetingrecord.types.RecordInfoResponse;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

/**
 * Cloud recording of the meeting: its state, the start, pause, resume and stop commands, and the
 * engine's record events passed on to the dispatcher.
 */
public class MeetingRecordHelper extends BaseMeetingHelper<MeetingRecordObserver> {
    /**
     * Base name for the method string that getMethodStr builds for each setCloudRecordStatus
     * request.
     */
    private static final String SET_CLOUD_RECORD = "setCloudRecordStatus";

    public MeetingRecordHelper(IMeetingHandlerListener dispatcher, String tag, MeetingHandler meetingHandler) {
        super(dispatcher, tag, meetingHandler);
    }

    @Override
    public AbsMeetingObserverWrapper<MeetingRecordObserver> getListenerWrapper() {
        return new AbsMeetingObserverWrapper<MeetingRecordObserver>() {
            @Override
            public MeetingRecordObserver getNativeObserver() {
                return new MeetingRecordObserver() {
                    @Override
                    public void onCloudRecordStateChanged(int meetingId, RecordInfo info) {
                        // Converted on the engine's callback so the lambda only captures the
                        // service entity.
                        RecordInfoEntity entity = ModelUtil.convert(info);
                        mWrapperHelper.executeNotice(meetingId, "onCloudRecordStateChanged", entity,
                                () -> mDispatcher.onCloudRecordStateChanged(meetingId, entity));
                    }

                    @Override
                    public void onPolymericRecordStateChanged(int meetingId, PolymericRecordState state) {
                        PolymericRecordEntity entity = ModelUtil.convert(state);
                        // Worked out before posting. Only a START record status gives true; PAUSE,
                        // STOP and any other status give false.
                        boolean isPlaying = MeetingRecordStatus.START.equals(entity.getRecordStatus());
                        // Every polymeric change is forwarded with a BizCodeModel built from
                        // 900200 and an empty message, whatever the state is.
                        mWrapperHelper.executeNotice(meetingId, "onPolymericRecordStateChanged", entity,
                                () -> mDispatcher.onPolymericRecordStateChanged(entity, isPlaying, BizCodeModel.create(900200, "")));
                    }

                    @Override
                    public void onRecordSettingChanged(int meetingId) {
                        // This event carries no data, so only the event name is logged.
                        mWrapperHelper.executeNotice(meetingId, "onRecordSettingChanged",
                                () -> mDispatcher.onRecordSettingChanged());
                    }
                };
            }

            @Override
            public void initialize() {
                MeetingRecord.addObserver(mNativeObserver);
            }

            @Override
            public void unInitialize() {
                MeetingRecord.removeObserver(mNativeObserver);
            }
        };
    }

    public MeetingRecordStatus getCloudRecordState() {
        // A synchronous query on mCid.
        RecordInfoResponse result = MeetingRecord.getCloudRecordInfo(mCid);
        // Either a code other than 900200 or a success that has no data gives INVALID. For
        // example, a 900200 reply with null data still returns INVALID.
        if (result.getBizCode() != 900200 || result.getData() == null) {
            return MeetingRecordStatus.INVALID;
        }
        return ModelUtil.convert(result.getData()).getMeetingRecordStatus();
    }

    /**
     * A failed query gives an entity with no recording (INVALID state).
     */
    public PolymericRecordEntity getPolymericRecordState() {
        PolymericRecordStateResponse result = MeetingRecord.getPolymericRecordState(mCid);
        if (result.getBizCode() != 900200 || result.getData() == null) {
            return new PolymericRecordEntity();
        }
        return ModelUtil.convert(result.getData());
    }

    /**
     * Only START, PAUSE, RESUME and STOP are commands; any other status is refused with a failure.
     * On success the callback gets true.
     */
    public void setCloudRecordStatus(ResultCallback<Boolean, BizCodeModel> callback, MeetingRecordStatus status) {
        // Built once, before the engine call, so the log line that the result callback writes
        // names the requested status.
        final String method = getMethodStr(SET_CLOUD_RECORD, status, true, callback);
        MeetingRecordBizCodeCallback bizCodeCallback = new MeetingRecordBizCodeCallback() {
            @Override
            public void onMeetingRecordBizCodeCallback(int bizCode, String detail) {
                // The caller's callback is always invoked first, with success set only for 900200.
                mMeetingHandler.executeCallback(bizCode, detail, method, status, callback, bizCode == 900200);
                // Failures are also reported to the dispatcher. For example, STOP answered with
                // some other code gives the callback a failure and then onRecordError(STOP,
                // thatCode).
                if (bizCode != 900200) {
                    mDispatcher.onRecordError(status, bizCode);
                }
            }
        };
        // The switch dereferences status, so a null status throws NullPointerException here, after
        // the method string has been built.
        switch (status) {
            case START:
                MeetingRecord.startCloudRecord(mCid, bizCodeCallback);
                break;
            case PAUSE:
                MeetingRecord.pauseCloudRecord(mCid, bizCodeCallback);
                break;
            case RESUME:
                MeetingRecord.resumeCloudRecord(mCid, bizCodeCallback);
                break;
            case STOP:
                MeetingRecord.stopCloudRecord(mCid, bizCodeCallback);
                break;
            default:
                // Answered at once on the calling thread with code -1. No engine call is made, and
                // onRecordError is not raised for this case.
                mMeetingHandler.executeCallback(-1, "unsupported record command " + status, method, status, callback, false);
                break;
        }
    }
}
