package app.annotate;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.IPhoneHandler;
import com.lanvilio.ylservice.call.impl.chat.IChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.biz.BizCodeMessages;
import app.common.base.AppContext;
import app.core.base.util.ToastUtil;

/**
 * Base of the meeting-screen actions. Each reaches the handlers of the active call, and the
 * callbacks it hands out share one lifetime token, releasable, which release() marks released so
 * that late results are dropped.
 */
public class CallAction {
    protected final Context context = AppContext.get();
    protected final app.core.base.callback.ResultCallback.Analyzer releasable =
            new app.core.base.callback.ResultCallback.Analyzer();

    protected IHandlerGroup group() {
        return ServiceManager.getActiveCall();
    }

    protected IMeetingHandler meeting() {
        return group().getMeeting();
    }

    protected IPhoneHandler call() {
        return group().getCall();
    }

    protected IChatHandler chat() {
        return group().getChat();
    }

    /**
     * The media side of the call: its media type, streams and devices.
     */
    protected IMediaHandler callInfo() {
        return group().getMedia();
    }

    /**
     * A callback for a control request that gives no result: success is silent, a failure toasts
     * the error's message. It is bound to releasable.
     */
    protected VoidCallback callback() {
        return new VoidCallback() {
            @Override
            public app.core.base.callback.ResultCallback.Analyzer getReleasable() {
                return releasable;
            }

            @Override
            public void onSuccessGetResult(Void result) {
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                if (bizCodeModel != null && !releasable.isReleased()) {
                    showToast(BizCodeMessages.getMessage(bizCodeModel));
                }
            }
        };
    }

    protected void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }

    public boolean isReleased() {
        return releasable.isReleased();
    }

    public void release() {
        releasable.release();
    }

    /**
     * The owner's end of life: releases the action.
     */
    public void onDestroy() {
        release();
    }
}
