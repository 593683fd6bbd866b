/*
 * Shows an invitation's meeting number taken from the launching intent and offers two buttons.
 * Accept hands the credential and the invite transaction id to WatermarkHelper.handleInvite and
 * then closes the screen; reject only closes it. start packs both values under the two extra keys
 * that onCreateDelegate reads back, so the keys and the extra types must stay in step.
 */
package com.lanvilio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.yltalk.R;

import app.talk.call.WatermarkHelper;
import app.lib.module.core.page.CallPageInterface;

/**
 * 会议邀请：显示邀请的会议号，接受则以邀请凭证入会，拒绝则关闭。
 */
public class MeetingInviteActivity extends YlCompatActivity implements CallPageInterface {

    public static final String EXTRA_CREDENTIAL = "extra_invite_credential";
    public static final String EXTRA_TRANS_ID = "extra_invite_trans_id";

    public CredentialModel credential;
    public String inviteTransId;

    public static void start(Context context, CredentialModel credential, String inviteTransId) {
        Intent intent = new Intent(context, MeetingInviteActivity.class);
        // NEW_TASK lets start be called with a non-activity context such as the application
        // context; REORDER_TO_FRONT brings an already running instance forward instead of stacking
        // a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_CREDENTIAL, credential);
        intent.putExtra(EXTRA_TRANS_ID, inviteTransId);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_meeting_invite);
        credential = getIntent().getParcelableExtra(EXTRA_CREDENTIAL);
        inviteTransId = getIntent().getStringExtra(EXTRA_TRANS_ID);
        TextView numberText = findViewById(R.id.tv_invite_number);
        // A missing credential leaves the number blank rather than throwing, and the accept
        // handler below then skips handleInvite and only finishes.
        numberText.setText(credential == null ? "" : credential.getMeetingNumber());
        findViewById(R.id.tv_invite_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (credential != null) {
                    WatermarkHelper.handleInvite(getApplicationContext(), credential, inviteTransId);
                }
                finish();
            }
        });
        findViewById(R.id.tv_invite_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
