/*
 * Pre-meeting screen where the user picks contacts and other terminals, sets the camera and
 * microphone switches, then starts an instant meeting through the talk router. Picker results come
 * back through onActivityResult with request code 201 for terminals and 202 for contacts. They
 * fill the three InviteInfoModel fields, which onClick later gathers into the meeting's invite
 * list. A call-state listener added in onCreateDelegate and removed in onDestroy closes the screen
 * once a meeting or phone call is established. When settings say to skip the invite step, a quick
 * meeting starts at once and the screen finishes.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.InviteSelectInfoModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import framework.common.core.util.ObjectCodec;
import core.app.call.QuickMeeting;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.call.flow.CallUiController2;
import app.core.module.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingNowActivity extends YlTitleBarActivity implements View.OnClickListener {

    public TextView contactCountView, terminalCountView;
    public Switch cameraSwitch, micSwitch;
    public ViewGroup otherTerminalLayout;
    /**
     * Seeded with the current user's own id in onCreateDelegate and handed to the contact picker
     * on each open; no code here removes ids from it.
     */
    public ArrayList<String> selectedContactIds = new ArrayList<>();
    /**
     * terminalInviteInfo comes from the 201 result, and the other two come from extras 1 and 2 of
     * the 202 result. Each stays null until its picker returns OK with data.
     */
    public InviteInfoModel terminalInviteInfo, contactInviteInfo, secondaryInviteInfo;
    /**
     * The picker's selection models, decoded from the 202 result's string extra and encoded back
     * to a string when the picker is reopened, so the picker gets its prior selection back.
     */
    public ArrayList<InviteSelectInfoModel> selectedContacts;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.tk_meeting_now_activity);

        setTitle(R.string.tk_pre_meeting_title);
        setTitleBarItemText(1, getString(R.string.bs_cancel));
        setTitleBarBackground(1, R.color.text_dark);
        setTitleBarPadding(1, 0, 0);

        findViewById(R.id.tv_meetingNow).setOnClickListener(this);
        findViewById(R.id.ll_contact).setOnClickListener(this);
        otherTerminalLayout = findViewById(R.id.ll_otherTerminal);
        otherTerminalLayout.setOnClickListener(this);

        micSwitch = findViewById(R.id.sw_mic);
        cameraSwitch = findViewById(R.id.sw_camera);

        // Switches start from the default camera and mic settings; onClick reads their current
        // state, not these settings.
        boolean isOpenCamera = ServiceManager.getSettingsService().isDefaultOpenCamera();
        boolean isOpenMic = ServiceManager.getSettingsService().isDefaultOpenMic();
        micSwitch.setChecked(isOpenMic);
        cameraSwitch.setChecked(isOpenCamera);

        contactCountView = findViewById(R.id.tv_contactCount);
        terminalCountView = findViewById(R.id.tv_terminalCount);

        // A failure to read the user's own info is only logged, leaving selectedContactIds empty
        // while the screen still opens.
        try {
            selectedContactIds.add(ServiceManager.getContactService().getMyInfo().getId());
        } catch (Exception e) {
            Logger.logException("MeetingNowActivity", "getCurLoginInfo", e);
        }

        // finish() does not return from this method, so the listener registration and layout setup
        // below still run on the skip path.
        if (ServiceManager.getSettingsService().getSkipMeetnowInvite()) {
            QuickMeeting.start(this);
            finish();
        }

        CallUiController2.getInstance().addStateListener(meetingStateListener);

        boolean showOtherTerminal = Oem.getInstance().isShowMeetingNowOtherTerminal();
        otherTerminalLayout.setVisibility(showOtherTerminal ? View.VISIBLE : View.GONE);
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MeetingNowActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Count is the primary list's size, but a non-empty secondary list replaces it rather than
     * adding to it: primary 3 and secondary 2 shows "2", primary 3 and secondary empty shows "3",
     * and both null shows "0".
     */
    public final void updateContactCount() {
        contactCountView.setText("");
        int count = 0;
        if (contactInviteInfo != null) {
            if (contactInviteInfo.getContacts().size() > 0) {
                count = contactInviteInfo.getContacts().size();
            }
        }
        if (secondaryInviteInfo != null) {
            if (secondaryInviteInfo.getContacts().size() > 0) {
                count = secondaryInviteInfo.getContacts().size();
            }
        }

        contactCountView.setText(count + "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only when OK and carrying data, so a cancelled picker keeps the earlier
        // selections and counts.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null) {
            terminalInviteInfo = data.getParcelableExtra("extra_arg1");
            List<String> inviteTerminal = terminalInviteInfo.getContacts();
            // An empty or null terminal list clears the count text instead of showing 0.
            if (inviteTerminal != null && inviteTerminal.size() > 0) {
                terminalCountView.setText(String.valueOf(inviteTerminal.size()));
            } else {
                terminalCountView.setText("");
            }
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK && data != null) {
            contactInviteInfo = data.getParcelableExtra("extra_arg1");
            secondaryInviteInfo = data.getParcelableExtra("extra_arg2");
            updateContactCount();

            // Extra 3 holds the picker's selection models as one encoded string, decoded with a
            // raw cast and kept for the next picker open.
            String modelList = data.getStringExtra("extra_arg3");
            selectedContacts = (ArrayList) ObjectCodec.getInstance().decode(modelList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Looked up on every click; a null router makes the meeting and terminal branches return
        // early.
        ITalkRouter router = (ITalkRouter) Router.get("/yltalk/router");
        if (id == R.id.tv_meetingNow) {
            //立即开会
            boolean isOpenCamera = cameraSwitch.isChecked();
            boolean isOpenMic = micSwitch.isChecked();
            List<InviteInfoModel> list = new ArrayList<>();
            // Only non-empty contact lists join the invite list; the terminal info is appended
            // after them without any emptiness check.
            if (contactInviteInfo != null && contactInviteInfo.getContacts().size() > 0) {
                list.add(contactInviteInfo);
            }

            if (secondaryInviteInfo != null && secondaryInviteInfo.getContacts().size() > 0) {
                list.add(secondaryInviteInfo);
            }

            list.add(terminalInviteInfo);

            if (router == null) return;
            // The analytics event below is sent only after this call, so a missing router sends no
            // event.
            router.startMeetingNow(getActivity2(), isOpenCamera, isOpenMic, list);

            Map<String, String> extra = new HashMap<>();
            extra.put("is_camera_open", isOpenCamera ? "true" : "false");
            extra.put("is_mic_open", isOpenMic ? "true" : "false");
            boolean isInvite;
            // && binds tighter than ||, so this reads: contact info null, or (contact list empty
            // and secondary null or empty); only then do terminals decide. Example: contact 0 and
            // secondary 2 takes the else branch and yields true.
            if (contactInviteInfo == null || contactInviteInfo.getContacts().size() <= 0 && (secondaryInviteInfo == null || secondaryInviteInfo.getContacts().size() <= 0)) {
                isInvite = terminalInviteInfo != null && terminalInviteInfo.getContacts().size() > 0;
            } else {
                isInvite = true;
            }
            extra.put("is_invite", isInvite ? "true" : "false");
            AnalyticsManager.uploadBuriedPointEvent("QuickMeetingClick", "quickmeeting", extra);
        } else if (id == R.id.ll_contact) {
            //增加联系人
            IContactRouter contactRouter = (IContactRouter) Router.get("/ylcontacts/router");
            if (contactRouter != null) {
                // Secondary ids are merged into contactInviteInfo first, because the picker is
                // given that single model.
                if (secondaryInviteInfo != null && secondaryInviteInfo.getContacts().size() > 0) {
                    for (String contactId : secondaryInviteInfo.getContactIds()) {
                        contactInviteInfo.addContact(contactId);
                    }
                }

                String modelList = "";
                if (selectedContacts != null) {
                    modelList = ObjectCodec.getInstance().encode(selectedContacts);
                }
                // Request code 202 matches the contact branch of onActivityResult.
                contactRouter.openContactPicker(this, contactInviteInfo, selectedContactIds, 202, modelList);
            }
        } else if (id == R.id.ll_otherTerminal) {
            //选择其它终端
            List<InviteInfoModel> list = new ArrayList<>();
            list.add(contactInviteInfo);
            list.add(terminalInviteInfo);
            if (router == null) return;
            // Request code 201 matches the terminal branch of onActivityResult.
            router.openTerminalPicker(this, terminalInviteInfo, 201);
        }
    }

    /**
     * Closes the screen when the flow reaches a meeting or an established phone call; other states
     * are ignored, and only the meeting case also dismisses the loading indicator.
     */
    public CallStateListener meetingStateListener = new CallStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState state) {
            switch (state) {
                case IN_MEETING:
                    dismissLoading();
                    finish();
                    break;
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
            switch (state) {
                case PHONE_ESTABLISH:
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateDelegate so the singleton controller drops this
        // activity's listener.
        CallUiController2.getInstance().removeStateListener(meetingStateListener);
    }
}
