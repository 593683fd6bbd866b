/*
 * Popup menu offering video or audio calling for one row; create stores the row and the item
 * listener, and onCreate builds the two items and attaches that listener.
 */
package com.lanvilio.calllog;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylcalllog.R;

import app.calllog.dialer.model.ModelHolder;

/**
 * The call-out menu of one row: video call (201) or audio call (202). The row it was opened for
 * is kept for the item listener.
 */
public class CallOutPopWindow extends PopWindow {
    public static final int ID_VIDEO = 201;
    public static final int ID_AUDIO = 202;

    private ModelHolder modelHolder;
    private InnerListView.OnPopItemClickListener popItemClickListener;

    /**
     * Only create sets the row and listener; an instance built any other way has both null.
     */
    public static CallOutPopWindow create(ModelHolder holder, InnerListView.OnPopItemClickListener listener) {
        CallOutPopWindow window = new CallOutPopWindow();
        window.modelHolder = holder;
        window.popItemClickListener = listener;
        return window;
    }

    /**
     * Lets the item listener find which row the menu was opened for.
     */
    public ModelHolder getModelHolder() {
        return modelHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first keeps the menu at exactly two items if onCreate runs again.
        items.clear();
        addItem(new MenuItem(getString(R.string.calllog_video_call), ID_VIDEO));
        addItem(new MenuItem(getString(R.string.calllog_audio_call), ID_AUDIO));
        setItemClickListener(popItemClickListener);
    }
}
