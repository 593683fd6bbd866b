package app.watermark.panel;

import android.app.Activity;
import android.app.AlertDialog;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.yltalk.R;

import app.member.list.Member;

/**
 * Panel that asks whether to take over the screen share while someone else shares. Confirming
 * hands the local member to the share listener, which starts the capture.
 */
public class SharePanel {

    public interface ShareListener {
        /**
         * @return whether the request was handled
         */
        boolean onShare(Member member);
    }

    public final Activity activity;
    public ShareListener shareListener;
    public AlertDialog dialog;

    public SharePanel(Activity activity) {
        this.activity = activity;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Shows the take-over question; an earlier one still open is closed first.
     */
    public void grab() {
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.tk_meeting_share_interrupt_title)
                .setMessage(R.string.tk_share_grab_message)
                .setPositiveButton(R.string.tk_share_grab_confirm, (d, which) -> {
                    if (shareListener != null) {
                        shareListener.onShare(selfMember());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    public Member selfMember() {
        Member member = new Member();
        MeetingMemberInfo info = ServiceManager.getActiveCall().getMeeting().selfGetInfo();
        if (info != null) {
            member.setMemberInfo(info);
        }
        return member;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
