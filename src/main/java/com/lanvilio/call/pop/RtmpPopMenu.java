/*
 * Builds the live-stream menu from the meeting's RTMP status whenever its view is created, and
 * forwards a tapped item's id to one RtmpAction that makes the stream request. With no stream the
 * menu offers only start; a running or paused stream gets resume or pause plus a red stop.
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
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.yltalk.R;

import app.annotate.RtmpAction;
import app.common.base.AppContext;

/**
 * Menu of the meeting's RTMP live stream: start it, or pause or resume it and stop it, following
 * the stream's state when the menu opens.
 */
public class RtmpPopMenu extends PopWindow {
    public static final int ID_START = 1;
    public static final int ID_PAUSE = 2;
    public static final int ID_RESUME = 3;
    public static final int ID_FINISH = 4;

    /**
     * One action object per menu, used for every tap.
     */
    public final RtmpAction rtmpAction = new RtmpAction();

    public RtmpPopMenu() {
        setOnMenuItemClickListener((adapter, view, position, id) -> onAction(items.get(position).id));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        items.clear();
        MeetingRtmpStatus status = ServiceManager.getActiveCall().getMeeting().getRtmpStatus();
        // Null and INVALID both mean there is no stream yet. Example: the status PAUSE gives the
        // rows resume (3) and stop (4), and a tap on row 0 resolves to id 3 and calls resumeRtmp.
        if (status == null || MeetingRtmpStatus.INVALID.equals(status)) {
            addItem(new MenuItem(AppContext.getString(R.string.tk_rtmp_start), ID_START));
        } else {
            if (MeetingRtmpStatus.PAUSE.equals(status)) {
                addItem(new MenuItem(AppContext.getString(R.string.tk_rtmp_resume), ID_RESUME));
            } else {
                addItem(new MenuItem(AppContext.getString(R.string.tk_rtmp_pause_action), ID_PAUSE));
            }
            MenuItem stop = new MenuItem(AppContext.getString(R.string.tk_rtmp_finish), ID_FINISH);
            stop.textColor = R.color.text_red;
            addItem(stop);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onAction(int id) {
        // Closes the menu before the request; an id other than the four constants does nothing
        // beyond that.
        dismissAllowingStateLoss();
        if (id == ID_START) {
            rtmpAction.startRtmp();
        } else if (id == ID_PAUSE) {
            rtmpAction.pauseRtmp();
        } else if (id == ID_RESUME) {
            rtmpAction.resumeRtmp();
        } else if (id == ID_FINISH) {
            rtmpAction.finishRtmp();
        }
    }
}
