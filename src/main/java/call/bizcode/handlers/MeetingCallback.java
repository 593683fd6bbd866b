package call.bizcode.handlers;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * 会议入会流程通知：每一步需要的界面由实现者打开
 */
public interface MeetingCallback {

    /**
     * Reports a meeting failure by its business code.
     */
    void handleError(BizCodeModel bizCodeModel);

    void openCheckNet();

    void openPreview();

    void openInputPassword();

    void openMeetingCall();

    void dismiss();

    void release();
}
