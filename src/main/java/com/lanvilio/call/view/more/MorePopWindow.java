/*
 * Builds the items of the meeting's more sheet from the active call each time buildItems runs, and
 * forwards a tapped item's id to the listener. Call settings always comes first. Outside a meeting
 * only the dial pad follows it. In a meeting the list depends on the local role and on which
 * meeting features are switched on.
 */
package com.lanvilio.call.view.more;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.lanvilio.call.pop.MorePopMenu;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.more.MoreItem;

/**
 * The meeting's "more" sheet. Its items follow the meeting and the local role; a tap reports the
 * item's id to the listener: 1 dial pad, 2 recording, 5 call settings, 6 live stream, 7/8
 * captions on/off, 18 AI transcription, 12 chat, 13 settings, 14 Q&A, 15 vote, 17 interpretation, 19 virtual
 * background.
 */
public class MorePopWindow extends MorePopMenu {

    public interface MorePopListener {
        void onMoreMenuClick(int id);
    }

    public MorePopListener listener;

    public void setListener(MorePopListener listener) {
        this.listener = listener;
    }

    @Override
    public List<MoreItem> buildItems() {
        Context context = getContext();
        List<MoreItem> items = new ArrayList<>();
        // Expects an active call with a meeting handler; neither is checked for null here.
        IHandlerGroup call = ServiceManager.getActiveCall();
        IMeetingHandler meeting = call.getMeeting();
        boolean meetingOn = meeting.isInit();
        // The role is read only from an initialised meeting; otherwise it is null, the equals
        // calls on the constants give false, and so manager is false.
        MeetingMemberRole role = meetingOn ? meeting.selfGetRole() : null;
        boolean manager = MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role);

        items.add(item(context, R.string.tk_more_call_settings, R.drawable.tk_more_settings, 5));
        if (!meetingOn) {
            items.add(item(context, R.string.tk_more_dial_pad, R.drawable.tk_more_dial_pad, 1));
            return items;
        }
        // Recording and live stream are offered only to the host or a co-host; live stream also
        // needs RTMP enabled.
        if (manager) {
            items.add(item(context, R.string.tk_morepop_meeting_record, R.drawable.tk_more_record, 2));
            if (meeting.enableRtmp()) {
                items.add(item(context, R.string.tk_more_live, R.drawable.tk_more_live, 6));
            }
        }
        if (meeting.isLiveCaptionEnabled()) {
            items.add(item(context, R.string.tk_more_ai_transcribe, R.drawable.ic_line_focus_ai, 18));
            // Exactly one caption item is shown: off (8) while subtitles are available, on (7)
            // otherwise.
            if (meeting.isSubtitleAvailable()) {
                items.add(item(context, R.string.tk_more_caption_off, R.drawable.tk_more_caption, 8));
            } else {
                items.add(item(context, R.string.tk_more_caption_on, R.drawable.tk_more_caption, 7));
            }
        }
        items.add(item(context, R.string.tk_more_chat, R.drawable.tk_more_chat, 12));
        if (meeting.isEnableQA()) {
            items.add(item(context, R.string.tk_more_qa, R.drawable.tk_more_qa, 14));
        }
        if (meeting.isVoteEnable()) {
            items.add(item(context, R.string.tk_more_vote, R.drawable.tk_more_vote, 15));
        }
        if (meeting.isInterpretationStarted()) {
            items.add(item(context, R.string.tk_more_interpretation, R.drawable.tk_more_interpretation, 17));
        }
        // Example: a host in a meeting with RTMP, captions and Q&A enabled and subtitles available
        // gets ids 5, 2, 6, 18, 8, 12, 14, 19 in that order.
        items.add(item(context, R.string.tk_more_virtual_background, R.drawable.tk_more_virtual_background, 19));
        return items;
    }

    private static MoreItem item(Context context, int title, int icon, int id) {
        return new MoreItem(0, context.getString(title), ContextCompat.getDrawable(context, icon), id);
    }

    @Override
    public void onItemClick(int id) {
        if (listener != null) {
            listener.onMoreMenuClick(id);
        }
    }
}
