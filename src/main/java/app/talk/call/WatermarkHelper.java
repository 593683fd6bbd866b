package app.talk.call;

import android.content.Context;

import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.model.CredentialModel;

import app.call.flow.CallUiController2;

/**
 * Turns a pushed meeting invite into a call request for the call flow, which rings and joins with
 * the invite's credential.
 */
public class WatermarkHelper {

    public static void handleInvite(Context context, CredentialModel credential, String inviteTransId) {
        CallIntent intent = new CallIntent();
        intent.setMeetingNumber(credential.getMeetingNumber());
        intent.setCredential(credential);
        intent.setInviteTransId(inviteTransId);
        CallUiController2.getInstance().prepare(intent);
    }
}
