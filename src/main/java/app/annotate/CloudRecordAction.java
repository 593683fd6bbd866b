/*
 * Forwards the meeting's cloud-recording commands (start, pause, resume and finish) to meeting()
 * and reports failures to the user as long toasts built from the returned business code. Every
 * callback is created with the inherited releasable. Successful results are ignored except for a
 * log line on start. isHost lets callers check whether the local member is host or co-host before
 * offering these controls.
 */
package app.annotate;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.common.base.AppContext;
import app.log.Logger;
import app.biz.BizCodeMessages;

public class CloudRecordAction extends CallAction {

    public void resumeRecord() {
        // Success needs no handling here; only a failure produces visible feedback.
        meeting().cloudRecordResume(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }

    public void pauseRecord() {
        meeting().cloudRecordPause(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }

    public void startRecord() {
        meeting().cloudRecordStart(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.info("RecordAction", "startRecord");
            }

            @Override
            public void onFailure(BizCodeModel bizCode) {
                // A null code or code 900599 is only logged as a warning, so no toast appears in
                // those cases; any other code is shown through BizCodeMessages.
                if (bizCode == null || bizCode.getBizCode() == 900599) {
                    Logger.warn("RecordAction", "onUpgradeConfSuccess onFailure: bizCode=" + bizCode);
                } else {
                    ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(bizCode));
                }
            }
        });
    }

    public void finishRecord() {
        meeting().cloudRecordFinish(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }

    public boolean isHost() {
        MeetingMemberRole role = meeting().selfGetRole();
        // Both HOST and CO_HOST count; because equals is called on the constants, a null role
        // simply returns false.
        return MeetingMemberRole.CO_HOST.equals(role) || MeetingMemberRole.HOST.equals(role);
    }
}
