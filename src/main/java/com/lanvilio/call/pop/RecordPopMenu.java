/*
 * Builds the record menu from the meeting's cloud record state each time its view is created, and
 * routes a tap to two optional listeners. Items carry their action id, so a tap is resolved by id
 * rather than by position. Each tap dismisses the menu first and then notifies whichever listeners
 * are set.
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
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

/**
 * Menu of the running cloud recording: pause or resume it, and stop it. Which of pause and resume
 * shows follows the meeting's record state when the menu opens.
 */
public class RecordPopMenu extends PopWindow {
    public static final int ID_PAUSE = 1;
    public static final int ID_RESUME = 2;
    public static final int ID_FINISH = 3;

    /**
     * The two bars name the three actions differently. A listener given through setListener hears
     * onCloudRecordAction (pause), onRecordPause (resume) and onRecordResume (stop); one given
     * through setRecordMenuListener hears onPause, onResume and onFinish.
     */
    public interface RecordMenuListener {
        default void onCloudRecordAction() {
        }

        default void onRecordPause() {
        }

        default void onRecordResume() {
        }

        default void onPause() {
        }

        default void onResume() {
        }

        default void onFinish() {
        }
    }

    public RecordMenuListener listener;
    public RecordMenuListener recordMenuListener;

    public RecordPopMenu() {
        // The position is mapped through items because row 0 is pause or resume depending on the
        // state.
        setOnMenuItemClickListener((adapter, view, position, id) -> onAction(items.get(position).id));
    }

    public void setListener(RecordMenuListener listener) {
        this.listener = listener;
    }

    public void setRecordMenuListener(RecordMenuListener recordMenuListener) {
        this.recordMenuListener = recordMenuListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared first, because the view can be created again for a later showing and items would
        // otherwise pile up.
        items.clear();
        MeetingRecordStatus status = ServiceManager.getActiveCall().getMeeting().getCloudRecordState();
        // PAUSE or PAUSING offers resume; any other state, null included, offers pause. Example:
        // the state PAUSING gives the rows resume (2) and stop (3).
        if (MeetingRecordStatus.PAUSE.equals(status) || MeetingRecordStatus.PAUSING.equals(status)) {
            addItem(new MenuItem(AppContext.getString(R.string.tk_record_resume), ID_RESUME));
        } else {
            addItem(new MenuItem(AppContext.getString(R.string.tk_record_pause), ID_PAUSE));
        }
        MenuItem stop = new MenuItem(AppContext.getString(R.string.tk_record_finish), ID_FINISH);
        // Stop always comes last and is shown in red.
        stop.textColor = R.color.text_red;
        addItem(stop);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onAction(int id) {
        // Dismissed before any listener runs; state loss is allowed so the dismissal does not
        // throw if the host has already saved its state.
        dismissAllowingStateLoss();
        // Either listener may be null and both may be set; each one that is set hears the action
        // once.
        if (id == ID_PAUSE) {
            if (listener != null) {
                listener.onCloudRecordAction();
            }
            if (recordMenuListener != null) {
                recordMenuListener.onPause();
            }
        } else if (id == ID_RESUME) {
            if (listener != null) {
                listener.onRecordPause();
            }
            if (recordMenuListener != null) {
                recordMenuListener.onResume();
            }
        } else if (id == ID_FINISH) {
            if (listener != null) {
                listener.onRecordResume();
            }
            if (recordMenuListener != null) {
                recordMenuListener.onFinish();
            }
        }
    }
}
