/*
 * Sends the meeting's RTMP streaming commands (start, pause, resume and finish) to meeting() with
 * a callback bound to the inherited releasable. Success results are not used. On failure,
 * BizCodeMessages turns the business code into a message that is shown as a long toast, matching
 * the cloud-recording actions.
 */
package app.annotate;

import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.common.base.AppContext;
import app.biz.BizCodeMessages;

public class RtmpAction extends CallAction {


    public void resumeRtmp() {
        // All four methods follow this same pattern, so a change to error reporting has to be made
        // in each of them.
        meeting().rtmpResume(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }

    public void pauseRtmp() {
        meeting().rtmpPause(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }

    public void startRtmp() {
        // Unlike the cloud-recording start, no business code is exempted here; every failure
        // reaches the toast.
        meeting().rtmpStart(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }

    public void finishRtmp() {
        meeting().rtmpFinish(new ResultCallback<Boolean, BizCodeModel>(releasable) {
            @Override
            public void onSuccess(Boolean o) {

            }

            @Override
            public void onFailure(BizCodeModel errorData) {
                ToastUtil.showLong(AppContext.get(), BizCodeMessages.messageFor(errorData));
            }
        });
    }
}
