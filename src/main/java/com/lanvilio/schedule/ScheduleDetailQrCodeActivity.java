/*
 * Shows a scheduled meeting's share QR code and offers a share window for it. launch packs the
 * ScheduleItem into the intent as JSON. onCreateDelegate decodes it, binds the views, calls
 * refresh and registers a schedule listener, which onDestroy removes. refresh picks the link to
 * encode plus the subject and conference text, and showQrCode draws the code and keeps those
 * values for showShareWindow. Updates that match the shown item's plan id and sequence redraw the
 * code, and matching deletions close the screen.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleSimpleInfo;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.pop.ShareWindow;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.lanvilio.ylservice.listener.ScheduleLsnrAdapter;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.util.DensityUtil;
import app.core.common.util.EmailUtil;
import framework.common.core.util.ObjectCodec;
import lib.app.qrcode.util.QrCodeUtil;

import java.util.ArrayList;

public class ScheduleDetailQrCodeActivity extends YlTitleBarActivity implements View.OnClickListener {

    private static final String QR_MSG = "qr_msg";
    private static final String QR_TITLE = "qr_title";
    private static final String KEY_SCHEDULE_ITEM = "key_schedule_item";
    public AppCompatImageView qrCodeView;
    public TextView messageView;
    public TextView shareButton;

    public String url = "";
    public String subject;
    public String infoText;
    public String shareMessage = "";
    public String shareTitle = "";
    public ShareWindow shareWindow;
    public ScheduleItem scheduleItem;

    /**
     * The item travels as a JSON string and is decoded in onCreateDelegate with the same
     * ObjectCodec. REORDER_TO_FRONT brings an already running instance of this screen forward
     * instead of stacking a new one.
     */
    public static void launch(Activity activity, String msg, String title, ScheduleItem item) {
        Intent intent = new Intent();
        intent.putExtra(QR_MSG, msg);
        intent.putExtra(QR_TITLE, title);
        intent.putExtra(KEY_SCHEDULE_ITEM, ObjectCodec.getInstance().toJson(item));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ScheduleDetailQrCodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds a meeting id line and a password line joined by a newline. The password line is
     * always added, with the not-set text standing in for an empty password. The id line is
     * skipped for an empty number, so the result then starts with the newline. Example: number 123
     * and no password give the formatted id line, a newline, then the password line holding the
     * not-set text.
     */
    public String buildConferenceInfo(ScheduleSimpleInfo simpleInfo) {
        if (simpleInfo == null) {
            Logger.error("ScheduleDetailQrCodeAct", "getWxContent: simpleInfo is null");
            return "";
        }
        String meetingNo = simpleInfo.getConferenceNo();
        String password = simpleInfo.getConferencePwd();
        StringBuilder info = new StringBuilder();

        if (!TextUtils.isEmpty(meetingNo)) {
            info.append(AppContext.formatString(R.string.tk_conference_id, meetingNo));
        }

        if (TextUtils.isEmpty(password)) {
            password = AppContext.getString(R.string.tk_conference_not_set);
        }

        String pwd = AppContext.formatString(R.string.tk_conference_pwd, password);

        info.append("\n").append(pwd);

        return info.toString();
    }

    /**
     * Never returns null: a null info or a null subject both give an empty string.
     */
    public String getSubjectText(ScheduleSimpleInfo simpleInfo){
        if (simpleInfo == null) {
            Logger.error("ScheduleDetailQrCodeAct", "getWxContent: simpleInfo is null");
            return "";
        }
        String subject = simpleInfo.getSubject();
        if(subject != null){
            return subject;
        }
        return "";
    }

    /**
     * Title and message come only from the launch intent extras; refresh does not change them.
     */
    public final void updateTitleAndMessage() {
        setTitle(shareTitle);
        messageView.setText(shareMessage);
    }

    /**
     * Without a share link this returns early and the code already shown stays. Otherwise the
     * encoded link rises in priority from shareLink, to joinUrl and then intranetJoinUrl on
     * isYmsVersion builds, to a non-empty webinar register link, which overrides all. Example:
     * isYmsVersion true, empty joinUrl, a set intranetJoinUrl and no webinar link, so
     * intranetJoinUrl is encoded.
     */
    public void refresh(ScheduleItem scheduleItem) {
        if(TextUtils.isEmpty(scheduleItem.getShareLink())){
            Logger.error("ScheduleDetailQrCodeAct","refresh: getShareLink is null");
            return;
        }
        String shareLink = scheduleItem.getShareLink();
        String joinUrl = scheduleItem.getDetailInfo().getJoinUrl();
        String intranetJoinUrl = scheduleItem.getDetailInfo().getIntranetJoinUrl();
        String qrcodeUrl = shareLink;

        //特定版本下,分享二维码link优先取joinUrl,其次取intranetJoinUrl
        if (VersionHelper.isYmsVersion()) {
            if (!TextUtils.isEmpty(joinUrl)) {
                qrcodeUrl = joinUrl;
            } else if (!TextUtils.isEmpty(intranetJoinUrl)) {
                qrcodeUrl = intranetJoinUrl;
            }
        }

        //如果是研讨会,优先取研讨会报名链接
        String webinarRegisterLink = scheduleItem.getDetailInfo().getWebinarRegisterLink();
        if(!TextUtils.isEmpty(webinarRegisterLink)){
            qrcodeUrl = webinarRegisterLink;
        }

        Logger.info("ScheduleDetailQrCodeAct","refresh: shareLink="+shareLink+" joinUrl="+joinUrl
                + " intranetJoinUrl=" + intranetJoinUrl + " webinarRegisterLink=" + webinarRegisterLink);
        String subject = getSubjectText(scheduleItem.getSimpleInfo());
        String conferenceInfo = buildConferenceInfo(scheduleItem.getSimpleInfo());
        showQrCode(qrcodeUrl,subject,conferenceInfo);
    }

    /**
     * The code is drawn square, 150dp converted to pixels for this screen's density. Storing the
     * values lets the share window send the same link the code encodes.
     */
    public void showQrCode(String url,String subject,String conferenceInfo) {
        int size = DensityUtil.dip2px(this, 150.0F);
        Logger.info("ScheduleDetailQrCodeAct", "onCreateCustom: url=" + url);
        QrCodeUtil.createQrCode(url, size, size, 0, qrCodeView);

        this.url = url;
        this.subject = subject;
        this.infoText = conferenceInfo;
    }

    /**
     * The window is configured only when first created, with url, subject and infoText as they are
     * at that tap; later refreshes do not change it. The isAdded check keeps a repeated tap from
     * showing the window while it is already attached.
     */
    public final void showShareWindow() {
        if (shareWindow == null) {
            shareWindow = new ShareWindow();
            shareWindow.setShareUrl(url).setShareTitle(subject).setShareContent(infoText).setCopyLink(url);
        }
        if (!shareWindow.isAdded()) {
            shareWindow.showWindow(getSupportFragmentManager());
        }
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.schedule_detail_qrcode_activity);
        shareTitle = getIntent().getStringExtra(QR_TITLE);
        shareMessage = getIntent().getStringExtra(QR_MSG);
        String json = getIntent().getStringExtra(KEY_SCHEDULE_ITEM);
        scheduleItem = (ScheduleItem) ObjectCodec.getInstance().fromJson(json);
        qrCodeView = (AppCompatImageView) findViewById(R.id.qrcode_img);
        messageView = (TextView) findViewById(R.id.msg);
        shareButton = (TextView) findViewById(R.id.share);
        shareButton.setOnClickListener(this);

        // A null item stops setup after the views are bound: no code is drawn, title and message
        // are not set, and no listener is registered.
        if (scheduleItem == null) {
            Logger.info("ScheduleDetailQrCodeAct", "onCreateCustom: mScheduleItem is null");
            return;
        }
        refresh(scheduleItem);

        updateTitleAndMessage();
        ServiceManager.getScheduleService().addScheduleListener(scheduleListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share) {
            showShareWindow();
        }
    }

    /**
     * The first update matching the shown item replaces scheduleItem and redraws the code. A
     * matching deletion finishes the screen.
     */
    public IScheduleListener scheduleListener = new ScheduleLsnrAdapter() {
        @Override
        public void onScheduleUpdate(ArrayList<ScheduleItem> addSchedules,
                ArrayList<ScheduleItem> updateSchedules,
                ArrayList<ScheduleItem> delSchedules) {
            if (scheduleItem == null) {
                Logger.error("ScheduleDetailQrCodeAct", "ScheduleDetailActivity onScheduleUpdate mMeeting == null");
                return;
            }
            if (updateSchedules != null) {
                for (ScheduleItem update : updateSchedules) {
                    // Plan id and sequence must both match, so another occurrence of the same plan
                    // with a different sequence is ignored.
                    if (EmailUtil.isEqual(scheduleItem.getPlanId(), update.getPlanId())
                            && scheduleItem.getSimpleInfo().getSequence() == update.getSimpleInfo().getSequence()) {
                        scheduleItem = update;
                        if (scheduleItem == null) {
                            Logger.error("ScheduleDetailQrCodeAct", "refresh: mScheduleItem is null");
                            return;
                        }
                        refresh(scheduleItem);
                        break;
                    }
                }
            }

            if (delSchedules != null) {
                for (ScheduleItem del : delSchedules) {
                    if (scheduleItem.getPlanId() != null && scheduleItem.getPlanId().equals(del.getPlanId())
                            && scheduleItem.getSimpleInfo().getSequence() == del.getSimpleInfo().getSequence()) {
                        Logger.info("ScheduleDetailQrCodeAct", "onScheduleUpdate: "
                                + getString(R.string.order_meeting_deleted));
                        finish();
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so the service stops calling into this finished screen.
        ServiceManager.getScheduleService().removeScheduleListner(scheduleListener);
    }
}
