/*
 * Hides the notice view when its close control is tapped, first marking the first text message's
 * id as read under the activity's onceIdKey through the callback's AppConfig.
 */
package com.lanvilio.main.guide;

import android.view.View;

import com.lanvilio.module.common.view.YtmsNoticeView;
import com.lanvilio.ylservice.ytms.bean.YtmsStaticMessageModel;

public class NoticeCloseListener implements View.OnClickListener {
    public final StaticMessageCallback callback;
    public final YtmsStaticMessageModel model;
    public final YtmsNoticeView view;

    public NoticeCloseListener(StaticMessageCallback callback, YtmsStaticMessageModel model, YtmsNoticeView view) {
        this.callback = callback;
        this.model = model;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Index 0 matches StaticMessageCallback, which shows only the first text message.
        callback.appConfig.markAsRead(callback.activity.onceIdKey, model.getTextMessageList().get(0).getMessageId());
        view.setVisibility(View.GONE);
    }
}
