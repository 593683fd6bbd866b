/*
 * An interceptor that never stops a route, since process passes every postcard straight on, while
 * init schedules the chat manager's setup on the main thread.
 */
package com.lanvilio.ylim.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import app.log.Logger;
import lib.base.chat.view.manager.ChatManager;

@Interceptor(priority = 3)
public class ChatApplicationInterceptor implements IInterceptor {

    @Override
    public void init(final Context context) {
        Logger.e("Interceptor", "ChatApplicationInterceptor init");
        // Posting to the main looper makes ChatManager get created and initialised on the main
        // thread, whatever thread calls init; init returns before that work runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ChatManager.getInstance();
                ChatManager.getInstance().init();
            }
        });
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Every navigation continues unchanged through this interceptor.
        callback.onContinue(postcard);
    }
}
