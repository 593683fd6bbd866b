/*
 * Deletes a chat session through ChatManager when the deleted-session broadcast arrives, taking
 * the session id from the "data" string extra.
 */
package com.lanvilio.ylim.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.Logger;
import lib.base.chat.view.manager.ChatManager;

/**
 * 接收删除会话通知的广播，并删除对应会话
 */
public class YLGlobalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.e("YLGlobalReceiver", "action:" + action);
        // Other actions are only logged. Comparing from the constant side keeps a null action from
        // throwing.
        if ("com.lanvilio.ylim.notification.deleted.session".equals(action)) {
            // A missing extra yields a null id, which is still passed on to deleteSession.
            String sessionId = intent.getStringExtra("data");
            Logger.info("YLGlobalReceiver", "sessionId=" + sessionId);
            ChatManager.getInstance().deleteSession(sessionId);
        }
    }
}
