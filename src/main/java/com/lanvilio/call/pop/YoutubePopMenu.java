/*
 * Shows a single red stop item for the meeting's YouTube live stream. Tapping it closes the menu
 * and asks the meeting to stop the stream; a failed request shows the failure's business-code
 * message as a toast.
 */
package com.lanvilio.call.pop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.biz.BizCodeMessages;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;

/**
 * Menu of the meeting's YouTube live stream: stop it.
 */
public class YoutubePopMenu extends PopWindow {
    public static final int ID_FINISH = 1;

    public YoutubePopMenu() {
        setOnMenuItemClickListener((adapter, view, position, id) -> onAction(items.get(position).id));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        items.clear();
        // Stop is the only item.
        MenuItem stop = new MenuItem(AppContext.getString(R.string.tk_youtube_live_finish), ID_FINISH);
        stop.textColor = R.color.text_red;
        addItem(stop);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onAction(int id) {
        // Closed before the stop request is sent, with state loss allowed so the dismissal does
        // not throw after the host has saved its state.
        dismissAllowingStateLoss();
        if (id == ID_FINISH) {
            // Only failure is handled: success gives no further feedback, and a failure with a
            // null error shows no toast.
            ServiceManager.getActiveCall().getMeeting().stopYoutubeLiveStream(new ResultCallback<Boolean, BizCodeModel>() {
                @Override
                public void onFailure(BizCodeModel error) {
                    if (error != null) {
                        ToastUtil.show(AppContext.getContext(), BizCodeMessages.getMessage(error));
                    }
                }
            });
        }
    }
}
