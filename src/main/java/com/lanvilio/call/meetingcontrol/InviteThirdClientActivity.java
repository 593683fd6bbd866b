/*
 * Screen built in code that invites an outside endpoint into the active meeting. A radio group
 * offers one button per entry of TYPES, and the checked button's id is mapped back to its type.
 * The trimmed address and the type go to the meeting's invite call. On success the screen shows a
 * toast, sets RESULT_OK and finishes. A failure goes to the callback's default handling unless the
 * screen is already finishing.
 */
package com.lanvilio.call.meetingcontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.core.base.util.ToastUtil;
import app.core.call.support.ResultCallback;
import app.common.util.DensityUtil;

/**
 * Invites a device that is not an account of the service into the meeting by its address: a SIP
 * or H.323 address, a phone number, or a Teams address. A sent invitation closes the screen with
 * RESULT_OK.
 */
public class InviteThirdClientActivity extends AppCompatActivity {

    /**
     * TYPES and TYPE_NAMES are parallel arrays, where index i of one matches index i of the other,
     * so both must keep the same order and length.
     */
    private static final MeetingInviteType[] TYPES = {
            MeetingInviteType.SIP, MeetingInviteType.H323, MeetingInviteType.NUMBER, MeetingInviteType.TEAMS};
    private static final int[] TYPE_NAMES = {
            R.string.tk_invite_type_sip, R.string.tk_invite_type_h323, R.string.tk_invite_type_number, R.string.tk_invite_type_teams};

    public RadioGroup typeGroup;
    public EditText addressInput;

    public static void start(Activity activity, int requestCode) {
        // Started for a result; the caller gets RESULT_OK only after a successful invitation.
        activity.startActivityForResult(new Intent(activity, InviteThirdClientActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.tk_invite_third_client);
        int padding = DensityUtil.dp2px(this, 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        typeGroup = new RadioGroup(this);
        for (int i = 0; i < TYPES.length; i++) {
            RadioButton button = new RadioButton(this);
            // Button ids are the index plus one, which invite() undoes by subtracting one.
            button.setId(i + 1);
            button.setText(TYPE_NAMES[i]);
            typeGroup.addView(button);
        }
        // Checks the first type, SIP, by default.
        typeGroup.check(1);
        root.addView(typeGroup);

        addressInput = new EditText(this);
        addressInput.setHint(R.string.tk_invite_address_hint);
        addressInput.setSingleLine(true);
        root.addView(addressInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button invite = new Button(this);
        invite.setText(R.string.tk_invite_send);
        invite.setOnClickListener(v -> invite());
        root.addView(invite);
        setContentView(root);
    }

    public void invite() {
        String address = addressInput.getText().toString().trim();
        // An empty or blank address sends nothing.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // The checked id minus one gives the index, so id 3 gives NUMBER. With no button checked,
        // the group returns -1, which Math.max turns into index 0, SIP.
        MeetingInviteType type = TYPES[Math.max(0, typeGroup.getCheckedRadioButtonId() - 1)];
        ServiceManager.getActiveCall().getMeeting().invite(address, type, new ResultCallback<Void>(this) {
            @Override
            public void onSuccess(Void result) {
                // The answer can arrive after the user has left the screen; a finishing screen
                // ignores it.
                if (isFinishing()) {
                    return;
                }
                ToastUtil.show(InviteThirdClientActivity.this, R.string.conference_invite_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                if (!isFinishing()) {
                    // Only a screen that is still open gets the callback's default failure
                    // handling.
                    super.onFailure(bizCodeModel);
                }
            }
        });
    }
}
